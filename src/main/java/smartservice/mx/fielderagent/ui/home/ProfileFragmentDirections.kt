/*
 * Navigation actions from the profile screen: each factory returns argument-free NavDirections for
 * one fixed action id, to pass to a NavController, and the private constructor leaves the
 * companion as the only entry point.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment)

        fun actionProfileFragmentToNotificationFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationFragment2)
    }
}
