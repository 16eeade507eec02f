/*
 * Shows a bottom sheet where the user types an incident for a route and sends it as an emergency
 * through IncidentViewModel. The route arrives in the arguments bundle that newInstance writes.
 * The send button passes the route id, the typed text and a location to the view model. Two
 * LiveData streams then drive the UI: validate raises a warning for empty text, and statusRes
 * shows a progress dialog while loading, then either closes the sheet with a confirmation snackbar
 * or shows an error snackbar.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class EmergencyModalSheet : BottomSheetDialogFragment(), Injectable {

    /**
     * A new dialog is created on each LOADING status and dismissed on SUCCESS or ERROR; it is null
     * before the first request.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: IncidentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.incidents_bottom_sheet,
            container, false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[IncidentViewModel::class.java]
        // The cast to non-null Route throws if no "route" argument was set, so the sheet must be
        // built with newInstance.
        val route = arguments?.getSerializable("route") as Route

        requireView().findViewById<Button>(R.id.b_send).setOnClickListener {
            // Exceptions raised while building the call, including while reading the location, are
            // logged and shown as the null-location alert; failures inside the coroutine the view
            // model launches do not reach this catch.
            try {

                viewModel.sendEmergency(
                    route.id,
                    requireView().findViewById<EditText>(R.id.et_incident).text.toString(),
                    NetworkHelper.getLocationValidate(view.context)
                )

            } catch (e: Exception){
                Timber.e(e)
                alertDialog(view, getString(R.string.null_location))
            }
        }

        // The view model posts Event(true) for an empty comment, and the warning appears only when
        // getContentIfNotHandled hands back that true.
        viewModel.validate.observe(this, { event: Event<Boolean> ->
            event.getContentIfNotHandled()?.run {
                if (this) {
                    alertDialog(view, getString(R.string.text_error_reason))
                }
            }
        })

        viewModel.statusRes.observe(this, { response: Resource<Any> ->
            when (response.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (response.data as Event<*>).getContentIfNotHandled()?.let {
                        dismiss()
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.incident_snack),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (response.data as Event<*>).getContentIfNotHandled()?.let {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.emergency_error),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        // On error the event's content must be a String, or this cast throws after
                        // the snackbar has been shown.
                        Timber.d("error ${it as String}")
                    }
                }
                Status.LOADING -> {
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })
    }

    private fun alertDialog(view: View, text: String){
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)

        // The alert can only be closed with its positive button, whose listener dismisses it.
        alertDialog.notCancelable()
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    companion object {
        const val TAG = "EmergencyBottomModalSheet"
        /**
         * Stores the route under the "route" key that onViewCreated reads back.
         */
        fun newInstance(route : Route) = smartservice.mx.fielderagent.ui.home.dialogs.EmergencyModalSheet().apply {
            arguments = Bundle().apply {
                putSerializable("route",route)
            }
        }
    }
}
