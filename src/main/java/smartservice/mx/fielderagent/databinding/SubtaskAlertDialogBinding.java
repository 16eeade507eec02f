/*
 * Gives typed, final access to the seventeen child views of the subtask_alert_dialog layout, a
 * dialog body with buttons, date and time cards, checkboxes, a spinner and a loading animation.
 * inflate builds the layout from a LayoutInflater, attaches it to a parent if asked, and hands the
 * root to bind, which can also be used on its own for an inflated view. bind finds each child by
 * id in a fixed order and builds the instance only when all are present; the first absent id is
 * reported in a NullPointerException. The root view must be a ConstraintLayout.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

/**
 * Every public field is non-null, because the private constructor is reached only after each
 * lookup in bind succeeds.
 */
public final class SubtaskAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final CardView cvTime;

  /**
   * Typed as plain View, so any kind of view with this id passes the lookup; the same holds for
   * timeTargetSubTask.
   */
  @NonNull
  public final View dateTargetSubTask;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox includeChanges;

  @NonNull
  public final CheckBox includeForms;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerTaskType;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final View timeTargetSubTask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateSubTask;

  @NonNull
  public final TextView tvTimeSubTask;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances only come from bind with fully resolved views.
   */
  private SubtaskAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull CardView cvCalendar, @NonNull CardView cvTime, @NonNull View dateTargetSubTask,
      @NonNull ImageView imageView, @NonNull CheckBox includeChanges,
      @NonNull CheckBox includeForms, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutSpinnerTaskType,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull Spinner spinnerType,
      @NonNull View timeTargetSubTask, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvDateSubTask, @NonNull TextView tvTimeSubTask, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.cvCalendar = cvCalendar;
    this.cvTime = cvTime;
    this.dateTargetSubTask = dateTargetSubTask;
    this.imageView = imageView;
    this.includeChanges = includeChanges;
    this.includeForms = includeForms;
    this.ivIcon = ivIcon;
    this.layoutSpinnerTaskType = layoutSpinnerTaskType;
    this.loadingAnimationView = loadingAnimationView;
    this.spinnerType = spinnerType;
    this.timeTargetSubTask = timeTargetSubTask;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDateSubTask = tvDateSubTask;
    this.tvTimeSubTask = tvTimeSubTask;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtaskAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so the caller adds it to its
    // container, for example a dialog, without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtaskAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent is used only to build layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.subtask_alert_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtaskAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each check breaks out of this labelled block on null, which skips the return and leaves id
    // holding the failing id for the throw below. The order matters only for reporting: if bAccept
    // and tvType are both missing, bAccept is named.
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

      id = R.id.cv_time;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.dateTargetSubTask;
      View dateTargetSubTask = ViewBindings.findChildViewById(rootView, id);
      if (dateTargetSubTask == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.includeChanges;
      CheckBox includeChanges = ViewBindings.findChildViewById(rootView, id);
      if (includeChanges == null) {
        break missingId;
      }

      id = R.id.includeForms;
      CheckBox includeForms = ViewBindings.findChildViewById(rootView, id);
      if (includeForms == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_spinner_task_type;
      // findChildViewById returns the view cast to the requested type, so a view with this id of
      // an incompatible class fails with ClassCastException instead of being reported as missing.
      ConstraintLayout layoutSpinnerTaskType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerTaskType == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.timeTargetSubTask;
      View timeTargetSubTask = ViewBindings.findChildViewById(rootView, id);
      if (timeTargetSubTask == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDateSubTask;
      TextView tvDateSubTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSubTask == null) {
        break missingId;
      }

      id = R.id.tvTimeSubTask;
      TextView tvTimeSubTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSubTask == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only now, after all seventeen children are found. A root of another class
      // throws ClassCastException, not the missing-view message.
      return new SubtaskAlertDialogBinding((ConstraintLayout) rootView, bAccept, cvCalendar, cvTime,
          dateTargetSubTask, imageView, includeChanges, includeForms, ivIcon,
          layoutSpinnerTaskType, loadingAnimationView, spinnerType, timeTargetSubTask, tvCancel,
          tvContent, tvDateSubTask, tvTimeSubTask, tvType);
    }
    // The numeric id is turned into its resource name, for example one ending in "id/spinnerType",
    // so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
