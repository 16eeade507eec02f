/*
 * Holds typed references to the views of the route detail screen layout, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from bind called directly on a root that is already inflated. bind looks up
 * each required id in a fixed order and stops at the first one absent, throwing with that id's
 * resource name. Only a complete set reaches the private constructor. The progress dialog region
 * is stored as its own nested binding, and the root also fills the contraitLayout field.
 */
package smartservice.mx.fielderagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import smartservice.mx.fielderagent.R;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class RouteDetailFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as contraitLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final Button bAcceptRoute;

  @NonNull
  public final Button bExecuteRoute;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout contraitLayout;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageButton ibOffline2;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding built by DialogProgressBinding.bind from the view with id progress_dialog;
   * the views inside that region are reached through this object.
   */
  @NonNull
  public final DialogProgressBinding progressDialog;

  @NonNull
  public final RecyclerView rvRouteTasks;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOffdutyReminder;

  @NonNull
  public final TextView tvOfflineReminder3;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private RouteDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView2, @NonNull Button bAcceptRoute,
      @NonNull Button bExecuteRoute, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout contraitLayout, @NonNull Guideline guideline7,
      @NonNull ImageButton ibOffline2, @NonNull ImageView ivBack,
      @NonNull DialogProgressBinding progressDialog, @NonNull RecyclerView rvRouteTasks,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvOffdutyReminder, @NonNull TextView tvOfflineReminder3,
      @NonNull TextView tvReject, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.bAcceptRoute = bAcceptRoute;
    this.bExecuteRoute = bExecuteRoute;
    this.constraintLayout2 = constraintLayout2;
    this.contraitLayout = contraitLayout;
    this.guideline7 = guideline7;
    this.ibOffline2 = ibOffline2;
    this.ivBack = ivBack;
    this.progressDialog = progressDialog;
    this.rvRouteTasks = rvRouteTasks;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvOffdutyReminder = tvOffdutyReminder;
    this.tvOfflineReminder3 = tvOfflineReminder3;
    this.tvReject = tvReject;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static RouteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred and done just below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.route_detail_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and the first null ends the search, so only one missing id is
   * reported even if several are absent. Example: if tv_cancel were missing, every view before it
   * would be found, id would hold R.id.tv_cancel, and the exception would name that resource.
   */
  @NonNull
  public static RouteDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.animation_view2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.b_accept_route;
      Button bAcceptRoute = ViewBindings.findChildViewById(rootView, id);
      if (bAcceptRoute == null) {
        break missingId;
      }

      id = R.id.b_execute_route;
      Button bExecuteRoute = ViewBindings.findChildViewById(rootView, id);
      if (bExecuteRoute == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed. If the root is not
      // a ConstraintLayout, the cast throws ClassCastException instead.
      ConstraintLayout contraitLayout = (ConstraintLayout) rootView;

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.ib_offline2;
      ImageButton ibOffline2 = ViewBindings.findChildViewById(rootView, id);
      if (ibOffline2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      // Fetched as a plain View because it only serves as the container handed to the nested bind
      // next.
      View progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      DialogProgressBinding binding_progressDialog = DialogProgressBinding.bind(progressDialog);

      id = R.id.rv_route_tasks;
      RecyclerView rvRouteTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteTasks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_offduty_reminder;
      TextView tvOffdutyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvOffdutyReminder == null) {
        break missingId;
      }

      id = R.id.tv_offline_reminder3;
      TextView tvOfflineReminder3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineReminder3 == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field.
      return new RouteDetailFragmentBinding((ConstraintLayout) rootView, animationView2,
          bAcceptRoute, bExecuteRoute, constraintLayout2, contraitLayout, guideline7, ibOffline2,
          ivBack, binding_progressDialog, rvRouteTasks, toolbar, tvCancel, tvOffdutyReminder,
          tvOfflineReminder3, tvReject, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
