/*
 * Holds typed references to the views of the asset_info_dialog layout so callers can fill the
 * dialog without repeated id lookups. Callers either inflate the layout through one of the inflate
 * methods or hand an existing view tree to bind. Both paths end in bind, which finds nineteen
 * child views by id and passes them, with the root, to the private constructor. If any one of
 * those views is absent, bind throws instead of returning a partial object, so every public field
 * of a returned instance is non-null. Instances keep no state beyond these final references.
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

/**
 * The class is final and its only constructor is private, so bind is the sole way to obtain an
 * instance.
 */
@SuppressWarnings("all")
public final class AssetInfoDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are final and assigned once in the constructor, so callers read them directly
     * but cannot replace a view after binding.
     */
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
     * Does no checking of its own; it relies on bind having already rejected every null lookup.
     */
    private AssetInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAccept,
            @NonNull ConstraintLayout fieldsLayout, @NonNull Guideline guideline6, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout scrollConstraint, @NonNull ScrollView svHeader, @NonNull TextView tvBrand,
            @NonNull TextView tvBrandValue, @NonNull TextView tvContent, @NonNull TextView tvId,
            @NonNull TextView tvIdValue, @NonNull TextView tvModel, @NonNull TextView tvModelValue,
            @NonNull TextView tvName, @NonNull TextView tvNameValue, @NonNull TextView tvSerial,
            @NonNull TextView tvSerialValue, @NonNull TextView tvType, @NonNull TextView tvTypeValue) {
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

    /**
     * Returns the same root view on every call; this is the view to display or add to a hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout_ attributes are not
     * resolved against any parent, and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static AssetInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; parent
        // still supplies layout params for the root, and attaching is done separately by addView
        // below.
        View root = inflater.inflate(R.layout.asset_info_dialog, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; the view is added before bind runs, so an exception from bind
        // leaves it already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetInfoDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit: a null lookup breaks out to the throw below,
        // skipping the remaining lookups and the constructor.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that was
            // not found; lookups run in a fixed order, so only the first missing view is reported,
            // e.g. if both tv_brand and tv_type are absent the message names tv_brand.
            id = R.id.bAccept;
            // Returns null when no view with that id is found under rootView; the target type
            // comes from the assignment, so a view of another class with this id fails with
            // ClassCastException rather than null.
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

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all child lookups have succeeded.
            return new AssetInfoDialogBinding((ConstraintLayout) rootView, bAccept, fieldsLayout, guideline6, ivIcon,
                    scrollConstraint, svHeader, tvBrand, tvBrandValue, tvContent, tvId, tvIdValue, tvModel,
                    tvModelValue, tvName, tvNameValue, tvSerial, tvSerialValue, tvType, tvTypeValue);
        }
        // Reached only through a break; getResourceName turns the failing id into its full name,
        // e.g. a missing bAccept gives "Missing required view with ID: <package>:id/bAccept".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no instance with a null field is ever returned; the exception also
        // propagates out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
