/*
 * Binds the reject_task_dialog layout to ten required children. inflate creates the tree and bind
 * looks each child up by id. The children include a ScrollView, two nested ConstraintLayouts and
 * two Spinners, along with the button, text field and labels. Found views are stored with the root
 * ConstraintLayout in an immutable holder. The first id not found stops binding with a
 * NullPointerException that names it.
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

public final class RejectTaskDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCancelTask;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivWarning;

  /**
   * These nested ConstraintLayouts are separate from rootView; they are bound as ordinary
   * children.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerParent;

  @NonNull
  public final ConstraintLayout layoutSpinnerRejectReasons;

  @NonNull
  public final ScrollView scrollRejectTask;

  /**
   * Only the Spinner views are bound; adapters and selection handling are supplied elsewhere.
   */
  @NonNull
  public final Spinner spinnerParent;

  @NonNull
  public final Spinner spinnerReasons;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextReason;

  private RejectTaskDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bCancelTask,
      @NonNull EditText etReason, @NonNull ImageView ivWarning,
      @NonNull ConstraintLayout layoutSpinnerParent,
      @NonNull ConstraintLayout layoutSpinnerRejectReasons,
      @NonNull ScrollView scrollRejectTask, @NonNull Spinner spinnerParent,
      @NonNull Spinner spinnerReasons, @NonNull TextView tvCancel, @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bCancelTask = bCancelTask;
    this.etReason = etReason;
    this.ivWarning = ivWarning;
    this.layoutSpinnerParent = layoutSpinnerParent;
    this.layoutSpinnerRejectReasons = layoutSpinnerRejectReasons;
    this.scrollRejectTask = scrollRejectTask;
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
  public static RejectTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only through addView keeps the inflater's return value the layout root, which bind
    // needs. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.reject_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectTaskDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches the children of rootView and their descendants, so views inside the
    // ScrollView or the nested layouts are still found directly. id always holds the id last
    // tried.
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
      ConstraintLayout layoutSpinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerParent == null) {
        break missingId;
      }

      id = R.id.layout_spinner_reject_reasons;
      ConstraintLayout layoutSpinnerRejectReasons = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerRejectReasons == null) {
        break missingId;
      }

      id = R.id.scroll_reject_task;
      ScrollView scrollRejectTask = ViewBindings.findChildViewById(rootView, id);
      if (scrollRejectTask == null) {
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

      // Built only when all ten views are present; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new RejectTaskDialogBinding((ConstraintLayout) rootView, bCancelTask, etReason,
          ivWarning, layoutSpinnerParent, layoutSpinnerRejectReasons, scrollRejectTask,
          spinnerParent, spinnerReasons, tvCancel, tvTextReason);
    }
    // For example, if spinner_reasons is missing, the views found before it are dropped, tv_cancel
    // and tv_text_reason are never searched, and the message names spinner_reasons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
