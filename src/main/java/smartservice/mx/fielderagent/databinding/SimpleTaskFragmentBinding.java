/*
 * Wraps the simple_task_fragment layout so a screen can reach its buttons, texts, guidelines and
 * containers through typed public fields instead of its own id lookups. inflate builds the view
 * tree, and bind looks up every required child id in a fixed order. Only when every lookup
 * succeeds does bind call the private constructor, which stores the views. bind can also be called
 * on its own for a tree inflated elsewhere. If any single id is absent, no instance is built and
 * bind throws a NullPointerException naming that id. Once built, the object holds only final
 * references and never changes.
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

public final class SimpleTaskFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It stays private and is handed out only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind creates an instance
   * only after each lookup has returned a non-null view, so none of these fields is ever null.
   */
  @NonNull
  public final Button bFinish;

  @NonNull
  public final Button bTakeTask;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Typed as plain View, so the element with id click may be of any view class; bind checks only
   * that it exists.
   */
  @NonNull
  public final View click;

  /**
   * Found by searching among rootView's children, so it is a view nested inside the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvComment;

  @NonNull
  public final EditText etComment;

  /**
   * The guidelines only position other views, but they are still required: bind throws if any one
   * of them is missing from the layout.
   */
  @NonNull
  public final Guideline guideToolbar5;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageButton ibAttachment;

  @NonNull
  public final ImageButton ibEmergency;

  @NonNull
  public final ImageButton ibNewAssets2;

  @NonNull
  public final ImageView imLine;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivAddLink;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivMenu5;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final ConstraintLayout layoutAttachment;

  @NonNull
  public final LinearLayout linksContainer;

  /**
   * Holds the binding object of the included layout, not a view. Its inner views are reached
   * through this object's own fields, and its root is the view with id progress_dialog.
   */
  @NonNull
  public final DialogProgressBinding progressDialog;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescriprionText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExecutionDate;

  @NonNull
  public final TextView tvFileServiceText;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIdFielder4;

  @NonNull
  public final TextView tvIdTask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameGroup;

  @NonNull
  public final TextView tvOccupiedReminder;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvPriorityText;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusRoute;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvType;

  /**
   * Plain View fields like this one are checked only for presence, never for class.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind. The argument order in bind must match this
   * parameter list exactly: many neighbouring parameters share a type, so a swapped pair would
   * still compile and silently bind the wrong views.
   */
  private SimpleTaskFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bFinish,
      @NonNull Button bTakeTask, @NonNull ChipGroup chipGroup, @NonNull View click,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvComment,
      @NonNull EditText etComment, @NonNull Guideline guideToolbar5, @NonNull Guideline guideline10,
      @NonNull Guideline guideline6, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageButton ibAttachment, @NonNull ImageButton ibEmergency,
      @NonNull ImageButton ibNewAssets2, @NonNull ImageView imLine, @NonNull ImageView imageView8,
      @NonNull ImageView ivAddLink, @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowUp,
      @NonNull ImageView ivMenu5, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSendComment, @NonNull ConstraintLayout layoutAttachment,
      @NonNull LinearLayout linksContainer, @NonNull DialogProgressBinding progressDialog,
      @NonNull ScrollView scrollView3, @NonNull TextView tvCancel, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvDescriprionText,
      @NonNull TextView tvDescription, @NonNull TextView tvExecutionDate,
      @NonNull TextView tvFileServiceText, @NonNull TextView tvFolio, @NonNull TextView tvGroupName,
      @NonNull TextView tvIdFielder4, @NonNull TextView tvIdTask, @NonNull TextView tvName,
      @NonNull TextView tvNameGroup, @NonNull TextView tvOccupiedReminder,
      @NonNull TextView tvPriority, @NonNull TextView tvPriorityText,
      @NonNull TextView tvSchedule, @NonNull TextView tvStatus, @NonNull TextView tvStatusRoute,
      @NonNull TextView tvTags, @NonNull TextView tvType, @NonNull View view10, @NonNull View view2,
      @NonNull View view6) {
    this.rootView = rootView;
    this.bFinish = bFinish;
    this.bTakeTask = bTakeTask;
    this.chipGroup = chipGroup;
    this.click = click;
    this.constraintLayout = constraintLayout;
    this.cvComment = cvComment;
    this.etComment = etComment;
    this.guideToolbar5 = guideToolbar5;
    this.guideline10 = guideline10;
    this.guideline6 = guideline6;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ibAttachment = ibAttachment;
    this.ibEmergency = ibEmergency;
    this.ibNewAssets2 = ibNewAssets2;
    this.imLine = imLine;
    this.imageView8 = imageView8;
    this.ivAddLink = ivAddLink;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivMenu5 = ivMenu5;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivSendComment = ivSendComment;
    this.layoutAttachment = layoutAttachment;
    this.linksContainer = linksContainer;
    this.progressDialog = progressDialog;
    this.scrollView3 = scrollView3;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDescriprionText = tvDescriprionText;
    this.tvDescription = tvDescription;
    this.tvExecutionDate = tvExecutionDate;
    this.tvFileServiceText = tvFileServiceText;
    this.tvFolio = tvFolio;
    this.tvGroupName = tvGroupName;
    this.tvIdFielder4 = tvIdFielder4;
    this.tvIdTask = tvIdTask;
    this.tvName = tvName;
    this.tvNameGroup = tvNameGroup;
    this.tvOccupiedReminder = tvOccupiedReminder;
    this.tvPriority = tvPriority;
    this.tvPriorityText = tvPriorityText;
    this.tvSchedule = tvSchedule;
    this.tvStatus = tvStatus;
    this.tvStatusRoute = tvStatusRoute;
    this.tvTags = tvTags;
    this.tvType = tvType;
    this.view10 = view10;
    this.view2 = view2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind as its root, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SimpleTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root
    // element's layout_ attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent. Passing parent still lets that root get layout parameters of the type parent
    // expects.
    View root = inflater.inflate(R.layout.simple_task_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, so callers get the same object either
    // way.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, provided its root is a ConstraintLayout and it
   * contains every required id.
   */
  @NonNull
  public static SimpleTaskFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping all later lookups, and control
    // falls through to the error path with id still set to the failing lookup. The only normal
    // exit is the return at the end of the block. For example, if tv_folio were absent, every
    // lookup up to tv_fileService_text would succeed, id would become R.id.tv_folio, the null
    // check would break, and the message would name tv_folio.
    missingId: {
      id = R.id.b_finish;
      // findChildViewById searches rootView's descendants and returns null instead of throwing
      // when no view has the id. The assignment to Button is a generic cast, so a view of another
      // class under this id would throw ClassCastException rather than reach the null check.
      Button bFinish = ViewBindings.findChildViewById(rootView, id);
      if (bFinish == null) {
        break missingId;
      }

      id = R.id.b_take_task;
      Button bTakeTask = ViewBindings.findChildViewById(rootView, id);
      if (bTakeTask == null) {
        break missingId;
      }

      // This id comes from the Material Components library's R class rather than the app's. The
      // layout must tag its chip group with that library id for the lookup to succeed.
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

      // Searching starts below the root, so even a root carrying this id would not satisfy this
      // lookup.
      id = R.id.constraintLayout;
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

      id = R.id.guide_toolbar5;
      Guideline guideToolbar5 = ViewBindings.findChildViewById(rootView, id);
      if (guideToolbar5 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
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

      id = R.id.ib_emergency;
      ImageButton ibEmergency = ViewBindings.findChildViewById(rootView, id);
      if (ibEmergency == null) {
        break missingId;
      }

      id = R.id.ib_new_assets2;
      ImageButton ibNewAssets2 = ViewBindings.findChildViewById(rootView, id);
      if (ibNewAssets2 == null) {
        break missingId;
      }

      id = R.id.imLine;
      ImageView imLine = ViewBindings.findChildViewById(rootView, id);
      if (imLine == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      id = R.id.iv_menu5;
      ImageView ivMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu5 == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      // Looked up as a plain View because it is the root of an included layout, then wrapped on
      // the next line so its inner views are reachable.
      View progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }
      // This call sits outside the missingId mechanism. Any exception it raises leaves bind
      // directly, and it runs before the remaining lookups, even if a later view turns out to be
      // missing.
      DialogProgressBinding binding_progressDialog = DialogProgressBinding.bind(progressDialog);

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_descriprion_text;
      TextView tvDescriprionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriprionText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_execution_date;
      TextView tvExecutionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionDate == null) {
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

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_id_fielder4;
      TextView tvIdFielder4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFielder4 == null) {
        break missingId;
      }

      id = R.id.tv_id_task;
      TextView tvIdTask = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTask == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_group;
      TextView tvNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGroup == null) {
        break missingId;
      }

      id = R.id.tv_occupied_reminder;
      TextView tvOccupiedReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupiedReminder == null) {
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

      id = R.id.tv_status_route;
      TextView tvStatusRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRoute == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last required lookup; once it passes, the constructor receives every view found above.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException here, after all children
      // were already found.
      return new SimpleTaskFragmentBinding((ConstraintLayout) rootView, bFinish, bTakeTask,
          chipGroup, click, constraintLayout, cvComment, etComment, guideToolbar5, guideline10,
          guideline6, guideline8, guideline9, ibAttachment, ibEmergency, ibNewAssets2, imLine,
          imageView8, ivAddLink, ivArrowDown, ivArrowUp, ivMenu5, ivPause, ivPlay, ivSendComment,
          layoutAttachment, linksContainer, binding_progressDialog, scrollView3, tvCancel, tvComment,
          tvDate, tvDescriprionText, tvDescription, tvExecutionDate, tvFileServiceText, tvFolio,
          tvGroupName, tvIdFielder4, tvIdTask, tvName, tvNameGroup, tvOccupiedReminder, tvPriority,
          tvPriorityText, tvSchedule, tvStatus, tvStatusRoute, tvTags, tvType, view10, view2,
          view6);
    }
    // Reached only through a break. getResourceName converts the numeric id into its full
    // package:type/entry name, so the message ends with something like id/tv_folio rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required view immediately, not
    // later when a screen first uses the corresponding field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
