/*
 * Holds typed references to the two text views of the asset card layout and to its card root.
 * inflate builds the layout and passes the root to bind, which finds each child by ID and builds
 * the binding only when all children exist. The binding keeps no other state.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

/**
 * Binding for asset_card, the header card that assets_management and asset_log_fragment include
 * as asset_header; AssetsManagementBinding and AssetLogFragmentBinding bind it through bind.
 */
public final class AssetCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvType;

  private AssetCardBinding(@NonNull CardView rootView, @NonNull TextView tvSchedule,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvSchedule = tvSchedule;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static AssetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, because attaching here would make inflate
    // return the parent instead of the card root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.asset_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used for the included asset_header view, so that view must be a CardView.
   */
  @NonNull
  public static AssetCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first child found missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a CardView fails
      // here with ClassCastException, not with the missing-ID error.
      return new AssetCardBinding((CardView) rootView, tvSchedule, tvType);
    }
    // getResourceName returns package:type/entry, so a missing tv_type gives "Missing required
    // view with ID: smartservice.mx.fielderagent:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
