/*
 * Binds the recover_password_fragment layout. inflate builds the tree and bind resolves six
 * required children: a Button, an EditText, two ImageViews and two TextViews. bind keeps them with
 * the root ConstraintLayout in final fields. The first child that cannot be found, in field order,
 * makes bind throw a NullPointerException carrying its resource name.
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

public final class RecoverPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bRecoverPassword;

  /**
   * Only the view is bound; reading or checking the entered text is left to the caller.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView ivLogoFielder;

  @NonNull
  public final TextView tvCancelRecover;

  @NonNull
  public final TextView tvPolicies;

  private RecoverPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bRecoverPassword, @NonNull EditText etEmail, @NonNull ImageView icInfo,
      @NonNull ImageView ivLogoFielder, @NonNull TextView tvCancelRecover,
      @NonNull TextView tvPolicies) {
    this.rootView = rootView;
    this.bRecoverPassword = bRecoverPassword;
    this.etEmail = etEmail;
    this.icInfo = icInfo;
    this.ivLogoFielder = ivLogoFielder;
    this.tvCancelRecover = tvCancelRecover;
    this.tvPolicies = tvPolicies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that happens only through addView below, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.recover_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverPasswordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.b_recover_password;
      Button bRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (bRecoverPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      // This id and tvPolicies are written in camelCase in the layout, unlike the snake_case ids
      // around them. The layout must keep these exact ids, or R.id.ivLogoFielder and
      // R.id.tvPolicies no longer exist and this class does not compile.
      id = R.id.ivLogoFielder;
      ImageView ivLogoFielder = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFielder == null) {
        break missingId;
      }

      id = R.id.tv_cancel_recover;
      TextView tvCancelRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRecover == null) {
        break missingId;
      }

      id = R.id.tvPolicies;
      TextView tvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicies == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new RecoverPasswordFragmentBinding((ConstraintLayout) rootView, bRecoverPassword,
          etEmail, icInfo, ivLogoFielder, tvCancelRecover, tvPolicies);
    }
    // For example, a tree without et_email stops at the second lookup, and the message names
    // et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
