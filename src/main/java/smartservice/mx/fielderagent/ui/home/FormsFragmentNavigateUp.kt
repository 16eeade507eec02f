/*
 * Extension that moves FormsFragment one step back in its navigation graph.
 */
package smartservice.mx.fielderagent.ui.home

import androidx.navigation.fragment.findNavController

suspend fun FormsFragment.navigateUpAfterAlert() {


    findNavController().navigateUp()
}
