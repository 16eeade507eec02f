/*
 * Wires TasksCanceledFragment into dagger.android: a subcomponent injects the fragment, and the
 * binding below places that subcomponent's builder in the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.task.TasksCanceledFragment;

/**
 *
 * Contributes the {@link androidx.fragment.app.Fragment} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTasksCanceledFragment.TasksCanceledFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTasksCanceledFragment {
  /**
   * The constructor is private so the module cannot be created; Dagger reads only its annotations
   * and its abstract binding.
   */
  private FragmentModule_ContributeTasksCanceledFragment() { }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TasksCanceledFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TasksCanceledFragmentSubcomponent extends AndroidInjector<TasksCanceledFragment> {
    /**
     * Takes the fragment instance as its seed before it builds the subcomponent that injects that
     * fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TasksCanceledFragment> { }
  }
}
