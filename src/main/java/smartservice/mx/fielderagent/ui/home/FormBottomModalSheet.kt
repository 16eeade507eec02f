/*
 * Shows a bottom sheet with camera and gallery buttons, and the gallery button appears only when
 * galleryEnable is true. A tap checks the matching runtime permission: if it is already granted
 * the sheet proceeds at once, otherwise a permission request is launched and its callback proceeds
 * only on a grant. Proceeding records a type number through FormBottomModalSheetViewModel and
 * closes the sheet, so the caller learns the choice from the repository, not from a return value.
 * onViewCreated must run before any tap, because it creates the view model and both launchers.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

class FormBottomModalSheet() : BottomSheetDialogFragment(),
    Injectable {
    // Kept in the Bundle arguments, so a sheet the system recreates has it too.
    constructor(galleryEnable: Boolean) : this() {
        arguments = bundleOf("galleryEnable" to galleryEnable)
    }
    /**
     * Read from the arguments on each access; requireArguments throws if none were set.
     */
    private val galleryEnable get() = requireArguments().getBoolean("galleryEnable")
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
    lateinit var viewModel: FormBottomModalSheetViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    companion object {
        const val TAG = "FormBottomModalSheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.form_bottom_sheet_dialog, container, false)
    }

    /**
     * True only when CAMERA is already granted for the hosting activity.
     */
    private fun cameraPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireActivity(), CAMERA_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun storagePermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            requireActivity(), STORAGE_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            FormBottomModalSheetViewModel::class.java
        )
        // A denied request (result false) does nothing and leaves the sheet open.
        requestCameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    openCamera()
                }
            }
        requestStoragePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    pickPicture()
                }
            }
        // GONE also removes the gallery button from layout, so it takes no space when
        // galleryEnable is false.
        if (galleryEnable)
            requireView().findViewById<ConstraintLayout>(R.id.icon_gallery).visibility =
                View.VISIBLE
        else
            requireView().findViewById<ConstraintLayout>(R.id.icon_gallery).visibility =
                View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.icon_camera).setOnClickListener {
            if (cameraPermission())
                openCamera()
            else
                requestCameraPermissionLauncher.launch(CAMERA_PERMISSION)
        }
        requireView().findViewById<ConstraintLayout>(R.id.icon_gallery).setOnClickListener {
            if (storagePermission())
                pickPicture()
            else
                requestStoragePermissionLauncher.launch(STORAGE_PERMISSION)
        }

    }

    /**
     * Stores 1 as the camera type, then dismisses. pickPicture below follows the same path with 2.
     */
    private fun openCamera() {
        viewModel.setCameraType(1)
        dismiss()
    }

    private fun pickPicture() {
        viewModel.setCameraType(2)
        dismiss()
    }

    /**
     * Supplies the custom style used when the bottom sheet dialog is created.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
