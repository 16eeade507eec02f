/*
 * Builds the navigation action from the camera screen to the confirm screen, carrying path, origin
 * and idTask. Callers get it only through the companion factory, because the outer constructor is
 * private.
 */
package smartservice.mx.fielderagent.ui.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

class CameraFragmentDirections private constructor() {
  private data class ActionCameraFragmentToConfirmFragment(
    val path: String,
    val origin: String,
    val idTask: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cameraFragment_to_confirmFragment
    
    /**
     * The confirm screen must read these three keys by exactly these names.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("path", this.path)
      result.putString("origin", this.origin)
      result.putString("idTask", this.idTask)
      return result
    }
  }

  companion object {
    fun actionCameraFragmentToConfirmFragment(
      path: String,
      origin: String,
      idTask: String
    ): NavDirections = ActionCameraFragmentToConfirmFragment(path, origin, idTask)
  }
}
