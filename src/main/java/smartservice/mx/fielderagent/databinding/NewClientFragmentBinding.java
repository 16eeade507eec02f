/*
 * Gives typed access to the views of the new_client_fragment layout. A caller gets an instance
 * only through inflate or bind. inflate turns the layout into a detached view tree, optionally
 * adds it to a parent, and hands the root to bind, which resolves every required id before calling
 * the private constructor. Each public field is final and set once, so it refers to the same view
 * for the life of the binding, and getRoot returns the ConstraintLayout at the top. A layout
 * lacking any of these ids makes bind throw rather than return.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class NewClientFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCreateClient;

  @NonNull
  public final CardView cvConfirmEmail;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvLastName;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNameInner;

  @NonNull
  public final ImageView imMyClientLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final ScrollView scrollViewCreateClient;

  /**
   * Typed TextView, so the view with id spinner must be a TextView or a subclass of it; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView spinner;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCancelCreateClient;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectBranch;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameters are passed positionally from bind, and several runs share a type: five CardViews
   * and four EditTexts. A reorder that swaps two of them compiles and silently binds the wrong
   * view.
   */
  private NewClientFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bCreateClient,
      @NonNull CardView cvConfirmEmail, @NonNull CardView cvEmail, @NonNull CardView cvLastName,
      @NonNull CardView cvLocation, @NonNull CardView cvName, @NonNull EditText etConfirmEmail,
      @NonNull EditText etEmail, @NonNull EditText etLastName, @NonNull EditText etNameInner,
      @NonNull ImageView imMyClientLocation, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutSpinner, @NonNull Guideline left, @NonNull Guideline right,
      @NonNull ScrollView scrollViewCreateClient, @NonNull TextView spinner,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCancelCreateClient,
      @NonNull TextView tvConfirmEmail, @NonNull TextView tvEmail, @NonNull TextView tvLastName,
      @NonNull TextView tvLocationText, @NonNull TextView tvName, @NonNull TextView tvSelectBranch,
      @NonNull TextView tvToolbarTitle) {
    // Each field receives the view bind found and checked, and keeps it because the field is
    // final.
    this.rootView = rootView;
    this.bCreateClient = bCreateClient;
    this.cvConfirmEmail = cvConfirmEmail;
    this.cvEmail = cvEmail;
    this.cvLastName = cvLastName;
    this.cvLocation = cvLocation;
    this.cvName = cvName;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etNameInner = etNameInner;
    this.imMyClientLocation = imMyClientLocation;
    this.ivBack = ivBack;
    this.layoutSpinner = layoutSpinner;
    this.left = left;
    this.right = right;
    this.scrollViewCreateClient = scrollViewCreateClient;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvCancelCreateClient = tvCancelCreateClient;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvEmail = tvEmail;
    this.tvLastName = tvLastName;
    this.tvLocationText = tvLocationText;
    this.tvName = tvName;
    this.tvSelectBranch = tvSelectBranch;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static NewClientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes have no parent to build
    // params from and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root itself. Passing true would
    // return parent, and bind would then look for ids in parent's tree instead.
    View root = inflater.inflate(R.layout.new_client_fragment, parent, false);
    // A true flag with a null parent fails on this addView call, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClientFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // id is declared outside the block so the throw after it can read the last id tried.
    missingId: {
      // Each check stores the id before the search, so on a break id names the view just found
      // missing. The order of these checks, not the order in the layout, decides which id is
      // reported. For example, with cv_email and tv_name both absent, cv_email is named.
      id = R.id.b_create_client;
      Button bCreateClient = ViewBindings.findChildViewById(rootView, id);
      if (bCreateClient == null) {
        break missingId;
      }

      id = R.id.cv_confirm_email;
      CardView cvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_last_name;
      CardView cvLastName = ViewBindings.findChildViewById(rootView, id);
      if (cvLastName == null) {
        break missingId;
      }

      id = R.id.cv_location;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cv_name;
      CardView cvName = ViewBindings.findChildViewById(rootView, id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.et_confirm_email;
      EditText etConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_name_inner;
      EditText etNameInner = ViewBindings.findChildViewById(rootView, id);
      if (etNameInner == null) {
        break missingId;
      }

      id = R.id.im_my_client_location;
      ImageView imMyClientLocation = ViewBindings.findChildViewById(rootView, id);
      if (imMyClientLocation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // layout_spinner, left, right, toolbar, spinner and iv_back share names with ids looked up
      // by NewBranchFragmentBinding. Ids with the same name resolve to the same R.id constant, so
      // both bindings search for the same numeric ids in different trees.
      id = R.id.layout_spinner;
      ConstraintLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scroll_view_create_client;
      ScrollView scrollViewCreateClient = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCreateClient == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_create_client;
      TextView tvCancelCreateClient = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCreateClient == null) {
        break missingId;
      }

      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      TextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_branch;
      TextView tvSelectBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBranch == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though
      // every lookup succeeded.
      return new NewClientFragmentBinding((ConstraintLayout) rootView, bCreateClient,
          cvConfirmEmail, cvEmail, cvLastName, cvLocation, cvName, etConfirmEmail, etEmail,
          etLastName, etNameInner, imMyClientLocation, ivBack, layoutSpinner, left, right,
          scrollViewCreateClient, spinner, toolbar, tvCancelCreateClient, tvConfirmEmail, tvEmail,
          tvLastName, tvLocationText, tvName, tvSelectBranch, tvToolbarTitle);
    }
    // Converts the failing id to its full name, such as
    // smartservice.mx.fielderagent:id/b_create_client, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The named id is appended to a NullPointerException message, so every missing view surfaces
    // as the same exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
