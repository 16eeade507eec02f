/*
 * Binds the notification list screen: a toolbar with back image and title, a swipe-to-refresh
 * container, a RecyclerView and a Lottie animation view. Inflation always goes through bind, which
 * checks the six required children in a fixed order and builds the object only after all are
 * found. Any missing child ends the lookup at once with a NullPointerException carrying its
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

public final class NotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; like every field here it is required, so the
   * layout must declare it even when it is not shown.
   */
  @NonNull
  public final LottieAnimationView animationViewNotification;

  @NonNull
  public final ImageView ivBack;

  /**
   * SwipeRefreshLayout is an AndroidX container; its refresh listener and spinner state are set by
   * callers through this field.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private NotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewNotification, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvNotification,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.animationViewNotification = animationViewNotification;
    this.ivBack = ivBack;
    this.refresh = refresh;
    this.rvNotification = rvNotification;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is passed to bind; attaching
    // happens only afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.notification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Because id is assigned before each search, a missing rv_notification after refresh was found
    // leaves id equal to R.id.rv_notification for the message.
    missingId: {
      id = R.id.animation_view_notification;
      LottieAnimationView animationViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (animationViewNotification == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new NotificationFragmentBinding((ConstraintLayout) rootView,
          animationViewNotification, ivBack, refresh, rvNotification, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
