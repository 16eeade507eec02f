/*
 * Lets dagger.android inject TasksFinishedFragment by declaring a dedicated subcomponent and
 * binding its builder as that fragment's entry in the fragment injector-factory map.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.task.TasksFinishedFragment;

/**
 *
 * Contributes the {@link androidx.fragment.app.Fragment} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTasksFinishedFragment.TasksFinishedFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTasksFinishedFragment {
  private FragmentModule_ContributeTasksFinishedFragment() { }

  /**
   * The parameter type decides what gets bound: the subcomponent builder serves as the
   * AndroidInjector.Factory for the fragment, and no code is written here.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TasksFinishedFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TasksFinishedFragmentSubcomponent extends AndroidInjector<TasksFinishedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TasksFinishedFragment> { }
  }
}
