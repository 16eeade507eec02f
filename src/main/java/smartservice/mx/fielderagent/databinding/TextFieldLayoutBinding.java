/*
 * Gives typed access to the views of text_field_layout, which include an AppCompatEditText,
 * several ImageViews, two Guidelines and a ConstraintLayout Group. inflate inflates the layout and
 * passes the root to bind. bind requires all ten children and builds the object only when each
 * lookup returns a view. The first absent id ends the search with a NullPointerException.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

/**
 * A view binding class for the layout text_field_layout.xml.
 */
public final class TextFieldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  /**
   * The Group and the Guidelines are views in the hierarchy too, so bind requires them just like
   * visible widgets.
   */
  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  /**
   * Private; bind constructs it only after all ten lookups succeed, so no field is null.
   */
  private TextFieldLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull Group collapsableGroup, @NonNull AppCompatEditText etText,
      @NonNull Guideline guideline13, @NonNull Guideline guideline23, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivExpand, @NonNull TextView tvName, @NonNull ImageView warning,
      @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.etText = etText;
    this.guideline13 = guideline13;
    this.guideline23 = guideline23;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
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
  public static TextFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root
    // receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.text_field_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup. Each step sets id before
    // searching, so the value left after a break is the id that failed. If guideline13 and warning
    // were both missing, guideline13 would be named because it is checked first.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.collapsable_group;
      Group collapsableGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapsableGroup == null) {
        break missingId;
      }

      id = R.id.et_text;
      AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TextFieldLayoutBinding((ConstraintLayout) rootView, checked, collapsableGroup,
          etText, guideline13, guideline23, ivCollapse, ivExpand, tvName, warning, warningRed);
    }
    // getResourceName makes the int readable, giving a name like package:id/et_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
