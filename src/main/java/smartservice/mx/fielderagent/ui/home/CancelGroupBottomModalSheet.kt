/*
 * Bottom sheet that asks for a reason and then tells its view model to cancel a group. The
 * secondary constructor stores the group id and an optional location in the arguments Bundle.
 * Getters read them back on each use, so requireArguments throws if the no-argument constructor
 * was used without arguments. onViewCreated gets the view model from the injected factory and
 * wires two controls. One control only dismisses the sheet; the other rejects an empty reason, and
 * otherwise calls cancelGroup and dismisses.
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
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

/**
 * The constructor's arguments are kept in a Bundle, so a sheet the system recreates has them too.
 */
class CancelGroupBottomModalSheet() :
    BottomSheetDialogFragment(), Injectable {

    constructor(idGroup: Long, latLong: LatLng?) : this() {
        arguments = bundleOf("idGroup" to idGroup, "latLong" to latLong)
    }
    /**
     * getLong returns 0 when the key is missing from the Bundle.
     */
    private val idGroup get() = requireArguments().getLong("idGroup")
    /**
     * Can be null, because the constructor accepts a null LatLng.
     */
    private val latLong get() = requireArguments().getParcelable<LatLng>("latLong")

    companion object {
        const val TAG = "CancelGroupBottomModalSheet"
    }

    /**
     * Must be injected before onViewCreated runs, or reading this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: CancelGroupBottomModalSheetViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_cancel_group, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it lives until the sheet is destroyed.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(CancelGroupBottomModalSheetViewModel::class.java)
        requireView().findViewById<TextView>(R.id.tv_do_not_cancel_group).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.b_cancel_group).setOnClickListener {
            // On an empty reason, a Snackbar appears on the activity's content view and the sheet
            // stays open so the user can type one.
            if (requireView().findViewById<EditText>(R.id.et_reason).text.toString() == "") {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.text_error_reason),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            } else {
                viewModel.cancelGroup(
                    idGroup,
                    latLong,
                    requireView().findViewById<EditText>(R.id.et_reason).text.toString()
                )

                // Dismisses as soon as cancelGroup returns, without waiting for or showing the
                // result of the cancellation.
                dismiss()
            }
        }
    }
}
