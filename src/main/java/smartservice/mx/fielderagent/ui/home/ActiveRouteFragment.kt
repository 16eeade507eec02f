package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polyline
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.TaskType
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.OfflineProgressDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var roleValidation: RoleValidation

    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    private lateinit var viewModel: ActiveRouteViewModel

    private lateinit var locationCallback: LocationCallback
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Built on first access, so the request is created only if location updates are actually
     * started; later reads reuse the same instance.
     */
    private val locationRequest: LocationRequest by lazy { createLocationRequest() }

    /**
     * Navigation arguments are resolved from the fragment's arguments bundle on first read, so
     * they must not be read before the fragment is attached.
     */
    private val args: ActiveRouteFragmentArgs by navArgs()
    private var currentRoute:Route?=null
    /**
     * Zero-based index into the current route's tasks; starts at the first task.
     */
    private var currentTaskIndex = 0

    private var selectedTaskType: TaskType? = null

    private lateinit var googleMap: GoogleMap
    private var polyline: Polyline? = null

    private var currentTask: Task? = null

    private var currentTaskStatus = 0

    private lateinit var progressDialog: ProgressDialog
    private var offlineAlertDialog : OfflineProgressDialog? = null

    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    /**
     * Empty until a download is requested, so the file to fetch survives the storage permission
     * prompt.
     */
    private var fileUrlForDownload = ""
    private var fileNameForDownload = ""

    private var request = ""

    companion object {

        /**
         * WRITE_EXTERNAL_STORAGE is the permission requested through
         * requestStoragePermissionLauncher before saving a downloaded file.
         */
        private const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.active_route_fragment, container, false)
    }

}
