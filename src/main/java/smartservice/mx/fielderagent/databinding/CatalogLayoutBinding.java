/*
 * Binds the catalog_layout view tree: a ConstraintLayout root with fourteen required children.
 * Among them are a card, a spinner inside its own ConstraintLayout, expand and collapse icons,
 * warning icons, a constraint Group and two Guidelines. inflate creates the tree, and bind
 * resolves each child by ID in a fixed order, stopping at the first one missing. The finished
 * binding exposes every child as a non-null final field, so callers reach them without further
 * lookups or casts.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public final class CatalogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout catalogContainer;

  @NonNull
  public final ImageView checked;

  /**
   * A ConstraintLayout helper that applies visibility and elevation to the views it references. It
   * must still exist in the layout like any other child for bind to succeed.
   */
  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final CardView cvCatalog;

  /**
   * Guidelines are invisible positioning helpers, yet bind still requires both to be present.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView ivAddCatalog;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  /**
   * A nested ConstraintLayout, distinct from the root, found by its own ID.
   */
  @NonNull
  public final ConstraintLayout layoutSpinnerCatalog;

  @NonNull
  public final Spinner spinnerCatalog;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  private CatalogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout catalogContainer, @NonNull ImageView checked,
      @NonNull Group collapsableGroup, @NonNull CardView cvCatalog, @NonNull Guideline guideline13,
      @NonNull Guideline guideline22, @NonNull ImageView ivAddCatalog, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivExpand, @NonNull ConstraintLayout layoutSpinnerCatalog,
      @NonNull Spinner spinnerCatalog, @NonNull TextView tvName, @NonNull ImageView warning,
      @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.catalogContainer = catalogContainer;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.cvCatalog = cvCatalog;
    this.guideline13 = guideline13;
    this.guideline22 = guideline22;
    this.ivAddCatalog = ivAddCatalog;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.layoutSpinnerCatalog = layoutSpinnerCatalog;
    this.spinnerCatalog = spinnerCatalog;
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
  public static CatalogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. When attachToParent is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.catalog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.catalog_container;
      LinearLayout catalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogContainer == null) {
        break missingId;
      }

      // This ID comes from AppCompat's R class, not the app's, so the layout must use that library
      // ID for the lookup to find the view.
      id = androidx.appcompat.R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.collapsable_group;
      // findChildViewById is generic, so the result is assigned as Group without an explicit cast.
      // A view of another type under this ID would fail with ClassCastException at the assignment.
      Group collapsableGroup = ViewBindings.findChildViewById(rootView, id);
      if (collapsableGroup == null) {
        break missingId;
      }

      id = R.id.cv_catalog;
      CardView cvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (cvCatalog == null) {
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

      id = R.id.iv_add_catalog;
      ImageView ivAddCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCatalog == null) {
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

      id = R.id.layout_spinner_catalog;
      ConstraintLayout layoutSpinnerCatalog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerCatalog == null) {
        break missingId;
      }

      id = R.id.spinner_catalog;
      Spinner spinnerCatalog = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCatalog == null) {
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

      // All fourteen lookups succeeded. The root is cast to ConstraintLayout only now, so a
      // missing child is reported before a wrongly typed root.
      return new CatalogLayoutBinding((ConstraintLayout) rootView, catalogContainer, checked,
          collapsableGroup, cvCatalog, guideline13, guideline22, ivAddCatalog, ivCollapse, ivExpand,
          layoutSpinnerCatalog, spinnerCatalog, tvName, warning, warningRed);
    }
    // Example: if guideline22 is missing, the five earlier lookups pass and id is set to
    // guideline22. The break skips the remaining eight checks, and the message names guideline22's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
