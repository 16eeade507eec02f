/*
 * Shows a bottom sheet that asks for a reason and then cancels a route task. The "active" argument
 * decides which ViewModel call handles it. The injected factory must be set before onViewCreated
 * creates the ViewModel, and the sheet closes as soon as the cancel call is launched.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * idTask and active are kept in the Bundle arguments, so a sheet the system recreates has them too.
 */
class CancelRouteBottomModalSheet() : BottomSheetDialogFragment(),
    Injectable {

    constructor(idTask: Long, active: Boolean) : this() {
        arguments = bundleOf("idTask" to idTask, "active" to active)
    }
    /**
     * requireArguments throws if the sheet was built with the no-argument constructor and no
     * arguments were ever set. If arguments exist but lack "idTask", getLong returns 0.
     */
    private val idTask get() = requireArguments().getLong("idTask")
    private val active get() = requireArguments().getBoolean("active")

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: CancelRouteBottomModalSheetViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_cancel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this sheet. If viewModelFactory has not been injected by now,
        // reading the lateinit field throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CancelRouteBottomModalSheetViewModel::class.java)
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.b_cancel_task).setOnClickListener {
            // Only exactly empty text is rejected, so a reason of just spaces passes. The snackbar
            // is attached to the activity's content view, so it stays visible after the sheet
            // closes.
            if (requireView().findViewById<EditText>(R.id.et_reason).text.toString() == "") {
                Snackbar.make(requireActivity().findViewById(android.R.id.content),
                    getString(R.string.text_error_reason), Snackbar.LENGTH_LONG).show()
            }else {
                // When active is true, the route goes to cancelActiveRoute; when it is false, it
                // goes to cancelRoute.
                if (active) {
                    viewModel.cancelActiveRoute(idTask,
                        requireView().findViewById<EditText>(R.id.et_reason).text.toString())
                }else {
                    Timber.tag("cancelRoute").d("Active true")
                    viewModel.cancelRoute(idTask,
                        requireView().findViewById<EditText>(R.id.et_reason).text.toString())
                }
                // The sheet closes right after the launch and does not wait for the repository
                // call to finish.
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "CancelRouteBottomModalSheet"
    }
}
