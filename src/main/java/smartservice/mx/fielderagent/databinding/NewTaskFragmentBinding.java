/*
 * Gives typed, non-null access to every view of the new_task_fragment layout, whose root is a
 * MotionLayout. Callers start at one of the inflate overloads, which inflate the layout and pass
 * its root to bind; bind can also be called directly on a root that was inflated elsewhere. bind
 * looks up each child by id, stops at the first one absent and throws a NullPointerException
 * naming it. Otherwise it hands every view to the private constructor, which only stores them. The
 * object holds final references and does no later lookups, so its views stay those of the one root
 * it was bound to.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import smartservice.mx.fielderagent.R;

/**
 * Each public field is a direct reference to one view of the bound hierarchy, fixed at
 * construction. Implementing ViewBinding means the root can also be reached through the
 * interface's getRoot without knowing the concrete type.
 */
public final class NewTaskFragmentBinding implements ViewBinding {
  /**
   * The MotionLayout the layout was inflated into; it is private and exposed only through getRoot,
   * and it is the same object as layoutMot.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FragmentContainerView autocompleteFragment;

  @NonNull
  public final Button bAcceptOne;

  @NonNull
  public final Button bCreateTask;

  @NonNull
  public final CheckBox cbBranch;

  @NonNull
  public final CheckBox cbClient;

  /**
   * Found under the Material library's id chip_group rather than an id from this app's R class, so
   * the layout must use that exact library id for bind to succeed.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView client;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final CardView cvAssets;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final CardView cvDescription;

  @NonNull
  public final CardView cvFolio;

  @NonNull
  public final CardView cvForms;

  @NonNull
  public final CardView cvInventories;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvTags;

  @NonNull
  public final CardView cvTime;

  /**
   * Typed only as View, so only base View behaviour such as click listeners and visibility is
   * available through it; timeTarget below is the same.
   */
  @NonNull
  public final View dateTarget;

  @NonNull
  public final EditText etDescriptionInner;

  @NonNull
  public final EditText etFolio;

  @NonNull
  public final EditText etTags;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAddForm;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivSteps;

  /**
   * Not looked up by id: bind casts the root itself to MotionLayout and stores it here, so
   * layoutMot and getRoot() return one object.
   */
  @NonNull
  public final MotionLayout layoutMot;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final ConstraintLayout layoutSpinnerTaskType;

  @NonNull
  public final ConstraintLayout layoutSpinnerTeam;

  /**
   * left and right are Guideline views; bind requires both to exist like any other child, although
   * a Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline left;

  /**
   * A nested binding, not a View: it wraps the included view found under loading_layout, so
   * callers reach that included layout's views through this object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final FragmentContainerView mapViewTask;

  @NonNull
  public final Guideline right;

  /**
   * A SeekBar; tvLow, tvMedium and tvHigh are separate TextViews bound alongside it, and nothing
   * in this class links them to the bar's progress.
   */
  @NonNull
  public final SeekBar sbPriority;

  @NonNull
  public final ScrollView scrollOne;

  @NonNull
  public final ChipGroup selectedAssets;

  @NonNull
  public final ChipGroup selectedForms;

  @NonNull
  public final ChipGroup selectedInventories;

  /**
   * Declared as a TextView, as are spinnerAsset and spinnerInventory, so only text APIs apply to
   * them; the Spinner-typed fields are spinnerForm, spinnerTeam and spinnerType.
   */
  @NonNull
  public final TextView spinner;

  @NonNull
  public final TextView spinnerAsset;

  @NonNull
  public final Spinner spinnerForm;

  @NonNull
  public final TextView spinnerInventory;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View timeTarget;

  /**
   * A ConstraintLayout, not a Toolbar widget, so toolbar-specific APIs such as menus are not
   * available through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvCancelReschedule;

  @NonNull
  public final TextView tvCreateBranch;

  @NonNull
  public final TextView tvCreateClient;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvForms;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvInventories;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneSelected;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSelectClient;

  @NonNull
  public final TextView tvSelectTeam;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoSelected;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final ConstraintLayout vBranch;

  @NonNull
  public final ConstraintLayout vClient;

  @NonNull
  public final ConstraintLayout viewStepOne;

  @NonNull
  public final ScrollView viewStepTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument except the
   * root for null; the constructor itself checks nothing. Argument order must match the call in
   * bind exactly, because many parameters share a type and a swapped pair would still compile.
   */
  private NewTaskFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull FragmentContainerView autocompleteFragment, @NonNull Button bAcceptOne,
      @NonNull Button bCreateTask, @NonNull CheckBox cbBranch, @NonNull CheckBox cbClient,
      @NonNull ChipGroup chipGroup, @NonNull TextView client,
      @NonNull ConstraintLayout constraintOne, @NonNull CardView cvAssets,
      @NonNull CardView cvCalendar, @NonNull CardView cvDescription, @NonNull CardView cvFolio,
      @NonNull CardView cvForms, @NonNull CardView cvInventories, @NonNull CardView cvLocation,
      @NonNull CardView cvTags, @NonNull CardView cvTime, @NonNull View dateTarget,
      @NonNull EditText etDescriptionInner, @NonNull EditText etFolio, @NonNull EditText etTags,
      @NonNull ImageView imageView, @NonNull ImageView ivAddForm, @NonNull ImageView ivAddTag,
      @NonNull ImageView ivBack, @NonNull ImageView ivStep, @NonNull ImageView ivSteps,
      @NonNull MotionLayout layoutMot, @NonNull ConstraintLayout layoutSpinner,
      @NonNull ConstraintLayout layoutSpinnerTaskType,
      @NonNull ConstraintLayout layoutSpinnerTeam, @NonNull Guideline left,
      @NonNull LoadingLayoutBinding loadingLayout, @NonNull FragmentContainerView mapViewTask,
      @NonNull Guideline right, @NonNull SeekBar sbPriority, @NonNull ScrollView scrollOne,
      @NonNull ChipGroup selectedAssets, @NonNull ChipGroup selectedForms,
      @NonNull ChipGroup selectedInventories, @NonNull TextView spinner,
      @NonNull TextView spinnerAsset, @NonNull Spinner spinnerForm,
      @NonNull TextView spinnerInventory, @NonNull Spinner spinnerTeam,
      @NonNull Spinner spinnerType, @NonNull TextView textView, @NonNull View timeTarget,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAssets, @NonNull TextView tvBranch,
      @NonNull TextView tvCancel2, @NonNull TextView tvCancelReschedule,
      @NonNull TextView tvCreateBranch, @NonNull TextView tvCreateClient, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvFolio, @NonNull TextView tvForms,
      @NonNull TextView tvHigh, @NonNull TextView tvInventories,
      @NonNull TextView tvLocationText, @NonNull TextView tvLow, @NonNull TextView tvMedium,
      @NonNull TextView tvOne, @NonNull TextView tvOneSelected, @NonNull TextView tvPriority,
      @NonNull TextView tvSchedule, @NonNull TextView tvSelectClient,
      @NonNull TextView tvSelectTeam, @NonNull TextView tvTags, @NonNull TextView tvTime,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTwo, @NonNull TextView tvTwoSelected,
      @NonNull TextView tvType, @NonNull TextView tvWelcome, @NonNull ConstraintLayout vBranch,
      @NonNull ConstraintLayout vClient, @NonNull ConstraintLayout viewStepOne,
      @NonNull ScrollView viewStepTwo) {
    // Every assignment is a plain reference copy, so the fields point into the live hierarchy
    // under rootView.
    this.rootView = rootView;
    this.autocompleteFragment = autocompleteFragment;
    this.bAcceptOne = bAcceptOne;
    this.bCreateTask = bCreateTask;
    this.cbBranch = cbBranch;
    this.cbClient = cbClient;
    this.chipGroup = chipGroup;
    this.client = client;
    this.constraintOne = constraintOne;
    this.cvAssets = cvAssets;
    this.cvCalendar = cvCalendar;
    this.cvDescription = cvDescription;
    this.cvFolio = cvFolio;
    this.cvForms = cvForms;
    this.cvInventories = cvInventories;
    this.cvLocation = cvLocation;
    this.cvTags = cvTags;
    this.cvTime = cvTime;
    this.dateTarget = dateTarget;
    this.etDescriptionInner = etDescriptionInner;
    this.etFolio = etFolio;
    this.etTags = etTags;
    this.imageView = imageView;
    this.ivAddForm = ivAddForm;
    this.ivAddTag = ivAddTag;
    this.ivBack = ivBack;
    this.ivStep = ivStep;
    this.ivSteps = ivSteps;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.layoutMot = layoutMot;
    this.layoutSpinner = layoutSpinner;
    this.layoutSpinnerTaskType = layoutSpinnerTaskType;
    this.layoutSpinnerTeam = layoutSpinnerTeam;
    this.left = left;
    // Stores the nested binding built in bind, not the raw included view.
    this.loadingLayout = loadingLayout;
    this.mapViewTask = mapViewTask;
    this.right = right;
    this.sbPriority = sbPriority;
    this.scrollOne = scrollOne;
    this.selectedAssets = selectedAssets;
    this.selectedForms = selectedForms;
    this.selectedInventories = selectedInventories;
    this.spinner = spinner;
    this.spinnerAsset = spinnerAsset;
    this.spinnerForm = spinnerForm;
    this.spinnerInventory = spinnerInventory;
    this.spinnerTeam = spinnerTeam;
    this.spinnerType = spinnerType;
    this.textView = textView;
    this.timeTarget = timeTarget;
    this.toolbar = toolbar;
    this.tvAssets = tvAssets;
    this.tvBranch = tvBranch;
    this.tvCancel2 = tvCancel2;
    this.tvCancelReschedule = tvCancelReschedule;
    this.tvCreateBranch = tvCreateBranch;
    this.tvCreateClient = tvCreateClient;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFolio = tvFolio;
    this.tvForms = tvForms;
    this.tvHigh = tvHigh;
    this.tvInventories = tvInventories;
    this.tvLocationText = tvLocationText;
    this.tvLow = tvLow;
    this.tvMedium = tvMedium;
    this.tvOne = tvOne;
    this.tvOneSelected = tvOneSelected;
    this.tvPriority = tvPriority;
    this.tvSchedule = tvSchedule;
    this.tvSelectClient = tvSelectClient;
    this.tvSelectTeam = tvSelectTeam;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTwo = tvTwo;
    this.tvTwoSelected = tvTwoSelected;
    this.tvType = tvType;
    this.tvWelcome = tvWelcome;
    this.vBranch = vBranch;
    this.vClient = vClient;
    this.viewStepOne = viewStepOne;
    this.viewStepTwo = viewStepTwo;
  }

  /**
   * Returns MotionLayout, a narrower type than the View that ViewBinding.getRoot declares, so
   * callers need no cast to use MotionLayout methods.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is available: inflates without a parent and without attaching.
   */
  @NonNull
  public static NewTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters from the root's XML attributes,
    // so a caller that later adds the root to a container sets its size there.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static NewTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attaching is requested, because inflate
    // with true would return the parent instead of the new root, and bind needs the new root.
    // Passing parent still lets the root's layout parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.new_task_fragment, parent, false);
    // Attaching is done by hand after inflation so that the view handed to bind stays the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing, bind throws here, and by then the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Use this when the hierarchy already exists, such as a root inflated by the caller. rootView
   * must be a MotionLayout that holds every id listed below, or the call throws.
   */
  @NonNull
  public static NewTaskFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out of it and falls through to the throw at the
    // end, while the only normal exit is the return of the finished binding.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was not
      // found. The order of lookups decides which id is reported when several are absent; with
      // cb_branch and v_client both missing, the message names cb_branch.
      id = R.id.autocomplete_fragment;
      FragmentContainerView autocompleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteFragment == null) {
        break missingId;
      }

      id = R.id.b_accept_one;
      Button bAcceptOne = ViewBindings.findChildViewById(rootView, id);
      if (bAcceptOne == null) {
        break missingId;
      }

      id = R.id.b_create_task;
      Button bCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (bCreateTask == null) {
        break missingId;
      }

      id = R.id.cb_branch;
      CheckBox cbBranch = ViewBindings.findChildViewById(rootView, id);
      if (cbBranch == null) {
        break missingId;
      }

      id = R.id.cb_client;
      CheckBox cbClient = ViewBindings.findChildViewById(rootView, id);
      if (cbClient == null) {
        break missingId;
      }

      id = com.google.android.material.R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.client;
      TextView client = ViewBindings.findChildViewById(rootView, id);
      if (client == null) {
        break missingId;
      }

      id = R.id.constraint_one;
      ConstraintLayout constraintOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintOne == null) {
        break missingId;
      }

      id = R.id.cv_assets;
      CardView cvAssets = ViewBindings.findChildViewById(rootView, id);
      if (cvAssets == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.cv_description;
      CardView cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.cv_folio;
      CardView cvFolio = ViewBindings.findChildViewById(rootView, id);
      if (cvFolio == null) {
        break missingId;
      }

      id = R.id.cv_forms;
      CardView cvForms = ViewBindings.findChildViewById(rootView, id);
      if (cvForms == null) {
        break missingId;
      }

      id = R.id.cv_inventories;
      CardView cvInventories = ViewBindings.findChildViewById(rootView, id);
      if (cvInventories == null) {
        break missingId;
      }

      id = R.id.cv_location;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cv_tags;
      CardView cvTags = ViewBindings.findChildViewById(rootView, id);
      if (cvTags == null) {
        break missingId;
      }

      id = R.id.cv_time;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.date_target;
      View dateTarget = ViewBindings.findChildViewById(rootView, id);
      if (dateTarget == null) {
        break missingId;
      }

      id = R.id.et_description_inner;
      EditText etDescriptionInner = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptionInner == null) {
        break missingId;
      }

      id = R.id.et_folio;
      EditText etFolio = ViewBindings.findChildViewById(rootView, id);
      if (etFolio == null) {
        break missingId;
      }

      id = R.id.et_tags;
      EditText etTags = ViewBindings.findChildViewById(rootView, id);
      if (etTags == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_add_form;
      ImageView ivAddForm = ViewBindings.findChildViewById(rootView, id);
      if (ivAddForm == null) {
        break missingId;
      }

      id = R.id.iv_add_tag;
      ImageView ivAddTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.iv_back;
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

      // The root is not searched for; it is cast directly. The lookups above run first, so a root
      // that is not a MotionLayout passes them and then throws ClassCastException here.
      MotionLayout layoutMot = (MotionLayout) rootView;

      id = R.id.layout_spinner;
      ConstraintLayout layoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinner == null) {
        break missingId;
      }

      id = R.id.layout_spinner_task_type;
      ConstraintLayout layoutSpinnerTaskType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerTaskType == null) {
        break missingId;
      }

      id = R.id.layout_spinner_team;
      ConstraintLayout layoutSpinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerTeam == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // The included layout's root is found by id like any other child and must be non-null before
      // it is wrapped.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wrapping it in LoadingLayoutBinding runs that binding's own lookups on the included view,
      // so the field exposes the included layout's children rather than a bare View.
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.map_view_task;
      FragmentContainerView mapViewTask = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTask == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.sb_priority;
      SeekBar sbPriority = ViewBindings.findChildViewById(rootView, id);
      if (sbPriority == null) {
        break missingId;
      }

      id = R.id.scroll_one;
      ScrollView scrollOne = ViewBindings.findChildViewById(rootView, id);
      if (scrollOne == null) {
        break missingId;
      }

      id = R.id.selected_assets;
      ChipGroup selectedAssets = ViewBindings.findChildViewById(rootView, id);
      if (selectedAssets == null) {
        break missingId;
      }

      id = R.id.selected_forms;
      ChipGroup selectedForms = ViewBindings.findChildViewById(rootView, id);
      if (selectedForms == null) {
        break missingId;
      }

      id = R.id.selected_inventories;
      ChipGroup selectedInventories = ViewBindings.findChildViewById(rootView, id);
      if (selectedInventories == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the assignment, as with every lookup here, so
      // a view of an unrelated class under this id would throw ClassCastException at this line
      // rather than break to the missing-id path.
      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_asset;
      TextView spinnerAsset = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAsset == null) {
        break missingId;
      }

      id = R.id.spinner_form;
      Spinner spinnerForm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForm == null) {
        break missingId;
      }

      id = R.id.spinner_inventory;
      TextView spinnerInventory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInventory == null) {
        break missingId;
      }

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_cancel2;
      TextView tvCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reschedule;
      TextView tvCancelReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReschedule == null) {
        break missingId;
      }

      id = R.id.tv_create_branch;
      TextView tvCreateBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBranch == null) {
        break missingId;
      }

      id = R.id.tv_create_client;
      TextView tvCreateClient = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateClient == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFolio;
      TextView tvFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvFolio == null) {
        break missingId;
      }

      id = R.id.tv_forms;
      TextView tvForms = ViewBindings.findChildViewById(rootView, id);
      if (tvForms == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_inventories;
      TextView tvInventories = ViewBindings.findChildViewById(rootView, id);
      if (tvInventories == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      TextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_medium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_selected;
      TextView tvOneSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvOneSelected == null) {
        break missingId;
      }

      id = R.id.tvPriority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_select_client;
      TextView tvSelectClient = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClient == null) {
        break missingId;
      }

      id = R.id.tv_select_team;
      TextView tvSelectTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTeam == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_selected;
      TextView tvTwoSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoSelected == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.v_branch;
      ConstraintLayout vBranch = ViewBindings.findChildViewById(rootView, id);
      if (vBranch == null) {
        break missingId;
      }

      id = R.id.v_client;
      ConstraintLayout vClient = ViewBindings.findChildViewById(rootView, id);
      if (vClient == null) {
        break missingId;
      }

      id = R.id.view_step_one;
      ConstraintLayout viewStepOne = ViewBindings.findChildViewById(rootView, id);
      if (viewStepOne == null) {
        break missingId;
      }

      id = R.id.view_step_two;
      ScrollView viewStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewStepTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, the same object goes in as layoutMot, and binding_loadingLayout replaces the
      // included view.
      return new NewTaskFragmentBinding((MotionLayout) rootView, autocompleteFragment, bAcceptOne,
          bCreateTask, cbBranch, cbClient, chipGroup, client, constraintOne, cvAssets, cvCalendar,
          cvDescription, cvFolio, cvForms, cvInventories, cvLocation, cvTags, cvTime, dateTarget,
          etDescriptionInner, etFolio, etTags, imageView, ivAddForm, ivAddTag, ivBack, ivStep,
          ivSteps, layoutMot, layoutSpinner, layoutSpinnerTaskType, layoutSpinnerTeam, left,
          binding_loadingLayout, mapViewTask, right, sbPriority, scrollOne, selectedAssets,
          selectedForms, selectedInventories, spinner, spinnerAsset, spinnerForm, spinnerInventory,
          spinnerTeam, spinnerType, textView, timeTarget, toolbar, tvAssets, tvBranch, tvCancel2,
          tvCancelReschedule, tvCreateBranch, tvCreateClient, tvDate, tvDescription, tvFolio,
          tvForms, tvHigh, tvInventories, tvLocationText, tvLow, tvMedium, tvOne, tvOneSelected,
          tvPriority, tvSchedule, tvSelectClient, tvSelectTeam, tvTags, tvTime, tvToolbarTitle,
          tvTwo, tvTwoSelected, tvType, tvWelcome, vBranch, vClient, viewStepOne, viewStepTwo);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name of the
    // form package:id/entry; a missing tv_date gives a name ending in id/tv_date. This local can
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding whose every field is
    // non-null or no binding at all; the message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
