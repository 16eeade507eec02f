/*
 * Binds the dasboard_groups_fragment layout to typed fields. These are a Lottie animation view, a
 * SwipeRefreshLayout, a RecyclerView and four text views inside a ConstraintLayout root. inflate
 * creates the view tree and passes its root to bind. bind resolves every child by id before
 * building the binding, and fails with a NullPointerException naming the first id it cannot find.
 * The fields are final, so a binding keeps the views found at bind time.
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

public final class DasboardGroupsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView4;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final TextView tvEmptyRoute;

  @NonNull
  public final TextView tvGroupModule;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvToday;

  private DasboardGroupsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView4, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRoutes, @NonNull TextView tvEmptyRoute,
      @NonNull TextView tvGroupModule, @NonNull TextView tvTaskCount, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.animationView4 = animationView4;
    this.refresh = refresh;
    this.rvRoutes = rvRoutes;
    this.tvEmptyRoute = tvEmptyRoute;
    this.tvGroupModule = tvGroupModule;
    this.tvTaskCount = tvTaskCount;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DasboardGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DasboardGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes inflate return the root of this layout itself, the view bind
    // expects.
    View root = inflater.inflate(R.layout.dasboard_groups_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DasboardGroupsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if tv_empty_route is missing, the three views
      // found earlier are dropped and id stays at R.id.tv_empty_route for the error message.
      id = R.id.animation_view4;
      LottieAnimationView animationView4 = ViewBindings.findChildViewById(rootView, id);
      if (animationView4 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_routes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.tv_empty_route;
      TextView tvEmptyRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRoute == null) {
        break missingId;
      }

      id = R.id.tv_group_module;
      TextView tvGroupModule = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupModule == null) {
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

      // Runs only after all seven lookups succeeded, and requires the root to be a
      // ConstraintLayout for the cast.
      return new DasboardGroupsFragmentBinding((ConstraintLayout) rootView, animationView4, refresh,
          rvRoutes, tvEmptyRoute, tvGroupModule, tvTaskCount, tvToday);
    }
    // Turns the numeric id from the failing step into a resource name, such as one ending in
    // id/tv_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
