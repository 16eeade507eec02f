/*
 * Binds the cancel_task_group_dialog layout, keeping its ConstraintLayout root and five children:
 * a cancel button, a reason EditText, a warning image and two TextViews. Both inflate overloads
 * delegate to bind. bind throws a NullPointerException naming the first absent ID instead of
 * returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class CancelTaskGroupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCancelTask;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTextReason;

  private CancelTaskGroupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCancelTask, @NonNull EditText etReason, @NonNull ImageView ivWarning,
      @NonNull TextView tvCancel, @NonNull TextView tvTextReason) {
    this.rootView = rootView;
    this.bCancelTask = bCancelTask;
    this.etReason = etReason;
    this.ivWarning = ivWarning;
    this.tvCancel = tvCancel;
    this.tvTextReason = tvTextReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTaskGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTaskGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancel_task_group_dialog, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelTaskGroupDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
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

      // Snake-case IDs are used here (iv_warning, tv_text_reason), unlike ivWarning and
      // tvTextReason in the cancel_dialog_fragment binding, so this layout must declare these
      // exact names.
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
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

      // Reached only when every lookup returned non-null. Casting the root to ConstraintLayout
      // throws ClassCastException if the layout's root is another type.
      return new CancelTaskGroupDialogBinding((ConstraintLayout) rootView, bCancelTask, etReason,
          ivWarning, tvCancel, tvTextReason);
    }
    // Example: with et_reason absent, the break leaves id on et_reason, so the thrown message is
    // the prefix followed by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
