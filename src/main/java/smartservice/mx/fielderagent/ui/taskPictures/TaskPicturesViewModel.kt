/*
 * Starts photo loading and deletion for a task in viewModelScope, so the work is cancelled when
 * the ViewModel is cleared. Results come back only through the two LiveData fields, which callers
 * observe.
 */
package smartservice.mx.fielderagent.ui.taskPictures

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.taskPhoto.Photo
import smartservice.mx.fielderagent.repository.TaskPicturesRepository

class TaskPicturesViewModel @Inject constructor(
    private val taskPicturesRepository: TaskPicturesRepository
) : ViewModel() {

    /**
     * The identity map re-exposes the repository's LiveData, so each value the repository emits
     * reaches observers unchanged.
     */
    val taskImages: LiveData<Resource<Any>> =
        Transformations.map(taskPicturesRepository.taskImages) {
            it
        }

    val deleteRes: LiveData<Resource<Any>> =
        Transformations.map(taskPicturesRepository.deleteRes) {
            it
        }

    fun getTaskImages(taskId: Long) {
        viewModelScope.launch {
            taskPicturesRepository.getTaskImages(taskId)
        }
    }

    fun deleteImages(taskId: Long, imageList: List<Photo>) {
        viewModelScope.launch {
            taskPicturesRepository.deleteImages(taskId, imageList)
        }
    }
}
