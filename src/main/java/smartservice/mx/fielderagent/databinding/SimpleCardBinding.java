/*
 * Binds the simple_card layout, a ConstraintLayout root with two required children. It uses the
 * same path as the other bindings: inflate the tree, then bind it, and fail on the first id that
 * is not found.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class SimpleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final TextView tvName;

  private SimpleCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSeparator,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSeparator = ivSeparator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params; addView below performs the
    // attach when requested.
    View root = inflater.inflate(R.layout.simple_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleCardBinding bind(@NonNull View rootView) {
    int id;
    // ivSeparator is checked before tv_name, so if both are missing the message names ivSeparator.
    missingId: {
      id = R.id.ivSeparator;
      ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new SimpleCardBinding((ConstraintLayout) rootView, ivSeparator, tvName);
    }
    // Reached only by a break, with id holding the absent view's id, which becomes its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
