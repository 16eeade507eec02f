/*
 * Binds the views of the new_branch_fragment layout to typed final fields, so a screen can reach
 * them without doing its own id lookups. Both inflate overloads end in bind. bind finds every
 * required id under the inflated root and only then calls the private constructor, so a returned
 * instance has every field set and none is null. getRoot hands back the top-level
 * ConstraintLayout. If any id is absent, bind throws instead of returning a partial binding, and
 * the message names the first missing id in its lookup order.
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

public final class NewBranchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCreateBranch;

  @NonNull
  public final CardView cvBranchName;

  /**
   * Unlike the CardView fields around it, this field is a ConstraintLayout. Each field's declared
   * type must match the class of the view with that id, because the lookup result is cast to the
   * field's type on assignment in bind and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvCoordinates;

  @NonNull
  public final ConstraintLayout cvFilterCoordinates;

  @NonNull
  public final CardView cvLatitude;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvLongitude;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final EditText etBranchName;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final ImageView imMyBranchLocation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSendCoordinates;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final Guideline left;

  @NonNull
  public final Guideline right;

  @NonNull
  public final ScrollView scrollViewCreateBranch;

  @NonNull
  public final TextView spinner;

  /**
   * Typed as plain View, so a view of any class with id time_target satisfies the lookup.
   */
  @NonNull
  public final View timeTarget;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAttentionTime;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCancelCreateBranch;

  @NonNull
  public final TextView tvFilterByCoordinates;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvSelectBranch;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which passes each parameter only after checking
   * that it is non-null. The argument order here must match the call in bind exactly: many
   * adjacent parameters share a type, so swapping two of them would still compile.
   */
  private NewBranchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bCreateBranch,
      @NonNull CardView cvBranchName, @NonNull ConstraintLayout cvCoordinates,
      @NonNull ConstraintLayout cvFilterCoordinates, @NonNull CardView cvLatitude,
      @NonNull CardView cvLocation, @NonNull CardView cvLongitude, @NonNull CardView cvTime,
      @NonNull EditText etBranchName, @NonNull EditText etLatitude, @NonNull EditText etLongitude,
      @NonNull ImageView imMyBranchLocation, @NonNull ImageView ivBack,
      @NonNull ImageView ivSendCoordinates, @NonNull ConstraintLayout layoutSpinner,
      @NonNull Guideline left, @NonNull Guideline right, @NonNull ScrollView scrollViewCreateBranch,
      @NonNull TextView spinner, @NonNull View timeTarget, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvAttentionTime, @NonNull TextView tvBranchName,
      @NonNull TextView tvCancelCreateBranch, @NonNull TextView tvFilterByCoordinates,
      @NonNull TextView tvFrom, @NonNull TextView tvLocationText, @NonNull TextView tvOptional,
      @NonNull TextView tvSelectBranch, @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo,
      @NonNull TextView tvTo, @NonNull TextView tvToolbarTitle) {
    // Each assignment stores the reference found in bind. The fields are final, so they point at
    // these same views for the whole life of the binding.
    this.rootView = rootView;
    this.bCreateBranch = bCreateBranch;
    this.cvBranchName = cvBranchName;
    this.cvCoordinates = cvCoordinates;
    this.cvFilterCoordinates = cvFilterCoordinates;
    this.cvLatitude = cvLatitude;
    this.cvLocation = cvLocation;
    this.cvLongitude = cvLongitude;
    this.cvTime = cvTime;
    this.etBranchName = etBranchName;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.imMyBranchLocation = imMyBranchLocation;
    this.ivBack = ivBack;
    this.ivSendCoordinates = ivSendCoordinates;
    this.layoutSpinner = layoutSpinner;
    this.left = left;
    this.right = right;
    this.scrollViewCreateBranch = scrollViewCreateBranch;
    this.spinner = spinner;
    this.timeTarget = timeTarget;
    this.toolbar = toolbar;
    this.tvAttentionTime = tvAttentionTime;
    this.tvBranchName = tvBranchName;
    this.tvCancelCreateBranch = tvCancelCreateBranch;
    this.tvFilterByCoordinates = tvFilterByCoordinates;
    this.tvFrom = tvFrom;
    this.tvLocationText = tvLocationText;
    this.tvOptional = tvOptional;
    this.tvSelectBranch = tvSelectBranch;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
    this.tvTo = tvTo;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBranchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The layout root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBranchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. When parent is given, it is still used to build layout params for that root.
    // With true, the returned view would be parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.new_branch_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws even though the view may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static NewBranchFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block lets every failed check jump to the throw below with id still holding the
    // failing resource id. The normal path leaves only through the return.
    missingId: {
      // Lookups run in field order, and each assigns id before searching, so the error names the
      // first absent view in this order. For example, if both et_latitude and tv_to are missing,
      // only et_latitude is reported.
      id = R.id.b_create_branch;
      Button bCreateBranch = ViewBindings.findChildViewById(rootView, id);
      if (bCreateBranch == null) {
        break missingId;
      }

      id = R.id.cv_branch_name;
      CardView cvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (cvBranchName == null) {
        break missingId;
      }

      id = R.id.cv_coordinates;
      ConstraintLayout cvCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (cvCoordinates == null) {
        break missingId;
      }

      id = R.id.cv_filter_coordinates;
      ConstraintLayout cvFilterCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterCoordinates == null) {
        break missingId;
      }

      id = R.id.cv_latitude;
      CardView cvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (cvLatitude == null) {
        break missingId;
      }

      id = R.id.cv_location;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cv_longitude;
      CardView cvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (cvLongitude == null) {
        break missingId;
      }

      id = R.id.cv_time;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.et_branch_name;
      EditText etBranchName = ViewBindings.findChildViewById(rootView, id);
      if (etBranchName == null) {
        break missingId;
      }

      id = R.id.et_latitude;
      EditText etLatitude = ViewBindings.findChildViewById(rootView, id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.et_longitude;
      EditText etLongitude = ViewBindings.findChildViewById(rootView, id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.im_my_branch_location;
      ImageView imMyBranchLocation = ViewBindings.findChildViewById(rootView, id);
      if (imMyBranchLocation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_send_coordinates;
      ImageView ivSendCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (ivSendCoordinates == null) {
        break missingId;
      }

      id = R.id.layout_spinner;
      ConstraintLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      // left and right are ConstraintLayout Guideline views. Guidelines are real views in the
      // hierarchy, so they are found by id like any other.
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

      id = R.id.scroll_view_create_branch;
      ScrollView scrollViewCreateBranch = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCreateBranch == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Held as a TextView, so only TextView methods are available on it without a further cast.
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.time_target;
      View timeTarget = ViewBindings.findChildViewById(rootView, id);
      if (timeTarget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention_time;
      TextView tvAttentionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionTime == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_create_branch;
      TextView tvCancelCreateBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCreateBranch == null) {
        break missingId;
      }

      id = R.id.tv_filter_by_coordinates;
      TextView tvFilterByCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterByCoordinates == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      TextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_select_branch;
      TextView tvSelectBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBranch == null) {
        break missingId;
      }

      id = R.id.tv_time_from;
      TextView tvTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout. A root of another class passes
      // every child lookup and then fails here with ClassCastException.
      return new NewBranchFragmentBinding((ConstraintLayout) rootView, bCreateBranch, cvBranchName,
          cvCoordinates, cvFilterCoordinates, cvLatitude, cvLocation, cvLongitude, cvTime,
          etBranchName, etLatitude, etLongitude, imMyBranchLocation, ivBack, ivSendCoordinates,
          layoutSpinner, left, right, scrollViewCreateBranch, spinner, timeTarget, toolbar,
          tvAttentionTime, tvBranchName, tvCancelCreateBranch, tvFilterByCoordinates, tvFrom,
          tvLocationText, tvOptional, tvSelectBranch, tvTimeFrom, tvTimeTo, tvTo, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // example smartservice.mx.fielderagent:id/et_branch_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The full name is appended to the message, so the failure shows which view was missing, while
    // callers see one exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
