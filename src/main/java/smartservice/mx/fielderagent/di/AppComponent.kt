/*
 * Root singleton component that joins Android injection support, app-wide providers and the
 * activity and service injectors.
 */
package smartservice.mx.fielderagent.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton
import smartservice.mx.fielderagent.FielderAgentApp

@Singleton
@Component(
    modules = [AndroidInjectionModule::class, AppModule::class, ActivityModule::class, ServiceModule::class]
)

interface AppComponent {
    fun inject(FA_application: FielderAgentApp): Unit

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(); the instance bound here is the Application that
         * AppModule's providers receive.
         */
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
