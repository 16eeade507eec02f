/*
 * Wraps one inflated copy of the assets_management layout and exposes its required child views as
 * public final fields. Two of those fields are nested bindings rather than raw views. Both inflate
 * methods inflate the layout and pass the new tree to bind, and bind can also be given a tree
 * inflated elsewhere. bind looks up every ID in a fixed order. If any view is absent it throws a
 * NullPointerException naming the first one; otherwise it hands all views to the private
 * constructor. The fields never change after construction, so a holder of this object always reads
 * the same view instances.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

/**
 * A new instance is needed for each view tree, because every field points into the tree it was
 * bound from.
 */
public final class AssetsManagementBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element has to be that type or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built over the asset_header child rather than the raw view, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final AssetCardBinding assetHeader;

  /**
   * Nested binding built over the asset_loading child, in the same way as the header binding.
   */
  @NonNull
  public final LoadingLayoutBinding assetLoading;

  @NonNull
  public final Button bUpdateAsset;

  @NonNull
  public final ConstraintLayout constraintAll;

  @NonNull
  public final ConstraintLayout constraintBody;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final Guideline guideToolbar2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAddAsset;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final LinearLayout labelLinearLayout;

  @NonNull
  public final LinearLayout labelLinearLayoutField;

  @NonNull
  public final LinearLayout labelLinearLayoutFieldQuestions;

  @NonNull
  public final LinearLayout optionsLinearLayout;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final ScrollView svHeader;

  @NonNull
  public final TextView tvEditable;

  @NonNull
  public final Spinner tvInprogress;

  @NonNull
  public final View view4;

  private AssetsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetCardBinding assetHeader, @NonNull LoadingLayoutBinding assetLoading,
      @NonNull Button bUpdateAsset, @NonNull ConstraintLayout constraintAll,
      @NonNull ConstraintLayout constraintBody, @NonNull ConstraintLayout constraintHeader,
      @NonNull Guideline guideToolbar2, @NonNull ImageView imageView2,
      @NonNull ImageView ivAddAsset, @NonNull ImageView ivMenu2,
      @NonNull LinearLayout labelLinearLayout, @NonNull LinearLayout labelLinearLayoutField,
      @NonNull LinearLayout labelLinearLayoutFieldQuestions,
      @NonNull LinearLayout optionsLinearLayout, @NonNull ScrollView svBody,
      @NonNull ScrollView svHeader, @NonNull TextView tvEditable, @NonNull Spinner tvInprogress,
      @NonNull View view4) {
    this.rootView = rootView;
    this.assetHeader = assetHeader;
    this.assetLoading = assetLoading;
    this.bUpdateAsset = bUpdateAsset;
    this.constraintAll = constraintAll;
    this.constraintBody = constraintBody;
    this.constraintHeader = constraintHeader;
    this.guideToolbar2 = guideToolbar2;
    this.imageView2 = imageView2;
    this.ivAddAsset = ivAddAsset;
    this.ivMenu2 = ivMenu2;
    this.labelLinearLayout = labelLinearLayout;
    this.labelLinearLayoutField = labelLinearLayoutField;
    this.labelLinearLayoutFieldQuestions = labelLinearLayoutFieldQuestions;
    this.optionsLinearLayout = optionsLinearLayout;
    this.svBody = svBody;
    this.svHeader = svHeader;
    this.tvEditable = tvEditable;
    this.tvInprogress = tvInprogress;
    this.view4 = view4;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding it to a window or container
   * shows exactly the views these fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout parameters from a
   * parent, and the caller has to add it to a container itself.
   */
  @NonNull
  public static AssetsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout parameters.
    // The inflater still returns the layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.assets_management, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all the listed IDs, whether
   * it came from inflate or was inflated by the caller.
   */
  @NonNull
  public static AssetsManagementBinding bind(@NonNull View rootView) {
    int missingId;
    // Labeled block: a lookup that comes back null records its ID and breaks out. That skips every
    // later lookup and the constructor and falls through to the throw below.
    missingId: {
      // ViewBindings.findChildViewById searches below the root for the ID. The lookups run in
      // field order, so when several views are absent only the earliest is reported; for example,
      // with both iv_menu2 and sv_body absent, the message names iv_menu2.
      View assetHeader = ViewBindings.findChildViewById(rootView, R.id.asset_header);
      if (assetHeader == null) {
        missingId = R.id.asset_header;
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run. It is therefore already built even if a later ID ends in the exception.
      AssetCardBinding binding_assetHeader = AssetCardBinding.bind(assetHeader);
      View assetLoading = ViewBindings.findChildViewById(rootView, R.id.asset_loading);
      if (assetLoading == null) {
        missingId = R.id.asset_loading;
        break missingId;
      }
      LoadingLayoutBinding binding_assetLoading = LoadingLayoutBinding.bind(assetLoading);
      Button bUpdateAsset = ViewBindings.findChildViewById(rootView, R.id.b_updateAsset);
      if (bUpdateAsset == null) {
        missingId = R.id.b_updateAsset;
        break missingId;
      }
      ConstraintLayout constraintAll = ViewBindings.findChildViewById(rootView, R.id.constraint_all);
      if (constraintAll == null) {
        missingId = R.id.constraint_all;
        break missingId;
      }
      ConstraintLayout constraintBody = ViewBindings.findChildViewById(rootView, R.id.constraint_body);
      if (constraintBody == null) {
        missingId = R.id.constraint_body;
        break missingId;
      }
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, R.id.constraint_header);
      if (constraintHeader == null) {
        missingId = R.id.constraint_header;
        break missingId;
      }
      Guideline guideToolbar2 = ViewBindings.findChildViewById(rootView, R.id.guide_toolbar2);
      if (guideToolbar2 == null) {
        missingId = R.id.guide_toolbar2;
        break missingId;
      }
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        missingId = R.id.imageView2;
        break missingId;
      }
      ImageView ivAddAsset = ViewBindings.findChildViewById(rootView, R.id.iv_add_asset);
      if (ivAddAsset == null) {
        missingId = R.id.iv_add_asset;
        break missingId;
      }
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, R.id.iv_menu2);
      if (ivMenu2 == null) {
        missingId = R.id.iv_menu2;
        break missingId;
      }
      LinearLayout labelLinearLayout = ViewBindings.findChildViewById(rootView, R.id.label_linear_layout);
      if (labelLinearLayout == null) {
        missingId = R.id.label_linear_layout;
        break missingId;
      }
      LinearLayout labelLinearLayoutField = ViewBindings.findChildViewById(rootView, R.id.label_linear_layout_field);
      if (labelLinearLayoutField == null) {
        missingId = R.id.label_linear_layout_field;
        break missingId;
      }
      LinearLayout labelLinearLayoutFieldQuestions = ViewBindings.findChildViewById(rootView, R.id.label_linear_layout_field_questions);
      if (labelLinearLayoutFieldQuestions == null) {
        missingId = R.id.label_linear_layout_field_questions;
        break missingId;
      }
      LinearLayout optionsLinearLayout = ViewBindings.findChildViewById(rootView, R.id.options_linear_layout);
      if (optionsLinearLayout == null) {
        missingId = R.id.options_linear_layout;
        break missingId;
      }
      ScrollView svBody = ViewBindings.findChildViewById(rootView, R.id.sv_body);
      if (svBody == null) {
        missingId = R.id.sv_body;
        break missingId;
      }
      ScrollView svHeader = ViewBindings.findChildViewById(rootView, R.id.sv_header);
      if (svHeader == null) {
        missingId = R.id.sv_header;
        break missingId;
      }
      TextView tvEditable = ViewBindings.findChildViewById(rootView, R.id.tv_editable);
      if (tvEditable == null) {
        missingId = R.id.tv_editable;
        break missingId;
      }
      Spinner tvInprogress = ViewBindings.findChildViewById(rootView, R.id.tv_inprogress);
      if (tvInprogress == null) {
        missingId = R.id.tv_inprogress;
        break missingId;
      }
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        missingId = R.id.view4;
        break missingId;
      }
      // Reached only when all lookups succeeded. The cast of rootView here is where a root that is
      // not a ConstraintLayout fails.
      return new AssetsManagementBinding((ConstraintLayout) rootView, binding_assetHeader,
          binding_assetLoading, bUpdateAsset, constraintAll, constraintBody, constraintHeader,
          guideToolbar2, imageView2, ivAddAsset, ivMenu2, labelLinearLayout, labelLinearLayoutField,
          labelLinearLayoutFieldQuestions, optionsLinearLayout, svBody, svHeader, tvEditable,
          tvInprogress, view4);
    }
    // getResourceName turns the integer ID into its full package, type and entry name, so the
    // message ends in a readable part such as id/sv_body instead of a bare number.
    String missingResourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
