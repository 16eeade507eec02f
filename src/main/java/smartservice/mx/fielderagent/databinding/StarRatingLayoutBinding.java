/*
 * Gives typed, final access to the child views of the star_rating_layout layout so callers skip
 * repeated id lookups. inflate builds the layout, attaches it to a parent if asked, and passes the
 * root to bind; bind can also be called on a view that is already inflated. bind resolves every
 * required child by id and creates an instance only when all of them are found, otherwise it
 * throws and names the first missing id. The root must be a ConstraintLayout, since bind casts it.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import smartservice.mx.fielderagent.R;

/**
 * Holds the root and ten child views; each field is non-null because the only constructor call
 * sits after every lookup has succeeded.
 */
public final class StarRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final MaterialRatingBar materialRatingBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  /**
   * Private so that bind is the only way in, which keeps the non-null guarantee on every field.
   */
  private StarRatingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline22, @NonNull ImageView ivCollapse, @NonNull ImageView ivExpand,
      @NonNull MaterialRatingBar materialRatingBar, @NonNull TextView tvName,
      @NonNull ImageView warning, @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline22 = guideline22;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.materialRatingBar = materialRatingBar;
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
  public static StarRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the layout's own
    // root layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the explicit
    // addView below does the attaching. A null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.star_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static StarRatingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block, skips the return and reaches the throw with id
    // still set to the failing id. Lookups run in field order, so if both checked and warning are
    // absent, the message names checked.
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

      id = R.id.materialRatingBar;
      MaterialRatingBar materialRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (materialRatingBar == null) {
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

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new StarRatingLayoutBinding((ConstraintLayout) rootView, checked, collapsableGroup,
          guideline13, guideline22, ivCollapse, ivExpand, materialRatingBar, tvName, warning,
          warningRed);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, a
    // missing R.id.tv_name gives a name ending in "id/tv_name", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
