/*
 * Binds the maps_bottom_sheet layout's seven child views and its ConstraintLayout root to typed
 * final fields. inflate builds the tree and passes it to bind, which looks up each child by id in
 * order and builds the binding only when all seven are found. The first missing child ends the
 * lookups with a NullPointerException that names its resource.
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

public final class MapsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * iconMaps and iconWaze are typed as ConstraintLayout containers, not images, so the layout must
   * use that class under icon_maps and icon_waze.
   */
  @NonNull
  public final ConstraintLayout iconMaps;

  @NonNull
  public final ConstraintLayout iconWaze;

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
   * Receives the root plus the seven children in the same order bind looks them up; four pairs
   * share a type, so a swapped argument would still compile.
   */
  private MapsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconMaps, @NonNull ConstraintLayout iconWaze,
      @NonNull ImageView ivCamera, @NonNull ImageView ivGallery, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery, @NonNull TextView tvProfile2) {
    this.rootView = rootView;
    this.iconMaps = iconMaps;
    this.iconWaze = iconWaze;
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
  public static MapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's LayoutParams; adding the root to parent happens separately so
    // the binding always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.maps_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves the block with id set to the lookup that failed; if icon_waze and tv_profile2
    // are both absent, icon_waze is reported because it is checked first.
    missingId: {
      id = R.id.icon_maps;
      ConstraintLayout iconMaps = ViewBindings.findChildViewById(rootView, id);
      if (iconMaps == null) {
        break missingId;
      }

      id = R.id.icon_waze;
      ConstraintLayout iconWaze = ViewBindings.findChildViewById(rootView, id);
      if (iconWaze == null) {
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

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new MapsBottomSheetBinding((ConstraintLayout) rootView, iconMaps, iconWaze, ivCamera,
          ivGallery, tvCamera, tvGallery, tvProfile2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
