/*
 * Shows the inventories attached to one task, lets the user pick one from a spinner, and rebuilds
 * the screen for that inventory: its fixed attributes and custom fields as label rows, and its
 * questions as form widgets. onViewCreated registers the activity-result launchers, asks the view
 * model for the task and the account's status list, and attaches every LiveData observer; the task
 * observer fills the spinner, and each selection leads to setInventoryData. Camera, gallery,
 * scanner and signature screens report back through the launchers. Image results are uploaded
 * through the view model, and its upload result LiveData writes the returned value into the widget
 * that started the capture and saves the inventory with updateInventory. The fragment keeps the
 * pending widget, the image path, the question position and clickCamera in fields between
 * launching a screen and handling its result. Because setInventoryData reads currentTask, the task
 * observer has to run before an inventory is shown.
 */
package smartservice.mx.fielderagent.ui.inventory

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.form.Question
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.FormView
import smartservice.mx.fielderagent.model.generics.Status as GenericStatus
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.InventoryRepository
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
import smartservice.mx.fielderagent.util.AddModuleDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.InventoryStatusDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.RealPathUtils
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

class InventoryFragment : Fragment(),Injectable {

    /**
     * Used only to hand to InventoryStatusDialog when the status picker is built.
     */
    @Inject
    lateinit var inventoryRepository: InventoryRepository

    /**
     * Supplies the InventoryViewModel created in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Read for the account id that prefixes every upload key, for the offline flag that blocks
     * adding or removing inventories, and by the role check that sets editPermission.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    /**
     * Reset when a module is chosen in the add dialog, and passed to AddModuleDialog so it can
     * list modules.
     */
    @Inject
    lateinit var newTaskRepository: NewTaskRepository
    /**
     * Decides editPermission each time setInventoryData runs.
     */
    @Inject
    lateinit var roleValidation: RoleValidation
    /**
     * Created in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InventoryViewModel
    /**
     * Child index in label_linear_layout_field where addLabelLayout writes the next custom-field
     * row. It must equal that layout's child count before each add, which setInventoryData keeps
     * by resetting it and bumping it for the optional status row.
     */
    private var count: Int = 4
    /**
     * Navigation arguments. Only task.idTask and task.idAccount are read, for loading, saving and
     * building upload keys.
     */
    private val args: InventoryFragmentArgs by navArgs()
    /**
     * Pairs every form widget with a type label. notEditable and isAnswer dispatch on these exact
     * strings, so a new widget type needs the same label in all three places or it will be skipped
     * silently. Cleared when another inventory is shown.
     */
    private val viewsList = ArrayList<FormView>()
    /**
     * Statuses the account allows, filled by the getInventoryStatus observer. While it is empty,
     * the edit icon on the status row stays hidden.
     */
    private var inventoryStatusList: List<ModulesStatus> = emptyList()
    /**
     * Module picked in the add-inventory dialog, set by the getInventory observer. The dialog's
     * positive button reads it with !!, so the add path needs a pick first.
     */
    private var selectedInventory: Inventory? = null
    /**
     * The four permission launchers each reopen the matching screen only when the permission is
     * granted. A denial does nothing and shows no message.
     */
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestCameraCodePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestCameraForScannerPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>
    /**
     * Each activity launcher below is tied to one kind of widget and writes its result into the
     * matching current* field that was set just before launch.
     */
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraCodeResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryCodeResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var scannerResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var signatureResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept in step with the view model's selected-status LiveData. Read when the status dialog
     * saves and when the status update succeeds, to refresh the status row.
     */
    private var selectedStatus: ModulesStatus? = null
    /**
     * Set to 1 when a picture question starts a capture and to 2 for a barcode image. It decides
     * which widget the camera upload result updates and which gallery launcher pickPicture uses.
     * The initial 0 falls into the barcode branches.
     */
    private var clickCamera: Int = 0
    /**
     * The picture widget whose capture or pick is pending. Upload results are written into it.
     */
    private var currentPicture: PictureLayout? = null
    /**
     * The barcode-image widget whose capture or pick is pending.
     */
    private var currentCodeBarImage: CodeBarImageLayout? = null
    /**
     * The scan widget that receives the scanner's text result.
     */
    private var currentQr: QrScanLayout? = null
    /**
     * Result of the role check. When false, setInventoryData makes the whole form read-only and
     * status editing is disabled.
     */
    private var editPermission: Boolean = false
    /**
     * The signature widget whose signature screen is open. It receives the returned value.
     */
    private var currentSignature: SignatureLayout? = null
    /**
     * Index in inventory.questions of the question being answered. It is passed to updateInventory
     * after a signature and again when the offline dialog is accepted.
     */
    private var position:Int = 0
    /**
     * Local file path of the last captured or picked image. The upload observers read it again to
     * load the thumbnail, so a second capture before the first upload finishes replaces it.
     */
    private var path = ""
    /**
     * Upload key prefix built as idAccount/tasks/idTask/inventoryId. For example, account 12, task
     * 55 and inventory 7 give 12/tasks/55/7.
     */
    private var s3Path = ""
    /**
     * Built anew every time addInventoryDialog runs. The getInventory observer writes the chosen
     * module into it.
     */
    private lateinit var moduleDialog: AddModuleDialog
    /**
     * The task from the last getTasks emission. setInventoryData, addModule and removeInventory
     * read it.
     */
    private lateinit var currentTask: Task
    /**
     * Passed unchanged to every updateInventory and updateInventoryStatus call. It is public, and
     * this class only reads it.
     */
    var inventoryIndex:Int = 0

    /**
     * The inventory currently on screen, set by setInventoryData. Upload keys, saves and removal
     * read it with !!, so those paths throw if no inventory has been shown.
     */
    private var inventory: Inventory? = null


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    /**
     * Inflates without attaching; the fragment manager adds the returned view to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.inventory, container, false)
    }

    /**
     * All launchers and observers are set up here, once per view. Observers use
     * viewLifecycleOwner, so they stop when the view is destroyed, and they are registered again
     * when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model and its pending results survive configuration
        // changes but not leaving this screen.
        viewModel = ViewModelProvider(this, viewModelFactory).get(InventoryViewModel::class.java)

        // After the user grants camera access from a picture question, the camera opens without a
        // second tap.
        requestCameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                openCamera()
            }
        }
        // Same as the picture case, but for barcode-image questions, so the result goes to the
        // barcode launcher.
        requestCameraCodePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                openCameraCode()
            }
        }
        // Camera access is also needed for the scanner screen.
        requestCameraForScannerPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                openScanner()
            }
        }
        // On grant, opens the gallery picker. pickPicture routes its result by clickCamera.
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                pickPicture()
            }
        }
        // The camera screen reports success with result code 1 rather than RESULT_OK and puts the
        // saved file path in the "result" extra. The upload outcome arrives in the
        // getResultInventory observer, which sets the widget value and saves the inventory.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == 1) {
                    path = result.data?.getStringExtra("result") ?: ""
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                        // The inventory id is the last path segment, so uploads for different
                        // inventories of one task fall under separate prefixes.
                        this.s3Path = "${idAccount}/tasks/${args.task.idTask}/${this.inventory!!.id}"
                        viewModel.uploadToS3(file, s3Path)
                        // The offline dialog appears only when the view model says it is online
                        // (false) but the device has no network. A null value, before any
                        // emission, also skips it.
                        if (viewModel.isOffline().value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "")
                            }
                        }
                    }
                }
            }

        // Unlike the picture path, the barcode image is shown in its widget right away, before the
        // upload finishes. The upload success loads it again.
        cameraCodeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == 1) {
                    path = result.data?.getStringExtra("result") ?: ""
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                        this.s3Path = "${idAccount}/tasks/${args.task.idTask}/${this.inventory!!.id}"
                        viewModel.uploadToS3(file, s3Path)
                        if (currentCodeBarImage != null) {
                            Glide.with(this).load(file).into(currentCodeBarImage!!.getImageView())
                        }
                        if (viewModel.isOffline().value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "")
                            }
                        }
                    }
                }
            }

        // The gallery reports RESULT_OK with a content Uri, which is turned into a file path. If
        // no path can be resolved, path becomes "" and the upload gets File("").
        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val imageUri = result.data?.data
                    imageUri?.let { it ->
                        if (currentPicture != null) {
                            path = RealPathUtils.RealPathUtil.getRealPathFromURI(
                                requireContext(),
                                imageUri
                            ) ?: ""
                            val file = File(path)
                            val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                            this.s3Path = "${idAccount}/tasks/${args.task.idTask}/${this.inventory!!.id}"
                            viewModel.uploadToS3Gallery(file, s3Path)
                        }
                        if (viewModel.isOffline().value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "")
                            }
                        }
                    }
                }
            }
        // Same flow as the picture gallery, but the result is routed to the barcode-image upload
        // and its own result LiveData.
        galleryCodeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val imageUri = result.data?.data
                    imageUri?.let { it ->
                        if (currentCodeBarImage != null) {
                            path = RealPathUtils.RealPathUtil.getRealPathFromURI(
                                requireContext(),
                                imageUri
                            ) ?: ""
                            val file = File(path)
                            val idAccount = appSharedPreferences.getSharedPreference("idAccount")
                            this.s3Path = "${idAccount}/tasks/${args.task.idTask}/${this.inventory!!.id}"
                            viewModel.uploadToS3GalleryCode(file, s3Path)
                        }
                        if (viewModel.isOffline().value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "")
                            }
                        }
                    }
                }
            }
        // The scanned text is put into the pending scan widget only. Nothing is saved here; the
        // value goes out with the next inventory update.
        scannerResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == 1) {
                    val msg: String = result.data?.getStringExtra("result") ?: ""
                    currentQr?.setValue(msg)
                }
            }
        // Code 1 carries the signature value in "result". The widget is marked answered before the
        // save so that the state sent with the saved inventory includes the signature.
        signatureResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == 1) {
                    val returnString = result.data?.getStringExtra("result") ?: ""
                    Timber.d("Result : $returnString")
                    if (currentSignature != null) {
                        currentSignature!!.setValue(returnString)
                        currentSignature!!.answer()
                        currentSignature!!.isEditable()
                        viewModel.updateInventory(
                            this.inventory!!,
                            this.position,
                            args.task.idTask,
                            inventoryIndex,
                            false
                        )
                    }
                }
            }
        // Starts both loads. Their results arrive through the getTasks and getInventoryStatus
        // observers below.
        viewModel.getTask(args.task.idTask)
        viewModel.getInventoryStatus(args.task.idAccount)
        // The menu icon only navigates back.
        view.findViewById<ImageView>(R.id.iv_menu2).setOnClickListener {
            findNavController().navigateUp()

        }
        // A task with no inventories leaves the screen. Otherwise the spinner lists names in the
        // same order as inventories, so a spinner position maps straight to a list index. A null
        // name shows as an empty entry.
        viewModel.getTasks().observe(viewLifecycleOwner) { task ->
            val inventories: List<Inventory>? = task.inventories
            if (inventories.isNullOrEmpty()) {
                findNavController().navigateUp()
            } else {
                val modulesNames: MutableList<String> = ArrayList()
                // Set before the spinner gets its listener, so currentTask is ready when the first
                // selection calls setInventoryData.
                this.currentTask = task
                for (inventoryItem in inventories) {
                    modulesNames.add(inventoryItem.name.orEmpty())
                }
                val spinnerAdapter = ArrayAdapter(
                    view.context,
                    android.R.layout.simple_spinner_item,
                    modulesNames
                )
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                view.findViewById<Spinner>(R.id.tv_inprogress).adapter = spinnerAdapter
                view.findViewById<Spinner>(R.id.tv_inprogress).onItemSelectedListener =
                    InventorySelectionListener(inventories, this, view)
            }
        }

        // The toolbar guideline also navigates back.
        view.findViewById<Guideline>(R.id.guide_toolbar2).setOnClickListener {
            findNavController().navigateUp()
        }

        // Handles camera uploads for both picture and barcode-image questions. contentIfNotHandled
        // hands out each event once, so a re-attached observer does not apply the same upload
        // twice.
        viewModel.getResultInventory().observe(viewLifecycleOwner, Observer { event ->
            val resource: Resource<*>? = event.contentIfNotHandled
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val file = File(path)

                        // clickCamera picks the target: 1 sends the result to the picture widget;
                        // any other value sends it to the barcode image.
                        if (clickCamera == 1) {
                            if (currentPicture != null) {
                                currentPicture!!.getImageView().let {
                                    Glide.with(this).load(file).into(it)
                                    // The upload result's data is the stored value for the answer,
                                    // cast to String. The inventory is then saved with position
                                    // -1.
                                    currentPicture!!.setValue(resource.data as String)
                                    viewModel.updateInventory(
                                        this.inventory!!,
                                        -1,
                                        args.task.idTask,
                                        inventoryIndex,
                                        false
                                    )
                                }
                            }
                        } else {
                            if (currentCodeBarImage != null) {
                                currentCodeBarImage!!.getImageView().let {
                                    Glide.with(this).load(file).into(it)
                                    currentCodeBarImage!!.setValue(resource.data as String)
                                    viewModel.updateInventory(
                                        this.inventory!!,
                                        -1,
                                        args.task.idTask,
                                        inventoryIndex,
                                        false
                                    )
                                }
                            }
                        }
                    }
                    // Upload errors carry an Event with a message string, not an error code. A
                    // message equal to offline_error switches the view model to offline mode and
                    // shows the offline dialog instead of an error dialog.
                    Status.ERROR -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val event = resource.data as Event<*>
                        val msg: String? = event.contentIfNotHandled as String?
                        if (msg != null) {
                            if (msg == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                val view = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialogOffline(view, msg)

                            } else {
                                val view = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialog(view, msg)

                            }
                            Timber.tag("s3test").d("El error es " + msg)
                        }
                    }
                    // Every observer shares the one inventory_loading view, so overlapping
                    // requests can hide it while another is still running.
                    Status.LOADING -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.VISIBLE
                    }
                }
            }
        })
        // Gallery uploads always target the picture widget, because only picture questions use
        // galleryResultLauncher.
        viewModel.getResultInventoryGallery().observe(viewLifecycleOwner, Observer { event ->
            Timber.tag("s3test").d("Gallery ")
            val resource: Resource<*>? = event.contentIfNotHandled
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val file = File(path)
                        if (currentPicture != null) {
                            currentPicture!!.getImageView().let {
                                Glide.with(this).load(file).into(it)
                                currentPicture!!.setValue(resource.data as String)
                                viewModel.updateInventory(
                                    this.inventory!!,
                                    -1,
                                    args.task.idTask,
                                    inventoryIndex,
                                    false
                                )

                            }
                        }
                    }
                    // Same error handling as the camera uploads: offline_error leads to offline
                    // mode and its dialog; any other message shows an error dialog.
                    Status.ERROR -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val event = resource.data as Event<*>
                        val msg: String? = event.contentIfNotHandled as String?
                        if (msg != null) {
                            if (msg == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                val view = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialogOffline(view, msg)

                            } else {
                                val view = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialog(view, msg)

                            }
                            Timber.tag("s3test").d("El error es " + msg)
                        }
                    }
                    Status.LOADING -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.VISIBLE
                    }
                }
            }

        })
        // Gallery uploads started from a barcode-image question. Success writes into
        // currentCodeBarImage and saves.
        viewModel.getResultInventoryGalleryCode().observe(viewLifecycleOwner, Observer { event ->
            Timber.tag("s3test").d("Code ")
            val resource: Resource<*>? = event.contentIfNotHandled
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val file = File(path)
                        if (currentCodeBarImage != null) {
                            currentCodeBarImage!!.getImageView().let {
                                Glide.with(this).load(file).into(it)
                                currentCodeBarImage!!.setValue(resource.data as String)
                                viewModel.updateInventory(
                                    this.inventory!!,
                                    -1,
                                    args.task.idTask,
                                    inventoryIndex,
                                    false
                                )
                            }
                        }
                    }
                    // Same offline-or-error split as the other upload observers.
                    Status.ERROR -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val event = resource.data as Event<*>
                        val msg: String? = event.contentIfNotHandled as String?
                        if (msg != null) {
                            if (msg == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                val view = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialogOffline(view, msg)
                            } else {
                                val view = requireActivity().findViewById<View>(android.R.id.content)
                                alertDialog(view, msg)
                            }
                            Timber.tag("s3test").d("El error es " + msg)
                        }
                    }
                    Status.LOADING -> {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.VISIBLE
                    }
                }
            }

        })
        // Result of updateInventory. A success with content shows the saved message. A success
        // whose event was already consumed just hides the loader.
        viewModel.getUpdateInventoryRes().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                GenericStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility = View.GONE
                    val event = resource.data as Event<*>
                    val result: Any? = event.contentIfNotHandled
                    if (result != null) {
                        val view = requireActivity().findViewById<View>(android.R.id.content)
                        val msg: String = getString(R.string.text_inventory_succes)
                        alertDialogSuccess(view, msg)
                    }

                }
                // Save errors carry an Int code, turned into text by ErrorUtils. The offline
                // message is again compared by string.
                GenericStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility = View.GONE
                    val event = resource.data as Event<*>
                    val code: Int? = event.contentIfNotHandled as Int?
                    if (code != null) {
                        // Here view is onViewCreated's parameter; the val view declared below
                        // shadows it only inside its own branch.
                        val msg = ErrorUtils.getMessageFromErrorCode(code, view.context)
                        if (msg == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialogOffline(view, msg)
                        } else {
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(view, msg)
                        }
                    }

                }
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility =
                        View.VISIBLE
                }
            }
        })
        // Result of updateInventoryStatus, sent from the status dialog. Besides the message, it
        // writes the new status into the first label row.
        viewModel.getUpdateInventoryStatusRes().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                GenericStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility = View.GONE
                    val event = resource.data as Event<*>
                    val result: Any? = event.contentIfNotHandled
                    if (result != null) {
                        val view = requireActivity().findViewById<View>(android.R.id.content)
                        val msg: String = getString(R.string.text_inventory_succes)
                        alertDialogSuccess(view, msg)

                        // Row 0 is the status row only when the inventory has a customStatus,
                        // which is the only case in which the status dialog can be opened.
                        // selectedStatus!! relies on the dialog having required a choice.
                        var view2 =
                            (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)[0].findViewById<TextView>(
                                R.id.tv_value
                            ))
                        view2.text = this.selectedStatus!!.status

                    }

                }
                GenericStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility = View.GONE
                    val event = resource.data as Event<*>
                    val code: Int? = event.contentIfNotHandled as Int?
                    if (code != null) {
                        val msg = ErrorUtils.getMessageFromErrorCode(code, view.context)
                        if (msg == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialogOffline(view, msg)
                        } else {
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            alertDialog(view, msg)
                        }
                    }
                }
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility =
                        View.VISIBLE
                }
            }
        })
        // The status list can arrive after the inventory is drawn. This shows or hides the edit
        // icon on the already-built status row once the list is known. An empty list hides it.
        viewModel.getInventoryStatus().observe(viewLifecycleOwner) {
            val event = it
            val data: List<ModulesStatus>? =
                event.contentIfNotHandled
            if (data != null) {
                this.inventoryStatusList = data
                if (inventory != null) {
                    if (inventory!!.customStatus != null) {
                        if ((requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)).childCount > 0) {
                            if (inventoryStatusList.isNotEmpty()) {
                                (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field))[0].findViewById<ImageView>(
                                    R.id.iv_edit_asset_status
                                ).visibility = View.VISIBLE
                            } else {
                                (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field))[0].findViewById<ImageView>(
                                    R.id.iv_edit_asset_status
                                ).visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        // The fragment keeps its own copy so the status dialog's save and the status update result
        // can read the current choice.
        viewModel.getInventoryStatusSelected().observe(viewLifecycleOwner, Observer {
            this.selectedStatus = it
        })
        // An id of 0 means no module was chosen, so the dialog is left alone. Otherwise the dialog
        // shows the id followed by the name, for example "7 Pump ".
        viewModel.getInventory().observe(viewLifecycleOwner, Observer {
            val inventory = it
            if (inventory.id != 0L) {
                val resultModule: String = "${inventory.id} ${inventory.name} "
                newTaskRepository.resetModules()
                moduleDialog.setSelectedModule(resultModule)
                this.selectedInventory = inventory
            }
        })
        // On success the task is fetched again, so the spinner reflects the newly added inventory.
        // A false result hides the loading indicator without a message.
        viewModel.getAssignRes().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                GenericStatus.SUCCESS -> {
                    val event = resource.data as Event<*>
                    val result: Boolean? = event.contentIfNotHandled as Boolean?
                    if (result != null) {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        if (result == true) {
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            val msg = getString(R.string.functionality_added)
                            assignDialogResult(view, msg, R.drawable.ic_alert_positive)
                            viewModel.getTask(args.task.idTask)
                        }
                    }
                }
                // Assignment errors carry the message text directly, not an error code.
                GenericStatus.ERROR -> {
                    val event = resource.data as Event<*>
                    val msg: String? = event.contentIfNotHandled as String?
                    if (msg != null) {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val view = requireActivity().findViewById<View>(android.R.id.content)
                        assignDialogResult(view, msg, R.drawable.ic_alert_error)
                    }
                }
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility =
                        View.VISIBLE
                }
            }

        })
        // A successful log request opens the log screen with the returned inventory. Errors carry
        // an Int code, as with saves.
        viewModel.getInventoryLogRes().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                GenericStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility = View.GONE
                    val event = resource.data as Event<*>
                    val inventory: Inventory? = event.contentIfNotHandled as Inventory?
                    if (inventory != null) {
                        val action = InventoryFragmentDirections.actionInventoryFragmentToInventoryLogFragment(inventory)
                        findNavController().navigate(action)
                    }

                }
                GenericStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility = View.GONE
                    val event = resource.data as Event<*>
                    val code: Int? = event.contentIfNotHandled as Int?
                    if (code != null) {
                        val msg = ErrorUtils.getMessageFromErrorCode(code, view.context)
                        val view = requireActivity().findViewById<View>(android.R.id.content)
                        alertDialog(view, msg)
                    }

                }
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility =
                        View.VISIBLE
                }
            }
        })
        // A successful removal reloads the task. The task observer then rebuilds the spinner, or
        // leaves the screen if no inventories remain.
        viewModel.getRemoveInventoryRes().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                GenericStatus.SUCCESS -> {
                    val event = resource.data as Event<*>
                    val result: Boolean? = event.contentIfNotHandled as Boolean?
                    if (result != null) {
                        if (result) {
                            requireView().findViewById<View>(R.id.inventory_loading).visibility =
                                View.GONE
                            val view = requireActivity().findViewById<View>(android.R.id.content)
                            val msg = getString(R.string.inventory_removed)
                            assignDialogResult(view, msg, R.drawable.ic_alert_positive)
                            viewModel.getTask(args.task.idTask)
                        }
                    }
                }
                // Removal errors carry the message text directly.
                GenericStatus.ERROR -> {
                    val event = resource.data as Event<*>
                    val msg: String? = event.contentIfNotHandled as String?
                    if (msg != null) {
                        requireView().findViewById<View>(R.id.inventory_loading).visibility =
                            View.GONE
                        val view = requireActivity().findViewById<View>(android.R.id.content)
                        assignDialogResult(view, msg, R.drawable.ic_alert_error)
                    }
                }
                GenericStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.inventory_loading).visibility =
                        View.VISIBLE
                }
            }
        })
        // The send button is the only save that passes true as the last argument. Every per-field
        // save passes false.
        view.findViewById<Button>(R.id.b_send_inventories).setOnClickListener {
            viewModel.updateInventory(this.inventory!!, -1, args.task.idTask, inventoryIndex, true)
        }
        // Adding needs a connection, so offline mode shows an error dialog instead of the picker.
        view.findViewById<ImageView>(R.id.iv_add_inventory).setOnClickListener {
            if(appSharedPreferences.isOffline()){
                val errorMsg = getString(R.string.offline_invalid_operation)
                assignDialogResult(view,errorMsg,R.drawable.ic_alert_error)
            }else{
                addInventoryDialog(view)
            }
        }
        // Removal is also blocked offline and otherwise asks for confirmation first.
        view.findViewById<ImageView>(R.id.iv_remove_inventory).setOnClickListener {
            if(appSharedPreferences.isOffline()){
                val errorMsg = getString(R.string.offline_invalid_operation)
                assignDialogResult(view,errorMsg,R.drawable.ic_alert_error)
            }else{
                val msg: String = getString(R.string.remove_inventory_confirm)
                removeInventoryDialog(view,msg)
            }
        }
    }
    /**
     * Rebuilds the screen for one inventory. It clears both containers and viewsList, then draws
     * the header, the optional status row, the type, model, serial and brand rows, one row per
     * custom field, the last-service link, and one widget per supported question, in that order.
     * Finally it makes everything read-only if the role check fails or the task status forbids
     * filling. It reads currentTask, so it must run only after the task observer has set it.
     */
    fun setInventoryData(inventory: Inventory , view: View){
        // Checks the "inventory" role at level 1 each time, so a role change shows up on the next
        // selection.
        this.editPermission =
            roleValidation.validateRoles(appSharedPreferences, "inventory", 1)
        // Both containers are emptied before building, so switching inventories never mixes rows
        // or widgets and the count-based indexing starts from an empty list.
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.form_container).removeAllViews()
        viewsList.clear()
        // Resets the row index that addLabelLayout depends on: the fixed rows added below are type,
        // model, serial number and brand, which makes 4, plus the status row when customStatus is
        // non-null.
        count = 4
        this.inventory = inventory
        val fields = inventory.fields
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout)[0].findViewById<TextView>(
            R.id.tv_schedule
        )).text = getString(R.string.text_name_inventory)
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout)[0].findViewById<TextView>(
            R.id.tv_type
        )).text = inventory.name
        // The status row is added only when the inventory has a custom status. It is always first
        // in label_linear_layout_field, which the status observers rely on when they use index 0.
        inventory.customStatus?.let {
            val mView: View = LayoutInflater.from(context).inflate(
                R.layout.module_status_layout,
                view.findViewById<ConstraintLayout>(R.id.container)
            )
            (mView.findViewById<TextView>(R.id.tv_label)).text = getString(R.string.module_status)
            (mView.findViewById<TextView>(R.id.tv_value)).text = it.status
            // The edit icon appears only if the status list has already loaded. The status-list
            // observer corrects it if the list arrives later.
            if (!inventoryStatusList.isEmpty()) (mView.findViewById<ImageView>(R.id.iv_edit_asset_status)).visibility =
                View.VISIBLE else (mView.findViewById<ImageView>(R.id.iv_edit_asset_status)).visibility =
                View.GONE
            (mView.findViewById<ImageView>(R.id.iv_edit_asset_status)).setOnClickListener {
                inventoryStatusDialog(view)
            }
            // The icon stays visible but disabled when the user lacks permission or when the
            // task's status forbids filling this inventory.
            if (this.editPermission) {
                if (!isInventoryEditingAllowedForTaskStatus(
                        currentTask,
                        inventory.taskStatusFilling
                    )
                ) {
                    (mView.findViewById<ImageView>(R.id.iv_edit_asset_status)).isEnabled = false
                }
            } else {
                (mView.findViewById<ImageView>(R.id.iv_edit_asset_status)).isEnabled = false
            }
            (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)).addView(
                mView
            )
            // Keeps count equal to the row count, so custom-field rows land after the status row.
            count++
        }
        var mView2: View = LayoutInflater.from(context).inflate(
            R.layout.label_layout,
            view.findViewById<ConstraintLayout>(R.id.container)
        )
        (mView2.findViewById<TextView>(R.id.tv_label)).text = getString(R.string.type)
        (mView2.findViewById<TextView>(R.id.tv_value)).text = inventory.type
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)).addView(
            mView2
        )
        mView2 = LayoutInflater.from(context).inflate(
            R.layout.label_layout,
            view.findViewById<ConstraintLayout>(R.id.container)

        )
        (mView2.findViewById<TextView>(R.id.tv_label)).text = getString(R.string.model)
        (mView2.findViewById<TextView>(R.id.tv_value)).text = inventory.model
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)).addView(
            mView2
        )
        mView2 = LayoutInflater.from(context).inflate(
            R.layout.label_layout,
            view.findViewById<ConstraintLayout>(R.id.container)
        )
        (mView2.findViewById<TextView>(R.id.tv_label)).text =
            getString(R.string.serial_number)
        (mView2.findViewById<TextView>(R.id.tv_value)).text = inventory.serialNumber
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)).addView(
            mView2
        )
        mView2 = LayoutInflater.from(context).inflate(
            R.layout.label_layout,
            view.findViewById<ConstraintLayout>(R.id.container)
        )
        (mView2.findViewById<TextView>(R.id.tv_label)).text = getString(R.string.brand)
        (mView2.findViewById<TextView>(R.id.tv_value)).text = inventory.brand
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)).addView(
            mView2
        )
        // Field type 1 adds one row per checked option, so three checked options give three rows
        // with the same title. Types 2 and 9 add one row with the text, or empty when null. Other
        // types add no row.
        for (field in fields) {
            when (field.type.toInt()) {
                1 -> {
                    for (option in field.options) {
                        if (option.checked) {
                            addLabelLayout(view.context, field.title, option.name)
                        }
                    }
                }
                2, 9 -> addLabelLayout(
                    view.context,
                    field.title,
                    field.text ?: ""
                )
                else -> {
                }
            }
        }
        // The last-service row is styled as an underlined bold link. Tapping it requests the
        // inventory log when a network is present; the result opens the log screen through
        // getInventoryLogRes.
        mView2 = LayoutInflater.from(context).inflate(
            R.layout.label_layout,
            view.findViewById<ConstraintLayout>(R.id.container)
        )
        (mView2.findViewById<TextView>(R.id.tv_label)).text = getString(R.string.last_service)
        (mView2.findViewById<TextView>(R.id.tv_label)).setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.offline
            )
        )
        (mView2.findViewById<TextView>(R.id.tv_label)).setTypeface(Typeface.DEFAULT_BOLD)
        (mView2.findViewById<TextView>(R.id.tv_label)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        (mView2.findViewById<TextView>(R.id.tv_label)).setOnClickListener {
            if (NetworkHelper.isConnected(requireContext())) {
                viewModel.getInventoryLog(inventory.id, args.task.idTask)
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.last_service_network_error),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)).addView(
            mView2
        )
        // Question types are matched as strings. Type 11 and any unknown type get no widget, so
        // they are neither shown nor checked by isAnswer.
        val questions: List<Question> = inventory.questions
        for (question in questions) {
            Timber.d("Set " + question.text)
            when (question.type) {
                "1" -> {
                    // A null singleAnswer adds no widget at all. true shows radio buttons and
                    // false shows checkboxes.
                    val singleAnswer = question.singleAnswer
                    if (singleAnswer != null) {
                        if (singleAnswer) {
                            val radioButtonLayout =
                                RadioButtonLayout(view.context, question)
                            (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                                radioButtonLayout
                            )
                            viewsList.add(
                                FormView(
                                    "Radio button",
                                    radioButtonLayout
                                )
                            )
                        } else {
                            Timber.d("Set checkbox")
                            val checkBoxLayout = CheckBoxLayout(view.context, question)
                            (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                                checkBoxLayout
                            )
                            viewsList.add(FormView("Check box", checkBoxLayout))
                        }
                    }
                }
                "2" -> {
                    val textFieldLayout = TextFieldLayout(view.context, question)
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        textFieldLayout
                    )
                    viewsList.add(FormView("Text Field", textFieldLayout))
                }
                "3" -> {
                    val grade = NumericGradeLayout(view.context, question)
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(grade)
                    viewsList.add(FormView("Numeric", grade))
                }
                "4" -> {
                    val binaryRating = BinaryRatingLayout(view.context, question)
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        binaryRating
                    )
                    viewsList.add(FormView("Binary rate", binaryRating))
                }
                "5" -> {
                    val starRating = StarRatingLayout(view.context, question)
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        starRating
                    )
                    viewsList.add(FormView("Stars Rate", starRating))
                }
                "6" -> {
                    // indexOf finds the first question equal to this one, so two equal questions
                    // would share one index.
                    val i = inventory.questions.indexOf(question)
                    val signatureLayout = SignatureLayout(view.context, question, i)
                    // A missing editableAfterSigning value is read as false.
                    val editableAfterSignature: Boolean =
                        question.editableAfterSigning ?: false
                    if (!editableAfterSignature) question.file
                    // A direct click (isClick true) opens the signature screen at once. Otherwise
                    // the rest of the form has to be complete first.
                    signatureLayout.addListener { isClick: Boolean, position: Int ->
                        this.position = position
                        this.currentSignature = signatureLayout
                        if (isClick) {
                            enterSignature(question)
                        } else {
                            // The signature is temporarily marked as answered so that isAnswer
                            // does not fail on this signature itself. It is cleared again before
                            // the signature screen opens, and also when the check fails.
                            signatureLayout.setAnswer(true)
                            if (this.isAnswer()) {
                                signatureLayout.setAnswer(false)
                                enterSignature(signatureLayout.question)
                            } else {
                                signatureLayout.setAnswer(false)
                                Snackbar.make(
                                    requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.text_required_form),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        signatureLayout
                    )
                    viewsList.add(
                        FormView(
                            "Electronic Signature",
                            signatureLayout
                        )
                    )
                }
                "7" -> {
                    val i = inventory.questions.indexOf(question)
                    // The widget's own callback saves the inventory with the position it passes
                    // in.
                    val picture = PictureLayout(view.context, question, i) { pos ->
                        viewModel.updateInventory(
                            inventory,
                            pos,
                            args.task.idTask,
                            this.inventoryIndex,
                            false
                        )
                    }
                    // Records the widget and sets clickCamera to 1 before launching, so the camera
                    // or gallery result is routed back here. position is updated only when
                    // permission was already granted.
                    picture.addListener { _ ->
                        this.currentPicture = picture
                        this.clickCamera = 1
                        if (cameraPermission()) {
                            this.position = inventory.questions.indexOf(question)
                            openCamera()
                        } else {
                            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                    viewsList.add(FormView("File", picture))
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        picture
                    )
                }
                "8" -> {
                    val i = inventory.questions.indexOf(question)
                    // Same as the picture question, but with clickCamera 2 and the barcode
                    // launchers.
                    val codebarImage = CodeBarImageLayout(view.context, question, i) { pos ->
                        viewModel.updateInventory(
                            inventory,
                            pos,
                            args.task.idTask,
                            this.inventoryIndex,
                            false
                        )
                    }
                    codebarImage.addListener { _ ->
                        this.currentCodeBarImage = codebarImage
                        this.clickCamera = 2
                        if (cameraPermission()) {
                            this.position = inventory.questions.indexOf(question)
                            openCameraCode()
                        } else {
                            requestCameraCodePermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                    viewsList.add(FormView("Image code Bar", codebarImage))
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        codebarImage
                    )
                }
                "9" -> {
                    // The scan result goes into this widget through scannerResultLauncher.
                    val qrScanLayout = QrScanLayout(view.context, question)
                    qrScanLayout.addListener {
                        this.currentQr = qrScanLayout
                        if (cameraPermission()) {
                            openScanner()
                        } else {
                            requestCameraForScannerPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                    viewsList.add(FormView("Codebar Text", qrScanLayout))
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        qrScanLayout
                    )
                }
                "10" -> {
                    val dateTime = DateTimeLayout(view.context, question)
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        dateTime
                    )
                    viewsList.add(FormView("Date Time", dateTime))
                }
                "12" -> {
                    val catalogue = CatalogLayout(view.context, question)
                    (requireView().findViewById<LinearLayout>(R.id.form_container)).addView(
                        catalogue
                    )
                    viewsList.add(FormView("Catalogue", catalogue))
                }
            }
        }
        // No permission and a blocking task status both end in read-only mode, each with its own
        // message.
        if (!this.editPermission) {
            val text = getString(R.string.read_only_inventory)
            setNotEditableBehavior(text)
        } else {
            if (!isInventoryEditingAllowedForTaskStatus(
                    this.currentTask,
                    inventory.taskStatusFilling
                )
            ) {
                val text = getString(R.string.inventory_editing_not_allowed_by_task_status)
                setNotEditableBehavior(text)
            }
        }
    }

    /**
     * Switches every widget in viewsList to read-only by its type label. An unmatched label is
     * skipped.
     */
    private fun notEditable() {
        for (form in viewsList) {
            Timber.tag("rolemanagement").d(form.toString())
            when (form.type) {
                "Text Field" -> {
                    (form.view as TextFieldLayout).notEditable()
                }
                "Check box" -> {
                    (form.view as CheckBoxLayout).notEditable()
                }
                "Electronic Signature" -> {
                    (form.view as SignatureLayout).notEditable {
                        // A read-only signature shows this message when tapped instead of opening
                        // the signature screen.
                        Snackbar.make(requireActivity().findViewById(android.R.id.content), "Este inventario no es editable", Snackbar.LENGTH_LONG).show()
                    }
                }
                "Catalogue" -> {
                    (form.view as CatalogLayout).notEditable()
                }
                "Numeric" -> {
                    (form.view as NumericGradeLayout).notEditable()
                }
                "File" -> {
                    (form.view as PictureLayout).notEditable()
                }
                "Binary rate" -> {
                    (form.view as BinaryRatingLayout).notEditable()
                }
                "Codebar Text" -> {
                    (form.view as QrScanLayout).notEditable()
                }
                "Stars Rate" -> {
                    (form.view as StarRatingLayout).notEditable()
                }
                "Date Time" -> {
                    (form.view as DateTimeLayout).notEditable()
                }
                "Radio button" -> {
                    (form.view as RadioButtonLayout).notEditable()
                }
                "Image code Bar" -> {
                    (form.view as CodeBarImageLayout).notEditable()
                }
            }
        }
    }


    /**
     * Appends a label row and fills it through the child at index count, which works only while
     * count equals the row's index. With a status row present there are 5 rows, so count is 5 and
     * the new row goes to index 5.
     */
    private fun addLabelLayout(context: Context, label: String?, value: String?) {
        val childView = View.inflate(context, R.layout.label_layout, null)
        requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field).addView(childView)
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)[count].findViewById<TextView>(
            R.id.tv_label)).text = label
        (requireView().findViewById<LinearLayout>(R.id.label_linear_layout_field)[count].findViewById<TextView>(
            R.id.tv_value)).text = value
        count++
    }

    /**
     * Error dialog. The view passed in only supplies the context.
     */
    private fun alertDialog(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Success dialog, dismissed by its positive button.
     */
    private fun alertDialogSuccess(view: View, text: String) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The dialog cannot be cancelled. Accepting saves the current inventory again with the stored
     * position, and the view model is already in offline mode at that point.
     */
    private fun alertDialogOffline(view: View, text: String) {
        val dialog = OfflineDialog.Builder()
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            viewModel.updateInventory(this.inventory!!, position, args.task.idTask, inventoryIndex, false)
            dialog.dismiss()
        }
        dialog.notCancelable()
        dialog.show()
    }
    /**
     * Removal runs only on the positive button and uses the inventory on screen and the current
     * task.
     */
    private fun removeInventoryDialog(view: View, text: String) {
        val removeInventoryDialog = FielderAlertDialog.Builder()
            .positiveButton(true)
            .negativeButton(true)
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButtonText(getString(R.string.text_accept))
            .negativeButtonText(getString(R.string.cancel_underline))
            .build(view.context)
        removeInventoryDialog.positiveClickListener { view2: View? ->
                viewModel.removeInventory(this.currentTask, this.inventory!!.id)
            removeInventoryDialog.dismiss()
        }
        removeInventoryDialog.negativeClickListener { view2: View? ->
            removeInventoryDialog.dismiss()
        }
        removeInventoryDialog.show()
    }
    /**
     * Checks the runtime camera permission. Callers use the matching permission launcher when it
     * is missing.
     */
    private fun cameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when STORAGE_PERMISSION is granted.
     */
    private fun storagePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            STORAGE_PERMISSION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Logical AND over all widgets. It checks every one without stopping early and returns true
     * for an empty viewsList. Date Time widgets are not checked, so they never make the result
     * false.
     */
    private fun isAnswer(): Boolean {
        var status = true
        // viewsList is cleared whenever another inventory is shown, so only the current
        // inventory's views are checked here.
        for (form in viewsList) {
            when (form.type) {
                "Text Field" -> {
                    if (!(form.view as TextFieldLayout).isAnswer()) {
                        status = false
                    }
                }
                "Check box" -> {
                    if (!(form.view as CheckBoxLayout).isAnswer()) {
                        status = false
                    }
                }
                "Electronic Signature" -> {
                    if (!(form.view as SignatureLayout).isAnswer()) {
                        status = false
                    }
                }
                "Catalogue" -> {
                    if (!(form.view as CatalogLayout).isAnswer()) {
                        status = false
                    }
                }
                "Numeric" -> {
                    if (!(form.view as NumericGradeLayout).isAnswer()) {
                        status = false
                    }
                }
                "File" -> {
                    if (!(form.view as PictureLayout).isAnswer()) {
                        status = false
                    }
                }
                "Binary rate" -> {
                    if (!(form.view as BinaryRatingLayout).isAnswer()) {
                        status = false
                    }
                }
                "Codebar Text" -> {
                    if (!(form.view as QrScanLayout).isAnswer()) {
                        status = false
                    }
                }
                "Stars Rate" -> {
                    if (!(form.view as StarRatingLayout).isAnswer()) {
                        status = false
                    }
                }

                "Radio button" -> {
                    if (!(form.view as RadioButtonLayout).isAnswer()) {
                        status = false
                    }
                }
                "Image code Bar" -> {
                    if (!(form.view as CodeBarImageLayout).isAnswer()) {
                        status = false
                    }
                }
            }
        }
        return status
    }

    /**
     * Saving copies selectedStatus into the shown inventory's customStatus and sends the update
     * with true as the last argument. With no selection, a warning is shown instead. Both paths
     * dismiss the dialog.
     */
    private fun inventoryStatusDialog(view: View) {
        val inventoryStatusDialog = InventoryStatusDialog.Builder()
            .text(getString(R.string.inventory_status_header))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_save))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.cancel_underline))
            .statusList(inventoryStatusList)
            .inventoryRepository(inventoryRepository)
            .build(requireContext())
        inventoryStatusDialog.positiveClickListener {
            space ->
            if (selectedStatus != null) {
                this@InventoryFragment.inventory!!.customStatus = this.selectedStatus!!
                viewModel.updateInventoryStatus(this.inventory!!, -1, args.task.idTask, inventoryIndex, true)
            } else {
                val msg: String = getString(R.string.select_status)
                selectWarningDialog(view, msg)
            }
            inventoryStatusDialog.dismiss()
        }
        inventoryStatusDialog.negativeClickListener { space ->
            inventoryStatusDialog.dismiss()
        }
        inventoryStatusDialog.show()
    }

    /**
     * A new dialog is built each time. Its spinner navigates away to pick a module, and the choice
     * returns through the getInventory observer, which writes it into moduleDialog and
     * selectedInventory.
     */
    private fun addInventoryDialog(view: View) {
        moduleDialog = AddModuleDialog.Builder()
            .text(getString(R.string.choose_inventory))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.add))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.cancel_underline))
            .newTaskRepository(newTaskRepository)
            .build(view.context)
        moduleDialog.positiveClickListener {
            if (moduleDialog.moduleIsEmpty()) {
                val msg: String = getString(R.string.select_functionality)
                selectWarningDialog(view,msg)
            } else {
                // addModule gets empty first and last lists and a one-element list with the chosen
                // inventory id. The loader is shown at once, and getAssignRes reports the outcome.
                val fields = emptyList<Long>()
                viewModel.addModule(this.currentTask,fields, listOf<Long>(selectedInventory!!.id),emptyList())
                requireView().findViewById<View>(R.id.inventory_loading).visibility = View.VISIBLE
                moduleDialog.dismiss()
            }
        }
        moduleDialog.negativeClickListener {
            moduleDialog.dismiss()
        }
        moduleDialog.spinnerClickListener {
            // The pick screen is reached through a deep link that carries the task's account id.
            val uri = Uri.parse("main://spinner/inventory?" + this.currentTask.idAccount)
            findNavController().navigate(uri)
        }
        moduleDialog.show()
    }
    /**
     * Warning dialog that can only be closed by its button.
     */
    private fun selectWarningDialog(view: View , text:String) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        dialog.notCancelable()
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }
    /**
     * Result dialog with the icon chosen by the caller, closed only by its button.
     */
    private fun assignDialogResult(view: View , text: String , iconType:Int) {
        val dialog = FielderAlertDialog.Builder()
            .type(iconType)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        dialog.notCancelable()
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Result comes back through cameraResultLauncher. The extras mark a form origin with an empty
     * idTask.
     */
    private fun openCamera() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("origin", "form")
        intent.putExtra("idTask", "")
        cameraResultLauncher.launch(intent)
    }

    /**
     * Same camera screen, but the result goes through cameraCodeResultLauncher to the
     * barcode-image widget.
     */
    private fun openCameraCode() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("origin", "form")
        intent.putExtra("idTask", "")
        cameraCodeResultLauncher.launch(intent)
    }

    /**
     * Offers JPEG and PNG images from the gallery. clickCamera 1 routes the pick to the picture
     * upload, and any other value routes it to the barcode-image upload.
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
     * The scanned text comes back through scannerResultLauncher.
     */
    private fun openScanner() {
        val intent = Intent(requireContext(), ScannerActivity::class.java)
        scannerResultLauncher.launch(intent)
    }

    /**
     * The question is sent as a Serializable extra. The returned value is handled by
     * signatureResultLauncher.
     */
    private fun enterSignature(question: Question) {
        val intent = Intent(requireContext(), SignatureActivity::class.java)
        intent.putExtra("question", question as Serializable)
        signatureResultLauncher.launch(intent)
    }
    /**
     * Returns false only when taskStatusFillingAllowed is non-zero, the task has idGroup 0, and
     * its status blocks that level. For example, status 6 with level 3 is blocked (3 > 2), while
     * level 2 is allowed. Statuses 2 and 15 never block, and any status not listed blocks every
     * non-zero level.
     */
    private fun isInventoryEditingAllowedForTaskStatus(
        task: Task,
        taskStatusFillingAllowed: Int
    ): Boolean {
        var result = true
        if (taskStatusFillingAllowed != 0) {
            if (task.idGroup == 0L) {
                val blocked: Boolean =
                    when (task.status) {
                        6 -> taskStatusFillingAllowed > 2
                        10 -> taskStatusFillingAllowed > 3
                        5 -> taskStatusFillingAllowed > 4
                        4 -> taskStatusFillingAllowed > 1
                        15 -> false
                        2 -> false
                        else -> true
                    }
                if (task.status != 2 && blocked) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * Marks the form as read-only and shows the given message.
     * @param message - Message shown above the form
     */
    private fun setNotEditableBehavior(message: String) {
        // The send button is hidden as well, so a read-only inventory cannot be submitted from
        // this screen.
        notEditable()
        (requireView().findViewById<TextView>(R.id.tv_editable)).text = message
        (requireView().findViewById<TextView>(R.id.tv_editable)).visibility = View.VISIBLE
        (requireView().findViewById<Button>(R.id.b_send_inventories)).visibility = View.GONE
    }


}
