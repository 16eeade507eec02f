/*
 * Binds the views of the login_fragment layout to typed, non-null fields, so callers reach each
 * widget without their own findViewById calls and casts. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up every required child by id in a fixed order and
 * hands all of them to the private constructor at once. If any child is absent, bind throws before
 * an instance exists, so every binding object has all of its fields set.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import smartservice.mx.fielderagent.R;

/**
 * Holds one final reference per bound view, set once. rootView stays private and is exposed
 * through getRoot for the ViewBinding contract, while login points at the same root object.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bLogin;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView ivManagementLogo;

  @NonNull
  public final ImageView ivPasswordMode;

  @NonNull
  public final ConstraintLayout login;

  /**
   * Declared as ExoPlayer's PlayerView, so the view under playerView must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ScrollView scrollLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPolicies;

  @NonNull
  public final TextView tvSignUpHelp;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bLogin,
      @NonNull ConstraintLayout constraintOne, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView icInfo, @NonNull ImageView ivManagementLogo,
      @NonNull ImageView ivPasswordMode, @NonNull ConstraintLayout login,
      @NonNull PlayerView playerView, @NonNull ScrollView scrollLogin,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvPolicies,
      @NonNull TextView tvSignUpHelp, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bLogin = bLogin;
    this.constraintOne = constraintOne;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.icInfo = icInfo;
    this.ivManagementLogo = ivManagementLogo;
    this.ivPasswordMode = ivPasswordMode;
    this.login = login;
    this.playerView = playerView;
    this.scrollLogin = scrollLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPolicies = tvPolicies;
    this.tvSignUpHelp = tvSignUpHelp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container type to build LayoutParams
   * from, and the returned root is not attached anywhere.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams of parent's
    // type from the root's attributes without adding the view yet.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent calls
    // addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks past the return to the throw below, with id still holding the id
    // that failed. Lookups stop at the first miss, so if both et_password and tv_version are
    // absent, only et_password is reported.
    missingId: {
      id = R.id.b_login;
      Button bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      id = R.id.constraint_one;
      ConstraintLayout constraintOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintOne == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.icInfo;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ivManagementLogo;
      ImageView ivManagementLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementLogo == null) {
        break missingId;
      }

      id = R.id.iv_password_mode;
      ImageView ivPasswordMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordMode == null) {
        break missingId;
      }

      // The login root is cast from rootView rather than looked up; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout login = (ConstraintLayout) rootView;

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.scroll_login;
      ScrollView scrollLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_policies;
      TextView tvPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicies == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_help;
      TextView tvSignUpHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpHelp == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new LoginFragmentBinding((ConstraintLayout) rootView, bLogin, constraintOne, etPassword,
          etUsername, icInfo, ivManagementLogo, ivPasswordMode, login, playerView, scrollLogin,
          tvForgotPassword, tvPolicies, tvSignUpHelp, tvVersion);
    }
    // Every break follows an assignment to id, so id is set here, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
