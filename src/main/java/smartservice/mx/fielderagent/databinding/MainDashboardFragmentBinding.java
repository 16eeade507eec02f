/*
 * Binds the main_dashboard_fragment layout's 21 child views, plus its ConstraintLayout root, to
 * typed final fields. The two inflate overloads build the tree and delegate to bind. bind looks up
 * each child by id in a fixed order and, only when all are present, calls the private constructor
 * with them. If a child is missing, bind throws a NullPointerException that names its resource, so
 * a partial binding is never returned and callers can use every field without null checks.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import smartservice.mx.fielderagent.R;

/**
 * Instances can be built only through bind, so each public field refers to a view that was present
 * in the bound tree. The root is private and reached through getRoot.
 */
public final class MainDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Lottie's LottieAnimationView; the view under animation_view must be that class, or
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FloatingActionButton fabCreateTask;

  /**
   * The three Guideline fields are ConstraintLayout helpers that take no space on screen; holding
   * them lets code change guide positions on this tree at run time.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideToolbar;

  @NonNull
  public final ImageView imRefreshLocation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivProfilePictureMain;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView notificationCircle;

  @NonNull
  public final RelativeLayout relLayout;

  /**
   * Material switch; callers read or set its checked state through this reference, and the binding
   * itself attaches no listener.
   */
  @NonNull
  public final SwitchMaterial switchOnDuty;

  @NonNull
  public final TabLayout tlDashboard;

  @NonNull
  public final TextView tvDayResume;

  @NonNull
  public final TextView tvOffdutyReminder;

  @NonNull
  public final TextView tvOfflineReminderMain;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Held as the support ViewPager class, so the layout must declare that type under vp_dashboard
   * and not a different pager widget.
   */
  @NonNull
  public final ViewPager vpDashboard;

  /**
   * Takes the root first and then the 21 children in the same order bind finds them; the order of
   * arguments must match the order of parameters, because several neighbours share a type and a
   * swap would still compile.
   */
  private MainDashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FloatingActionButton fabCreateTask,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull Guideline guideToolbar,
      @NonNull ImageView imRefreshLocation, @NonNull ImageView imageView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivOffline,
      @NonNull ImageView ivProfilePictureMain, @NonNull ImageView ivSearch,
      @NonNull ImageView notificationCircle, @NonNull RelativeLayout relLayout,
      @NonNull SwitchMaterial switchOnDuty, @NonNull TabLayout tlDashboard,
      @NonNull TextView tvDayResume, @NonNull TextView tvOffdutyReminder,
      @NonNull TextView tvOfflineReminderMain, @NonNull TextView tvWelcome,
      @NonNull ViewPager vpDashboard) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fabCreateTask = fabCreateTask;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideToolbar = guideToolbar;
    this.imRefreshLocation = imRefreshLocation;
    this.imageView = imageView;
    this.ivMenu = ivMenu;
    this.ivNotifications = ivNotifications;
    this.ivOffline = ivOffline;
    this.ivProfilePictureMain = ivProfilePictureMain;
    this.ivSearch = ivSearch;
    this.notificationCircle = notificationCircle;
    this.relLayout = relLayout;
    this.switchOnDuty = switchOnDuty;
    this.tlDashboard = tlDashboard;
    this.tvDayResume = tvDayResume;
    this.tvOffdutyReminder = tvOffdutyReminder;
    this.tvOfflineReminderMain = tvOfflineReminderMain;
    this.tvWelcome = tvWelcome;
    this.vpDashboard = vpDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies the LayoutParams type, and
    // attachment, if wanted, happens just after.
    View root = inflater.inflate(R.layout.main_dashboard_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, this addView call
      // throws a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in declared order and the first null ends the block, so the exception names only
    // the earliest missing id, for example animation_view, even if vp_dashboard is absent too.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fab_create_task;
      FloatingActionButton fabCreateTask = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateTask == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_toolbar;
      Guideline guideToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guideToolbar == null) {
        break missingId;
      }

      id = R.id.im_refresh_location;
      ImageView imRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (imRefreshLocation == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_profile_picture_main;
      ImageView ivProfilePictureMain = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePictureMain == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.notificationCircle;
      ImageView notificationCircle = ViewBindings.findChildViewById(rootView, id);
      if (notificationCircle == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      // Unlike the plain widget lookups, this one must find a SwitchMaterial; a plain Switch under
      // switch_on_duty fails with ClassCastException, not the missing-view exception.
      id = R.id.switch_on_duty;
      SwitchMaterial switchOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (switchOnDuty == null) {
        break missingId;
      }

      id = R.id.tl_dashboard;
      TabLayout tlDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tlDashboard == null) {
        break missingId;
      }

      id = R.id.tv_day_resume;
      TextView tvDayResume = ViewBindings.findChildViewById(rootView, id);
      if (tvDayResume == null) {
        break missingId;
      }

      id = R.id.tv_offduty_reminder;
      TextView tvOffdutyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvOffdutyReminder == null) {
        break missingId;
      }

      id = R.id.tv_offline_reminder_main;
      TextView tvOfflineReminderMain = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineReminderMain == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.vp_dashboard;
      ViewPager vpDashboard = ViewBindings.findChildViewById(rootView, id);
      if (vpDashboard == null) {
        break missingId;
      }

      // The root is cast only here, after all 21 lookups have passed, so a root that is not a
      // ConstraintLayout fails last and with ClassCastException instead of the missing-view
      // message.
      return new MainDashboardFragmentBinding((ConstraintLayout) rootView, animationView,
          fabCreateTask, guideLeft, guideRight, guideToolbar, imRefreshLocation, imageView, ivMenu,
          ivNotifications, ivOffline, ivProfilePictureMain, ivSearch, notificationCircle,
          relLayout, switchOnDuty, tlDashboard, tvDayResume, tvOffdutyReminder,
          tvOfflineReminderMain, tvWelcome, vpDashboard);
    }
    // id still holds the id of the lookup that failed, which getResourceName converts to its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
