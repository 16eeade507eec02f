/*
 * Wraps the new-task assignment screen's layout in a typed holder that exposes each required child
 * view as a final field. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * child ID in a fixed order and builds the object through the private constructor only when all
 * lookups succeed. A missing view is reported as a NullPointerException naming the resource, so a
 * returned binding never holds a null field.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class NewTaskAssignFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bSkip;

  @NonNull
  public final Button buttonAssign;

  @NonNull
  public final CheckBox cbAgent;

  @NonNull
  public final CheckBox cbGroup;

  @NonNull
  public final CheckBox cbPartner;

  @NonNull
  public final CheckBox cbTeam;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivSteps;

  /**
   * Guidelines are positioning helpers in the layout, but they are looked up and required like any
   * other child, so removing one from the XML makes bind fail.
   */
  @NonNull
  public final Guideline left;

  /**
   * Holds the nested binding of the included loading layout rather than a raw View; its inner
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView spinner;

  @NonNull
  public final ConstraintLayout spinnerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeSelected;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final ConstraintLayout viewBoxAgent;

  @NonNull
  public final ConstraintLayout viewBoxGroup;

  @NonNull
  public final ConstraintLayout viewBoxPartner;

  @NonNull
  public final ConstraintLayout viewBoxTeam;

  @NonNull
  public final ConstraintLayout viewStepThree;

  /**
   * Private so the only way to get an instance is bind, which calls this only after every lookup
   * returned non-null.
   */
  private NewTaskAssignFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bSkip, @NonNull Button buttonAssign, @NonNull CheckBox cbAgent,
      @NonNull CheckBox cbGroup, @NonNull CheckBox cbPartner, @NonNull CheckBox cbTeam,
      @NonNull ImageView ivBack, @NonNull ImageView ivStep, @NonNull ImageView ivSteps,
      @NonNull Guideline left, @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull Guideline right, @NonNull TextView spinner, @NonNull ConstraintLayout spinnerView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAgent, @NonNull TextView tvGroup,
      @NonNull TextView tvOne, @NonNull TextView tvPartner, @NonNull TextView tvTeam,
      @NonNull TextView tvThree, @NonNull TextView tvThreeSelected,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTwo, @NonNull TextView tvWelcome,
      @NonNull ConstraintLayout viewBoxAgent, @NonNull ConstraintLayout viewBoxGroup,
      @NonNull ConstraintLayout viewBoxPartner, @NonNull ConstraintLayout viewBoxTeam,
      @NonNull ConstraintLayout viewStepThree) {
    this.rootView = rootView;
    this.bSkip = bSkip;
    this.buttonAssign = buttonAssign;
    this.cbAgent = cbAgent;
    this.cbGroup = cbGroup;
    this.cbPartner = cbPartner;
    this.cbTeam = cbTeam;
    this.ivBack = ivBack;
    this.ivStep = ivStep;
    this.ivSteps = ivSteps;
    this.left = left;
    this.loadingLayout = loadingLayout;
    this.right = right;
    this.spinner = spinner;
    this.spinnerView = spinnerView;
    this.toolbar = toolbar;
    this.tvAgent = tvAgent;
    this.tvGroup = tvGroup;
    this.tvOne = tvOne;
    this.tvPartner = tvPartner;
    this.tvTeam = tvTeam;
    this.tvThree = tvThree;
    this.tvThreeSelected = tvThreeSelected;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTwo = tvTwo;
    this.tvWelcome = tvWelcome;
    this.viewBoxAgent = viewBoxAgent;
    this.viewBoxGroup = viewBoxGroup;
    this.viewBoxPartner = viewBoxPartner;
    this.viewBoxTeam = viewBoxTeam;
    this.viewStepThree = viewStepThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTaskAssignFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTaskAssignFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built from the XML; attaching is always
    // false here because inflating with attach true would return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.new_task_assign_fragment, parent, false);
    // If attachToParent is true while parent is null, this addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTaskAssignFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each step stores the ID before searching, so after a break the variable still names the view
    // that failed; for example, if b_skip is found but button_assign is not, id holds
    // R.id.button_assign when control leaves the block.
    missingId: {
      id = R.id.b_skip;
      // ViewBindings.findChildViewById searches the descendants of the root, not the root itself,
      // and yields null when nothing matches.
      TextView bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      id = R.id.button_assign;
      Button buttonAssign = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssign == null) {
        break missingId;
      }

      id = R.id.cb_agent;
      CheckBox cbAgent = ViewBindings.findChildViewById(rootView, id);
      if (cbAgent == null) {
        break missingId;
      }

      id = R.id.cb_group;
      CheckBox cbGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbGroup == null) {
        break missingId;
      }

      id = R.id.cb_partner;
      CheckBox cbPartner = ViewBindings.findChildViewById(rootView, id);
      if (cbPartner == null) {
        break missingId;
      }

      id = R.id.cb_team;
      CheckBox cbTeam = ViewBindings.findChildViewById(rootView, id);
      if (cbTeam == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.iv_steps;
      ImageView ivSteps = ViewBindings.findChildViewById(rootView, id);
      if (ivSteps == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Found as a plain View because its concrete type is set by the included layout; it is then
      // wrapped by LoadingLayoutBinding.bind before the remaining IDs are looked up.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      ConstraintLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_selected;
      TextView tvThreeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeSelected == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_box_agent;
      ConstraintLayout viewBoxAgent = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxAgent == null) {
        break missingId;
      }

      id = R.id.view_box_group;
      ConstraintLayout viewBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxGroup == null) {
        break missingId;
      }

      id = R.id.view_box_partner;
      ConstraintLayout viewBoxPartner = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxPartner == null) {
        break missingId;
      }

      id = R.id.view_box_team;
      ConstraintLayout viewBoxTeam = ViewBindings.findChildViewById(rootView, id);
      if (viewBoxTeam == null) {
        break missingId;
      }

      id = R.id.view_step_three;
      ConstraintLayout viewStepThree = ViewBindings.findChildViewById(rootView, id);
      if (viewStepThree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of another type. Arguments
      // must follow the constructor's parameter order exactly, since many share the type TextView
      // or ConstraintLayout and a swap would still compile.
      return new NewTaskAssignFragmentBinding((ConstraintLayout) rootView, bSkip, buttonAssign,
          cbAgent, cbGroup, cbPartner, cbTeam, ivBack, ivStep, ivSteps, left, binding_loadingLayout,
          right, spinner, spinnerView, toolbar, tvAgent, tvGroup, tvOne, tvPartner, tvTeam, tvThree,
          tvThreeSelected, tvToolbarTitle, tvTwo, tvWelcome, viewBoxAgent, viewBoxGroup,
          viewBoxPartner, viewBoxTeam, viewStepThree);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
