/*
 * Wraps the inflated bottom_app_bar layout and exposes its root and four ImageView icons as public
 * final fields. inflate passes the new tree to bind. bind fetches the four icons by ID, throws a
 * NullPointerException naming the first missing one, and otherwise builds the binding.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class BottomAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: the layout's root itself, exposed under its own field
   * name.
   */
  @NonNull
  public final ConstraintLayout bottomAppBar;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivTasks;

  private BottomAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomAppBar, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivMain, @NonNull ImageView ivRoute, @NonNull ImageView ivTasks) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.ivCalendar = ivCalendar;
    this.ivMain = ivMain;
    this.ivRoute = ivRoute;
    this.ivTasks = ivTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_app_bar, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAppBarBinding bind(@NonNull View rootView) {
    int missingId;
    missingId: {
      // The root is taken as the bar directly instead of being searched for, since
      // findChildViewById looks only below the root. No null check is needed here, but a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout bottomAppBar = (ConstraintLayout) rootView;

      // Lookups run in order starting with iv_calendar, so when several icons are absent the
      // message names the earliest.
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, R.id.iv_calendar);
      if (ivCalendar == null) {
        missingId = R.id.iv_calendar;
        break missingId;
      }
      ImageView ivMain = ViewBindings.findChildViewById(rootView, R.id.iv_main);
      if (ivMain == null) {
        missingId = R.id.iv_main;
        break missingId;
      }
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, R.id.iv_route);
      if (ivRoute == null) {
        missingId = R.id.iv_route;
        break missingId;
      }
      ImageView ivTasks = ViewBindings.findChildViewById(rootView, R.id.iv_tasks);
      if (ivTasks == null) {
        missingId = R.id.iv_tasks;
        break missingId;
      }
      return new BottomAppBarBinding((ConstraintLayout) rootView, bottomAppBar, ivCalendar, ivMain,
          ivRoute, ivTasks);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
