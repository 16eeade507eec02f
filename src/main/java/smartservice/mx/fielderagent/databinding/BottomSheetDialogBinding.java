/*
 * Wraps the bottom_sheet_dialog layout so callers reach its fourteen child views through typed
 * final fields. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child, stops at the first one that is absent, and only calls the private
 * constructor when all were found. After construction the binding never changes, so each field
 * refers to the same view for the life of the object, and getRoot returns the top view the caller
 * displays.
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

public final class BottomSheetDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
   * given view to ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout iconCamera;

  @NonNull
  public final ConstraintLayout iconFiles;

  @NonNull
  public final ConstraintLayout iconGallery;

  @NonNull
  public final ConstraintLayout iconTaskPictures;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFiles;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivTaskPicture;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvProfile2;

  @NonNull
  public final TextView tvTaskPicture;

  @NonNull
  public final TextView tvUploadFiles;

  /**
   * Private, so instances come only from bind after every child lookup returned non-null; that is
   * what lets all fields be marked NonNull.
   */
  private BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconCamera, @NonNull ConstraintLayout iconFiles,
      @NonNull ConstraintLayout iconGallery, @NonNull ConstraintLayout iconTaskPictures,
      @NonNull ImageView ivCamera, @NonNull ImageView ivFiles, @NonNull ImageView ivGallery,
      @NonNull ImageView ivTaskPicture, @NonNull TextView tvCamera, @NonNull TextView tvFiles,
      @NonNull TextView tvGallery, @NonNull TextView tvProfile2, @NonNull TextView tvTaskPicture,
      @NonNull TextView tvUploadFiles) {
    this.rootView = rootView;
    this.iconCamera = iconCamera;
    this.iconFiles = iconFiles;
    this.iconGallery = iconGallery;
    this.iconTaskPictures = iconTaskPictures;
    this.ivCamera = ivCamera;
    this.ivFiles = ivFiles;
    this.ivGallery = ivGallery;
    this.ivTaskPicture = ivTaskPicture;
    this.tvCamera = tvCamera;
    this.tvFiles = tvFiles;
    this.tvGallery = tvGallery;
    this.tvProfile2 = tvProfile2;
    this.tvTaskPicture = tvTaskPicture;
    this.tvUploadFiles = tvUploadFiles;
  }

  /**
   * Returns the same root object that bind received, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * for the caller to place.
   */
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root. Passing true would return the parent instead,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, so bind receives
    // it whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and returns a binding only if all fourteen
   * ids are found beneath it.
   */
  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed, so the code
    // after the block runs only for a missing view; success leaves through the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is named.
      // For example, missing both icon_files and tv_files reports icon_files.
      id = R.id.icon_camera;
      ConstraintLayout iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.icon_files;
      ConstraintLayout iconFiles = ViewBindings.findChildViewById(rootView, id);
      if (iconFiles == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ConstraintLayout iconGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.icon_task_pictures;
      ConstraintLayout iconTaskPictures = ViewBindings.findChildViewById(rootView, id);
      if (iconTaskPictures == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_files;
      ImageView ivFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivFiles == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_task_picture;
      ImageView ivTaskPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskPicture == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_files;
      TextView tvFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvFiles == null) {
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

      id = R.id.tv_task_picture;
      TextView tvTaskPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPicture == null) {
        break missingId;
      }

      id = R.id.tv_upload_files;
      TextView tvUploadFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFiles == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException here even when every child was found.
      return new BottomSheetDialogBinding((ConstraintLayout) rootView, iconCamera, iconFiles,
          iconGallery, iconTaskPictures, ivCamera, ivFiles, ivGallery, ivTaskPicture, tvCamera,
          tvFiles, tvGallery, tvProfile2, tvTaskPicture, tvUploadFiles);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of inflate or
    // bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
