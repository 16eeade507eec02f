/*
 * Binds the drawer_footer layout to its ConstraintLayout root and three required TextViews:
 * tvHelp, tvPolitics and tvVersion. Both inflate overloads build the tree and then call bind,
 * which finds the children in that order and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class DrawerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPolitics;

  @NonNull
  public final TextView tvVersion;

  private DrawerFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHelp,
      @NonNull TextView tvPolitics, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvHelp = tvHelp;
    this.tvPolitics = tvPolitics;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither given container layout params nor attached; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false delays attaching; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.drawer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_politics;
      TextView tvPolitics = ViewBindings.findChildViewById(rootView, id);
      if (tvPolitics == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast still needs the layout
      // root to be a ConstraintLayout.
      return new DrawerFooterBinding((ConstraintLayout) rootView, tvHelp, tvPolitics, tvVersion);
    }
    // If tv_help exists but tv_politics does not, id still holds R.id.tv_politics, the message
    // ends with id/tv_politics, and tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
