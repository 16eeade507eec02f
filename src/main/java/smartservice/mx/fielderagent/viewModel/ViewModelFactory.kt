/*
 * Builds each requested ViewModel through the injected Provider registered for its class in a map.
 */
package smartservice.mx.fielderagent.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class is looked up first; otherwise the first entry whose key is a subtype of
        // the requested class wins, so map order decides among several matches.
        val creator: Provider<ViewModel>? = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        } else {
            try {
                return creator.get() as T
            } catch (e: Exception) {
                // Failures inside the provider surface wrapped in a RuntimeException.
                throw RuntimeException(e)
            }
        }
    }

}
