/*
 * Gives typed access to the views of the group_detail_fragment layout. The inflate methods create
 * the layout, optionally add it to a parent, and pass the root to bind. bind looks up each child
 * by id in a fixed order, stops at the first one not found and throws a NullPointerException that
 * names it; otherwise it passes every found view to the private constructor, which stores them in
 * public final fields. The root must be a ConstraintLayout and is stored as both rootView and
 * constrainView, while the progress_dialog view is wrapped in its own DialogProgressBinding.
 * Instances share no state, and each one refers only to the view tree it was bound to.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind and never change which views they point at.
 */
public final class GroupDetailFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind requires it to be a
   * ConstraintLayout and casts it to one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final Button bArrive2;

  @NonNull
  public final Button bFinishGroup;

  @NonNull
  public final Button bStartGroup;

  @NonNull
  public final Button bStartWay2;

  /**
   * Refers to the same object as rootView, because bind assigns it from a cast of the root instead
   * of from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constrainView;

  @NonNull
  public final SearchView etSearch;

  @NonNull
  public final TextView finishedTasksCount;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind still requires
   * each one under its id like any other view.
   */
  @NonNull
  public final Guideline guideToolbar3;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivGroupDirections;

  @NonNull
  public final ImageView ivMenu3;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A nested binding rather than a plain view: bind finds the progress_dialog view and passes it
   * to DialogProgressBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final DialogProgressBinding progressDialog;

  @NonNull
  public final RecyclerView rvTasksGroup;

  @NonNull
  public final ConstraintLayout searchContrain;

  @NonNull
  public final TextView slash;

  @NonNull
  public final TextView taskCount;

  @NonNull
  public final TextView tasksTotalCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranch6;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInprogress2;

  @NonNull
  public final TextView tvLoadingTasks;

  @NonNull
  public final TextView tvOffdutyReminder2;

  @NonNull
  public final TextView tvOfflineReminder2;

  @NonNull
  public final TextView tvOfflineReminderMain2;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTasksStatus;

  @NonNull
  public final TextView tvTextBranch6;

  @NonNull
  public final TextView tvTextName;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so bind accepts any view class under these two ids.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so an instance can only be made through bind, which has already checked that each
   * argument is non-null. The parameter order must match the argument order in bind's return
   * statement exactly: many parameters share the type TextView, so swapping two of them would
   * still compile but would wire the wrong view to a field.
   */
  private GroupDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull Button bArrive2,
      @NonNull Button bFinishGroup, @NonNull Button bStartGroup, @NonNull Button bStartWay2,
      @NonNull ConstraintLayout constrainView, @NonNull SearchView etSearch,
      @NonNull TextView finishedTasksCount, @NonNull Guideline guideToolbar3,
      @NonNull Guideline guideline6, @NonNull Guideline guideline9, @NonNull ImageView imageView3,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivGroupDirections,
      @NonNull ImageView ivMenu3, @NonNull ImageView ivPause, @NonNull ImageView ivPlay,
      @NonNull DialogProgressBinding progressDialog, @NonNull RecyclerView rvTasksGroup,
      @NonNull ConstraintLayout searchContrain, @NonNull TextView slash,
      @NonNull TextView taskCount, @NonNull TextView tasksTotalCount, @NonNull TextView tvAddress,
      @NonNull TextView tvBranch6, @NonNull TextView tvCancel2, @NonNull TextView tvGroupName,
      @NonNull TextView tvId, @NonNull TextView tvInprogress2, @NonNull TextView tvLoadingTasks,
      @NonNull TextView tvOffdutyReminder2, @NonNull TextView tvOfflineReminder2,
      @NonNull TextView tvOfflineReminderMain2, @NonNull TextView tvSchedule,
      @NonNull TextView tvTaskCount, @NonNull TextView tvTasksStatus,
      @NonNull TextView tvTextBranch6, @NonNull TextView tvTextName, @NonNull TextView tvType,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.bArrive2 = bArrive2;
    this.bFinishGroup = bFinishGroup;
    this.bStartGroup = bStartGroup;
    this.bStartWay2 = bStartWay2;
    this.constrainView = constrainView;
    this.etSearch = etSearch;
    this.finishedTasksCount = finishedTasksCount;
    this.guideToolbar3 = guideToolbar3;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imageView3 = imageView3;
    this.ivBarcode = ivBarcode;
    this.ivGroupDirections = ivGroupDirections;
    this.ivMenu3 = ivMenu3;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.progressDialog = progressDialog;
    this.rvTasksGroup = rvTasksGroup;
    this.searchContrain = searchContrain;
    this.slash = slash;
    this.taskCount = taskCount;
    this.tasksTotalCount = tasksTotalCount;
    this.tvAddress = tvAddress;
    this.tvBranch6 = tvBranch6;
    this.tvCancel2 = tvCancel2;
    this.tvGroupName = tvGroupName;
    this.tvId = tvId;
    this.tvInprogress2 = tvInprogress2;
    this.tvLoadingTasks = tvLoadingTasks;
    this.tvOffdutyReminder2 = tvOffdutyReminder2;
    this.tvOfflineReminder2 = tvOfflineReminder2;
    this.tvOfflineReminderMain2 = tvOfflineReminderMain2;
    this.tvSchedule = tvSchedule;
    this.tvTaskCount = tvTaskCount;
    this.tvTasksStatus = tvTasksStatus;
    this.tvTextBranch6 = tvTextBranch6;
    this.tvTextName = tvTextName;
    this.tvType = tvType;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the same reference as constrainView; it is the view to place in a hierarchy when the
   * binding was inflated detached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static GroupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it if asked, then hands the root to bind, so every view
   * reference is resolved in one pass before the binding is returned.
   */
  @NonNull
  public static GroupDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent; with attach true the parent would come back and bind would search the wrong view.
    // The parent is still passed so the root's layout parameters can be built from it.
    View root = inflater.inflate(R.layout.group_detail_fragment, parent, false);
    // Attaching is done by hand instead; with attachToParent true and a null parent, the addView
    // call throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is absent bind throws, so a binding that is returned has every field
    // filled.
    return bind(root);
  }

  /**
   * Resolves the layout's views under rootView by id and builds the binding. It throws
   * NullPointerException naming the first id not found, and ClassCastException if rootView is not
   * a ConstraintLayout or a found view is not of its field's type.
   */
  @NonNull
  public static GroupDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Each break leaves this labeled block, skipping the remaining lookups and the return, and
    // lands on the error report after it; the end of the block is reached only when every lookup
    // succeeded.
    missingId: {
      id = R.id.animation_view2;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id, which is what each null check tests.
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.b_arrive2;
      Button bArrive2 = ViewBindings.findChildViewById(rootView, id);
      if (bArrive2 == null) {
        break missingId;
      }

      id = R.id.b_finish_group;
      Button bFinishGroup = ViewBindings.findChildViewById(rootView, id);
      if (bFinishGroup == null) {
        break missingId;
      }

      id = R.id.b_start_group;
      Button bStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (bStartGroup == null) {
        break missingId;
      }

      id = R.id.b_start_way2;
      Button bStartWay2 = ViewBindings.findChildViewById(rootView, id);
      if (bStartWay2 == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is made; the cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout, and that exception propagates
      // directly without the missing-id report.
      ConstraintLayout constrainView = (ConstraintLayout) rootView;

      id = R.id.et_search;
      SearchView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.finished_tasks_count;
      TextView finishedTasksCount = ViewBindings.findChildViewById(rootView, id);
      if (finishedTasksCount == null) {
        break missingId;
      }

      id = R.id.guide_toolbar3;
      Guideline guideToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (guideToolbar3 == null) {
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

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_group_directions;
      ImageView ivGroupDirections = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDirections == null) {
        break missingId;
      }

      id = R.id.iv_menu3;
      ImageView ivMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu3 == null) {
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

      // Found as a plain View and then handed to DialogProgressBinding.bind; any exception raised
      // inside that call propagates from there and does not go through the missingId report below.
      id = R.id.progress_dialog;
      View progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }
      DialogProgressBinding binding_progressDialog = DialogProgressBinding.bind(progressDialog);

      id = R.id.rv_tasks_group;
      RecyclerView rvTasksGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvTasksGroup == null) {
        break missingId;
      }

      id = R.id.search_contrain;
      ConstraintLayout searchContrain = ViewBindings.findChildViewById(rootView, id);
      if (searchContrain == null) {
        break missingId;
      }

      id = R.id.slash;
      TextView slash = ViewBindings.findChildViewById(rootView, id);
      if (slash == null) {
        break missingId;
      }

      id = R.id.task_count;
      TextView taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }

      id = R.id.tasks_total_count;
      TextView tasksTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tasksTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch6;
      TextView tvBranch6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch6 == null) {
        break missingId;
      }

      id = R.id.tv_cancel2;
      TextView tvCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel2 == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_inprogress2;
      TextView tvInprogress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInprogress2 == null) {
        break missingId;
      }

      id = R.id.tv_loading_tasks;
      TextView tvLoadingTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTasks == null) {
        break missingId;
      }

      id = R.id.tv_offduty_reminder2;
      TextView tvOffdutyReminder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOffdutyReminder2 == null) {
        break missingId;
      }

      id = R.id.tv_offline_reminder2;
      TextView tvOfflineReminder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineReminder2 == null) {
        break missingId;
      }

      id = R.id.tv_offline_reminder_main2;
      TextView tvOfflineReminderMain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineReminderMain2 == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_tasks_status;
      TextView tvTasksStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTasksStatus == null) {
        break missingId;
      }

      id = R.id.tv_text_branch6;
      TextView tvTextBranch6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBranch6 == null) {
        break missingId;
      }

      id = R.id.tv_text_name;
      TextView tvTextName = ViewBindings.findChildViewById(rootView, id);
      if (tvTextName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field, so rootView and constrainView
      // hold the same reference.
      return new GroupDetailFragmentBinding((ConstraintLayout) rootView, animationView2, bArrive2,
          bFinishGroup, bStartGroup, bStartWay2, constrainView, etSearch, finishedTasksCount,
          guideToolbar3, guideline6, guideline9, imageView3, ivBarcode, ivGroupDirections, ivMenu3,
          ivPause, ivPlay, binding_progressDialog, rvTasksGroup, searchContrain, slash, taskCount,
          tasksTotalCount, tvAddress, tvBranch6, tvCancel2, tvGroupName, tvId, tvInprogress2,
          tvLoadingTasks, tvOffdutyReminder2, tvOfflineReminder2, tvOfflineReminderMain2, tvSchedule,
          tvTaskCount, tvTasksStatus, tvTextBranch6, tvTextName, tvType, view7, view8);
    }
    // Reached only through a break, so id holds the last value written, which is the first id in
    // lookup order whose view was missing. For example, if both tv_id and tv_type are absent, the
    // lookups stop at tv_id and only that name is reported. getResourceName returns the full name
    // in package:type/entry form, here ending in id/tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException; nothing in this class catches it,
    // so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
