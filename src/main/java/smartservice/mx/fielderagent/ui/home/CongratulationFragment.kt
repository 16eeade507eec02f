/*
 * Shows a full-screen dialog that steps through congratulation messages passed as navigation
 * arguments, one per tap of the accept button. onCreateDialog builds a title-less, transparent,
 * full-size window, onCreateView inflates the layout into it, and onViewCreated fills the text and
 * wires the button. currentIndex is the only state shared between the first display and the click
 * handler.
 */
package smartservice.mx.fielderagent.ui.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class CongratulationFragment : DialogFragment(), Injectable {
    private val args: CongratulationFragmentArgs by navArgs()
    /**
     * Index into congratulationListText of the message on screen. It is not kept in saved instance
     * state, so a recreated fragment starts again at 0.
     */
    private var currentIndex = 0

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.congratulation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)


        // The list must hold at least one message, because index 0 is read before any tap.
        requireView().findViewById<TextView>(R.id.tv_congrat).text =
            args.congratulationListText[currentIndex]
        // Each tap shows the next message; after the last one the dialog closes
        requireView().findViewById<Button>(R.id.b_accept).setOnClickListener {
            // With three messages, taps at index 0 and 1 advance to 1 and 2. The tap at index 2
            // fails the test and dismisses.
            if (currentIndex < args.congratulationListText.size - 1) {
                currentIndex++
                requireView().findViewById<TextView>(R.id.tv_congrat).text =
                    args.congratulationListText[currentIndex]
            } else
                dismiss()

        }


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)

        // A transparent background and MATCH_PARENT size let the inflated layout fill the screen
        // without the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }
}
