/*
 * Holds typed references to the views of the assets_bottom_modal layout: three ConstraintLayouts,
 * three ImageViews and five TextViews. inflate creates the view tree and delegates to bind, which
 * finds all eleven children by id and passes them, with the root, to the private constructor. A
 * missing id makes bind throw instead of returning an instance, so every field of a returned
 * object is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

/**
 * Final class with a private constructor; bind is the only path to an instance.
 */
@SuppressWarnings("all")
public final class AssetsBottomModalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyFunctionality;

    /**
     * The three icon fields are ConstraintLayout lookups; a view with one of these ids but another
     * class makes bind fail with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout iconAssets;

    @NonNull
    public final ConstraintLayout iconForm;

    @NonNull
    public final ConstraintLayout iconInventory;

    @NonNull
    public final ImageView ivAssets;

    @NonNull
    public final ImageView ivForm;

    @NonNull
    public final ImageView ivInventory;

    @NonNull
    public final TextView tvAssets;

    @NonNull
    public final TextView tvExtras;

    @NonNull
    public final TextView tvForm;

    @NonNull
    public final TextView tvInventory;

    /**
     * Stores references only; all null checking has already happened in bind.
     */
    private AssetsBottomModalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyFunctionality,
            @NonNull ConstraintLayout iconAssets, @NonNull ConstraintLayout iconForm,
            @NonNull ConstraintLayout iconInventory, @NonNull ImageView ivAssets, @NonNull ImageView ivForm,
            @NonNull ImageView ivInventory, @NonNull TextView tvAssets, @NonNull TextView tvExtras,
            @NonNull TextView tvForm, @NonNull TextView tvInventory) {
        this.rootView = rootView;
        this.emptyFunctionality = emptyFunctionality;
        this.iconAssets = iconAssets;
        this.iconForm = iconForm;
        this.iconInventory = iconInventory;
        this.ivAssets = ivAssets;
        this.ivForm = ivForm;
        this.ivInventory = ivInventory;
        this.tvAssets = tvAssets;
        this.tvExtras = tvExtras;
        this.tvForm = tvForm;
        this.tvInventory = tvInventory;
    }

    /**
     * Returns the same root view on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static AssetsBottomModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetsBottomModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and attaching is done
        // by addView below.
        View root = inflater.inflate(R.layout.assets_bottom_modal, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetsBottomModalBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw below, skipping the remaining
        // lookups and the constructor.
        missingId: {
            // id is set before each lookup so that after a break it still names the missing view;
            // empty_functionality is checked first, so its absence is reported ahead of any other.
            id = R.id.empty_functionality;
            TextView emptyFunctionality = ViewBindings.findChildViewById(rootView, id);
            if (emptyFunctionality == null) {
                break missingId;
            }

            id = R.id.icon_assets;
            ConstraintLayout iconAssets = ViewBindings.findChildViewById(rootView, id);
            if (iconAssets == null) {
                break missingId;
            }

            id = R.id.icon_form;
            ConstraintLayout iconForm = ViewBindings.findChildViewById(rootView, id);
            if (iconForm == null) {
                break missingId;
            }

            id = R.id.icon_inventory;
            ConstraintLayout iconInventory = ViewBindings.findChildViewById(rootView, id);
            if (iconInventory == null) {
                break missingId;
            }

            id = R.id.iv_assets;
            ImageView ivAssets = ViewBindings.findChildViewById(rootView, id);
            if (ivAssets == null) {
                break missingId;
            }

            id = R.id.iv_form;
            ImageView ivForm = ViewBindings.findChildViewById(rootView, id);
            if (ivForm == null) {
                break missingId;
            }

            id = R.id.iv_inventory;
            ImageView ivInventory = ViewBindings.findChildViewById(rootView, id);
            if (ivInventory == null) {
                break missingId;
            }

            id = R.id.tv_assets;
            TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
            if (tvAssets == null) {
                break missingId;
            }

            id = R.id.tv_extras;
            TextView tvExtras = ViewBindings.findChildViewById(rootView, id);
            if (tvExtras == null) {
                break missingId;
            }

            id = R.id.tv_form;
            TextView tvForm = ViewBindings.findChildViewById(rootView, id);
            if (tvForm == null) {
                break missingId;
            }

            id = R.id.tv_inventory;
            TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvInventory == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new AssetsBottomModalBinding((ConstraintLayout) rootView, emptyFunctionality, iconAssets, iconForm,
                    iconInventory, ivAssets, ivForm, ivInventory, tvAssets, tvExtras, tvForm, tvInventory);
        }
        // Reached only through a break, e.g. a missing tv_extras gives "Missing required view with
        // ID: <package>:id/tv_extras".
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of bind and out of both inflate overloads, so no partly bound instance is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
