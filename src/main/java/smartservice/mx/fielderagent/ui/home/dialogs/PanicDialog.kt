/*
 * A dialog fragment lists off-duty causes as radio buttons and submits the checked one.
 * onViewCreated obtains OffDutyViewModel from the injected factory, then wires the observers and
 * clicks. Each emission of the cause catalog rebuilds the radio group. Submission results are
 * observed: loading shows a progress dialog, success navigates up, and error shows an alert with
 * the returned message. Both success and error act only when the event's contentIfNotHandled
 * yields content. Cancel asks the view model to cancel, then navigates up.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import java.util.Locale
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class PanicDialog : DialogFragment(), Injectable {

    /**
     * Must be injected before onViewCreated reads it, otherwise lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: OffDutyViewModel
    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.off_duty_dialog, container, false)
        // Clears the window background so the layout's own background shapes the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned while the fragment's
        // ViewModelStore lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OffDutyViewModel::class.java)
        viewModel.offDutyCatalog.observe(this) {
            // Clearing first keeps repeated catalog emissions from stacking duplicate buttons.
            requireView().findViewById<RadioGroup>(R.id.radio_group).removeAllViews()
            for (causa in it) {
                val radioButton = RadioButton(view.context)
                // Using the cause id as the view id lets checkedRadioButtonId return the cause id
                // directly; checking the cause with id 3 makes the accept button call
                // setOffline(3).
                radioButton.id = causa.id
                Timber.d("Current lang ${Locale.getDefault()}")
                // Only the exact string "en_US" selects the English name; "en_GB" or "es_MX" fall
                // through to name.
                when (Locale.getDefault().toString()) {
                    "en_US" -> {
                        radioButton.text = causa.nameEn
                    }
                    else -> {
                        radioButton.text = causa.name
                    }
                }
                requireView().findViewById<RadioGroup>(R.id.radio_group).addView(radioButton)
            }
            // Preselects the button whose id is 1, meaning the cause with id 1, and only when the
            // list is non-empty.
            if(it.isNotEmpty()) requireView().findViewById<RadioGroup>(R.id.radio_group).check(1)
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            viewModel.cancel()
            findNavController().navigateUp()
        }
        // Each status branch has its own behaviour; any other status does nothing.
        viewModel.offDutyRes.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    val event = it.data as Event<*>
                    if (event.contentIfNotHandled != null) {
                        findNavController().navigateUp()
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    val event = it.data as Event<*>
                    val content = event.contentIfNotHandled
                    if (content != null) {
                        alertDialog(view, content as String)
                    }
                }
                // The reference is kept so the SUCCESS or ERROR branch can dismiss the progress
                // dialog.
                Status.LOADING -> progressDialog = ProgressDialog.show(view.context)
                else -> {}
            }
        }
        requireView().findViewById<Button>(R.id.b_accept_off_duty).setOnClickListener {
            // With no button checked, RadioGroup returns -1, and that value is passed on
            // unchanged.
            val idOffService = requireView().findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId
            viewModel.setOffline(idOffService)
        }
    }

    /**
     * Shows an error-icon alert with the message and an accept button whose listener dismisses the
     * same alert.
     */
    private fun alertDialog(view: View, content: String) {
        val builder = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(content)
            .positiveButton(true)
        val dialog = builder.build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }

    }
}
