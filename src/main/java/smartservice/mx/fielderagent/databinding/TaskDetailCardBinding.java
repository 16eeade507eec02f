/*
 * Binds the views of the task detail card layout to typed fields, so callers reach each widget
 * directly instead of searching by id themselves. Creation runs through inflate, which builds the
 * layout and can add it to a parent, and then bind, which finds each required child by id and
 * passes them all to the private constructor. bind stops at the first id it cannot find and throws
 * a NullPointerException naming that resource, so a binding is only returned when every lookup
 * succeeded. The root ConstraintLayout is both what getRoot returns and the layoutTask field.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import smartservice.mx.fielderagent.R;

/**
 * Holds no state beyond the view references set once in the constructor, so one instance stays
 * tied to the single inflated view tree it was bound from.
 */
public final class TaskDetailCardBinding implements ViewBinding {
  /**
   * The outermost view of the card; getRoot returns it, and layoutTask refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bArrive;

  @NonNull
  public final Button bCancelExecution;

  @NonNull
  public final Button bFinish;

  @NonNull
  public final Button bStart;

  /**
   * Its id is taken from the Material library's resource class rather than the app's own R, so the
   * layout has to declare its chip group with that id for bind to find it.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View click;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageButton ibAttachment;

  @NonNull
  public final ImageButton ibCreateSubtask;

  @NonNull
  public final ImageButton ibEmergency;

  @NonNull
  public final ImageButton ibNewAssets;

  @NonNull
  public final ImageButton ibRescheduleTask;

  @NonNull
  public final ImageView imLine;

  @NonNull
  public final ImageView ivAddLink;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivDirections;

  @NonNull
  public final ImageView ivEditTaskType;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final ConstraintLayout layoutAttachment;

  @NonNull
  public final ConstraintLayout layoutButtons;

  /**
   * Unlike the other fields, this one is not found by id but is the root itself, cast to
   * ConstraintLayout inside bind.
   */
  @NonNull
  public final ConstraintLayout layoutTask;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final ScrollView scrollTaskDetail;

  @NonNull
  public final TextView tvActiveEndDate;

  @NonNull
  public final TextView tvActiveScheduleEndDate;

  @NonNull
  public final TextView tvActiveScheduleStartDate;

  @NonNull
  public final TextView tvActiveStartDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranch4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionText;

  @NonNull
  public final TextView tvFileServiceText;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdFielder;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvPriorityText;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTextBranch4;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to obtain an instance; it only stores the references and does
   * no lookup or validation, relying on bind having checked each one for null first.
   */
  private TaskDetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button bArrive,
      @NonNull Button bCancelExecution, @NonNull Button bFinish, @NonNull Button bStart,
      @NonNull ChipGroup chipGroup, @NonNull View click, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvComment, @NonNull EditText etComment, @NonNull Guideline guideline6,
      @NonNull Guideline guideline9, @NonNull ImageButton ibAttachment,
      @NonNull ImageButton ibCreateSubtask, @NonNull ImageButton ibEmergency,
      @NonNull ImageButton ibNewAssets, @NonNull ImageButton ibRescheduleTask,
      @NonNull ImageView imLine, @NonNull ImageView ivAddLink, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivArrowUp, @NonNull ImageView ivDirections,
      @NonNull ImageView ivEditTaskType, @NonNull ImageView ivSendComment,
      @NonNull ConstraintLayout layoutAttachment, @NonNull ConstraintLayout layoutButtons,
      @NonNull ConstraintLayout layoutTask, @NonNull LinearLayout linksContainer,
      @NonNull ScrollView scrollTaskDetail, @NonNull TextView tvActiveEndDate,
      @NonNull TextView tvActiveScheduleEndDate, @NonNull TextView tvActiveScheduleStartDate,
      @NonNull TextView tvActiveStartDate, @NonNull TextView tvAddress, @NonNull TextView tvBranch4,
      @NonNull TextView tvCancel, @NonNull TextView tvComment, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionText, @NonNull TextView tvFileServiceText,
      @NonNull TextView tvFolio, @NonNull TextView tvId, @NonNull TextView tvIdFielder,
      @NonNull TextView tvPriority, @NonNull TextView tvPriorityText, @NonNull TextView tvSchedule,
      @NonNull TextView tvStatus, @NonNull TextView tvTags, @NonNull TextView tvTextBranch4,
      @NonNull TextView tvType, @NonNull View view2) {
    this.rootView = rootView;
    this.bArrive = bArrive;
    this.bCancelExecution = bCancelExecution;
    this.bFinish = bFinish;
    this.bStart = bStart;
    this.chipGroup = chipGroup;
    this.click = click;
    this.constraintLayout = constraintLayout;
    this.cvComment = cvComment;
    this.etComment = etComment;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.ibAttachment = ibAttachment;
    this.ibCreateSubtask = ibCreateSubtask;
    this.ibEmergency = ibEmergency;
    this.ibNewAssets = ibNewAssets;
    this.ibRescheduleTask = ibRescheduleTask;
    this.imLine = imLine;
    this.ivAddLink = ivAddLink;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivDirections = ivDirections;
    this.ivEditTaskType = ivEditTaskType;
    this.ivSendComment = ivSendComment;
    this.layoutAttachment = layoutAttachment;
    this.layoutButtons = layoutButtons;
    this.layoutTask = layoutTask;
    this.linksContainer = linksContainer;
    this.scrollTaskDetail = scrollTaskDetail;
    this.tvActiveEndDate = tvActiveEndDate;
    this.tvActiveScheduleEndDate = tvActiveScheduleEndDate;
    this.tvActiveScheduleStartDate = tvActiveScheduleStartDate;
    this.tvActiveStartDate = tvActiveStartDate;
    this.tvAddress = tvAddress;
    this.tvBranch4 = tvBranch4;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvDescriptionText = tvDescriptionText;
    this.tvFileServiceText = tvFileServiceText;
    this.tvFolio = tvFolio;
    this.tvId = tvId;
    this.tvIdFielder = tvIdFielder;
    this.tvPriority = tvPriority;
    this.tvPriorityText = tvPriorityText;
    this.tvSchedule = tvSchedule;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTextBranch4 = tvTextBranch4;
    this.tvType = tvType;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use the root as
   * a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for building a detached card: with a null parent the inflater has nothing to
   * generate layout parameters from, so the root's own layout_* attributes are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static TaskDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so a non-null parent is
   * required in that case; when it is false, parent is used only to create suitable layout
   * parameters for the root.
   */
  @NonNull
  public static TaskDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because LayoutInflater returns the parent, not the inflated
    // root, when it attaches; inflating detached and adding by hand keeps root pointing at the
    // card's own view so bind receives the right tree.
    View root = inflater.inflate(R.layout.task_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so a card created through inflate is checked the same
    // way as a view tree supplied from elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere, such as a list item or a tree from a custom inflater,
   * as long as it is a ConstraintLayout containing every required id. Lookups run in a fixed order
   * and end at the first failure, so later ids are never checked once one is missing.
   */
  @NonNull
  public static TaskDetailCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labeled block rather than nested ifs: any break jumps past the return to the throw below,
    // with id still holding the id that failed. Only reaching the end of the block returns a
    // binding.
    missingId: {
      id = R.id.b_arrive;
      Button bArrive = ViewBindings.findChildViewById(rootView, id);
      if (bArrive == null) {
        break missingId;
      }

      id = R.id.b_cancel_execution;
      Button bCancelExecution = ViewBindings.findChildViewById(rootView, id);
      if (bCancelExecution == null) {
        break missingId;
      }

      id = R.id.b_finish;
      Button bFinish = ViewBindings.findChildViewById(rootView, id);
      if (bFinish == null) {
        break missingId;
      }

      id = R.id.b_start;
      Button bStart = ViewBindings.findChildViewById(rootView, id);
      if (bStart == null) {
        break missingId;
      }

      // Same pattern as the other lookups, but the id resolves through the Material library's
      // resource class.
      id = com.google.android.material.R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cv_comment;
      CardView cvComment = ViewBindings.findChildViewById(rootView, id);
      if (cvComment == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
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

      id = R.id.ib_create_subtask;
      ImageButton ibCreateSubtask = ViewBindings.findChildViewById(rootView, id);
      if (ibCreateSubtask == null) {
        break missingId;
      }

      id = R.id.ib_emergency;
      ImageButton ibEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ibEmergency == null) {
        break missingId;
      }

      id = R.id.ib_new_assets;
      ImageButton ibNewAssets = ViewBindings.findChildViewById(rootView, id);
      if (ibNewAssets == null) {
        break missingId;
      }

      id = R.id.ib_reschedule_task;
      ImageButton ibRescheduleTask = ViewBindings.findChildViewById(rootView, id);
      if (ibRescheduleTask == null) {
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

      id = R.id.iv_directions;
      ImageView ivDirections = ViewBindings.findChildViewById(rootView, id);
      if (ivDirections == null) {
        break missingId;
      }

      id = R.id.iv_edit_task_type;
      ImageView ivEditTaskType = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTaskType == null) {
        break missingId;
      }

      id = R.id.iv_send_comment;
      ImageView ivSendComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSendComment == null) {
        break missingId;
      }

      id = R.id.layout_attachment;
      ConstraintLayout layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is not updated: the root is used directly. If the
      // tree passed in is not a ConstraintLayout, this cast throws ClassCastException rather than
      // the missing-id exception.
      ConstraintLayout layoutTask = (ConstraintLayout) rootView;

      // The lookup order follows the order of the fields, not the view hierarchy, so which id is
      // reported depends on this sequence when several are missing. For example, if both
      // links_container and tv_folio were absent, only links_container would be named.
      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.scroll_task_detail;
      ScrollView scrollTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollTaskDetail == null) {
        break missingId;
      }

      id = R.id.tv_active_end_date;
      TextView tvActiveEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveEndDate == null) {
        break missingId;
      }

      id = R.id.tv_active_schedule_end_date;
      TextView tvActiveScheduleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveScheduleEndDate == null) {
        break missingId;
      }

      id = R.id.tv_active_schedule_start_date;
      TextView tvActiveScheduleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveScheduleStartDate == null) {
        break missingId;
      }

      id = R.id.tv_active_start_date;
      TextView tvActiveStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStartDate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch4;
      TextView tvBranch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tv_id_fielder;
      TextView tvIdFielder = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFielder == null) {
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

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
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

      id = R.id.tv_text_branch4;
      TextView tvTextBranch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBranch4 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup; once it passes, every reference handed to the constructor has been confirmed
      // non-null or is the root itself.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutTask, so both fields point to
      // the same ConstraintLayout.
      return new TaskDetailCardBinding((ConstraintLayout) rootView, bArrive, bCancelExecution,
          bFinish, bStart, chipGroup, click, constraintLayout, cvComment, etComment, guideline6,
          guideline9, ibAttachment, ibCreateSubtask, ibEmergency, ibNewAssets, ibRescheduleTask,
          imLine, ivAddLink, ivArrowDown, ivArrowUp, ivDirections, ivEditTaskType, ivSendComment,
          layoutAttachment, layoutButtons, layoutTask, linksContainer, scrollTaskDetail,
          tvActiveEndDate, tvActiveScheduleEndDate, tvActiveScheduleStartDate, tvActiveStartDate,
          tvAddress, tvBranch4, tvCancel, tvComment, tvDescription, tvDescriptionText,
          tvFileServiceText, tvFolio, tvId, tvIdFielder, tvPriority, tvPriorityText, tvSchedule,
          tvStatus, tvTags, tvTextBranch4, tvType, view2);
    }
    // Reached only by a break, so id is the first required id that could not be found.
    // getResourceName returns the full package:type/entry form; for example, a missing tv_folio
    // produces "<package>:id/tv_folio", which is clearer than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the binding promises non-null fields; the message
    // names the resource so the mismatch between layout and binding can be traced without a
    // debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
