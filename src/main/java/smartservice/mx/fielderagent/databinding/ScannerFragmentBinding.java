/*
 * Holds typed references to the views of the scanner screen layout, whose root is a
 * ConstraintLayout. inflate builds that layout and passes the root to bind, which can also wrap a
 * root inflated elsewhere. bind searches for sixteen ids in a fixed order and throws with the name
 * of the first absent one. Each public field comes from an id lookup; none is the root itself or a
 * nested binding.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

/**
 * All fields are final and assigned once in the constructor, so a binding never points at views
 * from a different tree.
 */
public final class ScannerFragmentBinding implements ViewBinding {
  /**
   * Only exposed through getRoot. The cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarSelection;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMapMode;

  @NonNull
  public final RecyclerView rvTasks;

  /**
   * Typed as a ConstraintLayout, so only ConstraintLayout and View methods apply to it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvCanceledText;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvFinishedText;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingText;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only path to an instance, and it passes only references that survived
   * their null checks.
   */
  private ScannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarSelection, @NonNull CalendarView calendarView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull ImageView ivBack,
      @NonNull ImageView ivMapMode, @NonNull RecyclerView rvTasks,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCanceled,
      @NonNull TextView tvCanceledText, @NonNull TextView tvFinished,
      @NonNull TextView tvFinishedText, @NonNull TextView tvMonth, @NonNull TextView tvPending,
      @NonNull TextView tvPendingText, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.calendarSelection = calendarSelection;
    this.calendarView = calendarView;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.ivBack = ivBack;
    this.ivMapMode = ivMapMode;
    this.rvTasks = rvTasks;
    this.toolbar = toolbar;
    this.tvCanceled = tvCanceled;
    this.tvCanceledText = tvCanceledText;
    this.tvFinished = tvFinished;
    this.tvFinishedText = tvFinishedText;
    this.tvMonth = tvMonth;
    this.tvPending = tvPending;
    this.tvPendingText = tvPendingText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching always happens
    // separately below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.scanner_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first null. If calendarView and tv_month were
   * both absent, only calendarView would be named, because it is checked first.
   */
  @NonNull
  public static ScannerFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break here skips the return and reaches the throw, with id still holding the failed
    // lookup.
    missingId: {
      id = R.id.calendar_selection;
      ConstraintLayout calendarSelection = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelection == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_map_mode;
      ImageView ivMapMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMode == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_canceled;
      TextView tvCanceled = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceled == null) {
        break missingId;
      }

      id = R.id.tv_canceled_text;
      TextView tvCanceledText = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledText == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_finished_text;
      TextView tvFinishedText = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_pending_text;
      TextView tvPendingText = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingText == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Here the root is cast only after all lookups, so a missing child is reported before a root
      // of the wrong type would raise ClassCastException.
      return new ScannerFragmentBinding((ConstraintLayout) rootView, calendarSelection,
          calendarView, guideline10, guideline11, ivBack, ivMapMode, rvTasks, toolbar, tvCanceled,
          tvCanceledText, tvFinished, tvFinishedText, tvMonth, tvPending, tvPendingText,
          tvToolbarTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name, for example ending in
    // id/rv_tasks, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
