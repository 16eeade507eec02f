/*
 * Binds the qr_scan_layout tree to typed fields. inflate creates the views and passes the root to
 * bind, which looks up twelve required children and stores them with the root. The children are a
 * Button, two TextViews, seven ImageViews, a ConstraintLayout Group and two Guidelines. The
 * non-drawing helpers are resolved by id like the others, so they are required too. The first id
 * missing, in declaration order, aborts binding with a NullPointerException that names it.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class QrScanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bScan;

  @NonNull
  public final ImageView checked;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group collapsableGroup;

  /**
   * Guidelines only position other views, yet they are bound like any child. A layout change that
   * deletes guideline13 or guideline19 therefore makes bind throw at runtime.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQrValue;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final ImageView warningRed;

  private QrScanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button bScan,
      @NonNull ImageView checked, @NonNull Group collapsableGroup, @NonNull Guideline guideline13,
      @NonNull Guideline guideline19, @NonNull ImageView imageView7, @NonNull ImageView ivCollapse,
      @NonNull ImageView ivExpand, @NonNull TextView tvName, @NonNull TextView tvQrValue,
      @NonNull ImageView warning, @NonNull ImageView warningRed) {
    this.rootView = rootView;
    this.bScan = bScan;
    this.checked = checked;
    this.collapsableGroup = collapsableGroup;
    this.guideline13 = guideline13;
    this.guideline19 = guideline19;
    this.imageView7 = imageView7;
    this.ivCollapse = ivCollapse;
    this.ivExpand = ivExpand;
    this.tvName = tvName;
    this.tvQrValue = tvQrValue;
    this.warning = warning;
    this.warningRed = warningRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that attaching happens only through addView below. Passing
    // true would make it return parent instead of the layout root, and bind would then look in the
    // wrong view.
    View root = inflater.inflate(R.layout.qr_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id about to be searched. After a break, id therefore
    // identifies exactly the view that failed.
    missingId: {
      id = R.id.b_scan;
      Button bScan = ViewBindings.findChildViewById(rootView, id);
      if (bScan == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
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

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qr_value;
      TextView tvQrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQrValue == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new QrScanLayoutBinding((ConstraintLayout) rootView, bScan, checked, collapsableGroup,
          guideline13, guideline19, imageView7, ivCollapse, ivExpand, tvName, tvQrValue, warning,
          warningRed);
    }
    // For example, if the first nine views are found but tv_qr_value is not, id stays
    // R.id.tv_qr_value. The nine views already found are discarded and no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
