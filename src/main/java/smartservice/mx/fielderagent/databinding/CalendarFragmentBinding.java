/*
 * Binds calendar_fragment: a toolbar with a title, back and map-mode images, a selection
 * container, a MaterialCalendarView, and two nested sections, counts and list, each bound through
 * its own binding class. One bind call therefore resolves the whole tree below it. counts binds
 * three count cards and list binds four FilterButtonBinding children, so many ids are checked, and
 * the call fails on the first absent one in that order. getRoot returns the fragment's top
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import smartservice.mx.fielderagent.R;

public final class CalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout calendarSelection;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * counts and list are nested bindings, so deeper views are reached through them, for example
   * counts.taskCount.countAssigned.
   */
  @NonNull
  public final CalendarCountsBinding counts;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMapMode;

  @NonNull
  public final CalendarListBinding list;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so every instance has passed all checks in bind, including the nested ones.
   */
  private CalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout calendarSelection, @NonNull MaterialCalendarView calendarView,
      @NonNull CalendarCountsBinding counts, @NonNull ImageView ivBack,
      @NonNull ImageView ivMapMode, @NonNull CalendarListBinding list,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.calendarSelection = calendarSelection;
    this.calendarView = calendarView;
    this.counts = counts;
    this.ivBack = ivBack;
    this.ivMapMode = ivMapMode;
    this.list = list;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the fragment root, which bind
    // needs, even when a parent is given.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    // If this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Outer lookups and nested bind calls are interleaved in field order, so the first failure
    // anywhere in that sequence decides which id the exception names.
    missingId: {
      id = R.id.calendar_selection;
      ConstraintLayout calendarSelection = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelection == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.counts;
      // Found as a plain View and handed to CalendarCountsBinding, which casts it to its own root
      // type.
      View counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }
      // This call descends into CalendarCountsBinding and its three cards before iv_back is
      // checked, so a fault inside any card is reported as that card's missing id.
      CalendarCountsBinding binding_counts = CalendarCountsBinding.bind(counts);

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

      id = R.id.list;
      View list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      // CalendarListBinding.bind also binds the four filter buttons, so a missing id inside any
      // button throws from this call.
      CalendarListBinding binding_list = CalendarListBinding.bind(list);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The binding receives the nested binding objects, not the raw counts and list views; those
      // raw views stay reachable through each binding's getRoot.
      return new CalendarFragmentBinding((ConstraintLayout) rootView, calendarSelection,
          calendarView, binding_counts, ivBack, ivMapMode, binding_list, toolbar, tvToolbarTitle);
    }
    // Only outer ids reach this point; nested failures have already thrown from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
