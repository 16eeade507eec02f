/*
 * Wraps the root of the prueba layout, which exposes no child views. inflate builds the tree, and
 * bind stores its root ConstraintLayout for getRoot to return.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import smartservice.mx.fielderagent.R;

public final class PruebaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PruebaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PruebaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PruebaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching by hand below, instead of letting the inflater do it, means bind always receives
    // the layout's own root and not parent.
    View root = inflater.inflate(R.layout.prueba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PruebaBinding bind(@NonNull View rootView) {
    // bind performs no child lookups, and casting null succeeds without error, so this check is
    // what keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PruebaBinding((ConstraintLayout) rootView);
  }
}
