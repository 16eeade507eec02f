/*
 * Dialog that takes a reason and asks to cancel the task whose id arrives in the navigation
 * arguments. The cancel label navigates back. The confirm button sends idTask and the typed reason
 * to CancelDialogViewModel.cancelTask. Results come back through two LiveData streams: validate
 * shows a snackbar when its event holds true, and statusRes drives a progress dialog and, on
 * success, opens task detail with the returned Task.
 */
package smartservice.mx.fielderagent.ui.home.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class CancelDialog : DialogFragment(), Injectable{

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CancelDialogViewModel

    /**
     * Kept so SUCCESS and ERROR can dismiss what LOADING showed. It is null before the first
     * LOADING, so the safe call then skips dismissal.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Read lazily through CancelDialogArgs.fromBundle, so a missing idTask throws on first access,
     * at the button click.
     */
    private val args: CancelDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.cancel_dialog_fragment, container, false)
        // A transparent window background lets only the layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CancelDialogViewModel::class.java)

        getView()!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            findNavController().navigateUp()
        }

        getView()!!.findViewById<Button>(R.id.b_cancel_task).setOnClickListener {

            // The reason text is read at click time and is not checked here. The ViewModel reports
            // an invalid one through validate.
            viewModel.cancelTask(args.idTask, getView()!!.findViewById<EditText>(R.id.et_reason).text.toString())

        }

        viewModel.validate.observe(this, Observer {
            val validate = it.contentIfNotHandled
            // A null event content is ignored, and false does nothing, so only true shows the
            // error snackbar.
            if (validate!=null){
                if (validate){
                    Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.text_error_reason), Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        })
        viewModel.statusRes.observe(this, Observer {
            when(it.status){
                Status.SUCCESS ->{
                    progressDialog?.dismiss()
                    // The SUCCESS payload is expected to be an Event wrapping the cancelled Task.
                    // If its content is null, no navigation happens.
                    val data = (it.data as Event<*>).contentIfNotHandled
                    if (data!=null){
                        if (args.origin==0){
                            val action = CancelDialogDirections
                                .actionCancelDialogToTaskDetailFragment(data as Task)
                            findNavController().navigate(action)
                        }
                        else{
                            val action = CancelDialogDirections
                                .actionCancelDialogToTaskDetailFragment(data as Task)
                            findNavController().navigate(action)
                        }

                    }

                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    // The ERROR payload is an Event wrapping a message that is only logged.
                    val reason = (it.data as Event<*>).contentIfNotHandled
                    reason?.let { message ->
                        Timber.d("error ${message as String}")

                    }

                }
                Status.LOADING ->{
                    // Each LOADING shows a new progress dialog and keeps only the latest reference
                    // for the later dismiss.
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })
    }
}
