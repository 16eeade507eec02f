/*
 * Gives typed access to the views of the inventory layout, including two nested bindings for
 * included sub-layouts. inflate inflates R.layout.inventory and hands the root to bind. bind walks
 * eighteen child IDs in a fixed order and delegates the asset header and the loading view to
 * InventoryCardBinding.bind and LoadingLayoutBinding.bind. It constructs the binding only when
 * everything resolved; any absent view stops the walk with a NullPointerException naming that
 * view's resource.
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

public final class InventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. It wraps the view with ID asset_header, whose own children are
   * resolved by InventoryCardBinding.bind; use its getRoot to reach the view itself.
   */
  @NonNull
  public final InventoryCardBinding assetHeader;

  @NonNull
  public final Button bSendInventories;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final Guideline guideToolbar2;

  @NonNull
  public final ImageView imageView2;

  /**
   * Also a nested binding, built from the view with ID inventory_loading. Call getRoot on it to
   * reach the underlying view.
   */
  @NonNull
  public final LoadingLayoutBinding inventoryLoading;

  @NonNull
  public final ImageView ivAddInventory;

  @NonNull
  public final ImageView ivMenu2;

  @NonNull
  public final ImageView ivRemoveInventory;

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
  public final TextView tvEditable;

  /**
   * Typed as Spinner, so the view with ID tv_inprogress must be a Spinner in the layout.
   */
  @NonNull
  public final Spinner tvInprogress;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Reached only from bind. The two binding parameters are nested bindings that have already been
   * bound, not raw views.
   */
  private InventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull InventoryCardBinding assetHeader, @NonNull Button bSendInventories,
      @NonNull ConstraintLayout constraintHeader, @NonNull LinearLayout formContainer,
      @NonNull Guideline guideToolbar2, @NonNull ImageView imageView2,
      @NonNull LoadingLayoutBinding inventoryLoading, @NonNull ImageView ivAddInventory,
      @NonNull ImageView ivMenu2, @NonNull ImageView ivRemoveInventory,
      @NonNull LinearLayout labelLinearLayout, @NonNull LinearLayout labelLinearLayoutField,
      @NonNull LinearLayout labelLinearLayoutFieldQuestions, @NonNull ScrollView scrollView4,
      @NonNull ScrollView svHeader, @NonNull TextView tvEditable, @NonNull Spinner tvInprogress,
      @NonNull View view4) {
    this.rootView = rootView;
    this.assetHeader = assetHeader;
    this.bSendInventories = bSendInventories;
    this.constraintHeader = constraintHeader;
    this.formContainer = formContainer;
    this.guideToolbar2 = guideToolbar2;
    this.imageView2 = imageView2;
    this.inventoryLoading = inventoryLoading;
    this.ivAddInventory = ivAddInventory;
    this.ivMenu2 = ivMenu2;
    this.ivRemoveInventory = ivRemoveInventory;
    this.labelLinearLayout = labelLinearLayout;
    this.labelLinearLayoutField = labelLinearLayoutField;
    this.labelLinearLayoutFieldQuestions = labelLinearLayoutFieldQuestions;
    this.scrollView4 = scrollView4;
    this.svHeader = svHeader;
    this.tvEditable = tvEditable;
    this.tvInprogress = tvInprogress;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout parameters come from parent while the add
    // happens separately. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already be in the parent, so a failed lookup throws with the
    // root left attached.
    return bind(root);
  }

  @NonNull
  public static InventoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before looking it up. A break out of this block therefore
    // leaves id holding the first missing view in the order below.
    missingId: {
      id = R.id.asset_header;
      // Looked up as a plain View because the next step wraps it in a nested binding instead of
      // storing it directly.
      View assetHeader = ViewBindings.findChildViewById(rootView, R.id.asset_header);
      if (assetHeader == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a missing card child before any
      // later view here is looked up. It throws a ClassCastException if this view is not a
      // CardView. Such an error names the card's child, not asset_header.
      InventoryCardBinding assetHeader_binding = InventoryCardBinding.bind(assetHeader);

      id = R.id.b_send_inventories;
      Button bSendInventories = ViewBindings.findChildViewById(rootView, R.id.b_send_inventories);
      if (bSendInventories == null) {
        break missingId;
      }

      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, R.id.constraint_header);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, R.id.form_container);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.guide_toolbar2;
      Guideline guideToolbar2 = ViewBindings.findChildViewById(rootView, R.id.guide_toolbar2);
      if (guideToolbar2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.inventory_loading;
      // Kept as a plain View for the same reason as the asset header: it is only an input to the
      // nested bind below.
      View inventoryLoading = ViewBindings.findChildViewById(rootView, R.id.inventory_loading);
      if (inventoryLoading == null) {
        break missingId;
      }
      // A failure inside LoadingLayoutBinding.bind propagates from this line, and the remaining
      // lookups are skipped.
      LoadingLayoutBinding inventoryLoading_binding = LoadingLayoutBinding.bind(inventoryLoading);

      id = R.id.iv_add_inventory;
      ImageView ivAddInventory = ViewBindings.findChildViewById(rootView, R.id.iv_add_inventory);
      if (ivAddInventory == null) {
        break missingId;
      }

      id = R.id.iv_menu2;
      ImageView ivMenu2 = ViewBindings.findChildViewById(rootView, R.id.iv_menu2);
      if (ivMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_remove_inventory;
      ImageView ivRemoveInventory = ViewBindings.findChildViewById(rootView, R.id.iv_remove_inventory);
      if (ivRemoveInventory == null) {
        break missingId;
      }

      id = R.id.label_linear_layout;
      LinearLayout labelLinearLayout = ViewBindings.findChildViewById(rootView, R.id.label_linear_layout);
      if (labelLinearLayout == null) {
        break missingId;
      }

      id = R.id.label_linear_layout_field;
      LinearLayout labelLinearLayoutField = ViewBindings.findChildViewById(rootView, R.id.label_linear_layout_field);
      if (labelLinearLayoutField == null) {
        break missingId;
      }

      id = R.id.labelLinearLayoutFieldQuestions;
      LinearLayout labelLinearLayoutFieldQuestions = ViewBindings.findChildViewById(rootView, R.id.labelLinearLayoutFieldQuestions);
      if (labelLinearLayoutFieldQuestions == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, R.id.scrollView4);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.sv_header;
      ScrollView svHeader = ViewBindings.findChildViewById(rootView, R.id.sv_header);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.tv_editable;
      TextView tvEditable = ViewBindings.findChildViewById(rootView, R.id.tv_editable);
      if (tvEditable == null) {
        break missingId;
      }

      id = R.id.tv_inprogress;
      // The lookup's return type follows the variable, so a tv_inprogress view that is not a
      // Spinner fails with ClassCastException here instead of breaking to the missing-view path.
      Spinner tvInprogress = ViewBindings.findChildViewById(rootView, R.id.tv_inprogress);
      if (tvInprogress == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The nested bindings, not the raw
      // included views, are passed to the constructor.
      return new InventoryBinding((ConstraintLayout) rootView, assetHeader_binding, bSendInventories,
          constraintHeader, formContainer, guideToolbar2, imageView2, inventoryLoading_binding,
          ivAddInventory, ivMenu2, ivRemoveInventory, labelLinearLayout, labelLinearLayoutField,
          labelLinearLayoutFieldQuestions, scrollView4, svHeader, tvEditable, tvInprogress, view4);
    }
    // Turns the recorded ID into a name such as smartservice.mx.fielderagent:id/view4, so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
