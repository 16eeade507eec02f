/*
 * Gathers typed references to the views of the profile_fragment layout, including a loading layout
 * held as its own LoadingLayoutBinding. inflate inflates the layout and passes the root to bind.
 * bind resolves twenty-eight ids one after another under that root and wraps the loading_layout
 * view in a nested binding. Only when every id is present does it pass the results, with the root
 * cast to ConstraintLayout, to the private constructor. The first id that cannot be found ends the
 * process with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the tree it
 * was built from; a new inflate or bind gives a new instance.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Never looked up by id; bind takes it from its argument and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSave;

  /**
   * A ConstraintLayout found by id below the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The four EditTexts are the only editable input types in this binding; the other fields are
   * TextViews, images, plain views, layout helpers and the nested binding.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The four guidelines are positioning anchors only, yet bind requires each one. Removing one
   * from the layout makes bind throw unless its lookup and field are removed too.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditPicture;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Typed as the nested binding, not as a View: bind converts the found loading_layout view before
   * storing it.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Found by id like any other child, so it must sit below the root, not be the root itself.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCancelReschedule;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHeader;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Declared as plain View, so a widget of any class at these ids satisfies bind. The
   * narrower-typed fields would instead fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View vEmail;

  @NonNull
  public final View vLastName;

  @NonNull
  public final View vName;

  @NonNull
  public final View vPhone;

  /**
   * The argument order must match bind's constructor call exactly. Many neighbouring parameters
   * share a type, so a swap would still compile but would silently bind the wrong view.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bSave,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etEmail,
      @NonNull EditText etLastName, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull ImageView ivEditPicture, @NonNull ImageView ivProfilePicture,
      @NonNull ImageView ivSettings, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCancelReschedule,
      @NonNull TextView tvEmail, @NonNull TextView tvLastName, @NonNull TextView tvName,
      @NonNull TextView tvNameHeader, @NonNull TextView tvPhone, @NonNull TextView tvToolbarTitle,
      @NonNull View vEmail, @NonNull View vLastName, @NonNull View vName, @NonNull View vPhone) {
    this.rootView = rootView;
    this.bSave = bSave;
    this.constraintLayout = constraintLayout;
    this.etEmail = etEmail;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivEditPicture = ivEditPicture;
    this.ivProfilePicture = ivProfilePicture;
    this.ivSettings = ivSettings;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.tvCancelReschedule = tvCancelReschedule;
    this.tvEmail = tvEmail;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvNameHeader = tvNameHeader;
    this.tvPhone = tvPhone;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vEmail = vEmail;
    this.vLastName = vLastName;
    this.vName = vName;
    this.vPhone = vPhone;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params; the actual attach follows, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms funnel into bind, so the twenty-eight checks run however the tree was
    // made.
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block: any break jumps straight to the throw after it, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.b_save;
      // findChildViewById searches below the root and yields null when nothing matches, which the
      // check below turns into a break.
      Button bSave = ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_picture;
      ImageView ivEditPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPicture == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      ImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Looked up as a plain View; its concrete type matters only to LoadingLayoutBinding.bind,
      // which receives it next.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before any later id is tried, so a
      // failure inside it surfaces before toolbar and the ids after it are checked.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reschedule;
      TextView tvCancelReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReschedule == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_header;
      TextView tvNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_email;
      View vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.v_last_name;
      View vLastName = ViewBindings.findChildViewById(rootView, id);
      if (vLastName == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // Last of the twenty-eight lookups; once it passes, every local here is non-null.
      id = R.id.v_phone;
      View vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      // binding_loadingLayout, not the raw loadingLayout view, goes into the constructor. The root
      // is cast here because findChildViewById never returns the root itself.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, bSave, constraintLayout,
          etEmail, etLastName, etName, etPhone, guideline2, guideline3, guideline4, guideline5,
          ivBack, ivEdit, ivEditPicture, ivProfilePicture, ivSettings, binding_loadingLayout,
          toolbar, tvCancelReschedule, tvEmail, tvLastName, tvName, tvNameHeader, tvPhone,
          tvToolbarTitle, vEmail, vLastName, vName, vPhone);
    }
    // Example: with ivProfilePicture missing and the thirteen lookups before it present, id equals
    // R.id.ivProfilePicture, and the message ends in a name of the form
    // package:id/ivProfilePicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
