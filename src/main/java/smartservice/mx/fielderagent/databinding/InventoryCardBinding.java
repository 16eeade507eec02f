/*
 * Binds the views of the inventory_card layout, whose root is a CardView. It can inflate the
 * layout itself or bind an existing root, as InventoryBinding.bind does for its asset header. Four
 * children are looked up by ID, and the root is exposed a second time as cardAsset.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class InventoryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final CardView cardAsset;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivAssetPicture;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvType;

  private InventoryCardBinding(@NonNull CardView rootView, @NonNull CardView cardAsset,
      @NonNull Guideline guideline6, @NonNull Guideline guideline9,
      @NonNull ImageView ivAssetPicture, @NonNull TextView tvSchedule, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardAsset = cardAsset;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.ivAssetPicture = ivAssetPicture;
    this.tvSchedule = tvSchedule;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.inventory_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryCardBinding bind(@NonNull View rootView) {
    // The card is the root view itself, so it is taken by cast rather than searched among the
    // children. A root that is not a CardView throws ClassCastException here, before any lookup.
    CardView cardAsset = (CardView) rootView;

    int id;
    // id is set before each lookup, so after a break it holds the first of the four IDs that was
    // not found.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, R.id.guideline9);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_asset_picture;
      ImageView ivAssetPicture = ViewBindings.findChildViewById(rootView, R.id.iv_asset_picture);
      if (ivAssetPicture == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, R.id.tv_schedule);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four children exist. rootView and cardAsset receive the same object.
      return new InventoryCardBinding((CardView) rootView, cardAsset, guideline6, guideline9,
          ivAssetPicture, tvSchedule, tvType);
    }
    // Reports the missing child's resource name, for example one ending in id/tv_type if only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
