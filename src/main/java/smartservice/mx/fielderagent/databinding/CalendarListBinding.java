/*
 * Binds calendar_list, the task list section. It holds a swipe-refresh view, a RecyclerView, a
 * Lottie animation view, a counter container, two guidelines, an ImageView, a TextView and four
 * nested filter buttons. Each filter button is found by id and bound through
 * FilterButtonBinding.bind, so all four share one field shape. bind checks twelve outer ids in a
 * fixed order, and the first missing one, at either level, ends the call with a
 * NullPointerException. CalendarFragmentBinding calls bind on its list child.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class CalendarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final ConstraintLayout couterContainer;

  /**
   * The four filter fields are separate nested bindings of one class, one for each included
   * button.
   */
  @NonNull
  public final FilterButtonBinding filterAccepted;

  @NonNull
  public final FilterButtonBinding filterCanceled;

  @NonNull
  public final FilterButtonBinding filterFinished;

  @NonNull
  public final FilterButtonBinding filterPendingAccept;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView ivBackCounts;

  /**
   * refresh and rvTasks are separate fields, so the RecyclerView is reached directly rather than
   * through the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all twelve outer views and the four nested
   * bindings present.
   */
  private CalendarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull ConstraintLayout couterContainer,
      @NonNull FilterButtonBinding filterAccepted, @NonNull FilterButtonBinding filterCanceled,
      @NonNull FilterButtonBinding filterFinished,
      @NonNull FilterButtonBinding filterPendingAccept, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull ImageView ivBackCounts,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvTasks, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.couterContainer = couterContainer;
    this.filterAccepted = filterAccepted;
    this.filterCanceled = filterCanceled;
    this.filterFinished = filterFinished;
    this.filterPendingAccept = filterPendingAccept;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.ivBackCounts = ivBackCounts;
    this.refresh = refresh;
    this.rvTasks = rvTasks;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the calendar_list root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.calendar_list, parent, false);
    // A null parent with this flag true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups and nested binds run in field order. For example, if couter_container is absent, no
    // filter button is bound and couter_container is the id reported.
    missingId: {
      id = R.id.animation_view2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.couter_container;
      ConstraintLayout couterContainer = ViewBindings.findChildViewById(rootView, id);
      if (couterContainer == null) {
        break missingId;
      }

      id = R.id.filter_accepted;
      // Fetched as a plain View because FilterButtonBinding.bind does its own typing of the
      // button's contents.
      View filterAccepted = ViewBindings.findChildViewById(rootView, id);
      if (filterAccepted == null) {
        break missingId;
      }
      // A failure inside the button throws here, before filter_canceled and the remaining outer
      // ids are checked.
      FilterButtonBinding binding_filterAccepted = FilterButtonBinding.bind(filterAccepted);

      id = R.id.filter_canceled;
      View filterCanceled = ViewBindings.findChildViewById(rootView, id);
      if (filterCanceled == null) {
        break missingId;
      }
      FilterButtonBinding binding_filterCanceled = FilterButtonBinding.bind(filterCanceled);

      id = R.id.filter_finished;
      View filterFinished = ViewBindings.findChildViewById(rootView, id);
      if (filterFinished == null) {
        break missingId;
      }
      FilterButtonBinding binding_filterFinished = FilterButtonBinding.bind(filterFinished);

      id = R.id.filter_pending_accept;
      View filterPendingAccept = ViewBindings.findChildViewById(rootView, id);
      if (filterPendingAccept == null) {
        break missingId;
      }
      // This is the last nested bind; every lookup after it is a direct child view.
      FilterButtonBinding binding_filterPendingAccept = FilterButtonBinding.bind(filterPendingAccept);

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.iv_back_counts;
      ImageView ivBackCounts = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCounts == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // RecyclerView is typed here so callers can set its adapter and layout manager without
      // casting.
      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after every outer id and all four filter bindings succeeded.
      return new CalendarListBinding((ConstraintLayout) rootView, animationView2, couterContainer,
          binding_filterAccepted, binding_filterCanceled, binding_filterFinished,
          binding_filterPendingAccept, guideline10, guideline11, ivBackCounts, refresh, rvTasks,
          tvType);
    }
    // Only outer ids reach this point; failures inside a filter button throw from
    // FilterButtonBinding.bind first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
