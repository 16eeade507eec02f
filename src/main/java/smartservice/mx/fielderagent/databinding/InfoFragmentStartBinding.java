/*
 * Gives typed access to the views of the info_fragment_start layout. inflate builds the layout and
 * always ends in bind, and bind can also wrap a root inflated elsewhere. bind resolves sixteen
 * child views by ID one after another and constructs the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import smartservice.mx.fielderagent.R;

public final class InfoFragmentStartBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view given to bind, so that view must be a
   * ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bullet1;

  /**
   * Holds the view found under ID bullet1_2.
   */
  @NonNull
  public final ImageView bullet12;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ConstraintLayout groupAgent;

  @NonNull
  public final ConstraintLayout groupTask;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageTask;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTask;

  @NonNull
  public final TextView tvPolicies;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTutoAgent;

  @NonNull
  public final TextView tvTutoTask;

  /**
   * Only bind calls this, after every argument has been checked against null. The fields are
   * assigned as given, with no further checks.
   */
  private InfoFragmentStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bullet1,
      @NonNull ImageView bullet12, @NonNull ImageView bullet2,
      @NonNull ConstraintLayout groupAgent, @NonNull ConstraintLayout groupTask,
      @NonNull Guideline guideline, @NonNull ImageView icInfo, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageTask, @NonNull ImageView ivLogo, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTask, @NonNull TextView tvPolicies, @NonNull TextView tvSkip,
      @NonNull TextView tvTutoAgent, @NonNull TextView tvTutoTask) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet12 = bullet12;
    this.bullet2 = bullet2;
    this.groupAgent = groupAgent;
    this.groupTask = groupTask;
    this.guideline = guideline;
    this.icInfo = icInfo;
    this.ivImage = ivImage;
    this.ivImageTask = ivImageTask;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvDescriptionTask = tvDescriptionTask;
    this.tvPolicies = tvPolicies;
    this.tvSkip = tvSkip;
    this.tvTutoAgent = tvTutoAgent;
    this.tvTutoTask = tvTutoTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment, so the returned root has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent supply layout parameters while
    // the attach stays optional. Passing attachToParent true requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.info_fragment_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static InfoFragmentStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is preceded by recording its ID in id, so breaking out of this block leaves id
    // pointing at the first missing view. Lookups after that point are skipped.
    missingId: {
      id = R.id.bullet1;
      ImageView bullet1 = ViewBindings.findChildViewById(rootView, R.id.bullet1);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet1_2;
      ImageView bullet12 = ViewBindings.findChildViewById(rootView, R.id.bullet1_2);
      if (bullet12 == null) {
        break missingId;
      }

      id = R.id.bullet2;
      ImageView bullet2 = ViewBindings.findChildViewById(rootView, R.id.bullet2);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.groupAgent;
      ConstraintLayout groupAgent = ViewBindings.findChildViewById(rootView, R.id.groupAgent);
      if (groupAgent == null) {
        break missingId;
      }

      id = R.id.groupTask;
      ConstraintLayout groupTask = ViewBindings.findChildViewById(rootView, R.id.groupTask);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, R.id.ic_info);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageTask;
      ImageView ivImageTask = ViewBindings.findChildViewById(rootView, R.id.ivImageTask);
      if (ivImageTask == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTask;
      TextView tvDescriptionTask = ViewBindings.findChildViewById(rootView, R.id.tvDescriptionTask);
      if (tvDescriptionTask == null) {
        break missingId;
      }

      id = R.id.tvPolicies;
      TextView tvPolicies = ViewBindings.findChildViewById(rootView, R.id.tvPolicies);
      if (tvPolicies == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTutoAgent;
      TextView tvTutoAgent = ViewBindings.findChildViewById(rootView, R.id.tvTutoAgent);
      if (tvTutoAgent == null) {
        break missingId;
      }

      id = R.id.tvTutoTask;
      TextView tvTutoTask = ViewBindings.findChildViewById(rootView, R.id.tvTutoTask);
      if (tvTutoTask == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every argument here is non-null.
      return new InfoFragmentStartBinding((ConstraintLayout) rootView, bullet1, bullet12, bullet2,
          groupAgent, groupTask, guideline, icInfo, ivImage, ivImageTask, ivLogo, tvDescription,
          tvDescriptionTask, tvPolicies, tvSkip, tvTutoAgent, tvTutoTask);
    }
    // getResourceName turns the numeric ID into a readable name, for example
    // smartservice.mx.fielderagent:id/ivLogo when ivLogo was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked type, signalling that the layout does not
    // contain a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
