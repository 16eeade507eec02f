/*
 * Binds the dashboard_tasks_fragment layout to typed references: nine required child views plus
 * the ConstraintLayout root, all held in final fields. Both inflate overloads end in bind. bind
 * looks up each child id in a fixed order and builds the object only when all nine are found;
 * otherwise it throws a NullPointerException naming the first absent id. getRoot hands back the
 * root so a caller can install it as a screen's content. The constructor is private, so bind is
 * the only way an instance is made, and nothing changes after that.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class DashboardTasksFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * was given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final Button bDismissAlert;

  @NonNull
  public final ConstraintLayout offDutyAlert;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvToday;

  /**
   * Called only from bind after every lookup has succeeded, so none of the fields is ever null.
   */
  private DashboardTasksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull Button bDismissAlert,
      @NonNull ConstraintLayout offDutyAlert, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvTasks, @NonNull TextView textView5, @NonNull TextView tvEmpty,
      @NonNull TextView tvTaskCount, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.bDismissAlert = bDismissAlert;
    this.offDutyAlert = offDutyAlert;
    this.refresh = refresh;
    this.rvTasks = rvTasks;
    this.textView5 = textView5;
    this.tvEmpty = tvEmpty;
    this.tvTaskCount = tvTaskCount;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, while
    // false keeps the view detached until the check below; when attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dashboard_tasks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTasksFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.b_dismiss_alert;
      Button bDismissAlert = ViewBindings.findChildViewById(rootView, id);
      if (bDismissAlert == null) {
        break missingId;
      }

      id = R.id.off_duty_alert;
      ConstraintLayout offDutyAlert = ViewBindings.findChildViewById(rootView, id);
      if (offDutyAlert == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_task_count;
      TextView tvTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups pass, so a root of another type shows up
      // here as a ClassCastException, not as a missing-view error.
      return new DashboardTasksFragmentBinding((ConstraintLayout) rootView, animationView2,
          bDismissAlert, offDutyAlert, refresh, rvTasks, textView5, tvEmpty, tvTaskCount, tvToday);
    }
    // getResourceName gives the full package:type/entry form; for example, if every view through
    // textView5 exists but tv_empty does not, id still holds R.id.tv_empty and the message ends
    // with id/tv_empty, while tv_task_count and tv_today are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
