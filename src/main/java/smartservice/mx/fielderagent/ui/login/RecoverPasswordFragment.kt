/*
 * Runs the password recovery screen. The typed email goes to the view model either from the button
 * or from the keyboard Done action, and the keyboard is then hidden. listenViewModel observes the
 * recovery result and the validation event with the view lifecycle. It shows a progress dialog
 * while loading, a success dialog that navigates back when confirmed, or an error dialog with the
 * returned message. Cancel clears the email and navigates up. onViewCreated must create the view
 * model before listenViewModel runs, because the observers read that lateinit field.
 */
package smartservice.mx.fielderagent.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class RecoverPasswordFragment: Fragment(), Injectable {

    /**
     * Must be injected before onViewCreated, where it builds the view model; reading it earlier
     * throws because it is lateinit.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: RecoverPasswordViewModel

    /**
     * Null until the first LOADING result; kept so that SUCCESS and ERROR can dismiss the dialog
     * that LOADING opened.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.recover_password_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes but not
        // removal of the fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RecoverPasswordViewModel::class.java)

        view.findViewById<TextView>(R.id.tvPolicies).text = getString(R.string.text_privacy, "6.14.1")
        listenViewModel(view)

        view.findViewById<Button>(R.id.b_recover_password)
            .setOnClickListener {
                viewModel.recoverPassword(
                    view.findViewById<EditText>(R.id.et_email).text.toString())
                hideKeyboard(view.findViewById<EditText>(R.id.et_email))
            }

            view.findViewById<EditText>(R.id.et_email).on(
                EditorInfo.IME_ACTION_DONE){

                viewModel.recoverPassword(
                    view.findViewById<EditText>(R.id.et_email).text.toString())
                hideKeyboard(view.findViewById<EditText>(R.id.et_email))
            }

        view.findViewById<TextView>(R.id.tv_cancel_recover)
            .setOnClickListener {
                view.findViewById<EditText>(R.id.et_email).setText("")
                findNavController().navigateUp()
          }
    }

    private fun listenViewModel(view: View) {

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // no dialog is built for a destroyed view.
        viewModel.recoverRes.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    progressDialog?.dismiss()

                    // The success payload is read as an Event<Boolean>. Only a true content leads
                    // to the confirmation dialog, which quotes the email currently in the field.
                    val taskWrapper = it.data as Event<Boolean>

                    taskWrapper.getContentIfNotHandled()?.also {
                        if (it){
                            alertDialog(view, getString(R.string.recover_succes, view.findViewById<EditText>(R.id.et_email).text.toString()))
                        }

                    }
                }
                Status.ERROR -> {

                    progressDialog?.dismiss()

                    // On ERROR the payload is read as an Event<String>, whose content becomes the
                    // error dialog's message.
                    val taskWrapper = it.data as Event<String>

                    taskWrapper.getContentIfNotHandled()?.also {
                        alertDialogError(view,it)
                    }

                }
                Status.LOADING -> {

                    // Each LOADING replaces the reference, so a dialog from an earlier LOADING is
                    // dismissed first.
                    progressDialog?.dismiss()
                    progressDialog =
                        ProgressDialog.show(view.context)

                }
            }
        })

        viewModel.validate.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.also {
                // Only a true flag shows the snackbar, which is anchored to the activity's content
                // view rather than this fragment's view.
                if (it)
                    Snackbar.make(requireActivity().findViewById(android.R.id.content),
                        getString(R.string.recover_empty_error), BaseTransientBottomBar.LENGTH_LONG).show()
            }
        })

    }

    private fun alertDialog(view: View, message: String) {
        val dialog: FielderAlertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(message)
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        // Confirming the success dialog closes it and also leaves this screen for the previous
        // destination.
        dialog.positiveClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }
    }

    private fun alertDialogError(view: View, message: String) {
        val dialog: FielderAlertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(message)
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        // The error dialog only closes, so the user stays on this screen with the email still
        // filled in.
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Runs func only when the editor action id equals actionId. The listener returns true for
     * every action, so the editor treats each one as handled.
     */
    private fun EditText.on(actionId: Int, func: () -> Unit) {
        setOnEditorActionListener { _, i, _ ->
            if (actionId == i) func()
            true
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard to be hidden with no extra conditions; the window token of
        // the given view identifies which window to hide it from.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
