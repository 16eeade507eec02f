/*
 * Supplies UploadS3Repository instances from four Providers: the Application, a ResourceProvider,
 * OfflineCallDao and AppSharedPreferences. get() passes them to provideInstance, which resolves
 * each one and calls the constructor, so every call builds a new repository. create() builds the
 * factory, and newUploadS3Repository takes resolved values. TaskActiveRepository_Factory in this
 * package takes an UploadS3Repository Provider as one of its inputs.
 */
package smartservice.mx.fielderagent.repository;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;
import smartservice.mx.fielderagent.db.OfflineCallDao;
import smartservice.mx.fielderagent.util.AppSharedPreferences;
import smartservice.mx.fielderagent.util.ResourceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadS3Repository_Factory implements Factory<UploadS3Repository> {
  // Unlike the other factories here, this one takes an Application rather than a Context.
  private final Provider<Application> applicationProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<OfflineCallDao> offlineCallDaoProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  public UploadS3Repository_Factory(Provider<Application> applicationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.offlineCallDaoProvider = offlineCallDaoProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
  }

  @Override
  public UploadS3Repository get() {
    // Nothing is cached, so two calls give two repositories.
    return provideInstance(applicationProvider, resourceProviderProvider, offlineCallDaoProvider, appSharedPreferencesProvider);
  }

  public static UploadS3Repository provideInstance(Provider<Application> applicationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    // Resolution follows the argument order application, resourceProvider, offlineCallDao,
    // appSharedPreferences, which must match the constructor.
    return new UploadS3Repository(applicationProvider.get(), resourceProviderProvider.get(), offlineCallDaoProvider.get(), appSharedPreferencesProvider.get());
  }

  public static UploadS3Repository_Factory create(Provider<Application> applicationProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<OfflineCallDao> offlineCallDaoProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider) {
    return new UploadS3Repository_Factory(applicationProvider, resourceProviderProvider, offlineCallDaoProvider, appSharedPreferencesProvider);
  }

  public static UploadS3Repository newUploadS3Repository(Application application,
      ResourceProvider resourceProvider,
      OfflineCallDao offlineCallDao,
      AppSharedPreferences appSharedPreferences) {
    // Builds one repository from resolved values without touching any Provider.
    return new UploadS3Repository(application, resourceProvider, offlineCallDao, appSharedPreferences);
  }
}
