/*
 * Sets up the screen in onViewCreated. It gets the view model from the injected factory, turns two
 * substrings of a formatted string into tappable links, ties the accept button to the checkbox and
 * observes viewModel.res. Accepting calls updatePrivacy, and the observer then shows a progress
 * dialog while loading and afterwards either opens HomeActivity or shows the error text in an
 * alert.
 */
package smartservice.mx.fielderagent.ui.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

/**
 * Shows the terms and privacy notice; once the agent checks the box and accepts, the acceptance is
 * sent and the home screen opens.
 */
class PrivacyTermFragment : Fragment(), Injectable {

    /**
     * This field must be injected before onViewCreated reads it. Being lateinit, reading it
     * uninjected throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The LOADING branch sets this and the later SUCCESS and ERROR branches dismiss it. It stays
     * null until a LOADING value arrives, which is why dismiss uses a safe call.
     */
    private var progressDialog: ProgressDialog? = null

    private lateinit var viewModel: PrivacyTermViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.privacy_term_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PrivacyTermViewModel::class.java)

        requireView().findViewById<TextView>(R.id.tv_links).apply {
            movementMethod = LinkMovementMethod.getInstance()
            val terms = getString(R.string.terms)
            val privacy = getString(R.string.privacy)
            // terms and privacy are inserted into the formatted string, so setLinkSpan can find
            // them by their text.
            val links = SpannableString(getString(R.string.terms_login, terms, privacy))
            setLinkSpan(links, terms, "https://docs.vendor.example/terminosycondiciones")
            setLinkSpan(links, privacy, "https://www.vendor.example/policy")
            text = links
        }

        // Accepting is possible only with the box checked.
        val accept = requireView().findViewById<Button>(R.id.bAccept)
        val checkBox = requireView().findViewById<CheckBox>(R.id.cbAccept)
        // The button state is set from the checkbox's current state as well as in the listener, so
        // a box restored as checked still enables the button.
        accept.isEnabled = checkBox.isChecked
        checkBox.setOnCheckedChangeListener { _, isChecked -> accept.isEnabled = isChecked }
        accept.setOnClickListener {
            viewModel.updatePrivacy()
        }

        viewModel.res.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog = ProgressDialog.show(view.context)
                }
                Status.SUCCESS -> {
                    // After dismissing the LOADING dialog, this branch reads the Event payload.
                    // When getContentIfNotHandled returns null nothing runs, and a false payload
                    // keeps the agent on this screen.
                    progressDialog?.dismiss()
                    (it.data as Event<*>).getContentIfNotHandled()?.let { accepted ->
                        if (accepted as Boolean) {
                            // Finishing the host activity after starting home means Back does not
                            // return to the login screens.
                            startActivity(Intent(view.context, HomeActivity::class.java))
                            requireActivity().finish()
                        }
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        // The ERROR payload is cast to String, so the view model has to put the
                        // message text inside the Event.
                        alertDialog(view, it as String)
                    }
                }
            }
        })
    }

    private fun setLinkSpan(ss: SpannableString, text: String, url: String) {
        // Only the first occurrence of text is linked. The span covers exactly its length, and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        val start = ss.indexOf(text)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    // ACTION_VIEW lets the system pick an app for the URL. If no app can open it,
                    // the catch shows an alert instead of crashing.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (exception: ActivityNotFoundException) {
                    alertDialog(widget, getString(R.string.navigator_not_found))
                }
            }
        }, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun alertDialog(view: View, text: String) {
        // Builds a one-button error alert whose button only dismisses it.
        val errorDialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_error)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        errorDialog.show()
        errorDialog.positiveClickListener {
            errorDialog.dismiss()
        }
    }
}
