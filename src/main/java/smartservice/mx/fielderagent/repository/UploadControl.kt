/*
 * Shares one signal across the app that names the task whose files finished uploading.
 */
package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton
import smartservice.mx.fielderagent.model.generics.Event

@Singleton
class UploadControl  @Inject constructor() {


    private val _uploadComplete = MutableLiveData<Event<Long>>()

    fun getUploadComplete(): LiveData<Event<Long>> = _uploadComplete

    fun notifyUploadFilesComplete(idTask: Long) {
        // postValue allows background callers; several posts before the main thread runs may
        // deliver only the last id.
        _uploadComplete.postValue(Event(idTask))
    }

}
