/*
 * Binds the active-route screen layout, whose root is a MotionLayout, to typed fields for the
 * views the screen code uses. inflate builds the view tree from R.layout.active_route_fragment and
 * then calls bind; bind can also be used on a tree that is already inflated. bind looks up each
 * required id in a fixed order and wraps the task_active_detail view in a RouteDetailCardBinding.
 * It then either returns a fully populated binding or throws, naming the first id it did not find.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class ActiveRouteFragmentBinding implements ViewBinding {
  /**
   * Kept apart from the public motionLayout field, although bind sets both to the same object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideToolbar2;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageButton ibOffline;

  @NonNull
  public final ImageButton ibShowRoute;

  @NonNull
  public final ImageView imRefreshLocation2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ConstraintLayout loadingScreen;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * The included detail card is exposed through its own binding type rather than as a bare view,
   * so its inner views are reached through this field.
   */
  @NonNull
  public final RouteDetailCardBinding taskActiveDetail;

  @NonNull
  public final TextView tvInprogress;

  @NonNull
  public final TextView tvOfflineReminder;

  @NonNull
  public final View view4;

  @NonNull
  public final ConstraintLayout viewConstraint;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private ActiveRouteFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideToolbar2,
      @NonNull Guideline guideline2, @NonNull ImageButton ibOffline,
      @NonNull ImageButton ibShowRoute, @NonNull ImageView imRefreshLocation2,
      @NonNull ImageView imageView2, @NonNull ImageView ivMenu2,
      @NonNull ConstraintLayout loadingScreen, @NonNull LottieAnimationView loadingView,
      @NonNull FragmentContainerView mapView, @NonNull MotionLayout motionLayout,
      @NonNull RouteDetailCardBinding taskActiveDetail, @NonNull TextView tvInprogress,
      @NonNull TextView tvOfflineReminder, @NonNull View view4,
      @NonNull ConstraintLayout viewConstraint) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.guideToolbar2 = guideToolbar2;
    this.guideline2 = guideline2;
    this.ibOffline = ibOffline;
    this.ibShowRoute = ibShowRoute;
    this.imRefreshLocation2 = imRefreshLocation2;
    this.imageView2 = imageView2;
    this.ivMenu2 = ivMenu2;
    this.loadingScreen = loadingScreen;
    this.loadingView = loadingView;
    this.mapView = mapView;
    this.motionLayout = motionLayout;
    this.taskActiveDetail = taskActiveDetail;
    this.tvInprogress = tvInprogress;
    this.tvOfflineReminder = tvOfflineReminder;
    this.view4 = view4;
    this.viewConstraint = viewConstraint;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveRouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but with attach set to false, so the parent can supply layout
    // params for the root, and attaching is done by hand below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.active_route_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActiveRouteFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if ib_offline is
      // absent, id still holds R.id.ib_offline when the block is left, and the later views are
      // never searched.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.guide_toolbar2;
      Guideline guideToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (guideToolbar2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ib_offline;
      ImageButton ibOffline = ViewBindings.findChildViewById(rootView, id);
      if (ibOffline == null) {
        break missingId;
      }

      id = R.id.ib_show_route;
      ImageButton ibShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (ibShowRoute == null) {
        break missingId;
      }

      id = R.id.im_refresh_location2;
      ImageView imRefreshLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (imRefreshLocation2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_menu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ConstraintLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mapView;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root of any other type fails here with a
      // ClassCastException instead of the missing-view message.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.task_active_detail;
      View taskActiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (taskActiveDetail == null) {
        break missingId;
      }
      // The card view is wrapped only after its own null check, so the card binding is never given
      // a null view.
      RouteDetailCardBinding binding_taskActiveDetail = RouteDetailCardBinding.bind(taskActiveDetail);

      id = R.id.tv_inprogress;
      TextView tvInprogress = ViewBindings.findChildViewById(rootView, id);
      if (tvInprogress == null) {
        break missingId;
      }

      id = R.id.tv_offline_reminder;
      TextView tvOfflineReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineReminder == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_constraint;
      ConstraintLayout viewConstraint = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the private root and,
      // through motionLayout, as a public field.
      return new ActiveRouteFragmentBinding((MotionLayout) rootView, animationView, guideToolbar2,
          guideline2, ibOffline, ibShowRoute, imRefreshLocation2, imageView2, ivMenu2,
          loadingScreen, loadingView, mapView, motionLayout, binding_taskActiveDetail, tvInprogress,
          tvOfflineReminder, view4, viewConstraint);
    }
    // Turns the id left by the last lookup into its resource name for the message. getResourceName
    // throws its own exception if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
