/*
 * Binds the drawer_header layout, whose ConstraintLayout root doubles as drawerHeader, to four
 * required children: imageProfile, tvEmail, tvNameHeader and a plain View named view. bind casts
 * the root, looks the children up in that order and either builds the binding or throws a
 * NullPointerException naming the first absent id. The inflate overloads create the tree and pass
 * it to bind.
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

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the view it is given.
   */
  @NonNull
  public final ConstraintLayout drawerHeader;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNameHeader;

  /**
   * A plain View with the id view; bind checks only that it exists, with no widget type required.
   */
  @NonNull
  public final View view;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerHeader, @NonNull ImageView imageProfile,
      @NonNull TextView tvEmail, @NonNull TextView tvNameHeader, @NonNull View view) {
    this.rootView = rootView;
    this.drawerHeader = drawerHeader;
    this.imageProfile = imageProfile;
    this.tvEmail = tvEmail;
    this.tvNameHeader = tvNameHeader;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while false defers attaching; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException even when
    // every child is present.
    ConstraintLayout drawerHeader = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvNameHeader;
      TextView tvNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeader == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((ConstraintLayout) rootView, drawerHeader, imageProfile,
          tvEmail, tvNameHeader, view);
    }
    // With image_profile and tvEmail present but tvNameHeader absent, id holds R.id.tvNameHeader
    // and the message ends with id/tvNameHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
