/*
 * Lets the user attach camera shots, gallery images or any files to one task, or jump to that
 * task's pictures screen. Each action is guarded by a runtime permission check. If the permission
 * is missing, a launcher asks for it and then calls the same action when it is granted. Picker
 * results go one of two ways: multi-selections of at most fifteen items go to a foreground upload
 * service, and a single gallery image is compressed and passed to the view model. The task travels
 * in the fragment arguments and is refreshed from the view model's task LiveData, which also shows
 * or hides the task-pictures entry. The launchers and the view model are all set up in
 * onViewCreated, and everything else depends on them.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.service.FileUploadService
import smartservice.mx.fielderagent.service.ImageUploadService
import smartservice.mx.fielderagent.ui.camera.CameraActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.MetadataUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.RealPathUtils
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * Bottom sheet offering camera, gallery, file and task-picture actions for one task. origin picks
 * the navigation action used by the task-pictures entry, and task is replaced once a fresh copy
 * with the same idTask loads. Both are kept in the Bundle arguments, so a sheet the system
 * recreates has them too.
 */
class AttachmentBottomModalSheet() :
    BottomSheetDialogFragment(), Injectable {

    /**
     * Callers use this constructor. The no-arg primary constructor is left for the system when it
     * rebuilds the fragment from its saved arguments.
     */
    constructor(origin: String, task: Task) : this() {
        arguments = bundleOf("origin" to origin, "task" to task)
    }
    /**
     * The !! throws if the arguments lack an "origin" entry. Every access reads the Bundle again
     * rather than caching.
     */
    private val origin get() = requireArguments().getString("origin")!!
    /**
     * Each read deserialises from the arguments, and each write puts the new Task back into them.
     * An assignment such as the one in the task observer therefore survives recreation.
     */
    private var task: Task
        get() = requireArguments().getSerializable("task") as Task
        set(value) = requireArguments().putSerializable("task", value)

    companion object {
        // Tag string constant for this sheet.
        const val TAG = "AttachmentBottomModalSheet"
    }

    /**
     * Filled in through Injectable before onViewCreated runs, where it builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onViewCreated with this fragment as the ViewModelProvider owner, so it lives as
     * long as the fragment.
     */
    lateinit var viewModel: AttachmentBottomModalSheetViewModel

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var errors : Errors

    /**
     * Holds the dialog shown on a LOADING status so that SUCCESS or ERROR can close it. It stays
     * null until the first LOADING arrives.
     */
    private var progressDialog : ProgressDialog? = null
    private var viewBottom : View? =null

    /**
     * The inflated layout must contain icon_camera, icon_gallery, icon_files, icon_task_pictures
     * and tv_task_picture, which are looked up later by id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
        = inflater.inflate(R.layout.bottom_sheet_dialog, container, false)

    /**
     * Methods used to check storage and camera permissions
     */
    private fun cameraPermission(): Boolean
        = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Checks the single permission chosen by SDK level in GALLERY_PERMISSION below.
     */
    private fun galleryPermission() =
        ContextCompat.checkSelfPermission(requireActivity(), GALLERY_PERMISSION) == PackageManager.PERMISSION_GRANTED

    /**
     * Uses all over STORAGE_PERMISSIONS. For an empty array, all returns true, so the check passes
     * with no permission held.
     */
    private fun storagePermissions(): Boolean
        = STORAGE_PERMISSIONS.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers at the end of this method and before getTaskById, which
        // both dereference viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AttachmentBottomModalSheetViewModel::class.java)
        viewBottom = view
        //Launchers

        //Camera permission launcher
         requestCameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted  ->
                if (isGranted) {
                    // On denial the callback does nothing, and the sheet stays open.
                    openCamera()
                }

            }

        //Gallery permission launcher
        requestGalleryPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()){isGranted  ->
                if (isGranted) {
                    pickPictures()
                }
            }

        //Storage permissions launcher
        requestStoragePermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()){permissions ->
            if(permissions.all { it.value }){
                // Files are picked only when every requested permission in the result map was
                // granted. One refusal is enough to stop.
                selectFiles()
            }
        }
        // Handles the picker started by pickPictures. A multi-selection arrives in clipData, a
        // single pick in data. Any result other than RESULT_OK is ignored.
        galleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
            if(result.resultCode == Activity.RESULT_OK){
                val data: Intent? = result.data
                Timber.d("Data from $data")
                val clipData = data?.clipData
                if (clipData != null) {
                    // Up to fifteen items are accepted. Fifteen passes, but sixteen shows the
                    // limit message and closes the sheet without uploading anything.
                    if (clipData.itemCount > 15) {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.image_upload_limit),
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                        dismiss()
                    } else {
                        val imageUploadIntent = Intent(
                            context,
                            ImageUploadService::class.java
                        )
                        // The ClipData with the picked URIs is handed to ImageUploadService
                        // together with the id as a string and the whole Task. The service is
                        // started in the foreground so it can keep running after the sheet is
                        // dismissed.
                        imageUploadIntent.clipData = clipData
                        imageUploadIntent.putExtra("idTask", task!!.idTask.toString())
                        imageUploadIntent.putExtra("task", task)
                        ContextCompat.startForegroundService(
                            requireContext(),
                            imageUploadIntent
                        )
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.image_upload_snack_bar),
                            Snackbar.LENGTH_LONG
                        ).show()
                        dismiss()
                    }
                } else if (data != null) {
                    // Single-selection path: the one image is uploaded through the view model, not
                    // through the service, and its progress comes back on galleryRes.
                    val uri = data.data
                    if (uri != null) {
                        Timber.tag("gallery").e("entre a onActivityResult")
                        try {
                            // Resolves the content URI to a file path, then writes a compressed
                            // copy. The original's metadata is copied onto that copy before it is
                            // uploaded.
                            val picturePath: String? =
                                RealPathUtils.RealPathUtil.getRealPathFromURI(requireContext(), uri)
                            val compressedImage = Compressor(context).compressToFile(File(picturePath))
                            MetadataUtils.copyMetadataInfo(picturePath ?: "", compressedImage.path)
                            if (appSharedPreferences.isOffline()
                                || !NetworkHelper.isNetworkAvailable(requireContext())
                            ) {
                                viewModel.uploadPicture(
                                    compressedImage.path,
                                    "task",
                                    task
                                )
                            } else {
                                viewModel.uploadPicture(
                                    compressedImage.path,
                                    "task",
                                    task
                                )
                            }
                        }catch (e:FileNotFoundException){
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(view, errors.fileError)
                        }catch (e:Exception ){
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(view, errors.errorsMap.getValue(557))
                        }
                    }
                }

            }
        }

        // Handles the picker started by selectFiles with the same fifteen-item rule as the
        // gallery. Here a single file also goes to FileUploadService, sent as the intent's data
        // URI rather than as clipData.
        storageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
            if(result.resultCode == Activity.RESULT_OK){
                val data: Intent? = result.data
                Timber.d("Data from $data")
                val clipData = data?.clipData
                if (clipData != null) {
                    if (clipData.itemCount > 15) {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.file_upload_limit),
                            Snackbar.LENGTH_LONG
                        )
                            .show()
                        dismiss()
                    } else {
                        val fileUploadIntent = Intent(
                            context,
                            FileUploadService::class.java
                        )
                        fileUploadIntent.clipData = clipData
                        fileUploadIntent.putExtra("idTask", task!!.idTask.toString())
                        fileUploadIntent.putExtra("task", task)
                        ContextCompat.startForegroundService(
                            requireContext(),
                            fileUploadIntent
                        )
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.file_upload_snack_bar),
                            Snackbar.LENGTH_LONG
                        ).show()
                        dismiss()
                    }
                } else if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // The sheet is dismissed only after the service start and snackbar
                        // succeed. On an exception an alert is shown instead, and its button
                        // closes the sheet.
                        try {
                                val fileUploadIntent = Intent(
                                    context,
                                    FileUploadService::class.java
                                )
                                fileUploadIntent.data = uri
                                fileUploadIntent.putExtra("idTask", task!!.idTask.toString())
                                fileUploadIntent.putExtra("task", task)
                                ContextCompat.startForegroundService(
                                    requireContext(),
                                    fileUploadIntent
                                )
                                Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.file_upload_snack_bar),
                                Snackbar.LENGTH_LONG
                            ).show()
                                dismiss()
                        } catch (e: FileNotFoundException) {
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(view, errors.fileError)
                        } catch (e: Exception) {
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(view, errors.errorsMap.getValue(557))
                        }
                    }
                }

            }
        }
        // Starts loading the current task. The result arrives in the viewModel.task observer
        // below.
        viewModel.getTaskById(task.idTask)
        // With the permission already held, the camera opens at once. Otherwise the request
        // launcher calls openCamera after a grant.
        requireView().findViewById<ConstraintLayout>(R.id.icon_camera).setOnClickListener {
            //if camera permission is granted, open the camera
            if (cameraPermission()) {
                openCamera()
            } else {
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.icon_gallery).setOnClickListener {
            if (galleryPermission()) {
                pickPictures()
            } else {
                    requestGalleryPermissionLauncher.launch(GALLERY_PERMISSION)

            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.icon_files).setOnClickListener {
            if (storagePermissions()) {
                selectFiles()
            } else {
                // On Android 13 and later this branch is not reached, because storagePermissions
                // is true for the empty array.
                requestStoragePermissionsLauncher.launch(STORAGE_PERMISSIONS)
            }
        }
        // Origin picks the generated navigation action. For example, "activeRoute" uses
        // ActiveRouteFragmentDirections with task.idTask. An origin that matches none of the four
        // strings only dismisses the sheet.
        requireView().findViewById<ConstraintLayout>(R.id.icon_task_pictures).setOnClickListener {
            if (origin == "taskDetail") {
                dismiss()
                val toActiveTaskPictures =
                    TaskDetailFragmentDirections.actionTaskDetailFragmentToTaskPicturesFragment(task.idTask)
                findNavController().navigate(toActiveTaskPictures)
            }
            else{
                    dismiss()
                    if (origin=="activeTask"){
                        val toActiveTaskPictures =
                            ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskPicturesFragment(task.idTask)
                        findNavController().navigate(toActiveTaskPictures)
                    }
                    if (origin=="activeRoute"){
                        val toActiveTaskPictures =
                            ActiveRouteFragmentDirections.actionActiveRouteFragmentToTaskPicturesFragment(task.idTask)
                        findNavController().navigate(toActiveTaskPictures)
                    }
                    if (origin=="simpleTask"){
                        val toActiveTaskPictures =
                            SimpleTaskFragmentDirections.actionSimpleTaskFragmentToTaskPicturesFragment(task.idTask)
                        findNavController().navigate(toActiveTaskPictures)
                    }
            }
        }
        // Observed with the fragment itself as lifecycle owner. Each status either manages the
        // progress dialog or shows an alert built from the Event payload.
        viewModel.galleryRes.observe(this, { res ->
            when(res.status){
                Status.SUCCESS -> {
                    Timber.tag("gallery").d("Succes ")
                    progressDialog?.dismiss()
                    (res.data as Event<*>).getContentIfNotHandled()
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (res.data as Event<*>).getContentIfNotHandled()?.let { content ->
                        Timber.tag("gallery").d("Error $content ")
                        val message = content as String
                        // A message equal to the error_internal_unknown string is replaced by the
                        // slow_image text in a warning dialog. Any other message goes to the error
                        // dialog as it is.
                        if (message == getString(R.string.error_internal_unknown)) {
                            alertDialogWarn(view, getString(R.string.slow_image))
                        } else {
                            alertDialog(view, message)
                        }
                    }
                }
                // A new dialog is shown and stored on every LOADING, and the next SUCCESS or ERROR
                // dismisses the stored one.
                Status.LOADING -> progressDialog = ProgressDialog.show(view.context)
            }
        })
        // Results whose idTask differs from the current task are ignored. A matching result
        // replaces the stored task.
        viewModel.task.observe(viewLifecycleOwner, { taskResult ->
            if (taskResult != null) {
                if (taskResult.idTask == task!!.idTask ) {
                    task = taskResult
                    // Offline mode looks at the local photos list, and online mode at countImages.
                    // For example, online with countImages 3 shows the entry. Offline with an
                    // empty photos list hides it even if countImages is 3.
                    if ((appSharedPreferences.isOffline()
                                && task!!.photos.isNotEmpty()) || (!appSharedPreferences.isOffline()
                                && task!!.countImages != 0)
                    ) {
                        requireView().findViewById<TextView>(R.id.tv_task_picture).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.icon_task_pictures).visibility = View.VISIBLE

                    } else {
                        requireView().findViewById<TextView>(R.id.tv_task_picture).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.icon_task_pictures).visibility = View.GONE

                    }
                }
            }
        })
    }
    /**
     * The five launchers are assigned in onViewCreated. Launching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestCameraPermissionLauncher : ActivityResultLauncher<String>
    private lateinit var requestGalleryPermissionLauncher : ActivityResultLauncher<String>
    private lateinit var requestStoragePermissionsLauncher : ActivityResultLauncher<Array<String>>
    private lateinit var galleryResultLauncher : ActivityResultLauncher<Intent>
    private lateinit var storageResultLauncher : ActivityResultLauncher<Intent>

    /**
     * Method used to open CameraActivity
     */

    private fun openCamera() {
        // The sheet closes before CameraActivity starts. The activity receives origin "task" and
        // the task id as a string.
        dismiss()
        val cameraIntent = Intent(requireContext(), CameraActivity::class.java)
        cameraIntent.putExtra("origin", "task")
        cameraIntent.putExtra("idTask", task!!.idTask.toString())
        startActivity(cameraIntent)
    }

    /**
     * Method used to pick pictures from the gallery
     */
    private fun pickPictures(){
       // ACTION_PICK with EXTRA_ALLOW_MULTIPLE lets the result come back either as clipData or as
       // a single data URI. galleryResultLauncher handles both.
       val intent = Intent(Intent.ACTION_PICK)

            intent.type = "image/*"
            val mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            galleryResultLauncher.launch(intent)

    }

    /**
     * Method used to select files from storage
     */
  private fun selectFiles() {
        // Accepts any MIME type, and the result is handled by storageResultLauncher.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        storageResultLauncher.launch(intent)
    }

    /**
     * Method used to build alert dialog to notify the user of errors
     *
     * @param view [View] view
     * @param text [String] text
     */
    private fun alertDialog(view: View, text : String) {
        // The positive button closes the alert and then the whole sheet, so every error ends the
        // attachment flow.
        val errorAlert =
            FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_error)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        errorAlert.show()
        errorAlert.positiveClickListener(View.OnClickListener {
            errorAlert.dismiss()
            dismiss()
        })
    }

    /**
     * Method used to build alert dialog to notify the user when an action is requiered
     *
     * @param view [View] view
     * @param text [String] text required to be displayed to the user
     */
    private fun alertDialogWarn(view: View, text : String) {
        // Same flow as alertDialog, but with the warning icon. It is used when an upload error
        // maps to the slow_image message.
        val errorAlert =
            FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_warning)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        errorAlert.show()
        errorAlert.positiveClickListener(View.OnClickListener {
            errorAlert.dismiss()
            dismiss()
        })
    }

    /**
     * Method used to build alert dialog to notify the user when all went well
     *
     * @param view [View] view
     */
    @Suppress("SameParameterValue")
    private fun alertDialogSuccess(view: View, text : String) {
        // Same flow again with the positive icon. Confirming it also dismisses the sheet.
        val errorAlert =
            FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_positive)
                .text(text)
                .positiveButton(true)
                .build(view.context)
        errorAlert.show()
        errorAlert.positiveClickListener(View.OnClickListener {
            errorAlert.dismiss()
            dismiss()
        })
    }
    /**
     * Gives the dialog the app's bottom sheet style in place of the default theme.
     */
    override fun getTheme(): Int
        = R.style.AppBottomSheetDialogTheme

}

/**
 * Android 13 and later use READ_MEDIA_IMAGES, and earlier versions use READ_EXTERNAL_STORAGE. The
 * value is fixed once, when the file is first loaded.
 */
private val GALLERY_PERMISSION = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    Manifest.permission.READ_MEDIA_IMAGES
else Manifest.permission.READ_EXTERNAL_STORAGE

/**
 * Files of any type are picked with ACTION_GET_CONTENT. Before Android 13 reading them needs
 * READ_EXTERNAL_STORAGE; from 13 on there is no broad read permission to ask for, so none is.
 */
private val STORAGE_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    /**
     * Because this array is empty, storagePermissions returns true on these versions, and the
     * files entry calls selectFiles without any prompt.
     */
    emptyArray<String>()
else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
