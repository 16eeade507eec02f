/*
 * Collects a reason and asks ResetDialogViewModel to reset the task from the arguments. Clicks go
 * to the view model, which answers through two LiveData streams: validate, for an empty reason,
 * and statusRes, for the request's progress. The observers turn these into a snackbar, a spinner
 * or navigation.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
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

/**
 * Resets the execution of the task it gets as argument, with a reason. On success it opens the
 * reset task's detail in place of the active task screen, as the cancel dialog does.
 */
class ResetDialog : DialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ResetDialogViewModel

    /**
     * Null until the first LOADING status; it is kept so that later statuses can close the
     * spinner.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.reset_dialog_fragment, container, false)
        // Clears the window's default background, so only the inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this dialog, so the view model survives a configuration change. The injected
        // factory is needed because the view model takes a repository in its constructor.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResetDialogViewModel::class.java)
        // The graph's only argument, "task", put by ActiveTaskFragmentDirections.
        val task = requireArguments().getSerializable("task") as Task

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            findNavController().navigateUp()
        }

        view.findViewById<Button>(R.id.b_cancel_task).setOnClickListener {
            // Reads the reason when the button is clicked, not when the view is built; the empty
            // check happens in the view model.
            viewModel.resetTask(task, view.findViewById<EditText>(R.id.et_reason).text.toString())
        }

        viewModel.validate.observe(viewLifecycleOwner, Observer {
            if (it.contentIfNotHandled == true) {
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.text_error_reason), Snackbar.LENGTH_LONG)
                    .show()
            }
        })

        viewModel.statusRes.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Expects data to be an Event. If its content is not a Task, the as? yields
                    // null and the dialog stays open without navigating.
                    progressDialog?.dismiss()
                    ((it.data as Event<*>).contentIfNotHandled as? Task)?.let { reset ->
                        findNavController().navigate(R.id.action_resetDialog_to_taskDetailFragment, bundleOf("task" to reset))
                    }
                }
                Status.ERROR -> {
                    // Errors are only logged; the dialog stays open with its reason, so the user
                    // can press the button again.
                    progressDialog?.dismiss()
                    (it.data as Event<*>).contentIfNotHandled?.let { message ->
                        Timber.d("error $message")
                    }
                }
                Status.LOADING -> {
                    // Closing the previous spinner first means that two LOADING statuses in a row
                    // leave one spinner showing, not two.
                    progressDialog?.dismiss()
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        })
    }
}
