/*
 * Holds typed references to the views of the tasks_fragment layout, among them a TabLayout and a
 * ViewPager. inflate creates the layout and passes its root to bind. bind looks up seven children
 * by id and builds the object only if each is present. A missing child stops the lookups at once
 * and raises a NullPointerException naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import smartservice.mx.fielderagent.R;

public final class TasksFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlTasks;

  /**
   * Unlike the toolbar in ToolbarLayoutBinding, this one is a descendant found by id, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvRgroupModule;

  @NonNull
  public final TextView tvRouteModule2;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager vpTasks;

  /**
   * Private; reached only from bind once every argument is non-null.
   */
  private TasksFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tlTasks, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvRgroupModule, @NonNull TextView tvRouteModule2,
      @NonNull TextView tvToolbarTitle, @NonNull ViewPager vpTasks) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTasks = tlTasks;
    this.toolbar = toolbar;
    this.tvRgroupModule = tvRgroupModule;
    this.tvRouteModule2 = tvRouteModule2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpTasks = vpTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout attributes get no params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // a non-null parent is required only when attachToParent is true, for the addView below.
    View root = inflater.inflate(R.layout.tasks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasksFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Each lookup records its id first, so a break leaves id set to the first view not found; for
    // example, a layout without tl_tasks reports tl_tasks even if vp_tasks is also missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_tasks;
      TabLayout tlTasks = ViewBindings.findChildViewById(rootView, id);
      if (tlTasks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rgroup_module;
      TextView tvRgroupModule = ViewBindings.findChildViewById(rootView, id);
      if (tvRgroupModule == null) {
        break missingId;
      }

      id = R.id.tv_route_module2;
      TextView tvRouteModule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteModule2 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vp_tasks;
      ViewPager vpTasks = ViewBindings.findChildViewById(rootView, id);
      if (vpTasks == null) {
        break missingId;
      }

      return new TasksFragmentBinding((ConstraintLayout) rootView, ivBack, tlTasks, toolbar,
          tvRgroupModule, tvRouteModule2, tvToolbarTitle, vpTasks);
    }
    // Only reached after a break; getResourceName renders the id as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
