/*
 * Binds the task_detail_fragment layout to typed fields, so callers can reach each view without
 * doing their own lookups. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up every required descendant by id in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name. On success bind passes all the views to the
 * private constructor, which stores them in final fields; the instance holds no other state. The
 * progress dialog and the toolbar are each wrapped in their own binding class before being stored.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import smartservice.mx.fielderagent.R;

/**
 * Instances can only come from bind, because the constructor is private. getRoot meets the
 * ViewBinding contract by returning the root ConstraintLayout.
 */
public final class TaskDetailFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind also stores this same object in
   * mainLayout, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAcceptTask;

  @NonNull
  public final Button bStar;

  @NonNull
  public final Button bStartWay;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageButton ibAttachment;

  @NonNull
  public final ImageButton ibNewAssets;

  @NonNull
  public final ImageButton ibTaskDetailCreateSubtask;

  @NonNull
  public final ImageView imLine;

  @NonNull
  public final ImageView ivAddLink;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ConstraintLayout layoutConstrain;

  @NonNull
  public final LinearLayout linksContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field, because findChildViewById
   * searches only descendants and would not match the root's own id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView mapView;

  /**
   * Holds the binding of the included dialog layout, not the View found under progress_dialog.
   */
  @NonNull
  public final DialogProgressBinding progressDialog;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Like progressDialog, this holds a nested binding built from the View found under the toolbar
   * id, not the View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranch3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionText;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFileServiceText;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdFielder2;

  @NonNull
  public final TextView tvOffdutyReminder;

  @NonNull
  public final TextView tvOfflineReminderMain;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvPriorityText;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvScheduleEndDate;

  @NonNull
  public final TextView tvScheduleStartDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTextBranch3;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The constructor copies each reference into the field of the same name.
   */
  private TaskDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAcceptTask,
      @NonNull Button bStar, @NonNull Button bStartWay, @NonNull ChipGroup chipGroup,
      @NonNull ConstraintLayout groupLayout, @NonNull Guideline guideline6,
      @NonNull Guideline guideline9, @NonNull ImageButton ibAttachment,
      @NonNull ImageButton ibNewAssets, @NonNull ImageButton ibTaskDetailCreateSubtask,
      @NonNull ImageView imLine, @NonNull ImageView ivAddLink, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivArrowUp, @NonNull ConstraintLayout layoutConstrain,
      @NonNull LinearLayout linksContainer, @NonNull ConstraintLayout mainLayout,
      @NonNull FragmentContainerView mapView, @NonNull DialogProgressBinding progressDialog,
      @NonNull ScrollView scrollView, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBranch3, @NonNull TextView tvCancel,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionText,
      @NonNull TextView tvEndDate, @NonNull TextView tvFileServiceText, @NonNull TextView tvFolio,
      @NonNull TextView tvId, @NonNull TextView tvIdFielder2, @NonNull TextView tvOffdutyReminder,
      @NonNull TextView tvOfflineReminderMain, @NonNull TextView tvPriority,
      @NonNull TextView tvPriorityText, @NonNull TextView tvReject, @NonNull TextView tvSchedule,
      @NonNull TextView tvScheduleEndDate, @NonNull TextView tvScheduleStartDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus, @NonNull TextView tvTags,
      @NonNull TextView tvTextBranch3, @NonNull TextView tvType, @NonNull View view2) {
    this.rootView = rootView;
    this.bAcceptTask = bAcceptTask;
    this.bStar = bStar;
    this.bStartWay = bStartWay;
    this.chipGroup = chipGroup;
    this.groupLayout = groupLayout;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.ibAttachment = ibAttachment;
    this.ibNewAssets = ibNewAssets;
    this.ibTaskDetailCreateSubtask = ibTaskDetailCreateSubtask;
    this.imLine = imLine;
    this.ivAddLink = ivAddLink;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.layoutConstrain = layoutConstrain;
    this.linksContainer = linksContainer;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.progressDialog = progressDialog;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBranch3 = tvBranch3;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvDescriptionText = tvDescriptionText;
    this.tvEndDate = tvEndDate;
    this.tvFileServiceText = tvFileServiceText;
    this.tvFolio = tvFolio;
    this.tvId = tvId;
    this.tvIdFielder2 = tvIdFielder2;
    this.tvOffdutyReminder = tvOffdutyReminder;
    this.tvOfflineReminderMain = tvOfflineReminderMain;
    this.tvPriority = tvPriority;
    this.tvPriorityText = tvPriorityText;
    this.tvReject = tvReject;
    this.tvSchedule = tvSchedule;
    this.tvScheduleEndDate = tvScheduleEndDate;
    this.tvScheduleStartDate = tvScheduleStartDate;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTextBranch3 = tvTextBranch3;
    this.tvType = tvType;
    this.view2 = view2;
  }

  /**
   * Returns the same root view that bind was given, never a new one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced. The root gets no layout params from a container, and the caller must add
    // getRoot to a container itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent is dereferenced and must not be null.
   */
  @NonNull
  public static TaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from that
    // parent while returning the root itself rather than the parent. bind needs the root, which is
    // why attachment is done separately below.
    View root = inflater.inflate(R.layout.task_detail_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the view handed to bind is the layout root whether or not
      // it gets attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first required view that cannot be found ends the lookups and raises
   * NullPointerException, so views later in the sequence are never checked. Lookups follow the
   * order of the field names. For example, a layout lacking both tv_cancel and tv_type reports
   * only tv_cancel.
   */
  @NonNull
  public static TaskDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labelled block: each break jumps past the return to the error path below, with id still
    // holding the id of the lookup that failed. The block never falls through normally, because it
    // ends in a return.
    missingId: {
      id = R.id.b_accept_task;
      // findChildViewById searches the root's descendants, not the root, and returns null when no
      // view has this id. Its result is cast only at this assignment, so a view of another class
      // under this id raises ClassCastException rather than the missing-view error.
      Button bAcceptTask = ViewBindings.findChildViewById(rootView, id);
      if (bAcceptTask == null) {
        break missingId;
      }

      id = R.id.b_star;
      Button bStar = ViewBindings.findChildViewById(rootView, id);
      if (bStar == null) {
        break missingId;
      }

      id = R.id.b_start_way;
      Button bStartWay = ViewBindings.findChildViewById(rootView, id);
      if (bStartWay == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.group_layout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ib_attachment;
      ImageButton ibAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ibAttachment == null) {
        break missingId;
      }

      id = R.id.ib_new_assets;
      ImageButton ibNewAssets = ViewBindings.findChildViewById(rootView, id);
      if (ibNewAssets == null) {
        break missingId;
      }

      id = R.id.ib_task_detail_create_subtask;
      ImageButton ibTaskDetailCreateSubtask = ViewBindings.findChildViewById(rootView, id);
      if (ibTaskDetailCreateSubtask == null) {
        break missingId;
      }

      id = R.id.imLine;
      ImageView imLine = ViewBindings.findChildViewById(rootView, id);
      if (imLine == null) {
        break missingId;
      }

      id = R.id.iv_add_link;
      ImageView ivAddLink = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLink == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.layout_constrain;
      ConstraintLayout layoutConstrain = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstrain == null) {
        break missingId;
      }

      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      // A cast instead of a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after every earlier lookup has succeeded.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.map_view;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      // Looked up as a plain View, because it is handed to the nested binding's bind rather than
      // stored directly.
      View progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }
      // The nested bind receives only the included view, so it works on that subtree rather than
      // on the whole fragment layout.
      DialogProgressBinding binding_progressDialog = DialogProgressBinding.bind(progressDialog);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as the progress dialog: the View found here is wrapped in a nested binding
      // before being stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch3;
      TextView tvBranch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_text;
      TextView tvDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_fileService_text;
      TextView tvFileServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvFileServiceText == null) {
        break missingId;
      }

      id = R.id.tv_folio;
      TextView tvFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvFolio == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_fielder2;
      TextView tvIdFielder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFielder2 == null) {
        break missingId;
      }

      id = R.id.tv_offduty_reminder;
      TextView tvOffdutyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvOffdutyReminder == null) {
        break missingId;
      }

      id = R.id.tv_offline_reminder_main;
      TextView tvOfflineReminderMain = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineReminderMain == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_priority_text;
      TextView tvPriorityText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriorityText == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_schedule_end_date;
      TextView tvScheduleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleEndDate == null) {
        break missingId;
      }

      id = R.id.tv_schedule_start_date;
      TextView tvScheduleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_text_branch3;
      TextView tvTextBranch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBranch3 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field; it is
      // the same object already held by mainLayout.
      return new TaskDetailFragmentBinding((ConstraintLayout) rootView, bAcceptTask, bStar,
          bStartWay, chipGroup, groupLayout, guideline6, guideline9, ibAttachment, ibNewAssets,
          ibTaskDetailCreateSubtask, imLine, ivAddLink, ivArrowDown, ivArrowUp, layoutConstrain,
          linksContainer, mainLayout, mapView, binding_progressDialog, scrollView,
          binding_toolbar, tvAddress, tvBranch3, tvCancel, tvDescription, tvDescriptionText,
          tvEndDate, tvFileServiceText, tvFolio, tvId, tvIdFielder2, tvOffdutyReminder,
          tvOfflineReminderMain, tvPriority, tvPriorityText, tvReject, tvSchedule,
          tvScheduleEndDate, tvScheduleStartDate, tvStartDate, tvStatus, tvTags, tvTextBranch3,
          tvType, view2);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // name of the form <package>:id/<entry>; for R.id.tv_cancel, the message ends with
    // :id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the raw integer id, so the absent
    // view can be identified directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
