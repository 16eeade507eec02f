/*
 * Lets the user pick finished forms of a task and send them to an email address typed twice.
 * onViewCreated reads the task from the navigation arguments and keeps only forms whose status is
 * "FINISHED". It then adds one ShareFormCheckBoxLayout to the form container, or shows a warning
 * dialog that leads back. The send button opens a confirm dialog whose positive action checks the
 * selection and both email fields before calling the view model's shareForms. The view model's
 * email result then drives a progress dialog, a success dialog or an error dialog, and viewsList
 * records the added inputs that the checks and id collection read.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.FormView
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.formViews.ShareFormCheckBoxLayout
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class ShareFormsFragment : Fragment(), Injectable {

    /**
     * Must be set before onViewCreated, which builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: ShareFormsFragmentArgs by navArgs()

    private lateinit var viewModel: ShareFormsViewModel

    /**
     * Null until the first LOADING result creates it; SUCCESS and ERROR dismiss whatever it
     * currently holds.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Each input added to the screen, with a type tag; isAnswer and getFormIdsSelected act only on
     * entries whose tag equals "Check box" exactly.
     */
    private val viewsList = arrayListOf<FormView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.share_forms_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is keyed to this fragment, so the view model is scoped to the fragment
        // rather than the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShareFormsViewModel::class.java)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<Button>(R.id.b_send).setOnClickListener {
            alertDialogConfirm(view)
        }

        // A null or empty forms list leaves the screen at once, and this check is what makes the
        // !! below hold.
        if (args.task.forms.isNullOrEmpty()) {
            findNavController().navigateUp()
        } else {
            val formsFinished = getFinishedForms(args.task.forms!!)
            // Forms exist but none is "FINISHED", for example three forms with other statuses; the
            // warning's button also navigates up, so no check box layout is ever added.
            if (formsFinished.isEmpty()) {
                val text = getString(R.string.not_finish_forms)
                alertDialogNotFinishForms(view, text)
            } else {
                setForms(formsFinished, view)
            }
        }

        // Dialogs open only when contentIfNotHandled yields a value, so a result whose content was
        // already taken shows nothing.
        viewModel.getEmailRes().observe(viewLifecycleOwner, Observer {
            when(it.status){
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (it.data as Event<*>).contentIfNotHandled?.let {
                        alertDialog(view, getString(R.string.share_form_success))
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (it.data as Event<*>).contentIfNotHandled?.let { code ->
                        val message = ErrorUtils.getMessageFromErrorCode(code as Int, view.context)
                        val mainContent = requireActivity().findViewById<View>(android.R.id.content)
                        alertDialogError(mainContent ,message)
                    }
                }
                Status.LOADING -> {
                    progressDialog =  ProgressDialog.show(view.context)
                }
            }
        })

    }

    /**
     * All finished forms go into a single check box layout, tagged "Check box" so the later checks
     * find it.
     */
    private fun setForms(formsFinished: List<Form>, view: View){
        val checkBoxForm = ShareFormCheckBoxLayout(view.context, formsFinished)
        requireView().findViewById<LinearLayout>(R.id.form_container).addView(checkBoxForm)
        viewsList.add(FormView("Check box", checkBoxForm))
    }

    /**
     * Stays true unless some "Check box" entry reports no answer, so with no such entries it
     * returns true.
     */
    private fun isAnswer(): Boolean{
        var answer = true
        viewsList.forEach {
            if(it.type == "Check box"){
                val checkBoxLayout = it.view as ShareFormCheckBoxLayout
                if (!checkBoxLayout.isAnswer()) {
                    answer = false
                }
            }
        }
        return answer
    }

    /**
     * Each matching entry overwrites ids, so the result comes from the last "Check box" entry;
     * setForms adds only one, so this is its selection, or empty when there is none.
     */
    private fun getFormIdsSelected(): List<String>{
        var ids = emptyList<String>()
        viewsList.forEach {
            if(it.type == "Check box"){
                val checkBoxLayout = it.view as ShareFormCheckBoxLayout
                ids = checkBoxLayout.getSelectedIds()
            }
        }
        return ids
    }

    /**
     * The match is exact and case-sensitive, and the forms keep their original order.
     */
    private fun getFinishedForms(forms: List<Form>): List<Form>{
       return forms.filter { it.status == "FINISHED" }.toList()
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out, and that button leaves
     * the screen.
     */
    private fun alertDialog(view: View, text: String) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.notCancelable()
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
            findNavController().navigateUp()
        }
    }

    /**
     * Same non-cancelable flow as the success dialog, with a warning icon.
     */
    private fun alertDialogNotFinishForms(view: View, text: String) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.notCancelable()
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
            findNavController().navigateUp()
        }
    }

    /**
     * The view here is the activity's content view; closing the error also leaves the screen.
     */
    private fun alertDialogError(view: View, text: String) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.notCancelable()
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
            findNavController().navigateUp()
        }
    }

    private fun alertDialogConfirm(view: View) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.share_form_question))
            .positiveButton(true)
            .build(view.context)
        alertDialog.show()
        alertDialog.positiveClickListener {
            val email = view.findViewById<EditText>(R.id.et_email).text.toString()
            val confirmEmail = view.findViewById<EditText>(R.id.et_confirm_email).text.toString()
            if(!isAnswer()){
                val mainContent = requireActivity().findViewById<View>(android.R.id.content)
                Snackbar.make(
                    mainContent,
                    getString(R.string.must_select_form),
                    Snackbar.LENGTH_LONG
                ).show()
            }else if(email == "" || email.isEmpty()){
                val mainContent = requireActivity().findViewById<View>(android.R.id.content)
                Snackbar.make(
                    mainContent,
                    getString(R.string.missing_field_error, getString(R.string.text_email)),
                    Snackbar.LENGTH_LONG
                ).show()
            }else if(confirmEmail == "" || confirmEmail.isEmpty()){
                val mainContent = requireActivity().findViewById<View>(android.R.id.content)
                Snackbar.make(
                    mainContent,
                    getString(R.string.missing_field_error, getString(R.string.text_confirm_email)),
                    Snackbar.LENGTH_LONG
                ).show()
            }else if(email != confirmEmail){
                val mainContent = requireActivity().findViewById<View>(android.R.id.content)
                Snackbar.make(
                    mainContent,
                    getString(R.string.same_email),
                    Snackbar.LENGTH_LONG
                ).show()
            }else if(!isValidEmail(email)){
                val mainContent = requireActivity().findViewById<View>(android.R.id.content)
                Snackbar.make(
                    mainContent,
                    getString(R.string.valid_email),
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                // Reached only when every check passes; the outcome comes back through
                // getEmailRes.
                viewModel.shareForms(args.task.idTask, email, getFormIdsSelected())
            }
            // Runs on every branch, so after a failed check the dialog closes and the user must
            // tap send again.
            alertDialog.dismiss()
        }
    }
}
