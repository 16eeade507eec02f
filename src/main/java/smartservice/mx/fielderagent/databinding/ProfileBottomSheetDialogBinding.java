/*
 * Binds the views of the profile_bottom_sheet_dialog layout into final fields, so callers reach
 * them without casts or null checks. Two fields, iconCamera and iconGallery, are nested
 * ConstraintLayouts found like any other child, alongside two ImageViews and three TextViews.
 * inflate produces the tree and calls bind. bind checks seven ids in order and either builds the
 * binding or throws a NullPointerException for the first id that is missing.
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

public final class ProfileBottomSheetDialogBinding implements ViewBinding {
  /**
   * The sheet's root view, which bind takes from its argument by cast rather than by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root. findChildViewById searches whole subtrees, so views placed inside
   * this container are still reachable by the later lookups.
   */
  @NonNull
  public final ConstraintLayout iconCamera;

  @NonNull
  public final ConstraintLayout iconGallery;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvProfile2;

  /**
   * Private; the only way in is bind, which supplies the root already cast to ConstraintLayout.
   */
  private ProfileBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconCamera, @NonNull ConstraintLayout iconGallery,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallery, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery, @NonNull TextView tvProfile2) {
    this.rootView = rootView;
    this.iconCamera = iconCamera;
    this.iconGallery = iconGallery;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvProfile2 = tvProfile2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the next step, not by the inflater; attachToParent set to true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.profile_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the missing-view check runs however the tree was created.
    return bind(root);
  }

  @NonNull
  public static ProfileBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break anywhere in this block lands on the throw below; falling off its end cannot happen,
    // because the block finishes with a return.
    missingId: {
      id = R.id.icon_camera;
      ConstraintLayout iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ConstraintLayout iconGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // Last check; passing it means all seven views exist and the constructor below can run.
      id = R.id.tv_profile2;
      TextView tvProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile2 == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById only looks below it; a root
      // of another class throws ClassCastException here.
      return new ProfileBottomSheetDialogBinding((ConstraintLayout) rootView, iconCamera,
          iconGallery, ivCamera, ivGallery, tvCamera, tvGallery, tvProfile2);
    }
    // If both iv_camera and iv_gallery are missing, the break at iv_camera happens first, so the
    // message names only iv_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
