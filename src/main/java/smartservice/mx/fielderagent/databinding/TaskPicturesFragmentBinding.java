/*
 * Holds typed references to the views of the task_pictures_fragment layout. inflate builds the
 * layout and hands its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind finds each required child by id and wraps the included loading view in its own
 * LoadingLayoutBinding. It calls the private constructor only after every lookup succeeds, so a
 * built instance never carries a null field. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class TaskPicturesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the child fields below are public and final,
   * fixed once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAll;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final Guideline guideToolbar2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout imagesContainer;

  /**
   * A binding rather than a view: bind wraps the view found under images_loading in a
   * LoadingLayoutBinding, so its inner views are reached through this object.
   */
  @NonNull
  public final LoadingLayoutBinding imagesLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImagesSelectedCont;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view4;

  private TaskPicturesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAll, @NonNull ConstraintLayout constraintHeader,
      @NonNull Guideline guideToolbar2, @NonNull ImageView imageView2,
      @NonNull LinearLayout imagesContainer, @NonNull LoadingLayoutBinding imagesLoading,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ScrollView svBody,
      @NonNull TextView tvHint, @NonNull TextView tvImagesSelectedCont, @NonNull TextView tvTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.constraintAll = constraintAll;
    this.constraintHeader = constraintHeader;
    this.guideToolbar2 = guideToolbar2;
    this.imageView2 = imageView2;
    this.imagesContainer = imagesContainer;
    this.imagesLoading = imagesLoading;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.svBody = svBody;
    this.tvHint = tvHint;
    this.tvImagesSelectedCont = tvImagesSelectedCont;
    this.tvTitle = tvTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPicturesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.task_pictures_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPicturesFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failed id. Order
    // matters: if tv_hint and tv_title were both absent, tv_hint is reported.
    missingId: {
      id = R.id.constraint_all;
      ConstraintLayout constraintAll = ViewBindings.findChildViewById(rootView, id);
      if (constraintAll == null) {
        break missingId;
      }

      id = R.id.constraint_header;
      ConstraintLayout constraintHeader = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeader == null) {
        break missingId;
      }

      id = R.id.guide_toolbar2;
      Guideline guideToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (guideToolbar2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.images_container;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.images_loading;
      View imagesLoading = ViewBindings.findChildViewById(rootView, id);
      if (imagesLoading == null) {
        break missingId;
      }
      // The included view is bound as its own binding here, before the remaining lookups run.
      LoadingLayoutBinding binding_imagesLoading = LoadingLayoutBinding.bind(imagesLoading);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sv_body;
      ScrollView svBody = ViewBindings.findChildViewById(rootView, id);
      if (svBody == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_images_selected_cont;
      TextView tvImagesSelectedCont = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesSelectedCont == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a ConstraintLayout
      // still fails on this cast with a ClassCastException.
      return new TaskPicturesFragmentBinding((ConstraintLayout) rootView, constraintAll,
          constraintHeader, guideToolbar2, imageView2, imagesContainer, binding_imagesLoading,
          ivBack, ivDelete, svBody, tvHint, tvImagesSelectedCont, tvTitle, view4);
    }
    // getResourceName turns the stored int into a name of the form package:id/entry, for example
    // one ending in id/sv_body when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
