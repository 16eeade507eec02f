package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class ActiveTaskFragment : Fragment(), OnMapReadyCallback, Injectable,
    GoogleMap.OnMapClickListener {

    /**
     * Injected fields stay uninitialized until injection runs; reading them earlier throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var viewModel: ActiveTaskViewModel? = null

    private var selectedTaskType: TaskType? = null
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var task: Task
    /**
     * Resolved lazily from the fragment's arguments, so it is only safe to read once the fragment
     * has been created with its nav arguments.
     */
    private val args: ActiveTaskFragmentArgs by navArgs()


    @Inject
    lateinit var roleValidation: RoleValidation

    private var progressDialog: ProgressDialog? = null
    private var offlineAlertDialog: OfflineProgressDialog? = null

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var googleMap: GoogleMap? = null
    private var locationCallback: LocationCallback? = null

    // Built on first use
    private val locationRequest: LocationRequest by lazy {
        // Built with the library defaults; no interval or priority is set here, so any tuning has
        // to happen where the request is used.
        LocationRequest.create()
    }

    private var marker: Marker? = null
    private var polyline: Polyline? = null
    private var requestStoragePermissionLauncher: ActivityResultLauncher<String>? = null
    private var pauseComment: String? = null
    private var selectedReason: PauseTaskReason? = null

    /**
     * These start as empty strings rather than null, so callers must treat "" as no value set.
     */
    private var request: String = ""
    private var fileNameForDownload: String = ""
    private var fileUrlForDownload: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the Fragment attaches the returned view to the container
        // itself; passing true would add it twice.
        return inflater.inflate(R.layout.active_task_fragment, container, false)
    }

}
