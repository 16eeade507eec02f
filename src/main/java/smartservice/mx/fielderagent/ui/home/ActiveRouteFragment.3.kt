package smartservice.mx.fielderagent.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import java.util.concurrent.TimeUnit
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.toLatLong
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.day
import smartservice.mx.fielderagent.util.month
import smartservice.mx.fielderagent.util.year

class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private lateinit var googleMap: GoogleMap
    private lateinit var polyline: Polyline
    private lateinit var viewModel: ActiveRouteViewModel
    private lateinit var currentRoute: Route

    override fun onResume() {
        super.onResume()
        requireView().findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.loading_screen).visibility = View.VISIBLE
        disableButtons()
        viewModel.getRouteByid(args.route.id)

        val level = getGeolocationLevel()
        // Location updates start only when the offline flag is known to be false and the
        // geolocation level is non-zero; a null flag counts as offline.
        if ((viewModel.isOffline().value?.not() == true) && (level != 0)) startLocationUpdates()
        if (level != 0) requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.VISIBLE else requireView().findViewById<ImageView>(R.id.im_refresh_location2).visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Updates started in onResume are stopped here so they never run while the fragment is
        // paused.
        stopLocationUpdates()
    }

    override fun onMapReady(p0: GoogleMap) {
        googleMap = p0
        p0.setOnMapClickListener(this)
        // A placeholder one-point polyline is added so the field is initialized before any route
        // drawing uses it.
        polyline = p0.addPolyline(PolylineOptions().add(LatLng(0.0, 0.0)))
        // The route and listeners are set only while the fragment is attached, since both call
        // requireView().
        checkIfFragmentAttached {
            setRoute(currentRoute)
            initRouteListeners(requireView())
        }
    }

    override fun onMapClick(p0: LatLng) {
        // A map tap only expands the panel from its start state; in any other state the tap does
        // nothing.
        if ((requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState == requireView().findViewById<MotionLayout>(R.id.motion_layout).startState)) {
            requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
        }
    }

    private fun getGeolocationLevel(): Int {
        return appSharedPreferences.getSharedPreferenceInt("geolocationLevel")
    }

    private fun setRoute(route: Route) {

        val milliseconds = route.executionDate
        requireView().findViewById<TextView>(R.id.tv_name).text = getString(R.string.route_id_text, route.id.toString())
        // Meters are divided by 1000.0, so 2500 shows as "2.5".
        requireView().findViewById<TextView>(R.id.tv_distance).text = getString(R.string.distance_text, (route.metersValue / 1000.0).toString())
        requireView().findViewById<TextView>(R.id.tv_total_load).text = getString(R.string.total_load_text, route.totalShipment.toString())
        val totalMinutes = millisToFormat(route.estimatedTimeValue)

        requireView().findViewById<TextView>(R.id.tv_estimate_time).text = getString(R.string.estimated_time_text, totalMinutes)
        requireView().findViewById<TextView>(R.id.tv_date).text = StringBuilder()
                .append(day(milliseconds))
                .append("/")
                .append(month(milliseconds) + 1)
                .append("/")
                .append(year(milliseconds))
                .append(" ").toString()

        route.tasks.forEach {
            setRedTasksMarker(it.startLocation.toLatLong())
        }

        route.endPoint?.let {
            setEndLocationMarker(it.toLatLong())
        }

        // A level of 0 disables geolocation, so no agent marker is placed.
        if (getGeolocationLevel() != 0) {
            NetworkHelper.getLocation(requireContext())?.let { setGreenAgentMarker(it) }
        }
    }

    // The value is a duration in seconds; formatted as hh:mm:ss from one hour on, else as mm:ss.
    private fun millisToFormat(millis: Long): String {
        // Despite the parameter name, the value is treated as seconds: 3725 gives "01:02:05 hrs",
        // 125 gives "02:05 min".
        return if (millis / 3600 >= 1) {
            String.format("%02d:%02d:%02d",
                    TimeUnit.SECONDS.toHours(millis),
                    TimeUnit.SECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(millis)),
                    TimeUnit.SECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(millis))) + " hrs"
        } else {
            // Under one hour the hour part is zero, so subtracting it leaves the whole minute
            // count.
            String.format("%02d:%02d",
                    TimeUnit.SECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(millis)),
                    TimeUnit.SECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(millis))) + " min"
        }
    }
}
