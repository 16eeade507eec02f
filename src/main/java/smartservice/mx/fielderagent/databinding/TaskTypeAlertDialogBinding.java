/*
 * Holds typed references to the views of the task_type_alert_dialog layout, including a Spinner
 * and a LottieAnimationView. Callers get an instance from inflate, which inflates the layout and
 * calls bind, or from bind on an existing root. bind looks up all eight children in a fixed order
 * and builds the object only when every one is found. The first missing id instead ends in a
 * NullPointerException carrying its resource name.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class TaskTypeAlertDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public final fields are the root's descendants, never the root
   * itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutSpinnerTaskType;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private TaskTypeAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAccept, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutSpinnerTaskType,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull Spinner spinnerType,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.ivIcon = ivIcon;
    this.layoutSpinnerTaskType = layoutSpinnerTaskType;
    this.loadingAnimationView = loadingAnimationView;
    this.spinnerType = spinnerType;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTypeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTypeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root, which bind needs; a given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.task_type_alert_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTypeAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Breaking out skips the return, so the code after this block runs only on a failed lookup,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.b_accept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_spinner_task_type;
      ConstraintLayout layoutSpinnerTaskType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerTaskType == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all eight children exist.
      return new TaskTypeAlertDialogBinding((ConstraintLayout) rootView, bAccept, ivIcon,
          layoutSpinnerTaskType, loadingAnimationView, spinnerType, tvCancel, tvContent, tvType);
    }
    // For a missing spinner_type view, the message would end in id/spinner_type, the entry part of
    // the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
