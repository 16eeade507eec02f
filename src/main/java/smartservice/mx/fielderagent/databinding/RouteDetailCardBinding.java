/*
 * Holds typed references to every required child of the route detail panel layout, under a
 * ConstraintLayout root. inflate creates the layout and passes the root to bind, which looks up
 * forty-four children by ID, one for each field. bind builds the binding only when every lookup
 * succeeds. A missing child raises NullPointerException naming its ID, and a child or root of the
 * wrong type raises ClassCastException. No field is nullable, so every layout variant that uses
 * this binding must contain all forty-four IDs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import smartservice.mx.fielderagent.R;

/**
 * Binding for route_detail_card, the panel that active_route_fragment includes as
 * task_active_detail; ActiveRouteFragmentBinding binds it through bind.
 */
public final class RouteDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bArriveRoute;

  @NonNull
  public final Button bCancelRoute;

  @NonNull
  public final Button bFinish;

  @NonNull
  public final Button bFinishRoute;

  @NonNull
  public final Button bStart;

  @NonNull
  public final Button bStartReturn;

  @NonNull
  public final Button bStartWay;

  /**
   * Typed as the Material ChipGroup, so the chip_group element in the layout must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Declared as plain View, so whatever widget carries the click ID in the layout is accepted
   * without any type mismatch.
   */
  @NonNull
  public final View click;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageButton ibAttachment;

  @NonNull
  public final ImageButton ibCreateSubtask2;

  @NonNull
  public final ImageButton ibNewAssets;

  @NonNull
  public final ImageButton ibPanic;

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
  public final ImageView ivEditRouteTaskType;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranch2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvFileServiceText;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdFielder3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriority3;

  @NonNull
  public final TextView tvSchedule3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTextBranch2;

  @NonNull
  public final TextView tvTotalLoad;

  @NonNull
  public final TextView tvType3;

  /**
   * Private, so a binding can only come from inflate or bind, which make sure every argument was
   * found.
   */
  private RouteDetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button bArriveRoute,
      @NonNull Button bCancelRoute, @NonNull Button bFinish, @NonNull Button bFinishRoute,
      @NonNull Button bStart, @NonNull Button bStartReturn, @NonNull Button bStartWay,
      @NonNull ChipGroup chipGroup, @NonNull View click, @NonNull EditText etComment,
      @NonNull ImageButton ibAttachment, @NonNull ImageButton ibCreateSubtask2,
      @NonNull ImageButton ibNewAssets, @NonNull ImageButton ibPanic, @NonNull ImageView imLine,
      @NonNull ImageView ivAddLink, @NonNull ImageView ivArrowDown, @NonNull ImageView ivArrowUp,
      @NonNull ImageView ivDirections, @NonNull ImageView ivEditRouteTaskType,
      @NonNull ImageView ivSendComment, @NonNull LinearLayout linksContainer,
      @NonNull ScrollView scrollView3, @NonNull TextView tvAddress, @NonNull TextView tvBranch2,
      @NonNull TextView tvCancel, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvDistance,
      @NonNull TextView tvEstimateTime, @NonNull TextView tvFileServiceText,
      @NonNull TextView tvFolio, @NonNull TextView tvId, @NonNull TextView tvIdFielder3,
      @NonNull TextView tvName, @NonNull TextView tvPriority3, @NonNull TextView tvSchedule3,
      @NonNull TextView tvStatus, @NonNull TextView tvTags, @NonNull TextView tvTaskCount,
      @NonNull TextView tvTextBranch2, @NonNull TextView tvTotalLoad, @NonNull TextView tvType3) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.bArriveRoute = bArriveRoute;
    this.bCancelRoute = bCancelRoute;
    this.bFinish = bFinish;
    this.bFinishRoute = bFinishRoute;
    this.bStart = bStart;
    this.bStartReturn = bStartReturn;
    this.bStartWay = bStartWay;
    this.chipGroup = chipGroup;
    this.click = click;
    this.etComment = etComment;
    this.ibAttachment = ibAttachment;
    this.ibCreateSubtask2 = ibCreateSubtask2;
    this.ibNewAssets = ibNewAssets;
    this.ibPanic = ibPanic;
    this.imLine = imLine;
    this.ivAddLink = ivAddLink;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivDirections = ivDirections;
    this.ivEditRouteTaskType = ivEditRouteTaskType;
    this.ivSendComment = ivSendComment;
    this.linksContainer = linksContainer;
    this.scrollView3 = scrollView3;
    this.tvAddress = tvAddress;
    this.tvBranch2 = tvBranch2;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvEstimateTime = tvEstimateTime;
    this.tvFileServiceText = tvFileServiceText;
    this.tvFolio = tvFolio;
    this.tvId = tvId;
    this.tvIdFielder3 = tvIdFielder3;
    this.tvName = tvName;
    this.tvPriority3 = tvPriority3;
    this.tvSchedule3 = tvSchedule3;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTaskCount = tvTaskCount;
    this.tvTextBranch2 = tvTextBranch2;
    this.tvTotalLoad = tvTotalLoad;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params, so the root's layout_width and layout_height
    // from the XML are ignored until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static RouteDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are generated from it; attaching here would make
    // inflate return parent instead of the panel root.
    View root = inflater.inflate(R.layout.route_detail_card, parent, false);
    // Adds the panel as the last child of parent; bind runs only afterwards, so a missing child is
    // reported after the panel is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first one missing; the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static RouteDetailCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the first child found missing.
    int id;
    // All forty-four lookups share this labeled block; break skips the return and goes to the
    // error code, with id left at the ID that failed.
    missingId: {
      // Lookups run in alphabetical order of ID, which sets which ID is reported when several are
      // absent; for example, if both b_start and tv_tags are missing, b_start is named.
      id = R.id.b_arrive_route;
      // findChildViewById is generic, so its result is cast to Button at this assignment; a view
      // of another type under this ID throws ClassCastException instead of reaching the null
      // check.
      Button bArriveRoute = ViewBindings.findChildViewById(rootView, id);
      if (bArriveRoute == null) {
        break missingId;
      }

      id = R.id.b_cancel_route;
      // The search covers the descendants of rootView but not rootView itself, so giving the root
      // one of these IDs does not satisfy a lookup.
      Button bCancelRoute = ViewBindings.findChildViewById(rootView, id);
      if (bCancelRoute == null) {
        break missingId;
      }

      id = R.id.b_finish;
      Button bFinish = ViewBindings.findChildViewById(rootView, id);
      if (bFinish == null) {
        break missingId;
      }

      id = R.id.b_finish_route;
      Button bFinishRoute = ViewBindings.findChildViewById(rootView, id);
      if (bFinishRoute == null) {
        break missingId;
      }

      id = R.id.b_start;
      Button bStart = ViewBindings.findChildViewById(rootView, id);
      if (bStart == null) {
        break missingId;
      }

      id = R.id.b_start_return;
      Button bStartReturn = ViewBindings.findChildViewById(rootView, id);
      if (bStartReturn == null) {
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

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.et_comment;
      // A plain TextView under et_comment would fail the cast to EditText here, even though
      // EditText is a TextView subclass.
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ib_attachment;
      ImageButton ibAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ibAttachment == null) {
        break missingId;
      }

      id = R.id.ib_create_subtask2;
      ImageButton ibCreateSubtask2 = ViewBindings.findChildViewById(rootView, id);
      if (ibCreateSubtask2 == null) {
        break missingId;
      }

      id = R.id.ib_new_assets;
      ImageButton ibNewAssets = ViewBindings.findChildViewById(rootView, id);
      if (ibNewAssets == null) {
        break missingId;
      }

      id = R.id.ib_panic;
      ImageButton ibPanic = ViewBindings.findChildViewById(rootView, id);
      if (ibPanic == null) {
        break missingId;
      }

      // The lookup uses R.id.imLine exactly as spelled, mixed case and all, so the layout must
      // keep that ID spelling.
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

      id = R.id.iv_edit_route_task_type;
      ImageView ivEditRouteTaskType = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRouteTaskType == null) {
        break missingId;
      }

      id = R.id.iv_send_comment;
      ImageView ivSendComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSendComment == null) {
        break missingId;
      }

      id = R.id.links_container;
      // If two descendants share an ID, the first match in child order is returned, so a duplicate
      // links_container binds whichever one comes first.
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_branch2;
      TextView tvBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch2 == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      // Field names are the camel-case form of the ID, so tv_fileService_text becomes
      // tvFileServiceText; renaming the ID in the layout renames the field and breaks every
      // caller.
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

      id = R.id.tv_id_fielder3;
      TextView tvIdFielder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFielder3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_priority3;
      TextView tvPriority3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority3 == null) {
        break missingId;
      }

      id = R.id.tv_schedule3;
      TextView tvSchedule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule3 == null) {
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

      // None of the lookups is optional; a layout variant without tv_task_count, or any other ID
      // here, cannot be bound by this class.
      id = R.id.tv_task_count;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_text_branch2;
      TextView tvTextBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBranch2 == null) {
        break missingId;
      }

      id = R.id.tv_total_load;
      TextView tvTotalLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoad == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all forty-four children were
      // found.
      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup, so a wrong root type shows up as
      // ClassCastException here even when all children exist.
      return new RouteDetailCardBinding((ConstraintLayout) rootView, bArriveRoute, bCancelRoute,
          bFinish, bFinishRoute, bStart, bStartReturn, bStartWay, chipGroup, click, etComment,
          ibAttachment, ibCreateSubtask2, ibNewAssets, ibPanic, imLine, ivAddLink, ivArrowDown,
          ivArrowUp, ivDirections, ivEditRouteTaskType, ivSendComment, linksContainer, scrollView3,
          tvAddress, tvBranch2, tvCancel, tvComment, tvDate, tvDescription, tvDistance,
          tvEstimateTime, tvFileServiceText, tvFolio, tvId, tvIdFielder3, tvName, tvPriority3,
          tvSchedule3, tvStatus, tvTags, tvTaskCount, tvTextBranch2, tvTotalLoad, tvType3);
    }
    // For example, a layout that has every ID before tv_total_load but lacks that one gives
    // "Missing required view with ID: smartservice.mx.fielderagent:id/tv_total_load".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
