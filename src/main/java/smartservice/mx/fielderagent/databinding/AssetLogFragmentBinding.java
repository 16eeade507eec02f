/*
 * Holds typed references to the views of the asset_log_fragment layout, including two nested
 * bindings for sub-layouts. inflate creates the view tree and delegates to bind, which looks up
 * fifteen children by id in a fixed order and passes them, with the root, to the private
 * constructor. Two of them, asset_header and assetLoading, are found as plain views and
 * immediately wrapped by AssetCardBinding.bind and LoadingLayoutBinding.bind, so those fields
 * expose bindings rather than raw views. A missing id makes bind throw, so bind never passes a
 * null lookup result to the constructor.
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

/**
 * Final class with a private constructor; bind is the only path to an instance.
 */
@SuppressWarnings("all")
public final class AssetLogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding built from the asset_header view, not the view itself; the card's own
     * child views are reached through this object.
     */
    @NonNull
    public final AssetCardBinding assetHeader;

    /**
     * Same pattern for the assetLoading view, wrapped as a LoadingLayoutBinding.
     */
    @NonNull
    public final LoadingLayoutBinding assetLoading;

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

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view4;

    /**
     * Receives the two nested bindings already built by bind; it stores references only and
     * performs no lookups.
     */
    private AssetLogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AssetCardBinding assetHeader,
            @NonNull LoadingLayoutBinding assetLoading, @NonNull ConstraintLayout constraintAll,
            @NonNull ConstraintLayout constraintBody, @NonNull ConstraintLayout constraintHeader,
            @NonNull Guideline guideToolbar2, @NonNull ImageView imageView2, @NonNull ImageView ivMenu2,
            @NonNull LinearLayout labelLinearLayout, @NonNull LinearLayout labelLinearLayoutField,
            @NonNull LinearLayout labelLinearLayoutFieldQuestions, @NonNull LinearLayout optionsLinearLayout,
            @NonNull ScrollView svBody, @NonNull ScrollView svHeader, @NonNull View view4) {
        this.rootView = rootView;
        this.assetHeader = assetHeader;
        this.assetLoading = assetLoading;
        this.constraintAll = constraintAll;
        this.constraintBody = constraintBody;
        this.constraintHeader = constraintHeader;
        this.guideToolbar2 = guideToolbar2;
        this.imageView2 = imageView2;
        this.ivMenu2 = ivMenu2;
        this.labelLinearLayout = labelLinearLayout;
        this.labelLinearLayoutField = labelLinearLayoutField;
        this.labelLinearLayoutFieldQuestions = labelLinearLayoutFieldQuestions;
        this.optionsLinearLayout = optionsLinearLayout;
        this.svBody = svBody;
        this.svHeader = svHeader;
        this.view4 = view4;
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
    public static AssetLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetLogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater; parent only supplies layout params here,
        // and attaching happens below.
        View root = inflater.inflate(R.layout.asset_log_fragment, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssetLogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block to the throw below, skipping all later lookups
        // and the constructor.
        missingId: {
            // id is set before each lookup so that after a break it names the view that was not
            // found.
            id = R.id.asset_header;
            // Looked up as a plain View; the null check comes before the nested bind, so a missing
            // include is reported by the throw below under the asset_header name.
            View assetHeader = ViewBindings.findChildViewById(rootView, id);
            if (assetHeader == null) {
                break missingId;
            }
            // The nested binding is created right here, before the remaining lookups run, so it is
            // built even if a later id turns out to be missing.
            AssetCardBinding binding_assetHeader = AssetCardBinding.bind(assetHeader);

            id = R.id.assetLoading;
            View assetLoading = ViewBindings.findChildViewById(rootView, id);
            if (assetLoading == null) {
                break missingId;
            }
            LoadingLayoutBinding binding_assetLoading = LoadingLayoutBinding.bind(assetLoading);

            // The typed lookups resume here; their order decides which missing id is reported,
            // e.g. if both sv_body and view4 are absent the message names sv_body.
            id = R.id.constraint_all;
            ConstraintLayout constraintAll = ViewBindings.findChildViewById(rootView, id);
            if (constraintAll == null) {
                break missingId;
            }

            id = R.id.constraint_body;
            ConstraintLayout constraintBody = ViewBindings.findChildViewById(rootView, id);
            if (constraintBody == null) {
                break missingId;
            }

            id = R.id.constraint_header;
            ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintHeader == null) {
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

            id = R.id.label_linear_layout_field_questions;
            LinearLayout labelLinearLayoutFieldQuestions = ViewBindings.findChildViewById(rootView, id);
            if (labelLinearLayoutFieldQuestions == null) {
                break missingId;
            }

            id = R.id.options_linear_layout;
            LinearLayout optionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLinearLayout == null) {
                break missingId;
            }

            id = R.id.sv_body;
            ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
            if (svBody == null) {
                break missingId;
            }

            id = R.id.sv_header;
            ScrollView svHeader = ViewBindings.findChildViewById(rootView, id);
            if (svHeader == null) {
                break missingId;
            }

            id = R.id.view4;
            // Any View subclass satisfies this lookup, so for this id only absence, not type, can
            // make bind fail.
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root throws
            // ClassCastException after all lookups have succeeded.
            return new AssetLogFragmentBinding((ConstraintLayout) rootView, binding_assetHeader, binding_assetLoading,
                    constraintAll, constraintBody, constraintHeader, guideToolbar2, imageView2, ivMenu2,
                    labelLinearLayout, labelLinearLayoutField, labelLinearLayoutFieldQuestions, optionsLinearLayout,
                    svBody, svHeader, view4);
        }
        // Reached only through a break, e.g. a missing loading view gives "Missing required view
        // with ID: <package>:id/assetLoading".
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates out of bind and therefore out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
