package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseTaskReason
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialog
import timber.log.Timber

class ActiveTaskFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var task: Task
    private var request: String? = null
    private lateinit var viewModel: ActiveTaskViewModel
    private lateinit var googleMap: GoogleMap
    private var marker: Marker? = null
    private lateinit var polyline: Polyline
    private var progressDialog: ProgressDialog? = null
    private var pauseComment: String? = null
    private var selectedReason: PauseTaskReason? = null


    /**
     * Routes the screen by the task status returned from an update.
     */
    private fun handleUpdateTask(task: Task, v: View) {
        Timber.d("Task status ${task.status}")
        when (task.status) {
            7 -> {
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            // Status 0 returns to the previous screen instead of opening the detail screen.
            0 -> {
                findNavController().navigateUp()
            }
            // Status 4 and status 2 both call finishTask() before opening the detail screen;
            // statuses 7 and 1 open it without that call.
            4 -> {
                viewModel.finishTask()
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            1 -> {
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            2 -> {
                viewModel.finishTask()
                val action = ActiveTaskFragmentDirections.actionActiveTaskFragmentToTaskDetailFragment(task)
                findNavController().navigate(action)
            }
            // Statuses 10, 5 and 15 keep this screen, reload its data with setDataInit and show a
            // status message; any status not listed here does nothing.
            10 -> {
                setDataInit(task, v)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.arrive_task), Snackbar.LENGTH_LONG).show()
            }

            5 -> {
                setDataInit(task, v)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.executing_task), Snackbar.LENGTH_LONG).show()
            }
            15 -> {
                // PAUSED
                setDataInit(task, v)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.task_pause), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun addPolyline(results: String, mMap: GoogleMap) {
        // polyline is lateinit, so it must be assigned before the first call or remove() throws
        // UninitializedPropertyAccessException.
        polyline.remove()
        // results is an encoded polyline string; PolyUtil.decode turns it into the list of LatLng
        // points drawn in red.
        val decodedPath = PolyUtil.decode(results)
        polyline = mMap.addPolyline(PolylineOptions().addAll(decodedPath).color(Color.RED))
    }

    private fun setMarker(location: LatLng?) {
        // Add a marker at the given location and move the camera
        Timber.d("Update Marker")
        // A null location leaves the existing marker and camera untouched.
        location?.let {
            val activityMarkerOptions = MarkerOptions()
                .draggable(true)
                .position(location)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_pin))
            // Only one marker is kept on the map; the previous one is removed before the new one
            // is added.
            marker?.remove()
            marker = googleMap.addMarker(activityMarkerOptions)
            // The camera centres 0.002 degrees of latitude south of the pin at zoom 17, so the pin
            // sits above the centre; for a pin at 19.432, the camera targets 19.430.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude - 0.002, it.longitude), 17f))
        }
    }

    private fun getGeolocationLevel(): Int {
        val appSharedPreferences = getAppSharedPreferences()
        return appSharedPreferences.getSharedPreferenceInt("geolocationLevel")
    }

    private fun taskHasFormsWithoutFinishOrSendForReview(): Boolean {
        // A task with null forms counts as having none pending; any form whose status is not
        // "FINISHED" makes this true.
        return task.forms?.any {
            it.status != "FINISHED"
        } ?: false
    }

    private fun startLocationUpdates() {
        val geolocationLevel = getGeolocationLevel()
        val locationRequest = getLocationRequest()
        // Level 1 trades accuracy for battery and level 2 asks for high accuracy; any other level
        // keeps the defaults from getLocationRequest().
        when (geolocationLevel) {
            1 -> {
                locationRequest.interval = 300000 // Normal (5 minute)
                locationRequest.fastestInterval = 30000 // Normal (30 seconds)
                locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                locationRequest.maxWaitTime = 600000 //(10 minutos)
            }
            2 -> {
                locationRequest.interval = 150000 // High accuracy (2.5 minutes)
                locationRequest.fastestInterval = 15000 // High accuracy (15 seconds)
                locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                locationRequest.maxWaitTime = 300000 //(5 minutos)
            }
        }

        // Updates start when either fine or coarse location permission is granted; with neither,
        // the call is skipped and no error is shown.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The level-based settings above go to the request built earlier; this fresh request
            // from getLocationRequest() is the one passed to requestLocationUpdates.
            val locationRequest = getLocationRequest()
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                null
            )
        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // A new progress dialog is shown only when none exists or the existing one is hidden, so
        // resuming never stacks two visible dialogs.
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing)
                progressDialog = ProgressDialog.show(requireContext())
        } else {
            progressDialog = ProgressDialog.show(requireContext())
        }

        // Buttons stay disabled until getTaskById delivers the current task.
        disableButtons()
        viewModel.getTaskById(task.idTask)
        val geolocationLevel = getGeolocationLevel()
        // Updates start only when online is known to be false for isOffline and the geolocation
        // level is not 0; a null isOffline also skips them.
        if (viewModel.isOffline.value == false && geolocationLevel != 0) {
            startLocationUpdates()
        }
        // The refresh-location icon is hidden whenever geolocation level is 0, whatever the
        // network state.
        if (geolocationLevel != 0) {
            view!!.findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.VISIBLE
        } else {
            view!!.findViewById<ImageView>(R.id.im_refresh_location3).visibility =
                View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Updates are removed on every pause so the callback never runs while the fragment is not
        // in the foreground.
        stopLocationUpdates()
    }

    private fun onSubmit(editText: EditText, func: () -> Unit) {
        // Every editor action is consumed by returning true, but func runs only for
        // IME_ACTION_DONE.
        editText.setOnEditorActionListener { _, actionId, _ ->
            Timber.d(actionId.toString())
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    func()
                }
            }
            true
        }
    }

    private fun alertDialog(v: View, text: String, type: Int) {
        val dialog = FielderAlertDialog.Builder()
            .type(type)
            .text(text)
            .positiveButton(true)
            .build(v.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    private fun locationDialog(text: String, v: View) {
        val dialog = FielderAlertDialog.Builder()
            .text(text)
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .negativeButton(true)
            .negativeButtonText(getString(R.string.my_location_only))
            .build(requireContext())
        // Accept sends the current location for the client or branch; reading the location may
        // throw, which is shown as a null-location message instead of crashing.
        dialog.positiveClickListener {
            try {
                viewModel.updateClientOrBranchLocation(
                    NetworkHelper.getLocationValidate(requireContext()),
                    task, v
                )
            } catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(
                    requireActivity()
                        .findViewById(android.R.id.content), getString(R.string.null_location),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
            // The dialog closes whether or not the update call threw.
            dialog.dismiss()
        }
        // The negative button updates only the agent's own location, not the client or branch.
        dialog.negativeClickListener {
            try {
                viewModel.updateLocation(NetworkHelper.getLocationValidate(requireContext()))
            } catch (e: Exception) {
                Timber.e(e)
                Snackbar.make(
                    requireActivity()
                        .findViewById(android.R.id.content), getString(R.string.null_location),
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }

            dialog.dismiss()
        }
        dialog.show()
    }

    private fun alertDialogOffline(v: View) {

        val dialog = OfflineDialog.Builder()
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            // request is read when the button is pressed, not when the dialog is built; a null
            // request throws at the !! calls.
            when (request) {
                "DO_ARRIVE_TASK" -> {
                    // Arrival is the only offline action that sends the current location.
                    viewModel.updateTask(
                        request!!,
                        task.idTask,
                        NetworkHelper.getLocation(v.context)
                    )
                }
                "DO_PAUSE_TASK" -> {
                    // A pause sends the reason and comment saved earlier; no location is sent.
                    viewModel.pauseTask(
                        request!!,
                        task.idTask,
                        null,
                        selectedReason,
                        pauseComment
                    )
                }
                else -> {
                    viewModel.updateTask(request!!, task.idTask, null)
                }
            }
            dialog.dismiss()
        }
        // The offline dialog cannot be cancelled, so the only way out is the accept action that
        // sends the pending request.
        dialog.notCancelable()
        dialog.show()
    }

    private fun alertDialogRevoke(v: View) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.text_revoke))
            .positiveButton(true)
            .build(v.context)
        dialog.show()
        dialog.positiveClickListener {
            // After revocation, LoginActivity is opened and the current activity finished so back
            // does not return to this task.
            dialog.dismiss()
            val i = Intent(requireContext(), LoginActivity::class.java)
            startActivity(i)
            requireActivity().finish()
        }
    }
}
