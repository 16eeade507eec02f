/*
 * Binds simple_task_card, a layout whose root is a CardView. bind takes the root itself as
 * cardTask and then looks up twelve children by id in declaration order. It throws for the first
 * one that is absent; otherwise it passes the root and every child to the private constructor. The
 * inflate overloads only create the tree and delegate to bind, so bind decides whether a binding
 * can exist.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import smartservice.mx.fielderagent.R;

public final class SimpleTaskCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; cardTask refers to this same CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardTask;

  /**
   * A Material ChipGroup arranges the Chip views it contains; this binding holds the group but
   * adds no chips to it.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imLine;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvFolio;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIdFielder;

  @NonNull
  public final TextView tvOccupied;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  private SimpleTaskCardBinding(@NonNull CardView rootView, @NonNull CardView cardTask,
      @NonNull ChipGroup chipGroup, @NonNull Guideline guideline6, @NonNull Guideline guideline9,
      @NonNull ImageView imLine, @NonNull ImageView ivDownload, @NonNull TextView tvFolio,
      @NonNull TextView tvId, @NonNull TextView tvIdFielder, @NonNull TextView tvOccupied,
      @NonNull TextView tvSchedule, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardTask = cardTask;
    this.chipGroup = chipGroup;
    this.guideline6 = guideline6;
    this.guideline9 = guideline9;
    this.imLine = imLine;
    this.ivDownload = ivDownload;
    this.tvFolio = tvFolio;
    this.tvId = tvId;
    this.tvIdFielder = tvIdFielder;
    this.tvOccupied = tvOccupied;
    this.tvSchedule = tvSchedule;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root, so its XML layout attributes
    // take effect only once the caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and the optional attach
    // follows.
    View root = inflater.inflate(R.layout.simple_task_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTaskCardBinding bind(@NonNull View rootView) {
    // No lookup can fail before this is assigned, so the error path always reads the id of the
    // check that failed.
    int id;
    missingId: {
      // Cast before any id is set: a root that is not a CardView throws ClassCastException
      // immediately and never reaches the missing-view path.
      CardView cardTask = (CardView) rootView;

      // This id comes from the Material library's R class, not the app's, so the layout must use
      // that id on the chip group for the lookup to succeed.
      id = com.google.android.material.R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imLine;
      ImageView imLine = ViewBindings.findChildViewById(rootView, id);
      if (imLine == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_folio;
      TextView tvFolio = ViewBindings.findChildViewById(rootView, id);
      if (tvFolio == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_fielder;
      TextView tvIdFielder = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFielder == null) {
        break missingId;
      }

      id = R.id.tv_occupied;
      TextView tvOccupied = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupied == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and cardTask are both the same root, cast twice.
      return new SimpleTaskCardBinding((CardView) rootView, cardTask, chipGroup, guideline6,
          guideline9, imLine, ivDownload, tvFolio, tvId, tvIdFielder, tvOccupied, tvSchedule,
          tvStatus, tvType);
    }
    // The id of the first absent view becomes a name such as package:id/tv_status, so the
    // exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
