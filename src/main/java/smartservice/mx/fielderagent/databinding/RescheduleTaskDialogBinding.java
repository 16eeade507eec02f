/*
 * Binds the views of the reschedule_task_dialog layout to typed final fields, so callers reach
 * each child without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up the fourteen child IDs in a fixed order. It builds an instance only when every one is
 * found; otherwise it throws an exception naming the first missing ID.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class RescheduleTaskDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException once the lookups
   * are done.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final View dateTargetSubTask;

  @NonNull
  public final EditText etRescheduleReason;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final View timeTargetSubTask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateRescheduleTask;

  @NonNull
  public final TextView tvTimeRescheduleTask;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every view has been found. Each field is then
   * set once and is never null.
   */
  private RescheduleTaskDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull CardView cvCalendar, @NonNull CardView cvTime, @NonNull View dateTargetSubTask,
      @NonNull EditText etRescheduleReason, @NonNull ImageView imageView, @NonNull ImageView ivIcon,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull View timeTargetSubTask,
      @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvDateRescheduleTask, @NonNull TextView tvTimeRescheduleTask,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.cvCalendar = cvCalendar;
    this.cvTime = cvTime;
    this.dateTargetSubTask = dateTargetSubTask;
    this.etRescheduleReason = etRescheduleReason;
    this.imageView = imageView;
    this.ivIcon = ivIcon;
    this.loadingAnimationView = loadingAnimationView;
    this.timeTargetSubTask = timeTargetSubTask;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDateRescheduleTask = tvDateRescheduleTask;
    this.tvTimeRescheduleTask = tvTimeRescheduleTask;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RescheduleTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false even when attaching, so the parent only
   * supplies layout params during inflation. Attachment happens afterward through addView, so a
   * true attachToParent requires a non-null parent.
   */
  @NonNull
  public static RescheduleTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reschedule_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails at inflation time
    // rather than when the field is first used.
    return bind(root);
  }

  @NonNull
  public static RescheduleTaskDialogBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path. The first missing view stops the search, so later IDs are not checked. For example, if
    // cvTime is absent, id equals R.id.cvTime at the break, the message names that entry, and
    // date_target_subTask onward are never looked up.
    missingId: {
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.cvTime;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.date_target_subTask;
      View dateTargetSubTask = ViewBindings.findChildViewById(rootView, id);
      if (dateTargetSubTask == null) {
        break missingId;
      }

      id = R.id.et_reschedule_reason;
      EditText etRescheduleReason = ViewBindings.findChildViewById(rootView, id);
      if (etRescheduleReason == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.time_target_subTask;
      View timeTargetSubTask = ViewBindings.findChildViewById(rootView, id);
      if (timeTargetSubTask == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_rescheduleTask;
      TextView tvDateRescheduleTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRescheduleTask == null) {
        break missingId;
      }

      id = R.id.tv_time_rescheduleTask;
      TextView tvTimeRescheduleTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRescheduleTask == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views.
      return new RescheduleTaskDialogBinding((ConstraintLayout) rootView, bAccept, cvCalendar,
          cvTime, dateTargetSubTask, etRescheduleReason, imageView, ivIcon, loadingAnimationView,
          timeTargetSubTask, tvCancel, tvContent, tvDateRescheduleTask, tvTimeRescheduleTask,
          tvType);
    }
    // getResourceName gives the package-qualified entry name for the ID, so the exception message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
