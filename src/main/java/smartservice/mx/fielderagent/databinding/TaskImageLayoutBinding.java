/*
 * Binds the task_image_layout layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up eight descendants
 * by id in field-name order and throws on the first missing one, naming it by resource name. The
 * root itself fills both rootView and imageLayout, and instances hold only these final references.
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

public final class TaskImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final View clickView;

  @NonNull
  public final Group collapsableGroup;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline18;

  /**
   * Same object as the root. bind fills it by casting, because the descendant search cannot match
   * the root.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvName;

  private TaskImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull View clickView, @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline18, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView imageView6, @NonNull ImageView ivPreview, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checked = checked;
    this.clickView = clickView;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline18 = guideline18;
    this.imageLayout = imageLayout;
    this.imageView6 = imageView6;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root rather than the parent is returned. parent must be
    // non-null when attachToParent is true, because it is dereferenced below.
    View root = inflater.inflate(R.layout.task_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break lands on the error path with id naming the failed lookup. For example, if
    // iv_preview is missing, tvName is never searched and the message names iv_preview.
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.collapsableGroup;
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

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after the
      // first five lookups have succeeded.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TaskImageLayoutBinding((ConstraintLayout) rootView, checked, clickView,
          collapsableGroup, guideline13, guideline18, imageLayout, imageView6, ivPreview, tvName);
    }
    // Converts the failing id into its resource name, such as <package>:id/tvName, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
