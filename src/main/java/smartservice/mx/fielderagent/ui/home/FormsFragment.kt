/*
 * Shows the forms attached to one task as a column of question widgets built at run time, lets the
 * agent answer, save and send the chosen form, and lets the agent attach more forms to the task.
 * onViewCreated registers the permission and activity-result launchers, asks FormsViewModel for
 * the task and for the catalog of forms, and observes the view model's LiveData. When the task
 * arrives, the spinner lists its forms, and picking one calls setForm, which rebuilds the
 * container and viewsList from that form's fields. Camera and gallery images go to the view model
 * for upload, and the upload observers write the returned value into the layout held in
 * currentPicture or currentCodeBarImage before saving with updateForm. Scanner and signature
 * results go straight into currentQr or currentSignature, so each widget listener must set these
 * fields, position and clickCamera before its external screen returns.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.util.TimeZone

import javax.inject.Inject

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.form.MetaData
import smartservice.mx.fielderagent.model.form.Question
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.FormView
import smartservice.mx.fielderagent.model.generics.Status as GenericStatus
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository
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
import smartservice.mx.fielderagent.util.AddFormDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.RealPathUtils
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

import timber.log.Timber

class FormsFragment : Fragment(), Injectable {

    /**
     * setForm adds one entry here for each widget it adds to form_container, in the same order, so
     * an index in this list is also an index into the container's children; clearAllEditTextFocus
     * depends on that. isAnswer, isApproved and notEditable switch on the type strings stored
     * here, so those strings must match the ones used in setForm exactly.
     */
    private val viewsList = arrayListOf<FormView>()
    private val args: FormsFragmentArgs by navArgs()
    /**
     * Set to 1 by a picture question's listener and to 2 by a barcode-image question's listener.
     * pickPicture uses it to choose the gallery launcher, and the resultForm observer uses it to
     * choose the layout that gets the uploaded value.
     */
    private var clickCamera = 0
    /**
     * Local path of the image picked or captured most recently. The upload SUCCESS observers
     * reload the preview from this path, so it must stay unchanged between starting an upload and
     * its result.
     */
    private var path = ""
    /**
     * Built for each upload as "<account id>/tasks/<task id>/<form id>"; for example account 42,
     * task 7 and form 3 give "42/tasks/7/3".
     */
    private var s3Path = ""
    /**
     * Shared by every observer. A LOADING event stores a new dialog here, and SUCCESS or ERROR
     * dismisses whichever dialog the field holds at that moment.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Recomputed on every setForm from the role check, so switching forms picks up the current
     * role state.
     */
    private var editPermission = false
    /**
     * Mirrors viewModel.formSelected. The add-form dialog's accept button reads it, and null means
     * no form has been chosen, which leads to a warning instead of an assignment.
     */
    private var selectedForm: Form? = null
    /**
     * Catalog of forms that can be attached to the task; it stays empty until viewModel.forms
     * first emits.
     */
    private var formList: List<Form> = listOf()

    /**
     * Tells "not loaded yet" apart from "loaded but empty", since formList is empty in both cases;
     * addFormDialog shows the loading state only for the first case.
     */
    private var formsLoaded = false
    /**
     * Assigned only when the tasks observer gets a task that has forms. setForm, addFormDialog's
     * accept button and the share button read it, so any of them used before that throws.
     */
    private lateinit var currentTask: Task
    /**
     * The barcode-image, picture, QR and signature fields below each hold the layout whose
     * listener fired last; result callbacks write only into that layout and skip the write while
     * the field is null.
     */
    private var currentCodeBarImage: CodeBarImageLayout? = null
    private var currentPicture: PictureLayout? = null
    private var currentQr: QrScanLayout? = null
    private var currentSignature: SignatureLayout? = null

    @Inject
    lateinit var roleValidation: RoleValidation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in onViewCreated and scoped to this fragment through the injected factory.
     */
    private lateinit var viewModel: FormsViewModel
    /**
     * The form on screen. It is replaced by setForm and is the object every save, upload path and
     * finish call works on; uses before the first selection throw.
     */
    private lateinit var form: Form
    /**
     * Rebuilt by every addFormDialog call. It must exist before the forms observer first runs,
     * because that observer reads formDialog.isShowing.
     */
    private lateinit var formDialog: AddFormDialog

    /**
     * Index into form.fields of the field being edited, set by widget listeners and reset to 0 by
     * setForm. It is passed to every updateForm call and chooses which question gets camera
     * metadata.
     */
    private var position = 0

    /**
     * Spinner index of the form on screen, used to select the same form again after the task is
     * reloaded.
     */
    var formIndex = 0


    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    @Inject
    lateinit var modalSheetRepository: AssetsBottomModalSheetRepository

    /**
     * All launchers below are registered in onViewCreated; registration must happen before the
     * fragment reaches STARTED, and launching an unregistered lateinit launcher throws.
     */
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<String>

    private lateinit var requestCameraForScannerPermissionLauncher: ActivityResultLauncher<String>

    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    private lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var galleryResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var signatureResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var galleryCodeResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var scannerResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var cameraCodeResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Only inflates the layout; all wiring happens in onViewCreated once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
            return inflater.inflate(R.layout.forms_fragment, container, false)

    }

    /**
     * True only if CAMERA is granted right now; the QR listener uses it to choose between scanning
     * at once and asking for permission first.
     */
    private fun cameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun storagePermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(),
            STORAGE_PERMISSION) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider returns the same instance for this fragment across view re-creation,
        // so its LiveData may already hold values when the observers below attach.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            FormsViewModel::class.java)

        // A grant continues straight to openCamera; a denial does nothing and shows no message.
        requestCameraPermissionLauncher = registerForActivityResult(ActivityResultContracts
            .RequestPermission()){ granted ->
            if (granted) {
                openCamera()
            }
        }

        // Same flow as the camera request, but a grant goes on to the QR scanner, whose result
        // goes to currentQr.
        requestCameraForScannerPermissionLauncher = registerForActivityResult(ActivityResultContracts
            .RequestPermission()){ granted ->
            if (granted) {
                openScanner()
            }
        }

        // A grant continues to pickPicture, which then uses clickCamera to choose the gallery
        // launcher.
        requestStoragePermissionLauncher = registerForActivityResult(ActivityResultContracts
            .RequestPermission()){ granted ->
            if (granted) {
                pickPicture()
            }
        }

        // CameraActivity returns the captured file path under "result" together with result code
        // 1. Any other code, or an empty path, is ignored. The upload outcome arrives in the
        // resultForm observer, which sets the value on the picture or barcode layout chosen by
        // clickCamera.
        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 1) {
                    val data: Intent? = result.data
                    path = data?.getStringExtra("result") ?: ""
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        // The key prefix needs form.id, so a form must already be displayed when
                        // this callback runs.
                        s3Path = "${ appSharedPreferences.getSharedPreference(
                            "idAccount") }/tasks/${args.taskId}/${form.id}"
                        // The upload starts before the connectivity check, so the offline dialog
                        // below only informs the user and does not stop it.
                        viewModel.uploadToS3(file, s3Path)
                        // The dialog appears only when the view model explicitly says online
                        // (false, not null) and the device has no connection; the action "nothing"
                        // means accepting just closes the dialog.
                        if (viewModel.isOffline.value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "", "nothing")
                            }
                        }
                    }
                }
            }

        // Same as the camera callback, but the captured image is also shown at once in the current
        // barcode-image layout, before the upload finishes.
        cameraCodeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 1) {
                    val data: Intent? = result.data
                    path = data?.getStringExtra("result") ?: ""
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        s3Path = "${ appSharedPreferences.getSharedPreference(
                            "idAccount") }/tasks/${args.taskId}/${form.id}"
                        viewModel.uploadToS3(file, s3Path)
                        currentCodeBarImage?.let {
                            Glide.with(this).load(file).into(it.getImageView())
                        }
                        if (viewModel.isOffline.value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "", "nothing")
                            }
                        }
                    }
                }
            }
        // The system picker reports success with RESULT_OK, unlike the app's camera screen, which
        // uses result code 1.
        galleryResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if(result.resultCode == Activity.RESULT_OK){
                    // A missing URI skips everything. A null currentPicture skips the upload, but
                    // the connectivity check below still runs.
                    result?.data?.data?.let { uri ->
                        currentPicture?.let {
                            try {
                                // A URI that can't be turned into a file path gives an empty path.
                                // Any exception from resolving the path or starting the upload
                                // shows the file_error dialog instead of crashing.
                                path = RealPathUtils.RealPathUtil.getRealPathFromURI(requireContext(), uri) ?: ""
                                val file = File(path)
                                s3Path = "${ appSharedPreferences.getSharedPreference(
                                    "idAccount") }/tasks/${args.taskId}/${form.id}"
                                // The outcome arrives in the resultFormGallery observer, not in
                                // resultForm.
                                viewModel.uploadToS3Gallery(file, s3Path)
                            }catch (e: Exception) {
                                alertDialogError(requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.file_error))
                            }
                        }
                        if (viewModel.isOffline.value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "", "nothing")
                            }
                        }
                    }
                }
            }

        // Same as the picture gallery flow, but for the barcode-image layout; the upload outcome
        // arrives in resultFormGalleryCode.
        galleryCodeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if(result.resultCode == Activity.RESULT_OK){
                    result?.data?.data?.let { uri ->
                        currentCodeBarImage?.let {
                            try {
                                path = RealPathUtils.RealPathUtil.getRealPathFromURI(requireContext(), uri) ?: ""
                                val file = File(path)
                                s3Path = "${ appSharedPreferences.getSharedPreference(
                                    "idAccount") }/tasks/${args.taskId}/${form.id}"
                                viewModel.uploadToS3GalleryCode(file, s3Path)
                            }catch (e: Exception) {
                                alertDialogError(requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.file_error))
                            }
                        }
                        if (viewModel.isOffline.value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(requireView(), "", "nothing")
                            }
                        }
                    }
                }
            }

        // The scanned text goes straight into the QR layout. Nothing is uploaded, and updateForm
        // is not called here.
        scannerResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == 1) {
                    val data: Intent? = result.data
                    val qrValue = data?.getStringExtra("result") ?: ""
                    currentQr?.setValue(qrValue)
                }
            }

        // After SignatureActivity returns a path with result code 1, the layout stores it and
        // marks itself answered. If the layout then reports it is not editable, the whole form is
        // locked with the read-only label. The form is saved at the position set by the signature
        // listener.
        signatureResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == 1) {
                    val data: Intent? = result.data
                    val signPath = data?.getStringExtra("result") ?: ""
                    Timber.d("Result" + " : " + signPath)
                    currentSignature?.let {
                        it.setValue(signPath)
                        it.answer()
                        if(!it.isEditable()) {
                            notEditable()
                            requireView().findViewById<TextView>(R.id.tv_editable).text =
                                getString(R.string.read_only_form)
                            requireView().findViewById<TextView>(R.id.tv_editable).visibility =
                                View.VISIBLE
                        }
                        viewModel.updateForm(form, args.taskId, position)
                    }
                }
            }
        // The task and the catalog of attachable forms are requested together; the tasks and forms
        // observers below handle the results in whatever order they arrive.
        val taskId = args.taskId
        viewModel.getTask(taskId)
        viewModel.getForms()

        // Builds formDialog without showing it, so the forms observer can safely read
        // formDialog.isShowing.
        addFormDialog(view, false)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }
        // Adding forms needs the server, so offline mode shows an error dialog instead of the
        // picker.
        requireView().findViewById<ImageView>(R.id.iv_add_form).setOnClickListener {
            if (appSharedPreferences.isOffline()) {
                assignDialogResult(view, getString(R.string.offline_invalid_operation),
                    R.drawable.ic_alert_error)
            } else addFormDialog(view, true)
        }
        // Runs on the first load and after every reload (after a form is added or after a
        // refresh). A null task, or one without forms, sends the user back, because there is
        // nothing to display.
        viewModel.tasks.observe(viewLifecycleOwner) { task ->
            progressDialog?.dismiss()
            if (task != null && !task.forms.isNullOrEmpty()) {
                val forms = arrayListOf<String>()
                val list = task.forms
                currentTask = task
                if (list != null) {
                    for (item in list) {
                        forms.add(item.name)
                    }
                }
                val adapter = ArrayAdapter(
                    view.context,
                    android.R.layout.simple_spinner_item,
                    forms
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // Keeps the same form after a reload only if the form at formIndex still has the
                // displayed form's id. For example, formIndex 2 with task.forms[2].id equal to
                // form.id gives 2; any other id, or no form shown yet, gives 0.
                val resultForm = if(this::form.isInitialized) {
                    if(task.forms!![formIndex].id == form.id) formIndex
                    else 0
                }else 0

                // Setting a new adapter resets the spinner, and the spinner reports its starting
                // selection to the listener below, so setForm runs for the first form without any
                // user action.
                requireView().findViewById<Spinner>(R.id.tv_inprogress3).adapter = adapter
                requireView().findViewById<Spinner>(R.id.tv_inprogress3)
                    .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            selectedView: View?,
                            index: Int,
                            id: Long
                        ) {
                            // Stored before setForm so a later reload can find the same form
                            // again.
                            formIndex = index
                            // Uses the list from this emission, so a reload rebinds the listener
                            // to the fresh forms.
                            list?.let { setForm(it[index], view) }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }

                // Only a non-zero index is selected explicitly, because 0 is already the adapter's
                // default.
                if (resultForm != 0) requireView().findViewById<Spinner>(
                    R.id.tv_inprogress3
                ).setSelection(resultForm)

            } else {
                findNavController().navigateUp()
            }
        }

        // Handles uploads started by uploadToS3, which is the path every camera capture takes.
        viewModel.resultForm.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        val file = File(path)
                        // A value of 1 means a picture question started the capture; any other
                        // value sends the result to the barcode-image layout.
                        if (clickCamera == 1) {
                            currentPicture?.let { picture ->
                                Glide.with(this).load(file).into(picture.getImageView())
                                // The upload's result data is stored as the question's value.
                                picture.setValue(it.data as String)
                                // Location is attached only when the geolocationLevel preference
                                // is non-zero, location services are on, and either fine or coarse
                                // location is granted; otherwise geo is null and the metadata
                                // keeps only the time.
                                val geo: LatLng? = if(getGeolocationLevel() != 0 && NetworkHelper.isLocationActive(view.context) && ( ActivityCompat.checkSelfPermission(view.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                                    ActivityCompat.checkSelfPermission(view.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) NetworkHelper.getLocation(
                                    view.context) else null
                                // indexOf gives -1 when the field isn't found, so this guard
                                // avoids indexing form.fields with -1.
                                if (position >= 0){
                                    // Metadata holds the capture time in epoch milliseconds and
                                    // the device's time zone id; latitude and longitude are added
                                    // as strings when geo is known.
                                    val metaData = MetaData(System.currentTimeMillis()
                                        ,timeZone = TimeZone.getDefault().id)
                                    geo?.let{ metaData.latitude = it.latitude.toString()
                                        metaData.longitude = it.longitude.toString()}
                                    form.fields[position].question.metaData=metaData}
                                // Saves the whole form so the new value and its metadata are
                                // stored together.
                                viewModel.updateForm(form, args.taskId, position)
                            }
                        } else{
                            currentCodeBarImage?.let { codeBar ->
                            Glide.with(this).load(file).into(codeBar.getImageView())
                            codeBar.setValue(it.data as String)
                            viewModel.updateForm(form, args.taskId, position)
                        }
                        }
                    }
                    Status.LOADING -> {
                        // Each LOADING event replaces progressDialog; only the newest one is
                        // dismissed later.
                        progressDialog = ProgressDialog.show(view.context)
                    }
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        // For ERROR, data is an Event whose content is the message text, not a
                        // numeric code as in the formRes observer.
                        val error = (it.data as Event<*>).getContentIfNotHandled()
                        if (error != null) {
                            // An error equal to the offline message switches the app into offline
                            // mode. The offline dialog then only informs the user.
                            if(error == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                alertDialogOffline(
                                    requireActivity().findViewById(android.R.id.content),
                                    error as String,
                                    "nothing"
                                )
                            }
                            else {
                                alertDialogError(requireActivity().findViewById(android.R.id.content), error as String)
                            }
                            Timber.tag("s3test").d("El error es $error")
                        }

                    }
                }
            }
        }

        // Handles gallery uploads for picture questions; unlike the camera path, no time or
        // location metadata is attached here.
        viewModel.resultFormGallery.observe(viewLifecycleOwner) { event ->
            Timber.tag("s3test").d("Gallery ")

            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        // path was set by the gallery callback before the upload started, so the
                        // preview shows the picked file.
                        val file = File(path)

                        currentPicture?.let { picture ->
                            Glide.with(this).load(file).into(picture.getImageView())
                            picture.setValue(it.data as String)
                            viewModel.updateForm(form, args.taskId, position)
                        }
                    }
                    Status.LOADING -> {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        val error = (it.data as Event<*>).getContentIfNotHandled()
                        if (error != null) {
                            if(error == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                alertDialogOffline(
                                    requireActivity().findViewById(android.R.id.content),
                                    error as String,
                                    "nothing"
                                )
                            }
                            else {
                                alertDialogError(requireActivity().findViewById(android.R.id.content), error as String)
                            }
                            Timber.tag("s3test").d("El error es $error")
                        }

                    }
                }
            }
        }

        // Handles gallery uploads for barcode-image questions; the flow matches the picture
        // gallery observer but targets currentCodeBarImage.
        viewModel.resultFormGalleryCode.observe(viewLifecycleOwner) { event ->
            Timber.tag("s3test").d("Code ")
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        progressDialog?.dismiss()
                        val file = File(path)

                        currentCodeBarImage?.let { codeBar ->
                            Glide.with(this).load(file).into(codeBar.getImageView())
                            codeBar.setValue(it.data as String)
                            viewModel.updateForm(form, args.taskId, position)
                        }
                    }
                    Status.LOADING -> {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                    Status.ERROR -> {
                        progressDialog?.dismiss()
                        val error = (it.data as Event<*>).getContentIfNotHandled()
                        if (error != null) {
                            if(error == getString(R.string.offline_error)) {
                                viewModel.offlineStatus(true)
                                alertDialogOffline(
                                    requireActivity().findViewById(android.R.id.content),
                                    error as String,
                                    "nothing"
                                )
                            }
                            else {
                                alertDialogError(requireActivity().findViewById(android.R.id.content), error as String)
                            }
                            Timber.tag("s3test").d("El error es $error")
                        }

                    }
                }
            }
        }

        // A value of 1 opens the camera and 2 opens the gallery; any other value is ignored.
        viewModel.cameraType.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    // Here openCamera is called without checking camera permission first.
                    1 -> openCamera()
                    2 -> pickPicture()
                }
            }
        }

        // Handles the result of finishForm. On SUCCESS, a confirmation dialog appears, and
        // accepting it locks the form and leaves the screen.
        viewModel.formRes.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                GenericStatus.SUCCESS -> {
                    progressDialog?.dismiss()
                    if ((res.data as Event<*>).getContentIfNotHandled() != null) {
                        alertDialog(view, getString(R.string.text_form_succes))
                    }
                }

                GenericStatus.LOADING -> {
                    progressDialog = ProgressDialog.show(view.context)
                }
                GenericStatus.ERROR -> {
                    progressDialog?.dismiss()
                    val error = (res.data as Event<*>).getContentIfNotHandled()
                    if (error != null) {
                        // For this result, the ERROR content is an Int code that ErrorUtils turns
                        // into a message; comparing that message with string resources chooses
                        // which dialog to show.
                        val errorMessage = ErrorUtils.getMessageFromErrorCode(error as Int, view.context)
                        if(errorMessage == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            // The "send" action lets the offline dialog's accept button check the
                            // answers again and retry finishForm.
                            alertDialogOffline(requireActivity().findViewById(android.R.id.content), errorMessage, "send")
                        }
                        else if(errorMessage == getString(R.string.not_approved_form)){
                            // A not-approved response leads to a dialog whose accept button
                            // reloads the task.
                            alertDialogNotApproved(requireActivity().findViewById(android.R.id.content), errorMessage)
                        }
                        else {
                            alertDialogError(requireActivity().findViewById(android.R.id.content), errorMessage)
                        }
                        Timber.d("El error es $errorMessage")
                    }
                }
            }
        }

        // Handles the result of updateForm. LOADING shows no progress dialog, so saves that run
        // after every widget change don't block the screen.
        viewModel.formUpdateRes.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                GenericStatus.SUCCESS -> {
                    progressDialog?.dismiss()
                    if ((res.data as Event<*>).getContentIfNotHandled() != null) {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.form_saved),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                }

                GenericStatus.LOADING -> {

                }
                GenericStatus.ERROR -> {
                    progressDialog?.dismiss()
                    val error = (res.data as Event<*>).getContentIfNotHandled()
                    if (error != null) {
                        val errorMessage = ErrorUtils.getMessageFromErrorCode(error as Int, view.context)
                        if(errorMessage == getString(R.string.offline_error)) {
                            viewModel.offlineStatus(true)
                            // The "update" action makes the offline dialog's accept button retry
                            // the same save at the current position.
                            alertDialogOffline(requireActivity().findViewById(android.R.id.content), errorMessage, "update")
                        }
                        else {
                            alertDialogError(requireActivity().findViewById(android.R.id.content), errorMessage)
                        }
                        Timber.d("El error es $errorMessage")
                    }
                }
            }
        }
        // Fills the add-form dialog only if it is showing; a dialog built later reads formList
        // directly in addFormDialog.
        viewModel.forms.observe(viewLifecycleOwner) { forms ->
            formList = forms
            formsLoaded = true
            if (formDialog.isShowing) {
                formDialog.initAdapter(formList, modalSheetRepository)
                // With an empty catalog, the accept button is repurposed to just close the dialog,
                // replacing the add listener set in addFormDialog.
                if (formList.isEmpty()) {
                    formDialog.setText(getString(R.string.forms_not_found))
                    formDialog.setButtonText(getString(R.string.text_accept))
                    formDialog.disableCancelButton()
                    formDialog.positiveClickListener {
                        formDialog.dismiss()
                    }
                } else {
                    formDialog.setText(getString(R.string.choose_form))
                    formDialog.enableSpinnerSelect()
                    formDialog.setButtonText(getString(R.string.add))
                }
                // Runs in both branches to take the dialog out of the loading state built by
                // addFormDialog.
                formDialog.disableLoadingAnimation()
                formDialog.enableAcceptButton()
            }
        }

        viewModel.formSelected.observe(viewLifecycleOwner) { form ->
            selectedForm = form
        }

        // Handles the result of addModule. On a true SUCCESS, the task is reloaded so the spinner
        // lists the new form.
        viewModel.assignRes.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                GenericStatus.SUCCESS -> {
                    (res.data as Event<*>).getContentIfNotHandled()?.let {
                        if (it as Boolean) {
                            progressDialog?.dismiss()
                            assignDialogResult(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.functionality_added),
                                R.drawable.ic_alert_positive
                            )
                            viewModel.getTask(taskId)
                        }
                    }

                }
                GenericStatus.LOADING -> {
                    // Opens a new progress dialog only when none is showing. For example, a dialog
                    // that is still visible is kept, while a dismissed one or null is replaced.
                    if (progressDialog != null && !progressDialog!!.isShowing) {
                        progressDialog = ProgressDialog.show(view.context)
                    } else if (progressDialog == null) {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                }
                // The ERROR content is shown as the message text, with an error icon.
                GenericStatus.ERROR -> {
                    (res.data as Event<*>).getContentIfNotHandled()?.let {
                        progressDialog?.dismiss()
                        assignDialogResult(
                            requireActivity().findViewById(android.R.id.content),
                            it as String,
                            R.drawable.ic_alert_error
                        )
                    }
                }
            }
        }

        // Saving does not check answers or approval; only sending does.
        requireView().findViewById<Button>(R.id.b_save_form).setOnClickListener {
            Timber.d("Preview ${form}")
            Timber.d("Form ${isAnswer()}")
            viewModel.updateForm(form, args.taskId, position)
        }

       // Sending requires every widget to be answered and then every widget to be approved. Forms
       // not marked reviewable get a cancelable confirmation; reviewable forms get a
       // non-cancelable one.
       requireView().findViewById<Button>(R.id.b_send).setOnClickListener {
            if (isAnswer()) {
                if (isApproved()) {
                    if (!form.reviewable) {
                        alertDialogConfirm(view)
                    } else {
                        alertDialogReviewable(view)
                    }
                } else {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.questions_not_approved_message),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            } else {
                Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.text_required_form),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        // Sharing is blocked offline; otherwise the current task is passed to the share screen
        // through the navigation action.
        requireView().findViewById<ImageView>(R.id.iv_mail).setOnClickListener {
            if(appSharedPreferences.isOffline()){
                alertDialogError(view, getString(R.string.offline_invalid_operation))
            } else {
                val action = FormsFragmentDirections.actionFormsFragmentToShareFormsFragment(currentTask)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Rebuilds the screen for one form. It resets position, the container, viewsList, the buttons
     * and the read-only label first, so no locked state from the previous form carries over. After
     * adding one widget per supported field, it decides whether the whole form is editable.
     */
    fun setForm(form: Form, view: View) {
        this.form = form
        position = 0
        viewsList.clear()
        requireView().findViewById<LinearLayout>(R.id.form_container).removeAllViews()
        requireView().findViewById<Button>(R.id.b_save_form).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.b_send).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_editable).visibility = View.GONE
        // Role permission is checked again on every form switch; the result decides the second
        // branch at the end of this method.
        editPermission = roleValidation.validateRoles(appSharedPreferences, "forms", 1)
        // Becomes true only when a signature question already has a file and editableAfterSigning
        // is not true; the final branch then locks the form.
        var isEditable = false
        form.fields.forEach { field ->
            if (field.question.title.isNullOrEmpty()) field.question.title = null
            // The type code chooses the layout. Codes not listed here add nothing to the container
            // or to viewsList, so those fields are neither shown nor checked by isAnswer.
            when (field.question.type) {
                "1" -> {
                    // A null singleAnswer matches neither branch, so the field gets no widget.
                    if (field.question.singleAnswer == true) {
                        val radioButton = RadioButtonLayout(view.context, field.question)
                        requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                            radioButton
                        )
                        viewsList.add(FormView("Radio button", radioButton))

                        // doNotAllowAgentToEdit locks only this widget; null counts as false.
                        if (field.question.doNotAllowAgentToEdit == true) {
                            radioButton.notEditable()
                        }
                    } else if (field.question.singleAnswer == false) {
                        val checkBox = CheckBoxLayout(view.context, field.question)
                        requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                            checkBox
                        )
                        viewsList.add(FormView("Check box", checkBox))

                        if (field.question.doNotAllowAgentToEdit == true) {
                            checkBox.notEditable()
                        }
                    }
                }
                "2" -> {
                    val textField = TextFieldLayout(view.context, field.question)
                    requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                        textField
                    )
                    viewsList.add(FormView("Text Field", textField))

                    if (field.question.doNotAllowAgentToEdit == true) {
                        textField.notEditable()
                    }
                }
                "3" -> {
                    val numeric = NumericGradeLayout(view.context, field.question)
                    requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                        numeric
                    )
                    viewsList.add(FormView("Numeric", numeric))

                    if (field.question.doNotAllowAgentToEdit == true) {
                        numeric.notEditable()
                    }
                }
                "4" -> {
                    val binaryRating = BinaryRatingLayout(view.context, field.question)
                    requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                        binaryRating
                    )
                    viewsList.add(FormView("Binary rate", binaryRating))

                    if (field.question.doNotAllowAgentToEdit == true) {
                        binaryRating.notEditable()
                    }
                }
                "5" -> {
                    val starRating = StarRatingLayout(view.context, field.question)
                    requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                        starRating
                    )
                    viewsList.add(FormView("Stars Rate", starRating))

                    if (field.question.doNotAllowAgentToEdit == true) {
                        starRating.notEditable()
                    }
                }
                "6" -> {
                    // The field's index in form.fields is given to the layout; the position
                    // reported to the listener below comes from the layout.
                    val edited = form.fields.indexOf(field)
                    val signature = SignatureLayout(view.context, field.question, edited)
                    // A signed question that can't be edited after signing locks the whole form
                    if(!(field.question.editableAfterSigning ?: false) && field.question.file != null) isEditable = true

                    // clicked true opens the signature screen. clicked false checks the rest of
                    // the form first, then warns before signing.
                    signature.addListener { clicked, position ->
                        clearAllEditTextFocus()
                        // Stored so the signature result callback saves the form at this field's
                        // index.
                        this.position = position
                        currentSignature = signature
                        if (clicked) {
                            if (viewModel.isOffline.value == false) {
                                if (!NetworkHelper.isConnected(requireContext())) {
                                    alertDialogOffline(view, "", "nothing")
                                }
                            }
                            enterSignature(field.question)
                        } else {
                            // The signature is marked answered for a moment so isAnswer judges
                            // only the other widgets, then reset; for example, if all other fields
                            // are filled, answered is true even though this signature is blank.
                            signature.setAnswer(true)
                            val answered = isAnswer()
                            signature.setAnswer(false)
                            if (answered) {
                                // Approval is checked over every widget except the signature whose
                                // index matches this field's index in form.fields.
                                if (isApprovedWithoutClientSignature(form.fields.indexOf(field))) {
                                    signature.setAnswer(false)
                                    // The warning's Continue button opens the signature screen for
                                    // this question.
                                    alertDialogWarning(view, position, form, signature)
                                } else {
                                    Snackbar.make(
                                        requireActivity().findViewById(android.R.id.content),
                                        getString(R.string.questions_not_approved_message),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.text_required_form),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                        signature
                    )

                    if (field.question.doNotAllowAgentToEdit == true) {
                        // A locked signature shows the callback's snackbar instead of opening the
                        // signature screen.
                        signature.notEditable{
                            Snackbar.make(
                                requireActivity().findViewById(android.R.id.content),
                                "Este formulario no es editable",
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                    viewsList.add(FormView("Electronic Signature", signature))
                }
                "7" -> {

                    // Registers the layout in viewsList before adding it to the container; both
                    // orders give the same final index in each list.
                    val createPicture = { layout: PictureLayout ->
                        viewsList.add(FormView("File", layout))
                        requireView().findViewById<LinearLayout>(
                            R.id.form_container
                        ).addView(layout)
                        if (field.question.doNotAllowAgentToEdit == true) {
                            layout.notEditable()
                        }
                    }

                    val edited = form.fields.indexOf(field)
                    // The layout's callback saves the form at the position it reports; the offline
                    // dialog only informs the user and does not stop the save.
                    val picture = PictureLayout(view.context, field.question, edited){ position ->
                        if (viewModel.isOffline.value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(view, "", "nothing")
                            }
                        }
                        viewModel.updateForm(form, args.taskId, position)
                    }
                    // A tap remembers this layout and this field's index, then lets the agent pick
                    // camera or gallery in the bottom sheet; the choice comes back through the
                    // cameraType observer.
                    picture.addListener {
                        clearAllEditTextFocus()
                        currentPicture = picture
                        position = form.fields.indexOf(field)
                        // A new sheet is created on each tap, with the question's enableGallery
                        // setting.
                        val bottomModalSheet by lazy {
                            FormBottomModalSheet(field.question.enableGallery)
                        }
                        bottomModalSheet.show(
                            childFragmentManager,
                            "FormBottomModalSheet"
                        )
                        // Assigned after show, which is enough because the sheet's choice can only
                        // arrive after the sheet appears.
                        clickCamera = 1
                    }
                    createPicture(picture)
                }
                "12" -> {
                    val catalogue = CatalogLayout(view.context, field.question)
                    requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                        catalogue
                    )
                    viewsList.add(FormView("Catalogue", catalogue))

                    if (field.question.doNotAllowAgentToEdit == true) {
                        catalogue.notEditable()
                    }
                }
                "10" -> {
                    val dateTime = DateTimeLayout(view.context, field.question)
                    requireView().findViewById<LinearLayout>(R.id.form_container).addView(
                        dateTime
                    )
                    viewsList.add(FormView("Date Time", dateTime))

                    if (field.question.doNotAllowAgentToEdit == true) {
                        dateTime.notEditable()
                    }
                }
                "8" -> {

                    // Same structure as the picture question, but the layout is stored under the
                    // "Image code Bar" type.
                    val createPicture = { layout: CodeBarImageLayout ->
                        viewsList.add(FormView("Image code Bar", layout))
                        requireView().findViewById<LinearLayout>(
                            R.id.form_container
                        ).addView(layout)
                        if (field.question.doNotAllowAgentToEdit == true) {
                            layout.notEditable()
                        }
                    }

                    val edited = form.fields.indexOf(field)
                    // The callback saves the form at the position the layout reports, after the
                    // same connectivity check as the picture question.
                    val picture = CodeBarImageLayout(view.context, field.question, edited){ position ->
                        if (viewModel.isOffline.value == false) {
                            if (!NetworkHelper.isConnected(requireContext())) {
                                alertDialogOffline(view, "", "nothing")
                            }
                        }
                        viewModel.updateForm(form, args.taskId, position)
                    }
                    picture.addListener {
                        clearAllEditTextFocus()
                        currentCodeBarImage = picture
                        position = form.fields.indexOf(field)
                        val bottomModalSheet by lazy {
                            FormBottomModalSheet(field.question.enableGallery)
                        }
                        bottomModalSheet.show(
                            childFragmentManager,
                            "FormBottomModalSheet"
                        )
                        // Marks the barcode-image path, so the gallery result goes to
                        // galleryCodeResultLauncher and upload results go to currentCodeBarImage.
                        clickCamera = 2
                    }
                    createPicture(picture)
                }
                "9" -> {

                    val createPicture = { layout: QrScanLayout ->
                        viewsList.add(FormView("Codebar Text", layout))
                        requireView().findViewById<LinearLayout>(
                            R.id.form_container
                        ).addView(layout)
                            if (field.question.doNotAllowAgentToEdit == true) {
                            layout.notEditable()
                        }
                    }
                    // A QR question scans directly, without a bottom sheet, and doesn't change
                    // position, so the scanned value isn't saved until a later updateForm.
                    val picture = QrScanLayout(view.context, field.question)
                    picture.addListener {
                        clearAllEditTextFocus()
                        currentQr = picture
                        // Without camera permission the request launcher runs, and a grant
                        // continues to openScanner.
                        if (cameraPermission()) {
                            openScanner()
                        } else {
                            requestCameraForScannerPermissionLauncher
                                    .launch(Manifest.permission.CAMERA)
                        }
                    }
                    createPicture(picture)
                }
            }
        }

        Timber.tag("editableForm").d("Editable ${form.partnersEditable} Account ${form.accountId}")

        // The checks apply in order: a FINISHED form is locked and loses both buttons without a
        // label; then missing role permission; then the task-status rule; then a locked signature.
        if (form.status == "FINISHED") {
            Timber.d("finished")
            notEditable()
            requireView().findViewById<Button>(R.id.b_save_form).visibility = View.GONE
            requireView().findViewById<Button>(R.id.b_send).visibility = View.GONE
        } else if (!editPermission) {
            val message = getString(R.string.read_only_form)
            setNotEditableBehavior(message)
        } else {
            // A task status that doesn't allow this form's filling level locks the form and hides
            // both buttons, with its own message.
            if (!isFormEditingAllowedForTaskStatus(currentTask, form.taskStatusFilling)) {
                val message = getString(R.string.form_editing_not_allowed_by_task_status)
                setNotEditableBehavior(message)
            } else if (isEditable){
                notEditable()
                requireView().findViewById<TextView>(R.id.tv_editable).text = getString(R.string.read_only_form)
                requireView().findViewById<TextView>(R.id.tv_editable).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Locks every widget, shows the given message, and hides both buttons, so the form can't be
     * saved or sent.
     */
    private fun setNotEditableBehavior(message: String) {
        notEditable()
        requireView().findViewById<TextView>(R.id.tv_editable).text = message
        requireView().findViewById<TextView>(R.id.tv_editable).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.b_save_form).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_send).visibility = View.GONE
    }

    /**
     * ANDs isAnswer over every widget in viewsList; an empty list gives true. The loop keeps going
     * after the first false, so every layout is asked.
     */
    private fun isAnswer(): Boolean {
        var value = true
        viewsList.forEach {
            when (it.type) {
                "Radio button" -> {
                    if (!(it.view as RadioButtonLayout).isAnswer()) value = false
                }
                "Check box" -> {
                    if (!(it.view as CheckBoxLayout).isAnswer()) value = false
                }
                "Text Field" -> {
                    if (!(it.view as TextFieldLayout).isAnswer()) value = false
                }
                "Numeric" -> {
                    if (!(it.view as NumericGradeLayout).isAnswer()) value = false
                }
                "Binary rate" -> {
                    if (!(it.view as BinaryRatingLayout).isAnswer()) value = false
                }
                "Stars Rate" -> {
                    if (!(it.view as StarRatingLayout).isAnswer()) value = false
                }
                "Electronic Signature" -> {
                    if (!(it.view as SignatureLayout).isAnswer()) value = false
                }
                "File" -> {
                    if (!(it.view as PictureLayout).isAnswer()) value = false
                }
                "Image code Bar" -> {
                    if (!(it.view as CodeBarImageLayout).isAnswer()) value = false
                }
                "Codebar Text" -> {
                    if (!(it.view as QrScanLayout).isAnswer()) value = false
                }
                "Catalogue" -> {
                    if (!(it.view as CatalogLayout).isAnswer()) value = false
                }
                "Date Time" -> {
                    if (!(it.view as DateTimeLayout).isAnswer()) value = false
                }
            }
        }

        return value
    }

    /**
     * Same walk as isAnswer, but asks each layout whether its answer is approved; an empty list
     * gives true.
     */
    private fun isApproved(): Boolean {
        var value = true
        viewsList.forEach {
            when (it.type) {
                "Radio button" -> {
                    if (!(it.view as RadioButtonLayout).isApproved()) value = false
                }
                "Check box" -> {
                    if (!(it.view as CheckBoxLayout).isApproved()) value = false
                }
                "Text Field" -> {
                    if (!(it.view as TextFieldLayout).isApproved()) value = false
                }
                "Numeric" -> {
                    if (!(it.view as NumericGradeLayout).isApproved()) value = false
                }
                "Binary rate" -> {
                    if (!(it.view as BinaryRatingLayout).isApproved()) value = false
                }
                "Stars Rate" -> {
                    if (!(it.view as StarRatingLayout).isApproved()) value = false
                }
                "Electronic Signature" -> {
                    if (!(it.view as SignatureLayout).isApproved()) value = false
                }
                "File" -> {
                    if (!(it.view as PictureLayout).isApproved()) value = false
                }
                "Image code Bar" -> {
                    if (!(it.view as CodeBarImageLayout).isApproved()) value = false
                }
                "Codebar Text" -> {
                    if (!(it.view as QrScanLayout).isApproved()) value = false
                }
                "Catalogue" -> {
                    if (!(it.view as CatalogLayout).isApproved()) value = false
                }
                "Date Time" -> {
                    if (!(it.view as DateTimeLayout).isApproved()) value = false
                }
            }
        }

        return value
    }

    /**
     * Same as isApproved, except that a signature whose index equals avoidPosition is skipped
     * while every other signature still counts. For example, with avoidPosition 3 and a signature
     * at index 3, only the other widgets decide the result.
     */
    private fun isApprovedWithoutClientSignature(avoidPosition: Int): Boolean {
        var value = true
        viewsList.forEachIndexed { index, element ->
            when (element.type) {
                "Radio button" -> {
                    if (!(element.view as RadioButtonLayout).isApproved()) value = false
                }
                "Check box" -> {
                    if (!(element.view as CheckBoxLayout).isApproved()) value = false
                }
                "Text Field" -> {
                    if (!(element.view as TextFieldLayout).isApproved()) value = false
                }
                "Numeric" -> {
                    if (!(element.view as NumericGradeLayout).isApproved()) value = false
                }
                "Binary rate" -> {
                    if (!(element.view as BinaryRatingLayout).isApproved()) value = false
                }
                "Stars Rate" -> {
                    if (!(element.view as StarRatingLayout).isApproved()) value = false
                }
                "Electronic Signature" -> {
                    if (index != avoidPosition) {
                        if (!(element.view as SignatureLayout).isApproved()) value = false
                    }
                }
                "File" -> {
                    if (!(element.view as PictureLayout).isApproved()) value = false
                }
                "Image code Bar" -> {
                    if (!(element.view as CodeBarImageLayout).isApproved()) value = false
                }
                "Codebar Text" -> {
                    if (!(element.view as QrScanLayout).isApproved()) value = false
                }
                "Catalogue" -> {
                    if (!(element.view as CatalogLayout).isApproved()) value = false
                }
                "Date Time" -> {
                    if (!(element.view as DateTimeLayout).isApproved()) value = false
                }
            }
        }

        return value
    }

    /**
     * Locks every widget in viewsList. Signatures also get a callback that explains the lock when
     * tapped.
     */
    private fun notEditable() {
        viewsList.forEach {
            when (it.type) {
                "Radio button" -> {
                    (it.view as RadioButtonLayout).notEditable()
                }
                "Check box" -> {
                    (it.view as CheckBoxLayout).notEditable()
                }
                "Text Field" -> {
                    (it.view as TextFieldLayout).notEditable()
                }
                "Numeric" -> {
                    (it.view as NumericGradeLayout).notEditable()
                }
                "Binary rate" -> {
                    (it.view as BinaryRatingLayout).notEditable()
                }
                "Stars Rate" -> {
                    (it.view as StarRatingLayout).notEditable()
                }
                "Electronic Signature" -> {
                    (it.view as SignatureLayout).notEditable{
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            "Este formulario no es editable",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                "File" -> {
                    (it.view as PictureLayout).notEditable()
                }
                "Image code Bar" -> {
                    (it.view as CodeBarImageLayout).notEditable()
                }
                "Codebar Text" -> {
                    (it.view as QrScanLayout).notEditable()
                }
                "Catalogue" -> {
                    (it.view as CatalogLayout).notEditable()
                }
                "Date Time" -> {
                    (it.view as DateTimeLayout).notEditable()
                }
            }
        }
    }


    /**
     * A cancelable confirmation. Accepting records the current time as solvedDate and then calls
     * finishForm, whose result arrives in formRes.
     */
    private fun alertDialogConfirm(view: View) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
                .text(getString(R.string.send_form_confirmation)).positiveButton(true).build(view.context)

        dialog.show()

        dialog.positiveClickListener {
            form.solvedDate = System.currentTimeMillis()
            viewModel.finishForm(form, args.taskId)
            dialog.dismiss()
        }
    }


    /**
     * Like alertDialogConfirm, but the dialog can't be dismissed by tapping outside it, so the
     * agent must accept.
     */
    private fun alertDialogReviewable(view: View) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
                .text(getString(R.string.form_reviewable)).positiveButton(true).build(
                    view.context
                )
        dialog.notCancelable()
        dialog.show()

        dialog.positiveClickListener {
            form.solvedDate = System.currentTimeMillis()
            viewModel.finishForm(form, args.taskId)
            dialog.dismiss()
        }
    }

    /**
     * Shown after a successful send. Accepting locks the form and navigates up once the fragment
     * is resumed; launchWhenResumed holds the navigation until then.
     */
    private fun alertDialog(view: View, text: String) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_positive)
                .text(text).positiveButton(true).build(
                    view.context
                )
        dialog.notCancelable()
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
            notEditable()
            lifecycleScope.launchWhenResumed {
                findNavController().navigateUp()
            }
        }
    }


    /**
     * A cancelable error dialog whose only action closes it.
     */
    private fun alertDialogError(view: View, text: String) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_error)
                .text(text).positiveButton(true).build(
                    view.context
                )
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Accepting reloads the task and shows a progress dialog; the tasks observer dismisses that
     * dialog on its next emission.
     */
    private fun alertDialogNotApproved(view: View, text: String) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_error)
                .text(text).positiveButton(true).build(
                    view.context
                )
        dialog.notCancelable()
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
            viewModel.refreshTask(args.taskId)
            progressDialog = ProgressDialog.show(view.context)
        }
    }

    /**
     * Cancel just closes the dialog. Continue opens the signature screen for the layout's
     * question, and that screen's result goes to currentSignature, which the listener set.
     */
    private fun alertDialogWarning(view: View, position: Int, form: Form, signatureLayout: SignatureLayout) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
                .text(getString(R.string.warnong_form)).positiveButton(true)
                .negativeButton(true).negativeButtonText(getString(R.string.text_cancel_simple))
                .positiveButtonText(getString(R.string.text_continue)).build(
                    view.context
                )
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
            enterSignature(signatureLayout.question)
        }

        dialog.negativeClickListener{
            dialog.dismiss()
        }
    }

    /**
     * The action "update" saves again, and "send" checks the answers again and then finishes the
     * form; any other action, such as "nothing", only closes the dialog.
     */
    private fun alertDialogOffline(view: View, text: String, actionType: String) {
        val dialog = OfflineDialog.Builder()
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            when(actionType){

                "update" -> viewModel.updateForm(form, args.taskId, position)
                "send" -> {
                    if (isAnswer()) {
                        form.solvedDate = System.currentTimeMillis()
                        viewModel.finishForm(form, args.taskId)
                    } else {
                        Snackbar.make(
                            requireActivity().findViewById(android.R.id.content),
                            getString(R.string.text_required_form),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.notCancelable()
        dialog.show()
    }

    /**
     * Each call replaces formDialog with a new instance built from the current formList. The
     * dialog starts in a loading state only while the catalog hasn't arrived; the forms observer
     * later fills whichever instance is showing.
     */
    private fun addFormDialog(view: View, mustShow: Boolean) {
        formDialog =
            AddFormDialog.Builder()
                .text(getString(R.string.choose_form))
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.add))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.cancel_underline))
                .formList(formList)
                .newTaskRepository(modalSheetRepository)
                .build(
                    view.context
                )

        if (formList.isEmpty() && !formsLoaded) {
            formDialog.setText(getString(R.string.loading_forms))
            formDialog.disableSpinnerSelect()
            formDialog.disableAcceptButton()
            formDialog.enableLoadingAnimation()
        }
        formDialog.positiveClickListener {
            // The selected form's id goes in as a one-element list of Long, with the two other
            // lists empty; the result arrives in the assignRes observer. With nothing selected, a
            // warning appears instead.
            selectedForm?.let {
                viewModel.addModule(
                    currentTask, emptyList(), emptyList(),
                    listOf(it.id.toLong())
                )
            } ?: run {
                selectWarningDialog(
                    view,
                    getString(R.string.select_functionality)
                )
            }
            // Runs in both cases, so the picker closes even when only the warning was shown.
            formDialog.dismiss()
        }
        formDialog.negativeClickListener {
            formDialog.dismiss()
        }

        if (mustShow) {
            formDialog.show()
        }
    }

    /**
     * Shows a non-cancelable result dialog with the given icon; accepting only closes it.
     */
    private fun assignDialogResult(view: View, text: String, iconType: Int) {
        val dialog =
            FielderAlertDialog.Builder().type(iconType)
                .text(text).positiveButton(true).build(
                    view.context
                )
        dialog.notCancelable()
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows a non-cancelable warning; accepting only closes it.
     */
    private fun selectWarningDialog(view: View, text: String) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
                .text(text).positiveButton(true).build(
                    view.context
                )
        dialog.notCancelable()
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The result always returns through cameraResultLauncher, whose upload result the resultForm
     * observer routes by clickCamera.
     */
    private fun openCamera() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        intent.putExtra("origin", "form")
        intent.putExtra("idTask", "")
        cameraResultLauncher.launch(intent)
    }

    /**
     * The picker is limited to JPEG and PNG. clickCamera 1 routes the result to the picture
     * gallery launcher, and any other value routes it to the barcode-image one.
     */
    private fun pickPicture() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
        intent.putExtra("idTask", "")
        val requestGallery = if(clickCamera == 1) galleryResultLauncher else galleryCodeResultLauncher
        requestGallery.launch(intent)
    }

    /**
     * The scan result returns through scannerResultLauncher into currentQr.
     */
    private fun openScanner() {
        val intent = Intent(requireContext(), ScannerActivity::class.java)
        scannerResultLauncher.launch(intent)
    }

    /**
     * The whole Question is passed to the signature screen; the result comes back through
     * signatureResultLauncher.
     */
    private fun enterSignature(question: Question) {
        val intent = Intent(requireContext(), SignatureActivity::class.java)
        intent.putExtra("question", question)
        signatureResultLauncher.launch(intent)
    }

    /**
     * Clears focus from every text field before another screen or sheet opens. It finds each text
     * field by its viewsList index among the container's children, which relies on both lists
     * being in the same order.
     */
    private fun clearAllEditTextFocus() {
        viewsList.forEachIndexed { index, element ->
            when (element.type) {
                "Text Field" -> {
                    (requireView().findViewById<LinearLayout>(R.id.form_container)[index] as TextFieldLayout)
                        .findViewById<AppCompatEditText>(R.id.et_text).clearFocus()
                }
            }
        }
    }

    /**
     * 0 turns off location metadata for camera captures; any other value allows it when location
     * is on and permitted.
     */
    private fun getGeolocationLevel(): Int =
        appSharedPreferences.getSharedPreferenceInt("geolocationLevel")

    /**
     * A filling level of 0, or a task with a non-zero idGroup, always allows editing. Statuses 2
     * and 15 allow any level, and each other listed status allows levels up to its limit. For
     * example, status 6 allows level 2 but not level 3, and an unlisted status allows none.
     */
    private fun isFormEditingAllowedForTaskStatus(
        currentTask: Task,
        taskStatusFillingAllowed: Int
    ): Boolean {
        if(taskStatusFillingAllowed == 0 ||
            currentTask.idGroup != 0L) return true
        // Each task status allows filling only up to a given filling level
        return when(currentTask.status) {
            2,
            15 -> true
            4 -> taskStatusFillingAllowed <= 1
            6 -> taskStatusFillingAllowed <= 2
            10 -> taskStatusFillingAllowed <= 3
            5 -> taskStatusFillingAllowed <= 4
            else -> false
        }
    }

}
