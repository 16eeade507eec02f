/*
 * Gives typed, final access to the views of the task_card layout, whose root is a CardView.
 * inflate inflates the layout, attaches it to a parent if asked, and passes the root to bind. bind
 * can also wrap a view that is already inflated. bind casts the root, then finds thirteen children
 * by id in a fixed order, and creates the instance only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

/**
 * The root and cardTask refer to the same CardView object, so changes through either field act on
 * the same view.
 */
public final class TaskCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root view itself to this field.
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
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExecuteText;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdFielder;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSeverity;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view2;

  /**
   * Private, so instances exist only after bind has resolved every child.
   */
  private TaskCardBinding(@NonNull CardView rootView, @NonNull CardView cardTask,
      @NonNull Guideline guideline6, @NonNull Guideline guideline9, @NonNull ImageView imLine,
      @NonNull ImageView ivDownload, @NonNull TextView tvAddress, @NonNull TextView tvExecuteText,
      @NonNull TextView tvFolio, @NonNull TextView tvId, @NonNull TextView tvIdFielder,
      @NonNull TextView tvSchedule, @NonNull TextView tvSeverity, @NonNull TextView tvStatus,
      @NonNull View view2) {
    this.rootView = rootView;
    this.cardTask = cardTask;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imLine = imLine;
    this.ivDownload = ivDownload;
    this.tvAddress = tvAddress;
    this.tvExecuteText = tvExecuteText;
    this.tvFolio = tvFolio;
    this.tvId = tvId;
    this.tvIdFielder = tvIdFielder;
    this.tvSchedule = tvSchedule;
    this.tvSeverity = tvSeverity;
    this.tvStatus = tvStatus;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built at inflation, so whoever adds the
    // card later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach; parent only provides layout params, and attaching
    // happens in the step below.
    View root = inflater.inflate(R.layout.task_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block and skips the return; id then holds the failing id
    // for the error message. If guideline6 and view2 are both missing, guideline6 is reported
    // because it is checked first.
    missingId: {
      // Unlike the lookups, this cast runs first, so a root that is not a CardView fails with
      // ClassCastException before any child is checked.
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

      id = R.id.imLine;
      ImageView imLine = ViewBindings.findChildViewById(rootView, id);
      if (imLine == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_execute_text;
      TextView tvExecuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteText == null) {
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

      id = R.id.tv_id_fielder;
      TextView tvIdFielder = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFielder == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_severity;
      TextView tvSeverity = ViewBindings.findChildViewById(rootView, id);
      if (tvSeverity == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view2;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again and stored as rootView. cardTask holds the same reference, so
      // getRoot and cardTask return the same object.
      return new TaskCardBinding((CardView) rootView, cardTask, guideline6, guideline9, imLine,
          ivDownload, tvAddress, tvExecuteText, tvFolio, tvId, tvIdFielder, tvSchedule, tvSeverity,
          tvStatus, view2);
    }
    // getResourceName maps the id to a name such as one ending in "id/tv_status", which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
