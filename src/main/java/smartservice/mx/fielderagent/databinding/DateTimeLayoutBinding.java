/*
 * Wraps the date_time_layout view tree in an object holding seventeen required child references
 * and its ConstraintLayout root. The two inflate methods build the tree and defer to bind. bind
 * fetches every child by id in declaration order and constructs the binding only if all are
 * present; the first absent id is reported through a NullPointerException. Several fields are
 * layout helpers rather than visible widgets: collapsableGroup is a ConstraintLayout Group,
 * guideline13 and guideline22 are Guidelines, and dateTarget and timeTarget are plain Views. All
 * references are final and set once by the private constructor.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class DateTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCurrent;

  @NonNull
  public final ImageView checked;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one changes every member listed for it in the layout, not only this field.
   */
  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final CardView cvTime;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it; bind still requires
   * it to exist.
   */
  @NonNull
  public final View dateTarget;

  /**
   * Guidelines are required like any widget: removing one from the layout makes bind throw, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final View timeTarget;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  /**
   * Arguments are matched by position to the call in bind, and many share a type (seven
   * ImageViews, three TextViews, two CardViews), so a reordering there would still compile while
   * pointing fields at the wrong views.
   */
  private DateTimeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button bCurrent,
      @NonNull ImageView checked, @NonNull Group collapsableGroup, @NonNull CardView cvCalendar,
      @NonNull CardView cvTime, @NonNull View dateTarget, @NonNull Guideline guideline13,
      @NonNull Guideline guideline22, @NonNull ImageView imageView, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivExpand, @NonNull View timeTarget, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull ImageView warning,
      @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.bCurrent = bCurrent;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.cvCalendar = cvCalendar;
    this.cvTime = cvTime;
    this.dateTarget = dateTarget;
    this.guideline13 = guideline13;
    this.guideline22 = guideline22;
    this.imageView = imageView;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.timeTarget = timeTarget;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.warning = warning;
    this.warningRed = warningRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater the container type for layout params while false defers
    // attaching; attachToParent true needs a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.date_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; if bCurrent is found but checked is
      // not, id is left at R.id.checked and the error names checked.
      id = R.id.bCurrent;
      Button bCurrent = ViewBindings.findChildViewById(rootView, id);
      if (bCurrent == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.collapsableGroup;
      Group collapsableGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapsableGroup == null) {
        break missingId;
      }

      id = R.id.cv_calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      // Ids here mix naming styles (cv_calendar above, cvTime here); each constant must match the
      // layout's id exactly or the lookup returns null.
      id = R.id.cvTime;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.dateTarget;
      View dateTarget = ViewBindings.findChildViewById(rootView, id);
      if (dateTarget == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCollapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.timeTarget;
      View timeTarget = ViewBindings.findChildViewById(rootView, id);
      if (timeTarget == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warningRed;
      ImageView warningRed = ViewBindings.findChildViewById(rootView, id);
      if (warningRed == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast then still needs the root to
      // be a ConstraintLayout.
      return new DateTimeLayoutBinding((ConstraintLayout) rootView, bCurrent, checked,
          collapsableGroup, cvCalendar, cvTime, dateTarget, guideline13, guideline22, imageView,
          ivCollapse, ivExpand, timeTarget, tvDate, tvName, tvTime, warning, warningRed);
    }
    // id holds the constant of the first view that came back null, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
