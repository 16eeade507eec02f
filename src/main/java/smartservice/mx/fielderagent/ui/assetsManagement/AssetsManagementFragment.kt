/*
 * Shows one asset of a task as a read-only header plus an editable question form, and saves
 * changes through AssetsManagementViewModel. onViewCreated registers the activity-result
 * launchers, asks the view model for the task and the asset statuses, and wires LiveData observers
 * that drive the loading overlay and the dialogs. The task observer fills a spinner with asset
 * names. setAsset then rebuilds the label rows and calls setQuestions to rebuild the form. Camera,
 * gallery, scanner and signature results go through shared fields (asset, position, path,
 * clickCamera and the current* view references), and those fields must be set before a launcher
 * fires. Image results are uploaded under an account/task/asset path, and the upload observers
 * show the local file and call updateAsset.
 */
package smartservice.mx.fielderagent.ui.assetsManagement

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.io.Serializable
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.ModulesStatus
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.form.Question
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.FormView
import smartservice.mx.fielderagent.model.generics.Status as GenericStatus
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetRepository
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.ui.SignatureActivity
import smartservice.mx.fielderagent.ui.camera.CameraActivity
import smartservice.mx.fielderagent.ui.camera.ScannerActivity
import smartservice.mx.fielderagent.ui.formViews.BinaryRatingLayout
import smartservice.mx.fielderagent.ui.formViews.CatalogLayout
import smartservice.mx.fielderagent.ui.formViews.CheckBoxLayout
import smartservice.mx.fielderagent.ui.formViews.CodeBarImageLayout
import smartservice.mx.fielderagent.ui.formViews.DateTimeLayout
import smartservice.mx.fielderagent.ui.formViews.NumericGradeLayout
import smartservice.mx.fielderagent.ui.formViews.PictureLayout
import smartservice.mx.fielderagent.ui.formViews.QrScanLayout
import smartservice.mx.fielderagent.ui.formViews.RadioButtonLayout
import smartservice.mx.fielderagent.ui.formViews.SignatureLayout
import smartservice.mx.fielderagent.ui.formViews.StarRatingLayout
import smartservice.mx.fielderagent.ui.formViews.TextFieldLayout
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.ui.inventory.STORAGE_PERMISSION
import smartservice.mx.fielderagent.util.AddModuleDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.AssetStatusDialog
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.RealPathUtils
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class AssetsManagementFragment : Fragment(), Injectable {

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    /**
     * The asset on display, set only by setAsset. Result callbacks, dialogs and the update button
     * read it, so any of them running before setAsset throws UninitializedPropertyAccessException.
     */
    private lateinit var asset: Asset

    /**
     * This class never reassigns it from 0. It is passed unchanged to every updateAsset and
     * updateAssetStatus call made here.
     */
    var assetIndex = 0

    @Inject
    lateinit var assetRepository: AssetRepository
    /**
     * Camera launcher for picture questions; its result is uploaded and reported on resultAsset.
     */
    private lateinit var cameraCodeResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Camera launcher for code-bar image questions; it also shows the photo at once, before the
     * upload ends.
     */
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Records which kind of image question was tapped last: 1 for a picture, 2 for a code-bar
     * image. The resultAsset SUCCESS branch and pickPicture only test for 1, so 0 or 2 both take
     * the code-bar route.
     */
    private var clickCamera = 0

    /**
     * The code-bar image view whose camera or gallery result is pending. It is set in that view's
     * tap listener.
     */
    private var currentCodeBarImage: CodeBarImageLayout? = null
    /**
     * The picture view whose camera or gallery result is pending. The gallery handler uploads
     * nothing while this is null.
     */
    private var currentPicture: PictureLayout? = null
    /**
     * The QR scan view that gets the scanner's text result.
     */
    private var currentQr: QrScanLayout? = null
    /**
     * The signature view that gets the signed value from SignatureActivity.
     */
    private var currentSignature: SignatureLayout? = null
    /**
     * The task last delivered by viewModel.tasks. setAsset reads it for the status-based lock, and
     * addAssetDialog reads it for the module call and the account id.
     */
    private lateinit var currentTask: Task
    /**
     * Recomputed on each setAsset. When false, the form is locked and the status pencil is
     * disabled.
     */
    private var editPermission = false
    private lateinit var galleryCodeResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Rebuilt on each tap of the add icon. The viewModel.asset observer writes into it, so a
     * non-zero asset must not arrive before addAssetDialog has run once.
     */
    private lateinit var moduleDialog: AddModuleDialog

    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    /**
     * Index of the question being answered. It goes to updateAsset from the signature and upload
     * handlers, so it must be set before the matching activity is launched.
     */
    private var position = 0
    /**
     * Permission launcher that opens the code-bar camera once CAMERA is granted.
     */
    private lateinit var requestCameraCodePermissionLauncher: ActivityResultLauncher<String>
    /**
     * Permission launcher that opens the scanner once CAMERA is granted.
     */
    private lateinit var requestCameraForScannerPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Permission launcher that opens the picture camera once CAMERA is granted.
     */
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Permission launcher that opens the gallery picker once storage access is granted.
     */
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    @Inject
    lateinit var roleValidation: RoleValidation
    /**
     * Launcher for ScannerActivity; its text lands in currentQr.
     */
    private lateinit var scannerResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The asset chosen in the add-asset flow, set by the viewModel.asset observer. Its id is sent
     * to addModule.
     */
    private lateinit var selectedAsset: Asset
    /**
     * The status chosen in the status dialog, fed by viewModel.assetStatusSelected. It is never
     * reset, so an earlier choice stays in force the next time the dialog opens.
     */
    private lateinit var selectedStatus: ModulesStatus
    /**
     * Launcher for SignatureActivity; its result is saved through currentSignature.
     */
    private lateinit var signatureResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var viewModel: AssetsManagementViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Navigation arguments. Only task.idTask and task.idAccount are read: for fetching, for upload
     * paths and for saves.
     */
    private val args: AssetsManagementFragmentArgs by navArgs()


    /**
     * Pairs of a type label and a form view for the current asset. isAnswer and notEditable match
     * these labels as exact strings, so a label changed in one place must be changed in all three.
     * "Date Time" is locked by notEditable but never checked by isAnswer.
     */
    private val viewsList = ArrayList<FormView>()
    /**
     * Empty until viewModel.assetStatus emits. A non-empty list makes the status pencil visible.
     */
    private var assetStatusList: List<ModulesStatus> = emptyList()

    val value: String
        get() = ""
    /**
     * Local path of the last captured or picked image. The upload observers build a File from it
     * to show the image in the form.
     */
    private var path = ""
    /**
     * Upload key of the form "idAccount/tasks/idTask/assetId". For example, account 7, task 42 and
     * asset 9 give "7/tasks/42/9".
     */
    private var s3Path = ""


    /**
     * Injects before super.onAttach, so the injected fields are set before any later lifecycle
     * step or observer reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The view is inflated without attaching it; the fragment manager adds it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.assets_management, container, false)
    }

    /**
     * AndroidX requires result launchers to be registered before the fragment is started.
     * onViewCreated runs before onStart, so every launcher here is ready before any form tap can
     * fire one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // the activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[AssetsManagementViewModel::class.java]

        //Camara
        requestCameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Opens the camera the user was trying to reach once permission is granted. A
                    // denial does nothing.
                    openCamera()
                }
            }

        //Camara
        requestCameraCodePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Same flow as above, but for the code-bar camera.
                    openCameraCode()
                }
            }
        //Scanner
        requestCameraForScannerPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Opens the scanner after a CAMERA grant from the QR question.
                    openScanner()
                }
            }

        //Gallery
        requestStoragePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // Opens the gallery after a storage grant. pickPicture chooses the launcher
                    // from clickCamera.
                    pickPicture()
                }
            }
        // CameraActivity reports success with resultCode 1, not Activity.RESULT_OK, and puts the
        // saved file path in the "result" extra.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 1) {
                    // A missing extra becomes an empty path, and then nothing is uploaded.
                    path = result.data?.getStringExtra("result") ?: ""
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                        val idTask = args.task.idTask
                        // Built from the stored account id, the navigation task id and the current
                        // asset id, so asset must already be set here.
                        s3Path =
                            "$idAccount/tasks/$idTask/" + asset.id
                        // The outcome comes back on resultAsset. Because clickCamera is 1, that
                        // observer fills currentPicture.
                        viewModel.uploadToS3(file, s3Path)
                        // The comparison with false means a null isOffline value skips the dialog.
                        // The dialog shows only when the view model has not yet been told it is
                        // offline and the device has no network.
                        if (viewModel.isOffline.value == false && !NetworkHelper.isConnected(requireContext()))  {
                            alertDialogOffline(requireView(), "")
                        }
                    }
                }
            }

        // Mirrors the picture camera handler, but loads the photo into the code-bar view right
        // away.
        cameraCodeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 1) {
                    // The path from the "result" extra; empty when the extra is missing.
                    path = result.data?.getStringExtra("result") ?: ""
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                        val idTask = args.task.idTask
                        s3Path =
                            "$idAccount/tasks/$idTask/" + asset.id
                        // The outcome comes back on resultAsset. clickCamera is 2 after a code-bar
                        // tap, so the else branch fills currentCodeBarImage.
                        viewModel.uploadToS3(file, s3Path)
                        // Glide shows the local file before the upload finishes, so the user sees
                        // the photo even while offline.
                        currentCodeBarImage?.getImageView()?.let {
                            Glide.with(this)
                                .load(file)
                                .into(it)
                        }
                        // Same offline test as in the picture handler: it fires only when
                        // isOffline is explicitly false and there is no connection.
                        if (viewModel.isOffline.value == false && !NetworkHelper.isConnected(requireContext())) {
                            alertDialogOffline(
                                requireView(),
                                ""
                            )
                        }
                    }
                }
            }




        //Galery
        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Gallery pickers use the standard RESULT_OK. The content URI is turned into a
                    // file path, and a null path becomes an empty string.
                    result.data?.data?.let { uri ->
                        if(currentPicture!=null){
                            val realPath =
                                RealPathUtils.RealPathUtil.getRealPathFromURI(requireContext(), uri)
                                    ?: ""
                            path = realPath
                            val file = File(path)
                            val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                            val idTask = args.task.idTask
                            s3Path =
                                "$idAccount/tasks/$idTask/" + asset.id
                            // Reported on resultAssetGallery, whose success branch fills
                            // currentPicture.
                            viewModel.uploadToS3Gallery(file, s3Path)
                        }

                        // The offline check runs even when currentPicture was null and nothing was
                        // uploaded.
                        if (viewModel.isOffline.value == false && !NetworkHelper.isConnected(requireContext())) {
                            alertDialogOffline(
                                requireView(),
                                ""
                            )
                        }
                    }
                }
            }


        //Galery
        galleryCodeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Same as the picture gallery handler, but the upload needs a pending code-bar
                    // view.
                    result.data?.data?.let { uri ->
                        if(currentCodeBarImage!=null){
                            val realPath =
                                RealPathUtils.RealPathUtil.getRealPathFromURI(requireContext(), uri)
                                    ?: ""
                            path = realPath
                            val file = File(path)
                            val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                            val idTask = args.task.idTask
                            s3Path =
                                "$idAccount/tasks/$idTask/" + asset.id
                            // Reported on resultAssetGalleryCode, whose success branch fills
                            // currentCodeBarImage.
                            viewModel.uploadToS3GalleryCode(file, s3Path)
                        }


                        // Same offline check as in the other image handlers.
                        if (viewModel.isOffline.value == false && !NetworkHelper.isConnected(requireContext())) {
                            alertDialogOffline(
                                requireView(),
                                ""
                            )
                        }
                    }
                }
            }

        // ScannerActivity uses resultCode 1 and returns the scanned text in "result".
        scannerResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 1) {
                    val value = result.data?.getStringExtra("result") ?: ""
                    // Only the view's value changes here; this handler calls no updateAsset.
                    currentQr?.setValue(value)
                }
            }

        // A signed result is written into the pending signature view and saved at once.
        signatureResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 1) {
                    val answer = result.data?.getStringExtra("result") ?: ""
                    // Logs the raw signature result.
                    Timber.d("Result : $answer")
                    currentSignature?.let {
                        // The view is given the value, marked answered and then refreshed for
                        // editing before the asset is saved.
                        it.setValue(answer)
                        it.answer()
                        it.isEditable()
                        // position was set by the signature listener before launch, so this saves
                        // that question's index.
                        viewModel.updateAsset(asset, position, args.task.idTask, assetIndex, false)
                    }
                }
            }

        // Starts the fetch of the task by id. The answer arrives on viewModel.tasks.
        viewModel.getTask(args.task.idTask)
        // Statuses are fetched per account. They arrive on viewModel.assetStatus and may come
        // after setAsset has already run.
        viewModel.getAssetStatus(args.task.idAccount)

        // The menu icon acts as back navigation.
        requireView().findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            findNavController().navigateUp()
        }

        // Each task emission rebuilds the spinner. A task with a null or empty asset list leaves
        // the screen.
        viewModel.tasks.observe(viewLifecycleOwner)
        {
            if (it.assets.isNullOrEmpty()) {
                findNavController().navigateUp()
            } else {
                // One name per asset in list order, so spinner index n matches assets[n]. A null
                // name shows as an empty entry.
                val assetsNameList = ArrayList<String>()
                val assets = it.assets
                // Stored before the spinner is wired, because setAsset and addAssetDialog read
                // currentTask.
                currentTask = it

                assets?.forEach { asset ->
                    val name = asset.name.orEmpty()
                    assetsNameList.add(name)
                }
                val spinnerAdapter =
                    ArrayAdapter(view.context, android.R.layout.simple_spinner_item, assetsNameList)
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // The spinner listener receives the asset list, this fragment and the root view.
                requireView().findViewById<Spinner>(R.id.tv_inprogress).adapter = spinnerAdapter
                requireView().findViewById<Spinner>(R.id.tv_inprogress).onItemSelectedListener =
                    AssetSpinnerListener(assets, this, view)
            }
        }

        // Handles upload results from the picture and code-bar camera. Each emission is acted on
        // only when getContentIfNotHandled returns non-null.
        viewModel.resultAsset.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    // The loading overlay covers the form while an upload runs.
                    Status.LOADING -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility = View.VISIBLE
                    }

                    Status.SUCCESS -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility =
                            View.GONE
                        val file = File(path)
                        // clickCamera picks the target view. For example, after a picture tap it
                        // is 1 and currentPicture gets the image; after a code-bar tap it is 2 and
                        // the else branch runs.
                        if (clickCamera == 1) {
                            currentPicture?.let { picture ->
                                Glide.with(this)
                                    .load(file)
                                    .into(picture.getImageView())
                                // The success payload is cast to String and stored as the
                                // question's answer. The local file is only for display.
                                picture.setValue(it.data as String)
                                // Saves right after the answer is stored, at the question index
                                // recorded when the camera was opened.
                                viewModel.updateAsset(asset, position, args.task.idTask, assetIndex, false)
                            }
                        } else {
                            currentCodeBarImage?.let { imageCodeBar ->
                                Glide.with(this)
                                    .load(file)
                                    .into(imageCodeBar.getImageView())
                                imageCodeBar.setValue(it.data as String)
                                viewModel.updateAsset(asset, position, args.task.idTask, assetIndex, false)
                            }
                        }
                    }

                    // On error the payload is itself an Event carrying the message text. Matching
                    // the offline string switches the view model to offline mode.
                    Status.ERROR -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility = View.GONE
                        (it.data as Event<*>).getContentIfNotHandled()?.let { message ->
                            if (message == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                // The offline dialog's accept button saves the asset with position
                                // -1.
                                alertDialogOffline(
                                    requireActivity().findViewById(android.R.id.content),
                                    message as String
                                )
                            } else {
                                alertDialog(
                                    requireActivity().findViewById(android.R.id.content),
                                    message as String
                                )
                            }
                            // Logs the upload error message.
                            Timber.tag("s3test").d("El error es $message")
                        }

                    }

                }
            }

        }

        // Gallery uploads for picture questions. The flow matches resultAsset, but with no
        // clickCamera branch.
        viewModel.resultAssetGallery.observe(viewLifecycleOwner) {
            // Logs each gallery upload emission.
            Timber.tag("s3test").d("Gallery ")
            it.getContentIfNotHandled()?.let {
                when (it.status) {

                    Status.LOADING -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility = View.VISIBLE
                    }

                    Status.SUCCESS -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility =
                            View.GONE
                        // path holds the real path resolved in galleryResultLauncher.
                        val file = File(path)

                        currentPicture?.let { picture ->

                            Glide.with(this)
                                .load(file)
                                .into(picture.getImageView())
                            // Stores the uploaded value as the picture answer, then saves the
                            // asset.
                            picture.setValue(it.data as String)
                            viewModel.updateAsset(asset, position, args.task.idTask, assetIndex, false)
                        }
                    }

                    // Error handling matches resultAsset: the offline message turns on offline
                    // mode, and anything else shows an error dialog.
                    Status.ERROR -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility = View.GONE
                        (it.data as Event<*>).getContentIfNotHandled()?.let { message ->
                            if (message == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)

                                alertDialogOffline(
                                    requireActivity().findViewById(android.R.id.content),
                                    message as String
                                )
                            } else {
                                alertDialog(
                                    requireActivity().findViewById(android.R.id.content),
                                    message as String
                                )
                            }
                            // Logs the gallery upload error message.
                            Timber.tag("s3test").d("El error es $message")
                        }

                    }

                }
            }

        }

        // Gallery uploads for code-bar image questions.
        viewModel.resultAssetGalleryCode.observe(viewLifecycleOwner) {
            // Logs each code-bar gallery emission.
            Timber.tag("s3test").d("Code ")
            it.getContentIfNotHandled()?.let {
                when (it.status) {

                    Status.LOADING -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility = View.VISIBLE
                    }

                    Status.SUCCESS -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility =
                            View.GONE

                        // Rebuilt from the path resolved in galleryCodeResultLauncher.
                        val file = File(path)
                        currentCodeBarImage?.let { codeBar ->
                            Glide.with(this)
                                .load(file)
                                .into(codeBar.getImageView())
                            // Stores the uploaded value as the code-bar answer, then saves the
                            // asset.
                            codeBar.setValue(it.data as String)
                            viewModel.updateAsset(asset, position, args.task.idTask, assetIndex, false)
                        }
                    }

                    // Same offline and error split as the other upload observers.
                    Status.ERROR -> {
                        requireView().findViewById<View>(R.id.asset_loading).visibility = View.GONE
                        (it.data as Event<*>).getContentIfNotHandled()?.let { message ->
                            if (message == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)

                                alertDialogOffline(
                                    requireActivity().findViewById(android.R.id.content),
                                    message as String
                                )
                            } else {
                                alertDialog(
                                    requireActivity().findViewById(android.R.id.content),
                                    message as String
                                )
                            }
                            // Logs the code-bar upload error message.
                            Timber.tag("s3test").d("El error es $message")
                        }

                    }

                }
            }

        }


        // Result of updateAsset. Unlike the upload results, the outer value is not an Event, so
        // LOADING and the overlay react on every emission, and only the inner payload is consumed
        // once.
        viewModel.updateAssetRes.observe(viewLifecycleOwner) {
            when (it.status) {
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.VISIBLE
                }

                // The success dialog appears once per save because the inner Event is consumed.
                GenericStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        alertDialogSuccess(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.text_asset_succes)
                        )
                    }
                   }

                // The error payload is an Int code. ErrorUtils turns it into text before the
                // offline comparison.
                GenericStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        // The error code mapped to a readable message.
                        val message = ErrorUtils.getMessageFromErrorCode(it as Int, view.context)
                        if (message == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            alertDialogOffline(
                                requireActivity().findViewById(android.R.id.content),
                                message
                            )
                        } else {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                message
                            )
                        }
                    }
                }
            }
        }

        // Result of updateAssetStatus. The status dialog is the only caller, and it is reachable
        // only from the status row.
        viewModel.updateAssetStatusRes.observe(viewLifecycleOwner)
        {
            when (it.status) {
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.VISIBLE
                }
                GenericStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        alertDialogSuccess(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.text_asset_succes)
                        )
                        // Child 0 is the status row, because setAsset adds it first whenever
                        // asset.customStatus is non-null. The pencil that leads here exists only
                        // in that row.
                        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)
                            .let { linearLayout ->
                                val statusLayout = linearLayout[0]
                                // The local label is updated from selectedStatus without reloading
                                // the task.
                                statusLayout.findViewById<TextView>(R.id.tv_value).text = selectedStatus.status
                            }
                    }
                }
                GenericStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        val message = ErrorUtils.getMessageFromErrorCode(it as Int, view.context)
                        if (message == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            alertDialogOffline(
                                requireActivity().findViewById(android.R.id.content),
                                message
                            )
                        } else {
                            alertDialog(
                                requireActivity().findViewById(android.R.id.content),
                                message
                            )
                        }
                    }
                }
            }
        }

        // Statuses may arrive after setAsset built the status row with an empty list. This pass
        // shows or hides that row's pencil once they come in.
        viewModel.assetStatus.observe(viewLifecycleOwner)
        {
            it.getContentIfNotHandled()?.let {
                assetStatusList = it
                // The guards skip the work when no asset is shown yet, when the asset has no
                // status row, or when the field container is empty.
                if(::asset.isInitialized){
                    if (asset.customStatus != null) {
                        if(requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).childCount > 0){
                            if (assetStatusList.isNotEmpty()) {
                                val statusLayout = requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)[0]
                                // Child 0 is the status row in this case, as setAsset builds it.
                                statusLayout.findViewById<ImageView>(R.id.iv_edit_asset_status).visibility = View.VISIBLE
                            } else {
                                val statusLayout = requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)[0]
                                statusLayout.findViewById<ImageView>(R.id.iv_edit_asset_status).visibility = View.GONE
                            }
                        }
                    }
                }
            }

        }

        // Records the status picked in the status dialog for its save button.
        viewModel.assetStatusSelected.observe(viewLifecycleOwner)
        {
            selectedStatus = it
        }

        viewModel.asset.observe(viewLifecycleOwner)
        {
            // An id of 0 means no asset has been chosen. For example, id 12 and name "Pump" become
            // "12 Pump ", which is shown in the add dialog.
            if (it.id != 0L) {
                val assetInfo = it.id.toString() + " " + it.name + " "
                // Resets the module selection in the repository before the new choice is shown.
                newTaskRepository.resetModules()
                moduleDialog.setSelectedModule(assetInfo)
                selectedAsset = it
            }
        }

        // Result of addModule. On success the overlay is hidden, a confirmation is shown and the
        // task is fetched again so the spinner lists the added asset.
        viewModel.assignRes.observe(viewLifecycleOwner)
        {
            when (it.status) {
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.VISIBLE
                }

                GenericStatus.SUCCESS -> {
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        // The success payload is a Boolean, and only true triggers the follow-up.
                        if (it as Boolean) {
                            requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                            assignDialogResult(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.functionality_added),
                                R.drawable.ic_alert_positive
                            )
                            // Refetching reruns the tasks observer, which rebuilds the spinner
                            // adapter.
                            viewModel.getTask(args.task.idTask)
                        }
                    }
                }

                // For this result the error payload is a String shown as-is, unlike the Int codes
                // used elsewhere.
                GenericStatus.ERROR -> {
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                        assignDialogResult(
                            requireActivity().findViewById(android.R.id.content),
                            it as String,
                            R.drawable.ic_alert_error
                        )
                    }
                }
            }

        }

        // Result of getAssetLog. On success it navigates to the log screen, passing the returned
        // asset.
        viewModel.assetLogRes.observe(viewLifecycleOwner) {
            when (it.status) {
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.VISIBLE
                }
                GenericStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        val asset = it as Asset
                        val action = AssetsManagementFragmentDirections
                            .actionAssetsManagementFragmentToAssetLogFragment(asset)
                        findNavController().navigate(action)
                    }
                }
                GenericStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.asset_loading).visibility =  View.GONE
                    (it.data as Event<*>).getContentIfNotHandled()?.let {
                        // Maps the Int error code to text; no offline branch here.
                        val message = ErrorUtils.getMessageFromErrorCode(it as Int, view.context)
                        alertDialog(
                            requireActivity().findViewById(android.R.id.content),
                            message
                        )
                    }
                }
            }
        }


        // Manual save: passes -1 instead of a question index, and true as the last flag, where the
        // per-question saves pass false.
        requireView().findViewById<Button>(R.id.b_updateAsset).setOnClickListener {
            viewModel.updateAsset(asset, -1, args.task.idTask, assetIndex, true)
        }

        // The offline flag comes from shared preferences here, not from the view model.
        requireView().findViewById<ImageView>(R.id.iv_add_asset).setOnClickListener {
            val isOffline = appSharedPreferences.isOffline()
            if (isOffline) {
                assignDialogResult(
                    view,
                    getString(R.string.offline_invalid_operation),
                    R.drawable.ic_alert_error
                )
            } else {

                // Opens a new add-asset dialog, which replaces moduleDialog.
                addAssetDialog(view)
            }
        }

    }

    /**
     * Inflates label_layout, puts the label and value into its text views and appends the result
     * to the field container. A null label or value shows empty text.
     */
    private fun addLabelLayout(view: View, label: String?, value: String?) {
        val inflater = LayoutInflater.from(context)
        val labelLayout = inflater.inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        labelLayout.findViewById<TextView>(R.id.tv_label).text = label
        labelLayout.findViewById<TextView>(R.id.tv_value).text = value

        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(labelLayout)
    }

    /**
     * Error dialog with a single OK button that closes it.
     */
    private fun alertDialog(view: View, text: String) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Success dialog with a single OK button that closes it.
     */
    private fun alertDialogSuccess(view: View, text: String) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Accepting it saves the asset with
     * position -1 and the flag false, the same values as the upload error path.
     */
    private fun alertDialogOffline(view: View, text: String) {
        val alertOfflineDialog = OfflineDialog.Builder()
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())

        alertOfflineDialog.positiveClickListener {
            viewModel.updateAsset(asset, -1, args.task.idTask, assetIndex, false)
            alertOfflineDialog.dismiss()
        }
        alertOfflineDialog.notCancelable()
        alertOfflineDialog.show()
    }

    /**
     * Rebuilds the question views. viewsList is cleared here, so only the current asset's views
     * are checked by isAnswer and notEditable.
     */
    private fun setQuestions(list: List<Question>, view: View) {
        // Old question views are dropped before the new asset's questions are added.
        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).removeAllViews()
        viewsList.clear()
        list.forEach {

            // A blank title becomes null, so the layouts see either null or a non-empty title.
            // This changes the Question object inside the asset.
            if (it.title.isNullOrEmpty()) {
                it.title = null
            }

            // Type codes "1" to "10" and "12" are matched as strings. Any other code, including
            // "11", adds no view and is not tracked.
            when (it.type) {
                "2" -> {
                    val textFieldView: View = TextFieldLayout(view.context, it)
                    textFieldView.let {
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                        viewsList.add(FormView("Text Field", it))
                    }
                }
                "1" -> {
                    // Questions without a single-answer flag are not shown
                    if (it.singleAnswer != null) {
                        // singleAnswer true gives radio buttons; false gives check boxes.
                        val checkBoxesView: View = if (it.singleAnswer == true) {
                            RadioButtonLayout(view.context, it)
                        } else {
                            CheckBoxLayout(view.context, it)
                        }


                        checkBoxesView.let {
                            requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                            // The label follows the built class so that isAnswer and notEditable
                            // cast to the right layout.
                            if (it is CheckBoxLayout) {
                                viewsList.add(FormView("Check box", it))
                            } else {
                                viewsList.add(FormView("Radio button", it))
                            }
                        }
                    }
                }
                "3" -> {
                    val numericGrade = NumericGradeLayout(view.context, it)
                    numericGrade.let {
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                        viewsList.add(FormView("Numeric", it))
                    }
                }
                "4" -> {
                    val binaryRating = BinaryRatingLayout(view.context, it)

                    binaryRating.let {
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                        viewsList.add(FormView("Binary rate", it))
                    }
                }

                "5" -> {
                    val startRating = StarRatingLayout(view.context, it)
                    startRating.let {
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                        viewsList.add(FormView("Stars Rate", it))
                    }
                }
                "6" -> {
                    // The index comes from indexOf, which uses equality, so two equal questions
                    // both get the first match's index.
                    val signature = SignatureLayout(view.context, it, list.indexOf(it)).apply {
                        addListener { isEditable, currentPosition ->
                            this@AssetsManagementFragment.position = currentPosition
                            currentSignature = this
                            if (isEditable) {
                                // An editable signature goes straight to SignatureActivity.
                                enterSignature(it)
                            } else {
                                // Marks this signature as answered before the whole-form check, so
                                // the signature itself does not block isAnswer(). The flag is
                                // cleared again after the check.
                                setAnswer(true)
                                if(this@AssetsManagementFragment.isAnswer()) {
                                    setAnswer(false)
                                    enterSignature(this.question)
                                }else{
                                    setAnswer(false)
                                    Snackbar.make(
                                        requireActivity().findViewById(android.R.id.content),
                                        getString(R.string.text_required_form),
                                        Snackbar.LENGTH_LONG
                                    ).show()

                                }
                            }
                        }
                    }
                    // A missing editableAfterSigning value is read as false.
                    val editAfter = it.editableAfterSigning ?: false
                    if (!editAfter) {
                        it.file
                    }
                    signature.let {
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                        viewsList.add(FormView("Electronic Signature", it))
                    }
                }
                "7" -> {
                    // PictureLayout gets its list index and PictureCallback as well as the
                    // question.
                    val pictureLayout =
                        PictureLayout(view.context, it, list.indexOf(it), PictureCallback).apply {
                            addListener { _ ->
                                currentPicture = this
                                // currentPicture and clickCamera are set before the permission
                                // check, so the post-grant openCamera reaches the same view.
                                clickCamera = 1
                                if (cameraPermission()) {
                                    // position is set here, on the branch that opens the camera at
                                    // once.
                                    this@AssetsManagementFragment.position = list.indexOf(it)
                                    openCamera()
                                } else {
                                    // Asks for CAMERA; the launcher opens the camera on grant.
                                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                                }
                            }
                        }
                    pictureLayout.let {
                        viewsList.add((FormView("File", it)))
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                    }
                }
                "8" -> {
                    // The code-bar view's own callback saves the asset at the index it reports.
                    val imageCodeBar =
                        CodeBarImageLayout(view.context, it, list.indexOf(it)) { index ->
                            viewModel.updateAsset(asset, index, args.task.idTask, assetIndex, false)
                        }.apply {
                            addListener { _ ->
                                currentCodeBarImage = this
                                // 2 makes resultAsset and pickPicture take the code-bar branch.
                                clickCamera = 2
                                if (cameraPermission()) {
                                    // position is set here, on the branch that opens the code-bar
                                    // camera at once.
                                    this@AssetsManagementFragment.position = list.indexOf(it)
                                    openCameraCode()
                                } else {
                                    // Asks for CAMERA; the launcher opens the code-bar camera on
                                    // grant.
                                    requestCameraCodePermissionLauncher.launch(Manifest.permission.CAMERA)
                                }

                            }
                        }
                    imageCodeBar.let {
                        viewsList.add(FormView("Image code Bar", it))
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                    }
                }
                "9" -> {
                    val editCodeBar = QrScanLayout(view.context, it)
                    editCodeBar.apply {
                        addListener {
                            // The view that gets the scanner text.
                            currentQr = editCodeBar
                            if (cameraPermission()) {
                                openScanner()
                            } else {
                                // Asks for CAMERA; the launcher opens the scanner on grant.
                                requestCameraForScannerPermissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                        }
                    }
                    editCodeBar.let {
                        viewsList.add(FormView("Codebar Text", it))
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                    }
                }
                "10" -> {
                    // Date-time questions are locked by notEditable but are not checked by
                    // isAnswer.
                    val dateTimeLayout = DateTimeLayout(view.context, it)
                    dateTimeLayout.let {
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                        viewsList.add(FormView("Date Time", it))
                    }
                }
                "12" -> {
                    // Catalogue questions are tracked under the label "Catalogue".
                    val catalogLayout = CatalogLayout(view.context, it)
                    catalogLayout.let {
                        requireView().findViewById<LinearLayout>(R.id.options_linear_layout).addView(it)
                        viewsList.add(FormView("Catalogue", it))
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * True only when CAMERA is granted right now; it checks without prompting.
     */
    private fun cameraPermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun storagePermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(requireActivity(), STORAGE_PERMISSION)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Rebuilds the screen for one asset. The steps run in order: header, optional status row,
     * fixed rows, field rows, the last-service link, questions, then the lock. setQuestions must
     * come before setNotEditableBehavior because locking walks viewsList.
     */
    fun setAsset(asset: Asset, view: View) {
        this.asset = asset
        // Role check for "assets" with level 1. The result decides whether anything below can be
        // edited.
        editPermission = roleValidation.validateRoles(appSharedPreferences, "assets", 1)
        // Both label containers are emptied so rows from an earlier asset do not pile up.
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field_questions).removeAllViews()

        val field = asset.fields

        val linearLayout = requireView().findViewById<LinearLayout>(R.id.label_linear_layout)
        // Child 0 of label_linear_layout holds both the tv_schedule and tv_type texts.
        val scheduleLayout = linearLayout[0]
        scheduleLayout.findViewById<TextView>(R.id.tv_schedule).text = getString(R.string.name)

        val typeLayout = requireView().findViewById<LinearLayout>(R.id.label_linear_layout)
        typeLayout[0].findViewById<TextView>(R.id.tv_type).text = asset.name

        // The status row is added first so that child 0 of the field container is the status row;
        // other code relies on that.
        if (asset.customStatus != null) {
            val inflater = LayoutInflater.from(context)
            val labelLayout =
                inflater.inflate(R.layout.module_status_layout, view.findViewById<ConstraintLayout>(R.id.container))
            labelLayout.findViewById<TextView>(R.id.tv_label).text = getString(R.string.module_status)
            labelLayout.findViewById<TextView>(R.id.tv_value).text = asset.customStatus?.status
            // Reflects the status list as it is now. If the list is still loading, the assetStatus
            // observer shows the pencil later.
            if (assetStatusList.isNotEmpty()) {
                labelLayout.findViewById<ImageView>(R.id.iv_edit_asset_status).visibility = View.VISIBLE
            } else {
                labelLayout.findViewById<ImageView>(R.id.iv_edit_asset_status).visibility = View.GONE
            }
            // Opens the status picker. The save there needs selectedStatus.
            labelLayout.findViewById<ImageView>(R.id.iv_edit_asset_status).setOnClickListener {
                assetStatusDialog(view)
            }
            // The pencil stays visible but is disabled when the role check fails or the task
            // status forbids editing.
            if (editPermission) {
                if (!isAssetEditingAllowedForTaskStatus(currentTask, asset.taskStatusFilling)) {
                    labelLayout.findViewById<ImageView>(R.id.iv_edit_asset_status).isEnabled = false
                }
            } else {
                labelLayout.findViewById<ImageView>(R.id.iv_edit_asset_status).isEnabled = false
            }
            requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(labelLayout)
        }


        addLabelLayout(view, getString(R.string.type), asset.type)
        addLabelLayout(view, getString(R.string.model), asset.model)
        addLabelLayout(view, getString(R.string.serial_number), asset.serialNumber)
        addLabelLayout(view, getString(R.string.brand), asset.brand)
        // Field types are parsed with toInt, so a non-numeric type throws NumberFormatException.
        field.forEach {

            when (it.type.toInt()) {

                // Type 2 shows its text; null text shows as empty.
                2 -> {
                    val text = it.text.let {
                        it ?: ""
                    }
                    addLabelLayout(view, it.title, text)
                }

                // Type 9 is shown the same way as type 2.
                9 -> {
                    val text = it.text.let {
                        it ?: ""
                    }
                    addLabelLayout(view, it.title, text)
                }

                // Type 1 adds one row per checked option under the same title. Two checked options
                // give two rows; none gives no row. Other types add nothing.
                1 -> {
                    it.options.forEach { option ->
                        if (option.checked) {
                            addLabelLayout(view, it.title, option.name)
                        }
                    }
                }
            }
        }

        // The last-service label is styled as a bold, underlined, coloured link.
        val inflater = LayoutInflater.from(context)
        val labelLayout =
            inflater.inflate(R.layout.label_layout, view.findViewById<ConstraintLayout>(R.id.container))
        labelLayout.findViewById<TextView>(R.id.tv_label).text = getString(R.string.last_service)
        labelLayout.findViewById<TextView>(R.id.tv_label)
            .setTextColor(ContextCompat.getColor(view.context, R.color.offline))
        labelLayout.findViewById<TextView>(R.id.tv_label).setTypeface(Typeface.DEFAULT_BOLD)
        labelLayout.findViewById<TextView>(R.id.tv_label).paintFlags = Paint.UNDERLINE_TEXT_FLAG
        labelLayout.findViewById<TextView>(R.id.tv_label).setOnClickListener {
            // Needs a live connection. The log arrives on assetLogRes, which navigates to the log
            // screen.
            if (NetworkHelper.isConnected(requireContext())) {
                viewModel.getAssetLog(asset.id, args.task.idTask)
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.last_service_network_error),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(labelLayout)


        // Rebuilds the form from the asset's questions; this also refills viewsList.
        setQuestions(asset.questions, view)

        // Without edit rights the asset is read-only. With them, the task status can still lock
        // it.
        if(!editPermission) {
            setNotEditableBehavior(getString(R.string.read_only_asset))
        }else{
            if(!isAssetEditingAllowedForTaskStatus(currentTask, asset.taskStatusFilling)){
                setNotEditableBehavior(getString(R.string.asset_editing_not_allowed_by_task_status))
            }
        }
    }

    /**
     * Returns true only if each tracked view reports itself answered. An empty viewsList returns
     * true, and "Date Time" views never make it false. The signature listener is the only caller.
     */
    private fun isAnswer(): Boolean {
        // Every form view is checked, even after an unanswered one is found
        var answered = true
        viewsList.forEach { formView ->
            when (formView.type) {
                "Text Field" -> {
                    val textFieldLayout = formView.view as TextFieldLayout
                    if(!textFieldLayout.isAnswer()){
                        answered = false
                    }
                }


                "Check box" -> {
                    val checkBoxLayout = formView.view as CheckBoxLayout
                    if(!checkBoxLayout.isAnswer()){
                        answered = false
                    }
                }


                "Electronic Signature" -> {
                    val signatureLayout = formView.view as SignatureLayout
                    if(!signatureLayout.isAnswer()){
                        answered = false
                    }
                }



                "Catalogue" -> {
                    val catalogLayout = formView.view as CatalogLayout
                    if(!catalogLayout.isAnswer()){
                        answered = false
                    }
                }


                "Numeric" -> {
                    val numericLayout = formView.view as NumericGradeLayout
                    if(!numericLayout.isAnswer()){
                        answered = false
                    }
                }


                "File" -> {
                    val pictureLayout = formView.view as PictureLayout
                    if(!pictureLayout.isAnswer()){
                        answered = false
                    }
                }


                "Binary rate" -> {
                    val binaryRatingLayout = formView.view as BinaryRatingLayout
                    if(!binaryRatingLayout.isAnswer()){
                        answered = false
                    }
                }


                "Codebar Text" -> {
                    val qrScanLayout = formView.view as QrScanLayout
                    if(!qrScanLayout.isAnswer()){
                        answered = false
                    }
                }


                "Stars Rate" -> {
                    val starRatingLayout = formView.view as StarRatingLayout
                    if(!starRatingLayout.isAnswer()){
                        answered = false
                    }
                }


                "Radio button" -> {
                    val radioButtonLayout = formView.view as RadioButtonLayout
                    if(!radioButtonLayout.isAnswer()){
                        answered = false
                    }
                }


                "Image code Bar" -> {
                    val imageCodeBarLayout = formView.view as CodeBarImageLayout
                    if(!imageCodeBarLayout.isAnswer()){
                        answered = false
                    }
                }

            }

        }
        return answered
    }
    /**
     * Locks every tracked view of the current asset. A tracked signature
     * shows a fixed message when it is tapped.
     */
    private fun notEditable() {
        // Each label added in setQuestions has a branch here. A new label without a branch would
        // leave its view editable.
        viewsList.forEach { formView ->
            Timber.tag("rolemanagement").d(formView.toString())
            when (formView.type) {
                "Text Field" -> {
                    val textFieldLayout = formView.view as TextFieldLayout
                    textFieldLayout.notEditable()

                }

                "Check box" -> {
                    val checkBoxLayout = formView.view as CheckBoxLayout
                    checkBoxLayout.notEditable()
                }

                "Electronic Signature" -> {
                    val signatureLayout = formView.view as SignatureLayout
                    signatureLayout.notEditable {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            "Este asset no es editable",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }


                "Catalogue" -> {
                    val catalogLayout = formView.view as CatalogLayout
                    catalogLayout.notEditable()
                }

                "Numeric" -> {
                    val numericLayout = formView.view as NumericGradeLayout
                    numericLayout.notEditable()
                }

                "File" -> {
                    val pictureLayout = formView.view as PictureLayout
                    pictureLayout.notEditable()
                }

                "Binary rate" -> {
                    val binaryRatingLayout = formView.view as BinaryRatingLayout
                    binaryRatingLayout.notEditable()
                }

                "Codebar Text" -> {
                    val qrScanLayout = formView.view as QrScanLayout
                    qrScanLayout.notEditable()
                }

                "Stars Rate" -> {
                    val starRatingLayout = formView.view as StarRatingLayout
                    starRatingLayout.notEditable()
                }

                "Date Time" -> {
                    val dateTimeLayout = formView.view as DateTimeLayout
                    dateTimeLayout.notEditable()
                }

                "Radio button" -> {
                    val radioButtonLayout = formView.view as RadioButtonLayout
                    radioButtonLayout.notEditable()
                }

                "Image code Bar" -> {
                    val imageCodeBarLayout = formView.view as CodeBarImageLayout
                    imageCodeBarLayout.notEditable()
                }
            }
        }
    }

    /**
     * The dialog gets the loaded statuses and the repository. The picked status reaches
     * selectedStatus through viewModel.assetStatusSelected.
     */
    private fun assetStatusDialog(view: View) {
        val alertDialog = AssetStatusDialog.Builder()
            .text(getString(R.string.asset_status_header))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_save))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.cancel_underline))
            .statusList(assetStatusList)
            .assetRepository(assetRepository)
            .build(requireContext())
        alertDialog.positiveClickListener {
            // With no status picked in this session, only a warning is shown. Otherwise the status
            // is written into the asset and sent with position -1 and flag true.
            if (::selectedStatus.isInitialized) {
                asset.customStatus = selectedStatus
                viewModel.updateAssetStatus(asset, -1, args.task.idTask, assetIndex, true)
            } else {
                selectWarningDialog(
                    view,
                    getString(R.string.select_status)
                )
            }
            // Runs in both branches, so the status dialog closes even when only the warning is
            // shown.
            alertDialog.dismiss()
        }
        alertDialog.negativeClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun addAssetDialog(view: View) {
        // A new dialog is built on each call and replaces moduleDialog, which the viewModel.asset
        // observer writes into.
        moduleDialog = AddModuleDialog.Builder()
            .text(getString(R.string.choose_asset))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.add))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.cancel_underline))
            .newTaskRepository(newTaskRepository)
            .build(view.context)
        moduleDialog.positiveClickListener {
            // moduleIsEmpty blocks the add until an asset has been chosen, and that choice also
            // sets selectedAsset.
            if (moduleDialog.moduleIsEmpty()) {
                selectWarningDialog(
                    view,
                    getString(R.string.select_functionality)
                )
            } else {
                // Sends the chosen asset id as the only entry of the first list; the other two
                // lists are empty.
                viewModel.addModule(currentTask, listOf(selectedAsset.id), emptyList(), emptyList())
                // The overlay stays until assignRes reports back.
                requireView().findViewById<View>(R.id.asset_loading).visibility =  View.VISIBLE
                moduleDialog.dismiss()
            }
        }
        moduleDialog.negativeClickListener {
            moduleDialog.dismiss()
        }
        moduleDialog.spinnerClickListener {
            // Builds a deep-link URI with the task's account id as the query, to open the asset
            // picker.
            val uri = "main://spinner/asset?${currentTask.idAccount}".toUri()
            findNavController().navigate(uri)
        }
        moduleDialog.show()
    }

    /**
     * Warning dialog that cannot be cancelled by tapping outside; only OK closes it.
     */
    private fun selectWarningDialog(view: View, text: String) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.notCancelable()
        alertDialog.show()

        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Like the other dialogs, but the caller chooses the icon: positive for success, error for
     * failure or offline.
     */
    private fun assignDialogResult(view: View, text: String, iconType: Int) {
        val alertDialog = FielderAlertDialog.Builder()
            .type(iconType)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        alertDialog.notCancelable()
        alertDialog.show()
        alertDialog.positiveClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Opens CameraActivity in form mode with an empty task id; the result goes to
     * cameraResultLauncher.
     */
    private fun openCamera() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("origin", "form")
        intent.putExtra("idTask", "")
        cameraResultLauncher.launch(intent)
    }
    /**
     * Same camera launch, but the result goes to cameraCodeResultLauncher.
     */
    private fun openCameraCode() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("origin", "form")
        intent.putExtra("idTask", "")
        cameraCodeResultLauncher.launch(intent)
    }

    /**
     * Limits the pick to JPEG and PNG. clickCamera 1 routes the result to picture handling; any
     * other value routes it to code-bar handling.
     */
    private fun pickPicture() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        intent.putExtra("idTask", "")
        if (clickCamera == 1) {
            galleryResultLauncher.launch(intent)
        } else {
            galleryCodeResultLauncher.launch(intent)
        }
    }

    /**
     * The scanner result goes to scannerResultLauncher.
     */
    private fun openScanner() {
        val intent = Intent(requireContext(), ScannerActivity::class.java)
        scannerResultLauncher.launch(intent)
    }

    /**
     * The question travels as a Serializable extra; the cast fails at runtime if Question is not
     * Serializable.
     */
    private fun enterSignature(question: Question) {
        val intent = Intent(requireContext(), SignatureActivity::class.java)
        intent.putExtra("question", question as Serializable)
        signatureResultLauncher.launch(intent)
    }

    /**
     * With a filling level of 0, or a task that has a non-zero idGroup, editing is allowed.
     * Otherwise the task status decides. For example, status 10 with level 3 allows editing, but
     * level 4 does not. Status 4 with level 2 does not. A status outside 2, 15, 10, 5, 4 and 6,
     * such as 7, always blocks.
     */
    private fun isAssetEditingAllowedForTaskStatus(task: Task, taskStatusFillingAllowed: Int) : Boolean {
        // Statuses 2 and 15 always allow editing; statuses 10, 5, 4 and 6 only up to their filling level
        if(taskStatusFillingAllowed !=0 && task.idGroup == 0L) {
            val status = task.status
            if (status != 2 && status != 15 &&
                !(status == 10 && taskStatusFillingAllowed <= 3 ||
                        status == 5 && taskStatusFillingAllowed <= 4 ||
                        status == 4 && taskStatusFillingAllowed <= 1 ||
                        status == 6 && taskStatusFillingAllowed <= 2
                        )
            ){
                return false
            }
        }
        return  true
    }

    /**
     * Locks the tracked views, shows the reason text and hides the save button. The form stays
     * readable but cannot be saved from here.
     */
    private fun setNotEditableBehavior(text : String) {
        notEditable()
        requireView().findViewById<TextView>(R.id.tv_editable).text = text
        requireView().findViewById<TextView>(R.id.tv_editable).visibility =  View.VISIBLE
        requireView().findViewById<Button>(R.id.b_updateAsset).visibility =  View.GONE
    }
}
