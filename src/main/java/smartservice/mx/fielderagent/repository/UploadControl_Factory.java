/*
 * Supplies UploadControl through Dagger's Factory interface. It needs no dependencies, so get(),
 * provideInstance and newUploadControl all call the no-argument constructor and return a new
 * instance each time.
 */
package smartservice.mx.fielderagent.repository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadControl_Factory implements Factory<UploadControl> {
  public UploadControl_Factory() {
  }

  @Override
  public UploadControl get() {
    return provideInstance();
  }

  public static UploadControl provideInstance() {
    return new UploadControl();
  }

  public static UploadControl_Factory create() {
    return new UploadControl_Factory();
  }

  public static UploadControl newUploadControl() {
    return new UploadControl();
  }
}
