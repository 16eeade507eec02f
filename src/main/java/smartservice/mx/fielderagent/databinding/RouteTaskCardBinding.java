/*
 * Holds typed references to the views of one route task card, a layout whose root is a CardView.
 * inflate builds the layout and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind first takes the root itself as cardTask. It then looks up each
 * remaining id in order and throws with the resource name of the first one it cannot find. Only a
 * complete set reaches the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

/**
 * Every field is final and set once in the constructor, so a binding describes exactly one card's
 * view tree.
 */
public final class RouteTaskCardBinding implements ViewBinding {
  /**
   * The same object as cardTask; both come from the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Assigned the root directly rather than found by id.
   */
  @NonNull
  public final CardView cardTask;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imLine;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvDescriprionText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSchedule;

  /**
   * Typed as a ConstraintLayout, not a TextView, so setText is not available on it. tvSeverity2 is
   * the TextView.
   */
  @NonNull
  public final ConstraintLayout tvSeverity;

  @NonNull
  public final TextView tvSeverity2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextBranch;

  @NonNull
  public final TextView tvType;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so only bind creates instances, after every reference has passed its null check.
   */
  private RouteTaskCardBinding(@NonNull CardView rootView, @NonNull CardView cardTask,
      @NonNull Guideline guideline6, @NonNull Guideline guideline9, @NonNull ImageView imLine,
      @NonNull ImageView imageView4, @NonNull TextView tvAddress, @NonNull TextView tvBranch,
      @NonNull TextView tvDescriprionText, @NonNull TextView tvDescription,
      @NonNull TextView tvFolio, @NonNull TextView tvId, @NonNull TextView tvSchedule,
      @NonNull ConstraintLayout tvSeverity, @NonNull TextView tvSeverity2,
      @NonNull TextView tvStatus, @NonNull TextView tvTextBranch, @NonNull TextView tvType,
      @NonNull View view5) {
    this.rootView = rootView;
    this.cardTask = cardTask;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imLine = imLine;
    this.imageView4 = imageView4;
    this.tvAddress = tvAddress;
    this.tvBranch = tvBranch;
    this.tvDescriprionText = tvDescriprionText;
    this.tvDescription = tvDescription;
    this.tvFolio = tvFolio;
    this.tvId = tvId;
    this.tvSchedule = tvSchedule;
    this.tvSeverity = tvSeverity;
    this.tvSeverity2 = tvSeverity2;
    this.tvStatus = tvStatus;
    this.tvTextBranch = tvTextBranch;
    this.tvType = tvType;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root's layout params are not resolved against any container, and
    // the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is always deferred to the step below,
    // so bind runs on the same detached-or-attached root either way.
    View root = inflater.inflate(R.layout.route_task_card, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides what gets reported. If both tv_folio and tv_status were absent,
   * the search stops at tv_folio, and only that name appears in the exception.
   */
  @NonNull
  public static RouteTaskCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break from this block skips the constructor call and falls through to the throw, with id
    // set to the lookup that returned null.
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view message.
      CardView cardTask = (CardView) rootView;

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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_descriprion_text;
      TextView tvDescriprionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriprionText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_folio;
      TextView tvFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvFolio == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_severity;
      ConstraintLayout tvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity == null) {
        break missingId;
      }

      id = R.id.tv_severity2;
      TextView tvSeverity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_branch;
      TextView tvTextBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBranch == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast a second time, so the rootView field and cardTask hold the same card.
      return new RouteTaskCardBinding((CardView) rootView, cardTask, guideline6, guideline9, imLine,
          imageView4, tvAddress, tvBranch, tvDescriprionText, tvDescription, tvFolio, tvId,
          tvSchedule, tvSeverity, tvSeverity2, tvStatus, tvTextBranch, tvType, view5);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view, for example ending in id/tv_folio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
