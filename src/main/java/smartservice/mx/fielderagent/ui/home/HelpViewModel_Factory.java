/*
 * Supplies HelpViewModel to Dagger: get(), provideInstance() and newHelpViewModel() all run the
 * no-argument constructor, so each call yields a new object and the factory itself holds no state.
 */
package smartservice.mx.fielderagent.ui.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  public HelpViewModel_Factory() {
  }

  @Override
  public HelpViewModel get() {
    return provideInstance();
  }

  public static HelpViewModel provideInstance() {
    return new HelpViewModel();
  }

  public static HelpViewModel_Factory create() {
    return new HelpViewModel_Factory();
  }

  public static HelpViewModel newHelpViewModel() {
    return new HelpViewModel();
  }
}
