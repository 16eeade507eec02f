/*
 * Holds typed references to the views of the picture_layout resource, so later code can use them
 * without casts or null tests. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by id under the root, and only when every one is found
 * does it pass them all to the private constructor. The first id that is not found stops the
 * lookup and is reported by resource name in a NullPointerException. The root itself must be a
 * ConstraintLayout, and it is exposed both through getRoot and as pictureLayout.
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

import smartservice.mx.fielderagent.R;

public final class PictureLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in pictureLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final View clickView;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group collapsableGroup;

  /**
   * Guidelines draw nothing and serve only as constraint anchors, yet bind still requires both to
   * be present.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPreview;

  /**
   * This is not a looked-up child: bind fills it from the root itself, so it and getRoot() return
   * one view.
   */
  @NonNull
  public final ConstraintLayout pictureLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  /**
   * Private, so instances come only from bind, which passes only views it has actually found.
   */
  private PictureLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull View clickView, @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline18, @NonNull ImageView imageView6, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivExpand, @NonNull ImageView ivPreview,
      @NonNull ConstraintLayout pictureLayout, @NonNull TextView tvName, @NonNull ImageView warning,
      @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.checked = checked;
    this.clickView = clickView;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline18 = guideline18;
    this.imageView6 = imageView6;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.ivPreview = ivPreview;
    this.pictureLayout = pictureLayout;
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
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's type without
    // attaching; attaching is left to the next step.
    View root = inflater.inflate(R.layout.picture_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Any break skips the constructor call and falls through to the throw, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.checked;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when nothing matches.
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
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

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // The root can never be found by findChildViewById, so it is cast instead. A root of another
      // class fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout pictureLayout = (ConstraintLayout) rootView;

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

      // Reached only when all twelve lookups have succeeded.
      return new PictureLayoutBinding((ConstraintLayout) rootView, checked, clickView,
          collapsableGroup, guideline13, guideline18, imageView6, ivCollapse, ivExpand, ivPreview,
          pictureLayout, tvName, warning, warningRed);
    }
    // Example: if warning is absent, every earlier lookup has passed, id is R.id.warning, and the
    // message ends with a name of the form package:id/warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
