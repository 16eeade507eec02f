/*
 * Lets the user replace their profile picture from the camera or the gallery, shown as a bottom
 * sheet. Each icon tap checks the matching runtime permission and either proceeds or asks for it,
 * and the permission callbacks resume the same action once it is granted. The camera path closes
 * the sheet and hands off to CameraActivity. The gallery path returns a URI through
 * resultLauncher, which is turned into a file path and given to the view model for upload. The
 * view model's profileGalleryRes then drives a progress dialog while loading, then a success or
 * error alert, after which the sheet closes itself.
 */
package smartservice.mx.fielderagent.ui.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.ui.camera.CameraActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.RealPathUtils
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class ProfileBottomModalSheet : BottomSheetDialogFragment(), Injectable {

    /**
     * Gallery picker launcher; its callback is the only place this sheet starts an upload.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept so SUCCESS and ERROR can close the dialog opened on LOADING; it stays null until the
     * first LOADING, hence the safe calls.
     */
    private var progressDialog: ProgressDialog? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme


    /**
     * Must be set before onViewCreated runs, because the view model is built from it there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ProfileBottomModalSheetViewModel

    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.profile_bottom_sheet_dialog, container, false)
    }

    /**
     * Checked again on every tap rather than cached, since the grant can change between taps.
     */
    private fun cameraPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(requireActivity(), CAMERA_PERMISSION)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun storagePermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(requireActivity(), STORAGE_PERMISSION)
        return result == PackageManager.PERMISSION_GRANTED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileBottomModalSheetViewModel::class.java)


        // A denial is ignored: the sheet stays open, and a later tap goes through the permission
        // check again.
        requestCameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                openCamera()
            }

        }
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                pickPicture()
            }

        }

        //Receives the picture picked from the gallery and uploads it as the profile picture
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                // A null intent or null URI skips the upload without any message. A new Task() is
                // passed, so the upload carries whatever idTask a fresh Task holds.
                data?.data?.let {
                    val task = Task()
                    viewModel.uploadPicture(RealPathUtils.RealPathUtil.getRealPathFromURI(requireContext(), it), "profile", task)
                }
            }
        }

        // Both icons follow the same pattern: act at once if granted, else request, and let the
        // grant callback perform the same action.
        requireView().findViewById<ConstraintLayout>(R.id.icon_camera).setOnClickListener {
            if(cameraPermission()){
                openCamera()
            }else{
                requestCameraPermissionLauncher.launch(CAMERA_PERMISSION)
            }
        }


        requireView().findViewById<ConstraintLayout>(R.id.icon_gallery).setOnClickListener {
            if(storagePermission()){
                pickPicture()
            }else{
                requestStoragePermissionLauncher.launch(STORAGE_PERMISSION)
            }
        }

        // Only LOADING, SUCCESS and ERROR are handled. The alert and dismiss are gated on
        // contentIfNotHandled, so an Event whose content was already taken shows nothing.
        viewModel.profileGalleryRes.observe(this) {  result ->
            when(result.status){
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    // Both result branches expect the Resource payload to be an Event; any other
                    // payload makes this cast throw.
                    val event = result.data as Event<*>
                    event.contentIfNotHandled?.let{
                        alertDialogSuccess(view = view,getString(R.string.picture_updated))
                        dismiss()
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    val event = result.data as Event<*>
                    event.contentIfNotHandled?.let{msg ->
                        alertDialog(view = view, msg as String)
                        dismiss()
                    }
                }
                Status.LOADING -> {
                    progressDialog = ProgressDialog.show(view.context)
                }
            }
        }
    }

    private fun openCamera(){
        // The sheet closes before the camera starts, so it shows no progress or alerts for a
        // camera capture.
        dismiss()
        val intent = Intent(requireContext(), CameraActivity::class.java)
        // "profile" matches the origin the gallery path sends, and the empty idTask means no task
        // is attached.
        intent.putExtra("origin","profile")
        intent.putExtra("idTask","")
        startActivity(intent)
    }

    private fun pickPicture(){
        val pickPhoto =
            Intent(Intent.ACTION_PICK)
        pickPhoto.type = "image/*"
        pickPhoto.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg","image/png")
        )
        pickPhoto.putExtra("idTask","")
        resultLauncher.launch(pickPhoto)
    }

    /**
     * Error alert whose only button closes it; the sheet itself is dismissed separately by the
     * caller.
     */
    private fun alertDialog(view: View, errorMsg: String) {

        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(errorMsg)
            .positiveButton(true)
            .build(view.context)
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    private fun alertDialogSuccess(view: View, message: String) {

        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(message)
            .positiveButton(true)
            .build(view.context)
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }


    companion object {
        const val TAG = "ProfileBottomModalSheet"
    }
}

/**
 * A single constant is shared by the permission check and the request, so both always use the same
 * permission name.
 */
private const val CAMERA_PERMISSION = android.Manifest.permission.CAMERA
