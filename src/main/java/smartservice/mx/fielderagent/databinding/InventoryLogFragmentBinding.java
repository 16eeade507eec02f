/*
 * Holds typed references to the views of the inventory_log_fragment layout, including two included
 * sub-layouts that are wrapped in their own bindings instead of being exposed as raw views.
 * inflate builds the tree and passes it to bind. bind finds each required child by id in a fixed
 * order, binds each included layout as soon as it is found, and hands everything to the private
 * constructor. The first id that cannot be found ends the search with a NullPointerException that
 * names it.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class InventoryLogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An InventoryCardBinding built from the included asset_header view, so callers reach that
   * card's children through it instead of searching the tree.
   */
  @NonNull
  public final InventoryCardBinding assetHeader;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Guideline guideToolbar2;

  @NonNull
  public final ImageView imageView2;

  /**
   * Wraps the included loading layout; through it callers reach the animation view and the loading
   * screen, and the loading screen is that sub-layout's own root view.
   */
  @NonNull
  public final LoadingLayoutBinding inventoryLoading;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final LinearLayout labelLinearLayout;

  @NonNull
  public final LinearLayout labelLinearLayoutField;

  @NonNull
  public final LinearLayout labelLinearLayoutFieldQuestions;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ScrollView svHeader;

  @NonNull
  public final View view4;

  private InventoryLogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull InventoryCardBinding assetHeader,
      @NonNull ConstraintLayout constraintHeader, @NonNull LinearLayout formContainer,
      @NonNull Guideline guideToolbar2, @NonNull ImageView imageView2,
      @NonNull LoadingLayoutBinding inventoryLoading, @NonNull ImageView ivMenu2,
      @NonNull LinearLayout labelLinearLayout, @NonNull LinearLayout labelLinearLayoutField,
      @NonNull LinearLayout labelLinearLayoutFieldQuestions, @NonNull ScrollView scrollView4,
      @NonNull ScrollView svHeader, @NonNull View view4) {
    this.rootView = rootView;
    this.assetHeader = assetHeader;
    this.constraintHeader = constraintHeader;
    this.formContainer = formContainer;
    this.guideToolbar2 = guideToolbar2;
    this.imageView2 = imageView2;
    this.inventoryLoading = inventoryLoading;
    this.ivMenu2 = ivMenu2;
    this.labelLinearLayout = labelLinearLayout;
    this.labelLinearLayoutField = labelLinearLayoutField;
    this.labelLinearLayoutFieldQuestions = labelLinearLayoutFieldQuestions;
    this.scrollView4 = scrollView4;
    this.svHeader = svHeader;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params can be built for the root,
    // and attaching is left to the check below.
    View root = inflater.inflate(R.layout.inventory_log_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryLogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before it searches, so a break carries the id that failed to the
    // throw below. Views are checked in this order, and only the first absent one is named.
    missingId: {
      id = R.id.asset_header;
      View assetHeader = ViewBindings.findChildViewById(rootView, id);
      if (assetHeader == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found and before the next lookups, so if
      // the nested bind throws, the remaining ids here are never checked and the error comes from
      // the nested binding.
      InventoryCardBinding binding_assetHeader = InventoryCardBinding.bind(assetHeader);

      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.guideToolbar2;
      Guideline guideToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (guideToolbar2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.inventoryLoading;
      View inventoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (inventoryLoading == null) {
        break missingId;
      }
      // LoadingLayoutBinding.bind needs the included view to contain animationView and to be a
      // ConstraintLayout itself; otherwise it throws before this method reaches the constructor.
      LoadingLayoutBinding binding_inventoryLoading = LoadingLayoutBinding.bind(inventoryLoading);

      id = R.id.iv_menu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.label_linear_layout;
      LinearLayout labelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLinearLayout == null) {
        break missingId;
      }

      id = R.id.label_linear_layout_field;
      LinearLayout labelLinearLayoutField = ViewBindings.findChildViewById(rootView, id);
      if (labelLinearLayoutField == null) {
        break missingId;
      }

      id = R.id.labelLinearLayoutFieldQuestions;
      LinearLayout labelLinearLayoutFieldQuestions = ViewBindings.findChildViewById(rootView, id);
      if (labelLinearLayoutFieldQuestions == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.sv_header;
      ScrollView svHeader = ViewBindings.findChildViewById(rootView, id);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.view4;
      // view4 is typed only as View, so a view of any type with this id is accepted.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top view, and a different type throws
      // ClassCastException. The two nested bindings are passed in place of the raw included views.
      return new InventoryLogFragmentBinding((ConstraintLayout) rootView, binding_assetHeader,
          constraintHeader, formContainer, guideToolbar2, imageView2, binding_inventoryLoading,
          ivMenu2, labelLinearLayout, labelLinearLayoutField, labelLinearLayoutFieldQuestions,
          scrollView4, svHeader, view4);
    }
    // Converts the failed numeric id into its package:id/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
