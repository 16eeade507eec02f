/*
 * Registers TasksTodayFragment for member injection: the subcomponent declared here performs the
 * injection, and its builder is added to the map of fragment injector factories that
 * dagger.android consults.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.task.TasksTodayFragment;

/**
 *
 * Contributes the {@link androidx.fragment.app.Fragment} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTasksTodayFragment.TasksTodayFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTasksTodayFragment {
  private FragmentModule_ContributeTasksTodayFragment() { }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TasksTodayFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TasksTodayFragmentSubcomponent extends AndroidInjector<TasksTodayFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TasksTodayFragment> { }
  }
}
