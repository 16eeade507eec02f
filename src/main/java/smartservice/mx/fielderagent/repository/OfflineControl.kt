/*
 * Holds an app-wide offline flag as LiveData, seeded from shared preferences; setOfflineStatus
 * writes preferences first, then republishes the stored value.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import smartservice.mx.fielderagent.util.AppSharedPreferences

@Singleton
class OfflineControl @Inject constructor(private val appSharedPreferences: AppSharedPreferences) {

    private val _isOffline: MutableLiveData<Boolean> = MutableLiveData(appSharedPreferences.isOffline())

    val isOffline: LiveData<Boolean>
        get() = _isOffline

    fun setOfflineStatus(isOffline: Boolean) {
        appSharedPreferences.isOffline(isOffline)
        // Publishes the value read back from preferences; setting value must happen on the main
        // thread.
        _isOffline.value = appSharedPreferences.isOffline()
    }

    /**
     * Only posts false, from any thread; the flag stored in preferences stays unchanged.
     */
    fun resetOfflineStatus() = _isOffline.postValue(false)
}
