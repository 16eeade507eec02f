/*
 * Lets dagger-android inject FormsFragment. The module installs a subcomponent for the fragment
 * and contributes that subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.FormsFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeFormsFragment.FormsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFormsFragment {

    private FragmentModule_ContributeFormsFragment() {
    }

    /**
     * The builder serves as the AndroidInjector.Factory that AndroidSupportInjection uses to build
     * the subcomponent for each FormsFragment.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FormsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FormsFragmentSubcomponent extends AndroidInjector<FormsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FormsFragment> {

        }
    }
}
