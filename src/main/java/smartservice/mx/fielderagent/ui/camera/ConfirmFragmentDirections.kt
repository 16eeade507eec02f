/*
 * Builds the navigation action from the confirm screen to the camera screen: the companion factory
 * wraps origin and idTask in a private NavDirections that supplies the action id and the arguments
 * Bundle.
 */
package smartservice.mx.fielderagent.ui.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

public class ConfirmFragmentDirections private constructor() {
  private data class ActionConfirmFragmentToCameraFragment(
    public val origin: String,
    public val idTask: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_confirmFragment_to_cameraFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Only origin and idTask are passed on, so the camera screen gets no photo path.
        result.putString("origin", this.origin)
        result.putString("idTask", this.idTask)
        return result
      }
  }

  public companion object {
    public fun actionConfirmFragmentToCameraFragment(origin: String, idTask: String): NavDirections =
        ActionConfirmFragmentToCameraFragment(origin, idTask)
  }
}
