/*
 * Shows the agent's settings screen, where the agent can view their name and profile photo, change
 * their password or sign out. User taps open dialogs that call SettingsViewModel. Results come
 * back through LiveData observers, which are bound to the view lifecycle and show progress,
 * success or error dialogs. The progress dialog and the password dialog are kept in fields, so an
 * observer can close the dialog that an earlier tap opened.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.FielderAlertDialogChange
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialogFielder
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

import timber.log.Timber

class SettingsFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: SettingsViewModel
    private var progressDialog: ProgressDialogFielder? = null
    private var dialogChange: FielderAlertDialogChange? = null

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before onCreateView reads
     * it; reading the lateinit field earlier would throw.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.settings_fragment, container, false)

        // The view model is created here, so it must happen before onViewCreated, which also reads
        // the lateinit viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

        viewModel.name.observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.tv_name_header).text = it
        })

        view.findViewById<TextView>(R.id.tv_sign_out).setOnClickListener {
            alertDialog(getString(R.string.sign_out))
        }

        view.findViewById<TextView>(R.id.tv_change_password).setOnClickListener {
            passwordDialog()
        }

        // The let block runs only when contentIfNotHandled returns non-null, so an event it has
        // already consumed shows no dialog.
        viewModel.errorText.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                alertDialogNormal(it, R.drawable.ic_alert_warning)
            }
        })

        // On SUCCESS, the password dialog is closed only when the event carries content. On ERROR,
        // dialogChange stays open, so the user can correct the fields and submit again.
        viewModel.changePasswordRes.observe(viewLifecycleOwner, Observer { resource ->
            when(resource.status){
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        dialogChange?.dismiss()
                        alertDialogNormal(getString(R.string.success_password), R.drawable.ic_alert_positive)
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        // The error payload is cast to String, so it must be a String; any other
                        // type throws ClassCastException.
                        alertDialogNormal(it as String, R.drawable.ic_alert_error)
                    }
                }
                Status.LOADING -> {
                    progressDialog = ProgressDialogFielder.show(requireContext(),  false, null)
                }
            }

        })
        // Sign-out results come back here after alertDialog calls signOut. LOADING shows a
        // progress dialog, and SUCCESS or ERROR dismisses it before reporting the result.
        viewModel.logoutRes.observe(viewLifecycleOwner, Observer { resource ->
            when(resource.status){
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        // Success leads to a dialog that cannot be cancelled, so accepting it is
                        // the only way out, and that moves the user to LoginActivity.
                        logoutDialog(getString(R.string.success_offline))
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        alertDialogNormal(it as String, R.drawable.ic_alert_error)
                    }
                }
                Status.LOADING -> {
                    progressDialog = ProgressDialogFielder.show(requireContext(),  false, null)
                }
            }
        })

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.onBackPressed()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide.with(this) ties the image request to this fragment's lifecycle. The observer runs
        // only while the view lifecycle is active, so this.view is non-null when the observer
        // runs.
        viewModel.url.observe(viewLifecycleOwner, Observer { url ->
           Glide.with(this)
                .load(url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(this.view!!.findViewById<ImageView>(R.id.ivProfilePicture))
        })
    }

    /**
     * This asks the user to confirm sign-out. Accepting starts the view model calls whose outcome
     * arrives through logoutRes.
     */
    private fun alertDialog(text: String){
        val dialog = FielderAlertDialog.Builder()
            .text(text)
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.text_cancel))
            .build(requireContext())
        dialog.positiveClickListener {
            // The agent condition is only updated when a connection is available; sign-out always happens
            if(NetworkHelper.isConnected(requireContext())) {
                viewModel.changeAgentCondition()
            }
            viewModel.signOut()
            dialog.dismiss()
        }
        dialog.negativeClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun alertDialogNormal(text: String, type: Int){
        val dialog = FielderAlertDialog.Builder()
            .text(text)
            .type(type)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }
    /**
     * The dialog is not cancelable, so it stays up until its accept button is pressed.
     */
    private fun logoutDialog(text: String){
        val dialog = FielderAlertDialog.Builder()
            .text(text)
            .type(R.drawable.ic_alert_positive)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.notCancelable()
        dialog.positiveClickListener {
            // LoginActivity is started before the host activity finishes, so the user lands on
            // login instead of leaving the app.
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * The dialog is stored in dialogChange so that the changePasswordRes observer can dismiss it
     * after a successful change; each call replaces the previous reference.
     */
    private fun passwordDialog(){
        dialogChange = FielderAlertDialogChange.Builder()
            .build(requireContext())
        // The positive button does not dismiss the dialog; it only passes the current password,
        // the new password and its confirmation to the view model.
        dialogChange!!.positiveClickListener {
            Timber.d("Password change requested")
            viewModel.changePassword(dialogChange!!.getPassword(), dialogChange!!.getPasswordNew(), dialogChange!!.getPasswordNewConfirm())
        }
        dialogChange!!.negativeClickListener {
            dialogChange!!.dismiss()
        }
        dialogChange!!.show()

    }
}
