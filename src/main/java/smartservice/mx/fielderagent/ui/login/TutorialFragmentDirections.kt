/*
 * Provides the only navigation action out of the tutorial screen, to the privacy-terms screen,
 * with no arguments; the private constructor leaves just the companion factory.
 */
package smartservice.mx.fielderagent.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import smartservice.mx.fielderagent.R

class TutorialFragmentDirections private constructor() {
    companion object {
        fun actionTutorialFragmentToPrivacyTermFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tutorialFragment_to_privacyTermFragment)
    }
}
