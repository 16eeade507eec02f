/*
 * Holds typed references to the views of the inventory_info_dialog layout: a button, an icon,
 * scroll and constraint containers, a guideline, and text views set out in label and value pairs.
 * Both inflate overloads build the view tree and pass it to bind, which finds every required child
 * by id and hands them to the private constructor. Callers that already have the tree call bind
 * directly. All references are final, so a binding always points at the one tree it was made from,
 * and getRoot returns that tree's top ConstraintLayout.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class InventoryInfoDialogBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and reached only through getRoot; bind fills it by casting
   * the view it was given, so it is the very object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAccept;

  @NonNull
  public final ConstraintLayout fieldsLayout;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout scrollConstraint;

  @NonNull
  public final ScrollView svHeader;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSerialValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Private so that bind is the only way to build one; it stores each reference without checks,
   * relying on bind to have found every view first.
   */
  private InventoryInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
      @NonNull ConstraintLayout fieldsLayout, @NonNull Guideline guideline6,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout scrollConstraint,
      @NonNull ScrollView svHeader, @NonNull TextView tvBrand, @NonNull TextView tvBrandValue,
      @NonNull TextView tvContent, @NonNull TextView tvId, @NonNull TextView tvIdValue,
      @NonNull TextView tvModel, @NonNull TextView tvModelValue, @NonNull TextView tvName,
      @NonNull TextView tvNameValue, @NonNull TextView tvSerial, @NonNull TextView tvSerialValue,
      @NonNull TextView tvType, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.bAccept = bAccept;
    this.fieldsLayout = fieldsLayout;
    this.guideline6 = guideline6;
    this.ivIcon = ivIcon;
    this.scrollConstraint = scrollConstraint;
    this.svHeader = svHeader;
    this.tvBrand = tvBrand;
    this.tvBrandValue = tvBrandValue;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvIdValue = tvIdValue;
    this.tvModel = tvModel;
    this.tvModelValue = tvModelValue;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvSerial = tvSerial;
    this.tvSerialValue = tvSerialValue;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent to build layout params from,
    // and the tree is left detached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it for the root while leaving the root unattached; attaching is done just below instead.
    View root = inflater.inflate(R.layout.inventory_info_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout that lacks a required id fails the same way whichever
    // entry point is used.
    return bind(root);
  }

  @NonNull
  public static InventoryInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id is rewritten
    // before each lookup, so after a break it still holds the id that was not found. If several
    // views are missing, only the first in this order is reported: with both tv_name and tv_type
    // absent, the message names tv_name.
    missingId: {
      id = R.id.bAccept;
      // findChildViewById searches the children below rootView, not rootView itself, and returns
      // null when no view carries the id.
      Button bAccept = ViewBindings.findChildViewById(rootView, id);
      if (bAccept == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      ConstraintLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.scroll_constraint;
      ConstraintLayout scrollConstraint = ViewBindings.findChildViewById(rootView, id);
      if (scrollConstraint == null) {
        break missingId;
      }

      id = R.id.sv_header;
      ScrollView svHeader = ViewBindings.findChildViewById(rootView, id);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_value;
      TextView tvBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandValue == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView tvIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_value;
      TextView tvModelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModelValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_serial_value;
      TextView tvSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialValue == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new InventoryInfoDialogBinding((ConstraintLayout) rootView, bAccept, fieldsLayout,
          guideline6, ivIcon, scrollConstraint, svHeader, tvBrand, tvBrandValue, tvContent, tvId,
          tvIdValue, tvModel, tvModelValue, tvName, tvNameValue, tvSerial, tvSerialValue, tvType,
          tvTypeValue);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message reads,
    // for example, "Missing required view with ID: <package>:id/bAccept".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
