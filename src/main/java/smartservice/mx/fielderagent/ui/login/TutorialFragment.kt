/*
 * Shows the tutorial screen and drives what follows it. A skip tap sends the navigation argument
 * privacy to TutorialViewModel. The view model's tutorialRes stream then decides the outcome: a
 * progress dialog while loading, then either HomeActivity or the privacy-terms screen on success,
 * or an error alert on failure. The view model is created in onViewCreated before the click
 * listener and observer that use it. The only state kept across updates is the progress dialog
 * reference.
 */
package smartservice.mx.fielderagent.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class TutorialFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Holds the currently shown progress dialog; every status branch dismisses it first, so
     * repeated LOADING updates replace rather than stack dialogs.
     */
    private var progressDialog: ProgressDialog? = null

    private lateinit var viewModel: TutorialViewModel
    private val args: TutorialFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tutorial_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java)

        requireView().findViewById<TextView>(R.id.tvSkip).setOnClickListener {
            viewModel.skipTutorial(args.privacy)
        }

        requireView().findViewById<TextView>(R.id.tvPolicies).text = getString(R.string.text_privacy, "6.14.1")

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // piling up observers when the view is recreated.
        viewModel.tutorialRes.observe(viewLifecycleOwner,  {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog?.dismiss()
                    progressDialog = ProgressDialog.show(view.context)
                }
                // Success data is cast to Event holding a Boolean, and a non-Event payload throws
                // here; the branch acts only when getContentIfNotHandled returns non-null.
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (it.data as Event<*>).getContentIfNotHandled()?.let { connected ->
                        if (connected as Boolean){
                            // True opens the home activity and finishes this one, so back
                            // navigation does not return to the tutorial.
                            startActivity(Intent(view.context, HomeActivity::class.java))
                            requireActivity().finish()
                        }else{
                                // False moves on to the privacy-terms screen through the
                                // navigation action.
                                findNavController().navigate(R.id.action_tutorialFragment_to_privacyTermFragment)
                        }
                    }
                }
                // Error data is expected as an Event wrapping a String message, which is shown in
                // an alert.
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        alertDialog(view,it as String)
                    }
                }
            }
        })
    }

    /**
     * Builds an error-styled alert with a single positive button whose tap closes the dialog.
     */
    private fun alertDialog(view: View,text: String){
        val builder = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_error)
                .text(text)
                .positiveButton(true)
        val errorDialog = builder.build(view.context)
        errorDialog.show()
        errorDialog.positiveClickListener {
            errorDialog.dismiss()
        }
    }

}
