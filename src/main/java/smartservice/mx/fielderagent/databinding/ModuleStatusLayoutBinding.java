/*
 * Binds the module_status_layout tree, whose root is a CardView, to typed fields for two
 * guidelines, an image and two text views. inflate builds the tree and passes it to bind, which
 * treats the root card itself as cardAsset and looks up the remaining five children by id. bind
 * builds the binding only when every lookup succeeds, and throws a NullPointerException naming the
 * first missing id otherwise.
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

public final class ModuleStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, because bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final CardView cardAsset;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView ivEditAssetStatus;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Both rootView and cardAsset receive the root card, so getRoot() and cardAsset always return
   * the same object.
   */
  private ModuleStatusLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardAsset,
      @NonNull Guideline guideline6, @NonNull Guideline guideline9,
      @NonNull ImageView ivEditAssetStatus, @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardAsset = cardAsset;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.ivEditAssetStatus = ivEditAssetStatus;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams for the card come from parent's type when parent is not null; adding the card
    // to parent happens separately.
    View root = inflater.inflate(R.layout.module_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The cast runs before any id is assigned; a non-CardView root throws ClassCastException
      // here, and no break can happen before id is set by the next lookup.
      CardView cardAsset = (CardView) rootView;

      // Checks run in this order and the first missing view, starting with guideline6, is the one
      // the exception names.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.iv_edit_asset_status;
      ImageView ivEditAssetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAssetStatus == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ModuleStatusLayoutBinding((CardView) rootView, cardAsset, guideline6, guideline9,
          ivEditAssetStatus, tvLabel, tvValue);
    }
    // Reached only after a break, when id holds the failed lookup's id; getResourceName converts
    // it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
