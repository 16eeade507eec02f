/*
 * Binds the views of the route_card layout, whose root is a CardView, to typed final fields. The
 * root doubles as the cardTask field, so getRoot and cardTask return the same object. bind looks
 * up the remaining twelve child IDs in a fixed order. It either returns a complete binding or
 * throws an exception naming the first ID it could not find. Both inflate overloads route through
 * bind.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class RouteCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardTask;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imLine;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view3;

  /**
   * Private, so only bind builds instances, and each field is set once from a view already checked
   * for null.
   */
  private RouteCardBinding(@NonNull CardView rootView, @NonNull CardView cardTask,
      @NonNull Guideline guideline6, @NonNull Guideline guideline9, @NonNull ImageView imLine,
      @NonNull ImageView ivDownload, @NonNull LinearLayout llContainer, @NonNull TextView tvId,
      @NonNull TextView tvRouteName, @NonNull TextView tvSchedule, @NonNull TextView tvStatus,
      @NonNull TextView tvTextName, @NonNull TextView tvType, @NonNull View view3) {
    this.rootView = rootView;
    this.cardTask = cardTask;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imLine = imLine;
    this.ivDownload = ivDownload;
    this.llContainer = llContainer;
    this.tvId = tvId;
    this.tvRouteName = tvRouteName;
    this.tvSchedule = tvSchedule;
    this.tvStatus = tvStatus;
    this.tvTextName = tvTextName;
    this.tvType = tvType;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteCardBinding bind(@NonNull View rootView) {
    // The root card itself is also exposed as cardTask.
    CardView cardTask = (CardView) rootView;
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // A break jumps past the return to the error path, and the first absent view ends the search.
    // For example, if ll_container is missing, guideline6 through iv_download have already been
    // found, id equals R.id.ll_container, and tv_id onward are never checked.
    missingId: {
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

      id = R.id.im_line;
      ImageView imLine = ViewBindings.findChildViewById(rootView, id);
      if (imLine == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_name;
      TextView tvTextName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The same root is passed twice, once as
      // rootView and once as cardTask.
      return new RouteCardBinding((CardView) rootView, cardTask, guideline6, guideline9, imLine,
          ivDownload, llContainer, tvId, tvRouteName, tvSchedule, tvStatus, tvTextName, tvType,
          view3);
    }
    // Converts the failing ID into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
