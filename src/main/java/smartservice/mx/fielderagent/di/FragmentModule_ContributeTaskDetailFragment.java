/*
 * Makes TaskDetailFragment injectable through dagger.android by declaring a subcomponent for this
 * fragment and binding its builder as that fragment type's injector factory in the shared fragment
 * map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.TaskDetailFragment;

/**
 *
 * Contributes the {@link androidx.fragment.app.Fragment} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTaskDetailFragment.TaskDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTaskDetailFragment {
  private FragmentModule_ContributeTaskDetailFragment() { }

  /**
   * This method needs no body because the builder extends AndroidInjector.Builder, which
   * implements AndroidInjector.Factory, so the builder is bound directly as the factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TaskDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TaskDetailFragmentSubcomponent extends AndroidInjector<TaskDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskDetailFragment> { }
  }
}
