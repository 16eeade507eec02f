/*
 * Lets dagger-android inject LoginFragment. The module installs a subcomponent for the fragment
 * and contributes that subcomponent's builder to the map of fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.login.LoginFragment;

@dagger.Module(subcomponents = FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeLoginFragment {

    private FragmentModule_ContributeLoginFragment() {
    }

    /**
     * The builder serves as the AndroidInjector.Factory that AndroidSupportInjection uses to build
     * the subcomponent for each LoginFragment.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            LoginFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {

        }
    }
}
