/*
 * Binds the pause-task dialog layout to typed fields: a button, a reason input, a warning icon,
 * two ConstraintLayout containers, a scroll view, two spinners and two text views. Each inflate
 * overload builds the view tree and delegates to bind. bind must find all ten children in a fixed
 * order before the private constructor stores them. A missing child stops the lookups and raises
 * an exception naming its resource, so the layout and this binding must keep the same set of IDs.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class PauseTaskDialogBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCancelTask;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Nested ConstraintLayouts below the root; bind treats them as required, just like the leaf
   * views.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerParent;

  @NonNull
  public final ConstraintLayout layoutSpinnerRejectReasons;

  @NonNull
  public final ScrollView scrollPauseTask;

  /**
   * Two separate Spinner fields, bound from spinner_parent and spinner_reasons respectively.
   */
  @NonNull
  public final Spinner spinnerParent;

  @NonNull
  public final Spinner spinnerReasons;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextReason;

  private PauseTaskDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bCancelTask,
      @NonNull EditText etReason, @NonNull ImageView ivWarning,
      @NonNull ConstraintLayout layoutSpinnerParent,
      @NonNull ConstraintLayout layoutSpinnerRejectReasons, @NonNull ScrollView scrollPauseTask,
      @NonNull Spinner spinnerParent, @NonNull Spinner spinnerReasons, @NonNull TextView tvCancel,
      @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bCancelTask = bCancelTask;
    this.etReason = etReason;
    this.ivWarning = ivWarning;
    this.layoutSpinnerParent = layoutSpinnerParent;
    this.layoutSpinnerRejectReasons = layoutSpinnerRejectReasons;
    this.scrollPauseTask = scrollPauseTask;
    this.spinnerParent = spinnerParent;
    this.spinnerReasons = spinnerReasons;
    this.tvCancel = tvCancel;
    this.tvTextReason = tvTextReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PauseTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.pause_task_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseTaskDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the constructor's argument order, and each sets id first, so a break reports
    // the earliest missing view. With et_reason absent, id is R.id.et_reason and the eight IDs
    // after it are not searched.
    missingId: {
      id = R.id.b_cancel_task;
      Button bCancelTask = ViewBindings.findChildViewById(rootView, id);
      if (bCancelTask == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_spinner_parent;
      // The lookup's type comes from the target variable. A view with this ID that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout layoutSpinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerParent == null) {
        break missingId;
      }

      id = R.id.layout_spinner_reject_reasons;
      ConstraintLayout layoutSpinnerRejectReasons = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerRejectReasons == null) {
        break missingId;
      }

      id = R.id.scroll_pause_task;
      ScrollView scrollPauseTask = ViewBindings.findChildViewById(rootView, id);
      if (scrollPauseTask == null) {
        break missingId;
      }

      id = R.id.spinner_parent;
      Spinner spinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerParent == null) {
        break missingId;
      }

      id = R.id.spinner_reasons;
      Spinner spinnerReasons = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReasons == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_text_reason;
      TextView tvTextReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTextReason == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root itself must be a ConstraintLayout for
      // the cast.
      return new PauseTaskDialogBinding((ConstraintLayout) rootView, bCancelTask, etReason, ivWarning,
          layoutSpinnerParent, layoutSpinnerRejectReasons, scrollPauseTask, spinnerParent,
          spinnerReasons, tvCancel, tvTextReason);
    }
    // id still holds the ID that came back null, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
