/*
 * Collects six views of the tasks_today_fragment layout behind typed final fields: a
 * LottieAnimationView, a SwipeRefreshLayout, a RecyclerView and three TextViews. inflate produces
 * the layout and passes its root to bind, and bind can also take a root inflated elsewhere. bind
 * checks every child before building the object. It stops at the first absent one with a
 * NullPointerException that names it.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout tasks_today_fragment.xml.
 */
public final class TasksTodayFragmentBinding implements ViewBinding {
  /**
   * Exposed only by getRoot and never itself one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTaskToday;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyGroup;

  @NonNull
  public final TextView tvEmptyRoute;

  /**
   * Private, so every instance comes from bind with all six views found.
   */
  private TasksTodayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvTaskToday, @NonNull TextView tvEmpty, @NonNull TextView tvEmptyGroup,
      @NonNull TextView tvEmptyRoute) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.refresh = refresh;
    this.rvTaskToday = rvTaskToday;
    this.tvEmpty = tvEmpty;
    this.tvEmptyGroup = tvEmptyGroup;
    this.tvEmptyRoute = tvEmptyRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasksTodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasksTodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the root itself; when a parent is passed it only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.tasks_today_fragment, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasksTodayFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookups run in declaration order and each sets id first, so the break carries out the first
    // failing id; with refresh and tv_empty both gone, refresh is reported.
    missingId: {
      id = R.id.animation_view2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_task_today;
      RecyclerView rvTaskToday = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskToday == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_group;
      TextView tvEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroup == null) {
        break missingId;
      }

      id = R.id.tv_empty_route;
      TextView tvEmptyRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRoute == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new TasksTodayFragmentBinding((ConstraintLayout) rootView, animationView2, refresh,
          rvTaskToday, tvEmpty, tvEmptyGroup, tvEmptyRoute);
    }
    // The int id becomes a package:id/entry name, for instance one ending in id/rv_task_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
