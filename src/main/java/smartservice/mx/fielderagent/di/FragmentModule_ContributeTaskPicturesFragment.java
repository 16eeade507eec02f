/*
 * Declares the injection subcomponent for TaskPicturesFragment and adds its builder to the
 * fragment injector-factory map, so dagger.android can find an injector when that fragment asks to
 * be injected.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.taskPictures.TaskPicturesFragment;

/**
 *
 * Contributes the {@link androidx.fragment.app.Fragment} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTaskPicturesFragment.TaskPicturesFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTaskPicturesFragment {
  private FragmentModule_ContributeTaskPicturesFragment() { }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TaskPicturesFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds one of these subcomponents for a single TaskPicturesFragment instance,
   * and that subcomponent can use the bindings of its parent component.
   */
  @Subcomponent
  public interface TaskPicturesFragmentSubcomponent extends AndroidInjector<TaskPicturesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskPicturesFragment> { }
  }
}
