/*
 * Lets Dagger inject an AttachmentBottomModalSheet: the nested subcomponent does the injection,
 * and its builder is bound into the map of androidx fragment injector factories.
 */
package smartservice.mx.fielderagent.di;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet;

@dagger.Module(subcomponents = FragmentModule_ContributeAttachmentBottomModalSheet.AttachmentBottomModalSheetSubcomponent.class)
public abstract class FragmentModule_ContributeAttachmentBottomModalSheet {

    private FragmentModule_ContributeAttachmentBottomModalSheet() {
    }

    /**
     * The abstract method is never called; its parameter tells Dagger to use the Builder as the
     * map's factory for this fragment.
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            AttachmentBottomModalSheetSubcomponent.Builder builder);

    @Subcomponent
    public interface AttachmentBottomModalSheetSubcomponent extends AndroidInjector<AttachmentBottomModalSheet> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AttachmentBottomModalSheet> {

        }
    }

}
