/*
 * Binds the dasboard_routes_fragment layout to typed fields. These are a Lottie animation view, a
 * SwipeRefreshLayout, a RecyclerView and four text views under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind looks up each child by id and constructs the
 * binding only when all are present. It shares the refresh, rv_routes, tv_empty_route,
 * tv_task_count and tv_today ids with the groups dashboard binding, but resolves them only within
 * its own root.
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

public final class DasboardRoutesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView3;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final TextView tvEmptyRoute;

  @NonNull
  public final TextView tvRouteModule;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvToday;

  private DasboardRoutesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView3, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRoutes, @NonNull TextView tvEmptyRoute,
      @NonNull TextView tvRouteModule, @NonNull TextView tvTaskCount, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.animationView3 = animationView3;
    this.refresh = refresh;
    this.rvRoutes = rvRoutes;
    this.tvEmptyRoute = tvEmptyRoute;
    this.tvRouteModule = tvRouteModule;
    this.tvTaskCount = tvTaskCount;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DasboardRoutesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DasboardRoutesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.dasboard_routes_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DasboardRoutesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in declaration order, and the first null breaks out. For example, if
      // tv_route_module is missing, id stays at R.id.tv_route_module and the later tv_task_count
      // and tv_today lookups never run.
      id = R.id.animation_view3;
      LottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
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

      id = R.id.tv_route_module;
      TextView tvRouteModule = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteModule == null) {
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

      // Reached only once all seven views were found. The cast needs the root element to be a
      // ConstraintLayout.
      return new DasboardRoutesFragmentBinding((ConstraintLayout) rootView, animationView3, refresh,
          rvRoutes, tvEmptyRoute, tvRouteModule, tvTaskCount, tvToday);
    }
    // The reported name is built from whatever id the failing step left, e.g. one ending in
    // id/rv_routes if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
