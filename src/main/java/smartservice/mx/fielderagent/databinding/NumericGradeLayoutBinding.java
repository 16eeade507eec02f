/*
 * Binds one numeric grade row: a SeekBar with current, minimum and maximum labels, a name label,
 * expand and collapse images, status images and a collapsible Group. Instances come only from
 * bind, reached directly or through the inflate overloads, which inflate without attaching and
 * then add the root to the parent only on request. bind looks up thirteen children in order and
 * throws a NullPointerException naming the first one absent, so a returned binding never has a
 * null field.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class NumericGradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checked and two warning images are separate views; which one is visible is left to the
   * code using this binding.
   */
  @NonNull
  public final ImageView checked;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides the referenced set together.
   */
  @NonNull
  public final Group collapsableGroup;

  /**
   * Layout guidelines with no behaviour of their own, yet still required by bind.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  /**
   * SeekBar from the platform; its range and listener are set by callers, as this binding only
   * holds the reference.
   */
  @NonNull
  public final SeekBar sbGrade;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  private NumericGradeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull Group collapsableGroup, @NonNull Guideline guideline13, @NonNull Guideline guideline17,
      @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand, @NonNull SeekBar sbGrade,
      @NonNull TextView tvCurrent, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull TextView tvName, @NonNull ImageView warning, @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline17 = guideline17;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.sbGrade = sbGrade;
    this.tvCurrent = tvCurrent;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.warning = warning;
    this.warningRed = warningRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumericGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.numeric_grade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericGradeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // The ID is stored before every lookup; if sb_grade is missing after iv_expand was found, id
    // equals R.id.sb_grade when the block is left.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // A Group is a View in the hierarchy, so it is found by ID the same way as the visible
      // children.
      id = R.id.collapsable_group;
      Group collapsableGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapsableGroup == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.sb_grade;
      SeekBar sbGrade = ViewBindings.findChildViewById(rootView, id);
      if (sbGrade == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_red;
      ImageView warningRed = ViewBindings.findChildViewById(rootView, id);
      if (warningRed == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new NumericGradeLayoutBinding((ConstraintLayout) rootView, checked, collapsableGroup,
          guideline13, guideline17, ivCollapse, ivExpand, sbGrade, tvCurrent, tvMax, tvMin, tvName,
          warning, warningRed);
    }
    // Only reached after a break; getResourceName turns the failing numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
