/*
 * Binds the form_bottom_sheet_dialog layout to its ConstraintLayout root and seven required
 * children: two ConstraintLayout containers, iconCamera and iconGallery, plus the ImageViews
 * ivCamera and ivGallery and the TextViews tvCamera, tvGallery and tvProfile2. inflate creates the
 * tree and calls bind, which fetches the children by id in that order. The binding is built only
 * if every lookup succeeds; otherwise a NullPointerException names the first absent id. The root
 * is not exposed as a separate field and is cast only after all lookups.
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

public final class FormBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root, separate from the rootView field.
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
   * Arguments are matched by position to the call in bind; pairs of the same type (two
   * ConstraintLayouts, two ImageViews, three TextViews) would still compile if swapped there.
   */
  private FormBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FormBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while false defers attaching; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.form_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_camera;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view error.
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

      id = R.id.tv_profile2;
      TextView tvProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast then still needs the root to be a
      // ConstraintLayout.
      return new FormBottomSheetDialogBinding((ConstraintLayout) rootView, iconCamera, iconGallery,
          ivCamera, ivGallery, tvCamera, tvGallery, tvProfile2);
    }
    // If icon_camera through tv_gallery all exist but tv_profile2 does not, id holds
    // R.id.tv_profile2 and the message ends with id/tv_profile2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
