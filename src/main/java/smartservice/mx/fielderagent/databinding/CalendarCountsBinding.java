/*
 * Binds calendar_counts, a section holding a swipe-to-refresh view and three count cards. bind
 * finds each card view by id and passes it to that card's own bind, so the result nests one
 * group-card binding and two regular card bindings. A failure is reported either here, naming the
 * outer id, or from a nested bind, naming the id missing inside that card.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class CalendarCountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so its children are reached as groupCount.ivText and
   * similar.
   */
  @NonNull
  public final CalendarCountCardGroupBinding groupCount;

  @NonNull
  public final SwipeRefreshLayout refreshCounters;

  /**
   * routeCount and taskCount share the CalendarCountCardBinding type, so both cards expose the
   * same six fields.
   */
  @NonNull
  public final CalendarCountCardBinding routeCount;

  @NonNull
  public final CalendarCountCardBinding taskCount;

  private CalendarCountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarCountCardGroupBinding groupCount,
      @NonNull SwipeRefreshLayout refreshCounters, @NonNull CalendarCountCardBinding routeCount,
      @NonNull CalendarCountCardBinding taskCount) {
    this.rootView = rootView;
    this.groupCount = groupCount;
    this.refreshCounters = refreshCounters;
    this.routeCount = routeCount;
    this.taskCount = taskCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below keeps root as the
    // inflated view.
    View root = inflater.inflate(R.layout.calendar_counts, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_count;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }
      // The nested bind runs before refresh_counters is checked. A broken group card therefore
      // throws from inside this call, even when outer views later in the order are also missing.
      CalendarCountCardGroupBinding binding_groupCount = CalendarCountCardGroupBinding.bind(groupCount);

      id = R.id.refresh_counters;
      SwipeRefreshLayout refreshCounters = ViewBindings.findChildViewById(rootView, id);
      if (refreshCounters == null) {
        break missingId;
      }

      id = R.id.route_count;
      View routeCount = ViewBindings.findChildViewById(rootView, id);
      if (routeCount == null) {
        break missingId;
      }
      // routeCount and taskCount go through the same bind, so each card must contain all six of
      // that card's ids.
      CalendarCountCardBinding binding_routeCount = CalendarCountCardBinding.bind(routeCount);

      id = R.id.task_count;
      View taskCount = ViewBindings.findChildViewById(rootView, id);
      if (taskCount == null) {
        break missingId;
      }
      CalendarCountCardBinding binding_taskCount = CalendarCountCardBinding.bind(taskCount);

      // Reached only after all four outer ids and every nested card bind succeeded.
      return new CalendarCountsBinding((ConstraintLayout) rootView, binding_groupCount,
          refreshCounters, binding_routeCount, binding_taskCount);
    }
    // Reached only for the outer ids; a nested bind that fails throws its own exception before
    // control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
