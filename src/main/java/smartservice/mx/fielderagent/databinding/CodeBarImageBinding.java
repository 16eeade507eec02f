/*
 * Binds the code_bar_image layout to typed fields. inflate builds the tree from
 * R.layout.code_bar_image and passes its root to bind. bind resolves twelve child views by id and
 * hands them, with the root cast to ConstraintLayout, to the private constructor. The public final
 * fields then give direct access to each view without repeated lookups, and getRoot returns the
 * root that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class CodeBarImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final View clickView;

  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  private CodeBarImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull View clickView, @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline14, @NonNull ImageView imageView6, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivExpand, @NonNull ImageView ivPreview, @NonNull TextView tvName,
      @NonNull ImageView warning, @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.checked = checked;
    this.clickView = clickView;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.imageView6 = imageView6;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.ivPreview = ivPreview;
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
  public static CodeBarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeBarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.code_bar_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeBarImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null breaks out of the block. For example, if
      // imageView6 and iv_preview are both missing, only imageView6 is reported, because id holds
      // that value when the break happens.
      id = androidx.appcompat.R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.click_view;
      // findChildViewById checks the returned view against the declared type by assignment, so a
      // mismatched widget type fails with ClassCastException rather than a null.
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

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

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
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

      // Only reached after all twelve views were found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new CodeBarImageBinding((ConstraintLayout) rootView, checked, clickView,
          collapsableGroup, guideline13, guideline14, imageView6, ivCollapse, ivExpand, ivPreview,
          tvName, warning, warningRed);
    }
    // getResourceName turns the numeric id left by the failing step into a readable name, such as
    // one ending in id/warning_red when that last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
