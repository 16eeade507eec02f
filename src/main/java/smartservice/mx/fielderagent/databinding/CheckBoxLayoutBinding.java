/*
 * Binds the check_box_layout layout to typed fields. inflate builds the view tree from
 * R.layout.check_box_layout and hands its root to bind. bind looks up ten child views by id and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Callers that
 * inflated the layout themselves can call bind directly. Every field is final and set once, so a
 * binding holds the views found at bind time, and getRoot returns the same root that bind
 * received.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class CheckBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llCheckboxOptions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  private CheckBoxLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline16, @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llCheckboxOptions, @NonNull TextView tvName,
      @NonNull ImageView warning, @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline16 = guideline16;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.llCheckboxOptions = llCheckboxOptions;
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
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the new root itself rather
    // than the parent. bind needs that root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.check_box_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // A null at any step jumps past the constructor with id still holding that step's value, so
      // later lookups are skipped and only the first missing view is reported.
      id = androidx.appcompat.R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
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

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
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

      id = R.id.ll_checkbox_options;
      LinearLayout llCheckboxOptions = ViewBindings.findChildViewById(rootView, id);
      if (llCheckboxOptions == null) {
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

      // Reached only when all ten lookups found a view. The cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new CheckBoxLayoutBinding((ConstraintLayout) rootView, checked, collapsableGroup,
          guideline13, guideline16, ivCollapse, ivExpand, llCheckboxOptions, tvName, warning,
          warningRed);
    }
    // Example: if tv_name is absent, the seven lookups before it succeed, id stays at
    // R.id.tv_name, and the message ends with the resource name id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
