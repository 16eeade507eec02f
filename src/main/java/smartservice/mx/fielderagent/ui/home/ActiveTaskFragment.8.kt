package smartservice.mx.fielderagent.ui.home

import android.content.Context
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.AddLinkDialog
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.ProgressDialog

class ActiveTaskFragment : Fragment(), GoogleMap.OnMapClickListener, Injectable, OnMapReadyCallback {

    private lateinit var task: Task
    private var request : String? = null

    private var progressDialog: ProgressDialog? = null
    private var offlineAlertDialog: OfflineProgressDialog? = null

    private lateinit var viewModel: ActiveTaskViewModel

    
    /**
     * Reuses the open offline dialog when there is one, turning its loading state into a success
     * result; otherwise builds and shows a new dialog already in that state.
     */
    private fun setSuccessOfflineProgressDialog(view: View) {
        offlineAlertDialog?.apply {
            // If exists
            setIconType(R.drawable.ic_alert_positive)
            setText(getString(R.string.text_succes_offline))
            disableLoadingAnimation()
            enableAcceptButton()
        } ?: run {
            // If not exist
            offlineAlertDialog = OfflineProgressDialog.Builder()
                .type(R.drawable.ic_alert_positive)
                .text(getString(R.string.text_succes_offline))
                .positiveButton(true)
                .build(view.context)

            offlineAlertDialog?.apply {
                disableLoadingAnimation()
                this.show()
            }
        }

        // Set outside the reuse/create branch, so this listener replaces whatever accept action
        // the dialog had before, including one set by the fail path.
        offlineAlertDialog?.positiveClickListener {

            offlineAlertDialog?.dismiss()

            // Creates a progress dialog only when none is showing, so repeated accepts don't stack
            // spinners while the task reloads.
            if (progressDialog?.isShowing != true) progressDialog = ProgressDialog.show(requireContext())
            // Reloads the task after a successful offline action so the screen reflects the stored
            // state.
            viewModel.getTaskById(task.idTask)
        }
    }

    /**
     * Same reuse-or-create rule as the success dialog, but with an error icon and the caller's
     * message.
     */
    private fun setFailOfflineProgressDialog(view: View, errorString : String) {
        offlineAlertDialog?.apply {
            // If exists
            setIconType(R.drawable.ic_alert_error)
            setText(errorString)
            disableLoadingAnimation()
            enableAcceptButton()
        } ?: run {
            // If not exist
            offlineAlertDialog = OfflineProgressDialog.Builder()
                .type(R.drawable.ic_alert_error)
                .text(errorString)
                .positiveButton(true)
                .build(view.context)

            offlineAlertDialog?.apply {
                disableLoadingAnimation()
                this.show()
            }

            // Attached only when the dialog is newly built; a reused dialog keeps the accept
            // action it already had.
            offlineAlertDialog?.positiveClickListener {
                offlineAlertDialog?.dismiss()
            }
        }
    }

    /**
     * Warns before finishing a task: accepting finishes it anyway with the current location,
     * declining opens the forms for this task.
     */
    private fun alertDialogTaskForms( view: View, text : String) {
        val fielderAlertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.finish_task_anyway))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.fill_forms))
            .build(view.context)
        fielderAlertDialog.show()
        fielderAlertDialog.positiveClickListener {
            // Kept in the field so the request type sent with the update stays readable after the
            // dialog closes.
            request = "DO_FINISH_TASK"
            viewModel.updateTask(request, task.idTask, NetworkHelper.getLocation(view.context))
            fielderAlertDialog.dismiss()
        }
        fielderAlertDialog.negativeClickListener {
            // Dismissed before navigating so the dialog doesn't outlive the fragment's view.
            fielderAlertDialog.dismiss()
            val action =
                ActiveTaskFragmentDirections.actionActiveTaskFragmentToFormsFragment(task.idTask)
            findNavController().navigate(action)
        }

    }

    private fun addLinkDialog( view: View) {
        val addLinkDialog = AddLinkDialog.Builder()
            .text(getString(R.string.add_document_link))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_send))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.cancel_underline))
            .build(requireContext())

        addLinkDialog.positiveClickListener {
            // Checked before the URL pattern so an empty field gets its own message; on either
            // failure the link dialog stays open for correction.
            if (addLinkDialog.linkIsEmpty()) {
                showWarningDialog(view, getString(R.string.add_document_link_warning))
                return@positiveClickListener
            }
            // Whole-string match against WEB_URL: "example.com/doc" passes, while "my doc" or text
            // with a URL inside other words fails.
            if (!Patterns.WEB_URL.matcher(addLinkDialog.getLink()).matches()) {
                showWarningDialog(view, getString(R.string.url_invalid))
                return@positiveClickListener
            }
            // Closed only after the link is handed to the view model, so a rejected link never
            // dismisses the dialog.
            viewModel.addDocumentLink(task, addLinkDialog.getLink())
            addLinkDialog.dismiss()
        }

        addLinkDialog.negativeClickListener {
            addLinkDialog.dismiss()
        }

        addLinkDialog.show()
    }


    private fun showWarningDialog(view : View,text : String) {
        FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)
            .apply {
                // Back press and outside taps can't close it; only the accept button does.
                notCancelable()
                show()
                positiveClickListener {
                    dismiss()
                }
            }
    }

    private fun rescheduleSuccessDialog(view: View,text : String) {
        FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(text)
            .positiveButton(true)
            .build(view.context)
            .apply {
                // Not cancelable, so leaving for the dashboard happens only through the accept
                // button.
                this.notCancelable()
                this.show()
                positiveClickListener {
                    dismiss()
                    val action =
                        ActiveTaskFragmentDirections.actionActiveTaskFragmentToMainDashboardFragment()
                    findNavController().navigate(action)
                }
            }
    }

    /**
     * Uses view!!, so this throws if called before the view is created or after it is destroyed.
     * The id list must match enableButtons, or a control stays locked.
     */
    private fun disableButtons(){
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = false
        view!!.findViewById<ImageView>(R.id.im_refresh_location3).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_pause2).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_play2).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = false
        view!!.findViewById<Button>(R.id.b_cancel_execution).isEnabled = false
        view!!.findViewById<View>(R.id.click).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = false
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_edit_task_type).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_emergency).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_reschedule_task).isEnabled = false
        view!!.findViewById<Button>(R.id.b_arrive).isEnabled = false
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start).isEnabled = false
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = false
    }

    /**
     * Mirror of disableButtons; every id disabled there must be re-enabled here.
     */
    private fun enableButtons(){
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = true
        view!!.findViewById<ImageView>(R.id.im_refresh_location3).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_pause2).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_play2).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = true
        view!!.findViewById<Button>(R.id.b_cancel_execution).isEnabled = true
        view!!.findViewById<View>(R.id.click).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = true
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_edit_task_type).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_emergency).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_reschedule_task).isEnabled = true
        view!!.findViewById<Button>(R.id.b_arrive).isEnabled = true
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start).isEnabled = true
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = true
    }

    /**
     * Runs the block only while the fragment is attached, so requireContext can't throw from late
     * callbacks.
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) operation(requireContext())
    }

}
