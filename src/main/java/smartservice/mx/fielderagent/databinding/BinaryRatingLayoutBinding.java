/*
 * Wraps the inflated binary_rating_layout and exposes its twelve required child views as public
 * final fields. The two inflate methods inflate the layout and pass the result to bind, which can
 * also take a tree inflated elsewhere. bind looks up every ID in a fixed order. It throws a
 * NullPointerException naming the first ID that is not found; otherwise it gives the views to the
 * private constructor, after which the fields never change.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class BinaryRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both radio buttons are looked up separately from radioGroup, so callers can reach each button
   * directly instead of going through the group.
   */
  @NonNull
  public final RadioButton cbNegative;

  @NonNull
  public final RadioButton cbPositive;

  /**
   * Its ID comes from androidx.appcompat.R rather than the app's R, so the layout must use that
   * library ID for this view. If the view is absent, the error names the library's resource.
   */
  @NonNull
  public final ImageView checked;

  /**
   * Group and the two Guidelines are ConstraintLayout helper objects, yet bind treats them as
   * required like any visible view; removing one from the layout makes binding throw.
   */
  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  /**
   * Called only from bind, once every view has been found, so none of the fields can be null.
   */
  private BinaryRatingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cbNegative, @NonNull RadioButton cbPositive,
      @NonNull ImageView checked, @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline15, @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvName, @NonNull ImageView warning,
      @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.cbNegative = cbNegative;
    this.cbPositive = cbPositive;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline15 = guideline15;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.radioGroup = radioGroup;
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
  public static BinaryRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root and supply
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinaryRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still taking layout
    // parameters from parent, if one is given.
    View root = inflater.inflate(R.layout.binary_rating_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinaryRatingLayoutBinding bind(@NonNull View rootView) {
    int missingId;
    // Each failed lookup stores its ID and breaks out of this labeled block, skipping the rest and
    // reaching the throw. For example, if tv_name and warning are both absent, only tv_name is
    // reported, because it is checked first.
    missingId: {
      RadioButton cbNegative = ViewBindings.findChildViewById(rootView, R.id.cb_negative);
      if (cbNegative == null) {
        missingId = R.id.cb_negative;
        break missingId;
      }
      RadioButton cbPositive = ViewBindings.findChildViewById(rootView, R.id.cb_positive);
      if (cbPositive == null) {
        missingId = R.id.cb_positive;
        break missingId;
      }
      // Looked up with the AppCompat library ID, unlike the other views, which use the app's R.
      ImageView checked = ViewBindings.findChildViewById(rootView, androidx.appcompat.R.id.checked);
      if (checked == null) {
        missingId = androidx.appcompat.R.id.checked;
        break missingId;
      }
      Group collapsableGroup = ViewBindings.findChildViewById(rootView, R.id.collapsable_group);
      if (collapsableGroup == null) {
        missingId = R.id.collapsable_group;
        break missingId;
      }
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, R.id.guideline13);
      if (guideline13 == null) {
        missingId = R.id.guideline13;
        break missingId;
      }
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, R.id.guideline15);
      if (guideline15 == null) {
        missingId = R.id.guideline15;
        break missingId;
      }
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, R.id.iv_collapse);
      if (ivCollapse == null) {
        missingId = R.id.iv_collapse;
        break missingId;
      }
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, R.id.iv_expand);
      if (ivExpand == null) {
        missingId = R.id.iv_expand;
        break missingId;
      }
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        missingId = R.id.radioGroup;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        missingId = R.id.tv_name;
        break missingId;
      }
      ImageView warning = ViewBindings.findChildViewById(rootView, R.id.warning);
      if (warning == null) {
        missingId = R.id.warning;
        break missingId;
      }
      ImageView warningRed = ViewBindings.findChildViewById(rootView, R.id.warning_red);
      if (warningRed == null) {
        missingId = R.id.warning_red;
        break missingId;
      }
      // The cast of rootView to ConstraintLayout fails with ClassCastException if the layout's
      // root is some other type.
      return new BinaryRatingLayoutBinding((ConstraintLayout) rootView, cbNegative, cbPositive,
          checked, collapsableGroup, guideline13, guideline15, ivCollapse, ivExpand, radioGroup,
          tvName, warning, warningRed);
    }
    // Converts the integer ID to its full resource name, so the exception message shows a name
    // such as id/tv_name.
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
