/*
 * Declares the dagger.android subcomponent that injects TutorialFragment and adds its builder to
 * the fragment injector-factory map, alongside the other fragment modules in this package.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.login.TutorialFragment;

/**
 *
 * Contributes the {@link androidx.fragment.app.Fragment} injection within this module class to satisfy injection requirements.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeTutorialFragment.TutorialFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTutorialFragment {
  private FragmentModule_ContributeTutorialFragment() { }

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TutorialFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
    /**
     * Dagger implements this builder; it takes the TutorialFragment as its seed instance and
     * builds the subcomponent that injects that fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TutorialFragment> { }
  }
}
