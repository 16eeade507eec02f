/*
 * Shows a dialog where the user types a reason to cancel the task whose id arrives in the
 * navigation arguments. Clicks on the dialog's button go to CancelTaskRouteDialogViewModel. The
 * dialog then reacts to two streams: validate, which reports an empty reason, and statusRes, which
 * reports the progress of the status change. The view model must be fetched in onViewCreated
 * before the observers are attached, because both streams live on it.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class CancelTaskRouteDialog :
    DialogFragment(), Injectable {

    /**
     * navArgs reads the fragment arguments lazily, so idTask is resolved only when the cancel
     * button is clicked.
     */
    private val args: CancelDialogArgs by navArgs()

    /**
     * This must be injected before onViewCreated runs, because the view model lookup there uses
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CancelTaskRouteDialogViewModel
    /**
     * Kept so that a later SUCCESS or ERROR can dismiss the spinner shown on LOADING. It stays
     * null until the first LOADING arrives.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.cancel_dialog_fragment, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[CancelTaskRouteDialogViewModel::class.java]

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<Button>(R.id.b_cancel_task).setOnClickListener {
            viewModel.cancelTask(args.idTask, requireView().findViewById<EditText>(R.id.et_reason).text.toString())
        }

        // contentIfNotHandled stops the reason snackbar from showing again once this event has
        // been consumed, for example when the observer is attached again.
        viewModel.validate.observe(this, Observer { event: Event<Boolean> ->
            event.contentIfNotHandled?.let {
                if (it) {
                    Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.text_error_reason), Snackbar.LENGTH_LONG).show()
                }
            }
        })

        viewModel.statusRes.observe(this, Observer { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    if(progressDialog != null) {
                        progressDialog?.dismiss()
                    }
                    (res.data as Event<*>).contentIfNotHandled?.let {
                        findNavController().navigateUp()
                    }
                }
                Status.ERROR -> {
                    if(progressDialog != null) {
                        progressDialog?.dismiss()
                    }
                    (res.data as Event<*>).contentIfNotHandled?.let {
                        Timber.d("error " + it as String)
                    }
                }
                Status.LOADING -> {
                    progressDialog = ProgressDialog.show(view.context)
                }
                else -> {}
            }
        })
    }
}
