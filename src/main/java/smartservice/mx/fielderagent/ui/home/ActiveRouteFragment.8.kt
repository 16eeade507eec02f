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

/**
 * Screen for one task on a route: hosts the map callbacks and the dialogs that confirm finishing a
 * task, collect a document link and show warnings.
 */
class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    //region variables

    companion object

    private lateinit var currentTask: Task
    private lateinit var offlineAlertDialog: OfflineProgressDialog
    private lateinit var viewModel: ActiveRouteViewModel
    /**
     * Null until a forced finish is confirmed.
     */
    private var request: String? = null

    //endregion variables

    private fun setFailOfflineProgressDialog(errorString: String){
        offlineAlertDialog.setIconType(R.drawable.ic_alert_error)
        offlineAlertDialog.setText(errorString)
        offlineAlertDialog.disableLoadingAnimation()
        offlineAlertDialog.enableAcceptButton()
        offlineAlertDialog.positiveClickListener {
            offlineAlertDialog.dismiss()
        }
    }

    /**
     * Shown when the task still has forms pending: the positive button forces the finish anyway,
     * the negative one opens the forms screen for this task.
     */
    private fun alertDialogTaskForms(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(text)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.finish_task_anyway))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.fill_forms))
                .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            // The request is stored in the field before the call, so it still holds
            // "DO_FINISH_TASK" after the dialog closes.
            request = "DO_FINISH_TASK"
            // Sends the current device location with the forced finish, read at the moment the
            // button is tapped.
            viewModel.forceFinishTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
            dialog.dismiss()
        }
        dialog.negativeClickListener {
            // Dismissed before navigating so the dialog is not left attached to a window that is
            // being replaced.
            dialog.dismiss()
            findNavController().navigate(ActiveRouteFragmentDirections.actionActiveRouteFragmentToFormsFragment(
                    currentTask.idTask))
        }
    }

    private fun addLinkDialog(view: View) {
        val dialog = AddLinkDialog.Builder()
                .text(getString(R.string.add_document_link))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_send))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .build(requireContext())
        // Validation happens inside the positive listener so the link dialog stays open on bad
        // input; it is dismissed only after a link is accepted.
        dialog.positiveClickListener {
            if (dialog.linkIsEmpty()) showWarningDialog(view, getString(R.string.add_document_link_warning))
            else if (!Patterns.WEB_URL.matcher(dialog.link).matches())
                showWarningDialog(view, getString(R.string.url_invalid))
            else {
                viewModel.addDocumentLink(currentTask, dialog.link)
                dialog.dismiss()
            }
        }
        dialog.negativeClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Single-button warning that cannot be cancelled by back or an outside tap, so the user must
     * press accept to clear it.
     */
    private fun showWarningDialog(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        // The dialog is made non-cancelable before show() so it never appears in a state the user
        // can dismiss by back.
        dialog.notCancelable()
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Runs the block only while the fragment is attached and has a context, so callbacks that
     * arrive after detach do nothing instead of throwing from requireContext().
     */
    private fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * Turns off every interactive control on the screen. The view is dereferenced with !!, so this
     * must only run between onCreateView and onDestroyView.
     */
    private fun disableButtons() {
        view!!.findViewById<ImageView>(R.id.im_refresh_location2).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_show_route).isEnabled = false
        view!!.findViewById<View>(R.id.click).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = false
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_edit_route_task_type).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask2).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = false
        view!!.findViewById<ImageButton>(R.id.ib_panic).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start_way).isEnabled = false
        view!!.findViewById<Button>(R.id.b_arrive_route).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start).isEnabled = false
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = false
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = false
        view!!.findViewById<Button>(R.id.b_cancel_route).isEnabled = false
        view!!.findViewById<Button>(R.id.b_start_return).isEnabled = false
        view!!.findViewById<Button>(R.id.b_finish_route).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = false
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = false
    }

    /**
     * Exact mirror of disableButtons: any control added to one list must be added to the other, or
     * it stays disabled after enableButtons runs.
     */
    private fun enableButtons() {
        view!!.findViewById<ImageView>(R.id.im_refresh_location2).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_menu2).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_offline).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_show_route).isEnabled = true
        view!!.findViewById<View>(R.id.click).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_directions).isEnabled = true
        view!!.findViewById<EditText>(R.id.et_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_send_comment).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_edit_route_task_type).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_create_subtask2).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_attachment).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_new_assets).isEnabled = true
        view!!.findViewById<ImageButton>(R.id.ib_panic).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start_way).isEnabled = true
        view!!.findViewById<Button>(R.id.b_arrive_route).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start).isEnabled = true
        view!!.findViewById<Button>(R.id.b_finish).isEnabled = true
        view!!.findViewById<TextView>(R.id.tv_cancel).isEnabled = true
        view!!.findViewById<Button>(R.id.b_cancel_route).isEnabled = true
        view!!.findViewById<Button>(R.id.b_start_return).isEnabled = true
        view!!.findViewById<Button>(R.id.b_finish_route).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_add_link).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_down).isEnabled = true
        view!!.findViewById<ImageView>(R.id.iv_arrow_up).isEnabled = true
    }

}
