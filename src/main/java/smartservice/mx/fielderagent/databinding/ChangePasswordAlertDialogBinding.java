/*
 * Binds the change_password_alert_dialog layout, exposing its accept button, three password
 * EditTexts, three images and two TextViews alongside the ConstraintLayout root. inflate produces
 * the tree, and bind resolves each of the nine children by ID, in field order, before building the
 * object. A missing child stops binding with a NullPointerException naming that ID, so any
 * constructed instance has all nine fields set.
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

public final class ChangePasswordAlertDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  /**
   * The three EditTexts are separate views. The binding holds only references to them and stores
   * none of their text.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordConfirmed;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPasswordMode;

  @NonNull
  public final ImageView ivPasswordModeConfirmed;

  @NonNull
  public final TextView tvCancelReschedule;

  @NonNull
  public final TextView tvContent;

  private ChangePasswordAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bAccept, @NonNull EditText etNewPassword,
      @NonNull EditText etNewPasswordConfirmed, @NonNull EditText etPassword,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPasswordMode,
      @NonNull ImageView ivPasswordModeConfirmed, @NonNull TextView tvCancelReschedule,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordConfirmed = etNewPasswordConfirmed;
    this.etPassword = etPassword;
    this.ivIcon = ivIcon;
    this.ivPasswordMode = ivPasswordMode;
    this.ivPasswordModeConfirmed = ivPasswordModeConfirmed;
    this.tvCancelReschedule = tvCancelReschedule;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.change_password_alert_dialog, parent, false);
    // Requires a non-null parent: with attachToParent true and parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordAlertDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // IDs mix naming styles (bAccept, et_new_password, ivIcon, tvContent), and each lookup uses
      // the exact name from the layout. Renaming one there breaks this class at compile time
      // through R.
      id = R.id.bAccept;
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_confirmed;
      EditText etNewPasswordConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordConfirmed == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_password_mode;
      ImageView ivPasswordMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordMode == null) {
        break missingId;
      }

      id = R.id.iv_password_mode_confirmed;
      ImageView ivPasswordModeConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordModeConfirmed == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reschedule;
      TextView tvCancelReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReschedule == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ChangePasswordAlertDialogBinding((ConstraintLayout) rootView, bAccept,
          etNewPassword, etNewPasswordConfirmed, etPassword, ivIcon, ivPasswordMode,
          ivPasswordModeConfirmed, tvCancelReschedule, tvContent);
    }
    // Example: if et_password is missing, bAccept and both new-password fields are found and id is
    // left on et_password. The last five checks are skipped, and the message names et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
