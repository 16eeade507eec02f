package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.google.maps.android.PolyUtil
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.ui.home.dialogs.OfflineDialog
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper

class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {
    companion object

    private lateinit var viewModel: ActiveRouteViewModel
    private var currentTaskStatus = 0
    private var currentTaskIndex = 0
    private lateinit var currentRoute: Route
    private lateinit var currentTask: Task

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var googleMap: GoogleMap
    private lateinit var locationCallback: LocationCallback
    private var request: String? = null

    private fun initRouteListeners(view: View) {
        viewModel.route.observe(viewLifecycleOwner) {
            if (null != it) {
                requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.GONE

                enableButtons()

                // The route is checked against the agent id stored in preferences; toLong throws
                // if that stored value is not numeric.
                if (it.agent.idAgent != appSharedPreferences.getSharedPreference("idAgent").toLong()) alertDialogNotAvailable(view)

                // Only the route passed in the navigation arguments is shown; updates for any
                // other route id are ignored.
                if (it.id == args.route.id) {
                    currentRoute = it
                    setRoute(it)
                    setTask(it.tasks)
                }
            }
        }
    }

    private fun handleUpdateTask(task: Task, view: View) {
        when (task.status) {
            10 -> {
                setData(task, view, false)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.text_task_arrive), Snackbar.LENGTH_LONG).show()
            }
            5 -> {
                setData(task, view, false)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.executing_task), Snackbar.LENGTH_LONG).show()
            }
            6 -> {
                setData(task, view, false)
                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.text_task_execute), Snackbar.LENGTH_LONG).show()
            }
            // Status 2 marks the local copy of the current task done before moving on, so setTask
            // skips it and picks the next pending task.
            2 -> {
                if (task.lastRouteService) {
                    currentRoute.tasks[currentTaskIndex].status = 2
                    // A route with no end point ends right after its last service; one with an end
                    // point needs a return leg first.
                    if (currentRoute.endPoint == null) {
                        viewModel.finishRoute(currentRoute.id)
                    } else {
                        if (requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState == requireView().findViewById<MotionLayout>(R.id.motion_layout).startState) {
                            requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
                        }
                        requireView().findViewById<View>(R.id.click).isEnabled = false
                        requireView().findViewById<Button>(R.id.b_cancel_route).visibility = View.GONE
                        requireView().findViewById<Button>(R.id.b_start_return).visibility = View.VISIBLE
                    }
                } else {
                    requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(ScrollView.FOCUS_UP)
                    currentRoute.tasks[currentTaskIndex].status = 2
                    setTask(currentRoute.tasks)
                }
            }
            // Status 1 is also recorded locally as 2, so setTask treats it the same as a finished
            // task.
            1 -> {
                if (task.lastRouteService) {
                    currentRoute.tasks[currentTaskIndex].status = 2
                    viewModel.finishRoute(args.route.id)
                } else {
                    requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(ScrollView.FOCUS_UP)
                    currentRoute.tasks[currentTaskIndex].status = 2
                    setTask(currentRoute.tasks)
                }
            }
            // Status 0 leaves this screen without changing the route.
            0 -> {
                findNavController().navigateUp()
            }
        }

    }

    private fun addPolyline(results: String, mMap: GoogleMap) {
        val decodedPath = PolyUtil.decode(results)
        mMap.addPolyline(PolylineOptions().addAll(decodedPath).color(Color.RED))
    }

    private fun setGreenAgentMarker(latLng: LatLng) {
        googleMap.addMarker(
            MarkerOptions().draggable(true).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.green_pin))
        )
        // Zoom level 10 frames the agent's position at city scale.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10F))
    }

    private fun setRedTasksMarker(latLng: LatLng) {
        googleMap.addMarker(
            MarkerOptions().draggable(true).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.fielder_marker))
        )
    }

    private fun setEndLocationMarker(latLng: LatLng) {
        googleMap.addMarker(
            MarkerOptions().draggable(true).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_route))
        )
    }

    private fun startLocationUpdates() {
        // Level 0 leaves locationRequest unchanged. Level 1 asks for a fix about every 5 minutes
        // (300000 ms), taking fixes as often as every 30 s and batching up to 10 minutes. Level 2
        // halves these to 150000 ms, 15 s and 5 minutes at high accuracy.
        when(geolocationLevel) {
            0 -> {}
            1 -> {
                locationRequest.apply {
                    interval = 300000L
                    fastestInterval = 30000L
                    priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                    maxWaitTime = 600000L
                }
            }
            2 -> {
                locationRequest.apply {
                    interval = 150000L
                    fastestInterval = 15000L
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    maxWaitTime = 300000L
                }
            }
        }
        // Either fine or coarse permission is enough; without both, updates are silently not
        // requested.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A null looper delivers the callbacks on the calling thread's looper.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        }
    }

    /**
     * Must be given the same callback instance that was registered, or the updates keep running.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    private fun setTask(tasks: List<Task>) {
        var taskActive = false
        // Picks the first task whose status is not 2, 1 or 0, so tasks in those three states are
        // skipped as done. The break means only one task becomes current per call.
        for (task in tasks) {
            if (task.status != 2 &&
                task.status != 1 &&
                task.status != 0
            ) {
                taskActive = true
                currentTask = task
                // indexOf gives the first equal element, so it matches the loop position only when
                // tasks are not duplicated.
                currentTaskIndex = tasks.indexOf(task)
                currentTaskStatus = task.status
                // The counter is one-based, for example "3 of 5" for index 2 in a list of five.
                requireView().findViewById<TextView>(R.id.tv_task_count).text =
                    getString(R.string.current_task, tasks.indexOf(task) + 1, tasks.size)

                statusButtons(task)
                viewModel.getTaskById(task.idTask)
                break
            }
        }
        // When every task is in status 2, 1 or 0 (or the list is empty), the route either finishes
        // at once or, if it has an end point, shows the return or finish controls.
        if (!taskActive) {
            if (currentRoute.endPoint == null) {
                viewModel.finishRoute(args.route.id)
            } else {
                // Only moves the panel to its end state when it is still at the start, so a repeat
                // call does not restart the transition.
                if (requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState == requireView().findViewById<MotionLayout>(R.id.motion_layout).startState) {
                    requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
                }
                requireView().findViewById<View>(R.id.click).isEnabled = false
                // If the route is already on its return point, only the finish button stays
                // visible; otherwise the agent is offered the start of the return leg.
                if (currentRoute.onReturnPoint) {
                    requireView().findViewById<Button>(R.id.b_cancel_route).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_start_return).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_finish_route).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Button>(R.id.b_cancel_route).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_finish_route).visibility = View.GONE
                    requireView().findViewById<Button>(R.id.b_start_return).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun alertDialog(view: View, text: String) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_error).text(text)
                .positiveButton(true).build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    private fun alertDialogOffline(view: View) {
        val dialog = OfflineDialog.Builder()
            .positiveButton(true).positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            // Only an arrive request sends the device location; every other request type is resent
            // with no location.
            if (request == "DO_ARRIVE_TASK"){
                viewModel.updateTask(request, currentTask.idTask, NetworkHelper.getLocation(view.context))
            } else {
                viewModel.updateTask(request, currentTask.idTask, null)
            }
            dialog.dismiss()
        }
        // The offline dialog cannot be dismissed without the retry, so the pending request is
        // always resent.
        dialog.notCancelable()
        dialog.show()
    }

    private fun alertDialogNotAvailable(view: View) {
        val dialog =
            FielderAlertDialog.Builder().type(R.drawable.ic_alert_warning)
                .text(getString(R.string.unavailable_task)).positiveButton(true)
                .build(view.context)
        // Dismissing leaves the screen, because the route belongs to another agent.
        dialog.positiveClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }
        dialog.show()
        dialog.notCancelable()
    }

}
