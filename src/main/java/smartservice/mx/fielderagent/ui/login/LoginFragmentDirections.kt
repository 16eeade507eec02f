/*
 * Builds the navigation directions the login screen uses to reach the recover-password, tutorial
 * and privacy-terms destinations. The constructor is private, so the companion functions are the
 * only way to get them. Two actions carry no arguments, while the tutorial action packs a boolean
 * flag into its bundle.
 */
package smartservice.mx.fielderagent.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToTutorialFragment(
    val privacy: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_tutorialFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The default false is still written, so the bundle always holds the "privacy" key.
        result.putBoolean("privacy", this.privacy)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToRecoverPasswordFragment(): NavDirections = ActionOnlyNavDirections(
        R.id.action_loginFragment_to_recoverPasswordFragment)

    public fun actionLoginFragmentToTutorialFragment(privacy: Boolean = false): NavDirections =
        ActionLoginFragmentToTutorialFragment(privacy)

    public fun actionLoginFragmentToPrivacyTermFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_privacyTermFragment)
  }
}
