/*
 * Lets the user create a client from a form with name, last name, email, confirmed email and a
 * location picked on a map. The location can come from a branch picked on a separate spinner
 * screen, a Places autocomplete choice, the device's current location, or dragging the marker.
 * Each path moves the single map marker and sets the shared address field from a reverse-geocoded
 * line, a place address or the branch's stored address. The create button passes the form text,
 * that address and the marker position to the view model, whose newClientRes, check and checkEmail
 * streams drive the progress dialog, alerts and snackbars. The map arrives asynchronously, so
 * markers can only be drawn after onMapReady has stored it.
 */
package smartservice.mx.fielderagent.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerDragListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.Place.Field.ADDRESS
import com.google.android.libraries.places.api.model.Place.Field.ID
import com.google.android.libraries.places.api.model.Place.Field.LAT_LNG
import com.google.android.libraries.places.api.model.Place.Field.NAME
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_LONG
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.toLatLong
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialogFielder
import smartservice.mx.fielderagent.util.WorkaroundMapFragment
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * Acts as the map-ready, place-selection and marker-drag listener itself, so callbacks from the
 * map, the autocomplete widget and the marker all reach one object and share mMap, marker and
 * address.
 */
class NewClientFragment : Fragment(), Injectable, OnMapReadyCallback,
    PlaceSelectionListener, OnMarkerDragListener {

    /**
     * Null until onMapReady runs, and every map call goes through a null check or safe call, so
     * any marker placed before then is not drawn.
     */
    private var mMap: GoogleMap? = null
    /**
     * The only marker on the map; each placement removes the previous one first, and its position
     * when create is pressed becomes the client location, or null if none was ever placed.
     */
    private var marker: Marker? = null
    private lateinit var viewModel: NewClientViewModel
    /**
     * Address text sent with the new client; it becomes an empty string when neither geocoding nor
     * a stored branch address yields a line.
     */
    private var address = ""

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in initAutocomplete; the geocoding callbacks write the resolved address into it, so
     * it must be set before any branch or location result arrives.
     */
    lateinit var autocompleteFragment: AutocompleteSupportFragment
    /**
     * A new dialog is created on each LOADING state and dismissed on SUCCESS or ERROR; only the
     * latest one is referenced.
     */
    private var progressDialog: ProgressDialogFielder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.new_client_fragment, container, false)
    }

    /**
     * Built with the device's default locale, so returned address lines follow that locale.
     */
    private lateinit var geocoder: Geocoder

    @SuppressLint("ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is injected before this point, which is why the view model is obtained here
        // rather than at construction.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewClientViewModel::class.java)
        geocoder = Geocoder(view.context, Locale.getDefault())

        // Runs before the branch observer is registered, because that observer writes into
        // autocompleteFragment.
        initAutocomplete()
        requireView().findViewById<TextView>(R.id.spinner).hint =
            getString(R.string.branch_select)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            cancelDialog()
        }
        // The current-location button is shown only when the stored geolocationLevel preference is
        // non-zero.
        if (getGeolocationLevel() !=0) {
            requireView().findViewById<ImageView>(R.id.im_my_client_location).visibility = View.VISIBLE
        } else{
            requireView().findViewById<ImageView>(R.id.im_my_client_location).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.im_my_client_location).setOnClickListener {
            // When no location is available, the marker stays put and a snackbar reports it
            // instead.
            val myLocation = NetworkHelper.getLocation(view.context)
            if(myLocation != null){
                setMarker(myLocation)
                setAddressList(myLocation.latitude, myLocation.longitude, 1)
            }
            myLocation ?: Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.null_location), LENGTH_LONG).show()
        }
        // The map loads asynchronously and is handed to onMapReady; if this child fragment is not
        // found, no map is ever set and markers are never drawn.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_view_client) as WorkaroundMapFragment?
        mapFragment?.getMapAsync(this)

        view.findViewById<TextView>(R.id.spinner).setOnClickListener {
            // The branch is chosen on another destination reached through a deep link; the choice
            // comes back through viewModel.branch.
            findNavController().navigate("main://spinner/branch".toUri())
        }
        view.findViewById<TextView>(R.id.tv_cancel_create_client).setOnClickListener {
            cancelDialog()
        }
        // A branch with id 0 is ignored, so the spinner text, marker and address stay unchanged.
        viewModel.branch.observe(viewLifecycleOwner) {
            if (it.id != 0L) {
                requireView().findViewById<TextView>(R.id.spinner).text =
                    "${it.id} ${it.name} "
                // Uses the branch's stored location, or else the device's best last known
                // location, or else the fixed default from getLocation.
                val position =
                    it.location?.toLatLong() ?: getLocation()
                setMarker(position)
                // Only written on the pre-API-33 path and in the catch blocks.
                var addressText : String? = null
                try {
                    // API 33 and above get the geocoding result through a listener; older versions
                    // use the blocking call on the current thread.
                    if(SDK_INT >= TIRAMISU){
                        geocoder.getFromLocation(position.latitude, position.longitude, 1,
                            object : Geocoder.GeocodeListener {
                                override fun onGeocode(addressList: MutableList<Address>) {
                                    // The listener may run off the main thread, so UI updates are
                                    // posted to it; if the fragment has no activity by then, the
                                    // result is dropped.
                                    activity?.runOnUiThread {
                                        // Prefers the first geocoded address line and falls back
                                        // to the branch's stored address; address becomes an empty
                                        // string when both are null.
                                        val line = addressList.getOrNull(0)?.getAddressLine(0) ?: it.location?.address
                                        autocompleteFragment.setText(line)
                                        address = line ?: ""
                                    }
                                }

                                override fun onError(errorMessage: String?) {
                                    super.onError(errorMessage)
                                    // Fall back to the branch's stored address
                                    activity?.runOnUiThread {
                                        autocompleteFragment.setText(it.location?.address)
                                        address = it.location?.address ?: ""
                                    }
                                }
                            })
                    }else{
                        val geoCodeAddressList =
                            geocoder.getFromLocation(position.latitude, position.longitude, 1)

                        // A null list and an empty list both fall back to the branch's stored
                        // address.
                        if (!geoCodeAddressList.isNullOrEmpty()) {

                            autocompleteFragment.setText(geoCodeAddressList[0].getAddressLine(0))
                            addressText = geoCodeAddressList[0].getAddressLine(0)
                        } else {
                            autocompleteFragment.setText(it.location?.address)
                            addressText = it.location?.address
                        }
                        address = addressText ?: ""
                    }

                } catch (ni: IOException) {
                    // On a geocoding I/O failure the branch's stored address is used; only a
                    // message equal to "grpc failed" is also logged and reported to Crashlytics.
                    autocompleteFragment.setText(it.location?.address)
                    addressText = it.location?.address ?: ""
                    address = addressText ?: ""

                    if(ni.message == "grpc failed"){
                        Timber.tag("grpcException").d("Grpc Exception: can't resolve address")
                        FirebaseCrashlytics.getInstance().recordException(Exception("Grpc Failed: can't resolve address.", ni))
                    }
                }catch (ii: IllegalArgumentException) {
                    // Out-of-range coordinates make the geocoder throw this; the stored address is
                    // used, and the coordinates are logged and reported.
                    autocompleteFragment.setText(it.location?.address)
                    addressText = it.location?.address ?: ""
                    address = addressText ?: ""

                    Timber.tag("grpcException").e(ii, "Grpc Exception: invalid latitude or longitude values: Latitude = ${position.latitude}, Longitude = ${position.longitude}")
                    FirebaseCrashlytics.getInstance().recordException(Exception("Grpc Failed: invalid latitude or longitude values.", ii))
                }
            }
        }
        // getContentIfNotHandled returns the event content only once, so when the observer
        // re-attaches it does not show the success or error dialog again. The cast expects data to
        // be an Event in both cases.
        viewModel.newClientRes.observe(viewLifecycleOwner) { resourceState ->
            when (resourceState.status) {
                Status.LOADING -> progressDialog = ProgressDialogFielder.show(requireContext(), false, null)
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (resourceState.data as Event<*>).getContentIfNotHandled()?.let {
                        val text = getString(R.string.create_client_success)
                        alertDialogSuccess(text)
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (resourceState.data as Event<*>).getContentIfNotHandled()?.let {
                        val text = getString(R.string.create_client_error)
                        alertDialog(text)
                    }
                }
            }
        }
        // The content of a check event is the name of a missing field, formatted into
        // missing_field_error; getContentIfNotHandled consumes it and peekContent reads it again
        // without consuming.
        viewModel.check.observe(viewLifecycleOwner) {
            if (it is Event<*> && it.getContentIfNotHandled() != null) {
                Snackbar.make(view,
                    getString(R.string.missing_field_error, it.peekContent() as String),
                    LENGTH_LONG)
                    .show()
            }
        }
        // Here the event content is already the full message to show.
        viewModel.checkEmail.observe(viewLifecycleOwner) {
            if (it is Event<*> && it.getContentIfNotHandled() != null) {
                Snackbar.make(view, it.peekContent() as String, LENGTH_LONG).show()
            }
        }
        // Fields are read when the button is clicked; validation happens in the view model, and
        // location is null if no marker was ever placed.
        view.findViewById<Button>(R.id.b_create_client).setOnClickListener {
            viewModel.createClient(name = view.findViewById<EditText>(R.id.et_name_inner).text.toString(),
                lastName = view.findViewById<EditText>(R.id.et_last_name).text.toString(),
                email = view.findViewById<EditText>(R.id.et_email).text.toString(),
                confirmEmail = view.findViewById<EditText>(R.id.et_confirm_email).text.toString(),
                address = address,
                location = marker?.position)
        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Registering the drag listener is what lets onMarkerDragEnd geocode the dropped position.
        mMap?.setOnMarkerDragListener(this)

        // When the map fragment's listener fires, the scroll view is told not to intercept touch
        // events, so gestures on the map reach the map instead of scrolling the form.
        val scrollView: ScrollView? = view?.findViewById(R.id.scroll_view_create_client)
        (childFragmentManager.findFragmentById(R.id.map_view_client) as WorkaroundMapFragment?)?.setListener {
            scrollView?.requestDisallowInterceptTouchEvent(true)
        }
    }

    /**
     * Does nothing while the map is not ready; otherwise it replaces the marker with a draggable
     * one and moves the camera to it at zoom 17.
     */
    private fun setMarker(position: LatLng) {
        if (mMap != null) {
            marker?.remove()
            val markerOptions =
                MarkerOptions().draggable(true).position(position).icon(fromResource(R.drawable.fielder_marker))
            marker = mMap?.addMarker(markerOptions)
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f))
        }
    }

    private fun initAutocomplete() {

        autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Places is set up only once, and later openings of this screen reuse that setup.
        if (!Places.isInitialized()) {
            Places.initialize(requireActivity(), getString(R.string.google_api_key))
        }
        // LAT_LNG and ADDRESS are requested because onPlaceSelected reads both; ID and NAME are
        // requested as well.
        autocompleteFragment.setPlaceFields(listOf(ID, NAME, LAT_LNG, ADDRESS))
        autocompleteFragment.setOnPlaceSelectedListener(this)
    }


     private fun getGeolocationLevel() : Int {
         // Reads the stored integer under the key "geolocationLevel".
         return appSharedPreferences.getSharedPreferenceInt("geolocationLevel")
    }

    /**
     * Goes through the enabled providers and keeps the last known location with the smallest
     * accuracy value, i.e. the smallest error radius. For example, a fix with accuracy 12 m wins
     * over one with 40 m.
     */
    private fun getLocation(): LatLng {
        var bestLocation: Location? = null

        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationProviders = locationManager.getProviders(true)

        // A SecurityException, for example when location permission is missing, ends the loop but
        // keeps whatever best location was found before it.
        try {
            for (provider in locationProviders) {
                val tempLocation = locationManager.getLastKnownLocation(provider)
                if(tempLocation!= null) if (bestLocation == null || tempLocation.accuracy < bestLocation.accuracy) {
                    bestLocation = tempLocation
                }
            }
        } catch (e: SecurityException) {
            Timber.e(e)
        } catch (e: NullPointerException) {
            Timber.e(e)
        }

        // Default position when no provider has a last known location
        return if (bestLocation != null) {

            // Falls back to a fixed coordinate when no provider had a last known location.
            LatLng(bestLocation.latitude, bestLocation.longitude)
        }else LatLng(19.426930, -99.167698)
    }

    /**
     * Unlike setMarker, this does not check whether the map is ready; if mMap is still null, the
     * old marker is removed and marker ends up null while address is still updated.
     */
    override fun onPlaceSelected(place: Place) {
        Timber.d("Place ${place.name}")
        val latLng = place.latLng
        marker?.remove()
        val markerOptions =
            MarkerOptions().draggable(true).position(place.latLng!!).icon(fromResource(R.drawable.fielder_marker))
        address = place.address!!
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(place.latLng!!, 17f))
        marker = mMap?.addMarker(markerOptions)
    }
    /**
     * Reverse geocodes a coordinate, shows the first address line in the autocomplete box and
     * stores it in address; an empty result clears address to an empty string.
     */
    private fun setAddressList(latitude: Double, longitude: Double, maxResults : Int) {
        var addressText : String? = null

        try {
            if(SDK_INT >= TIRAMISU){
                geocoder.getFromLocation(latitude, longitude, maxResults,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addressList: MutableList<Address>) {
                            // Posted to the UI thread because the listener may run on another
                            // thread.
                            activity?.runOnUiThread {
                                autocompleteFragment.setText(addressList.getOrNull(0)?.getAddressLine(0))
                                address = addressList.getOrNull(0)?.getAddressLine(0) ?: ""
                            }
                        }

                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)
                            activity?.runOnUiThread {
                                // The geocoder error callback shows the same no-location snackbar
                                // as a missing device location.
                                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.null_location), LENGTH_LONG).show()
                            }
                        }
                    })
            }else{
                val addressList =
                    geocoder.getFromLocation(latitude, longitude, maxResults)
                addressText = addressList?.getOrNull(0)?.getAddressLine(0)
                autocompleteFragment.setText(addressText)
                address = addressList?.getOrNull(0)?.getAddressLine(0) ?: ""
            }
        }
        catch (niException: IOException) {
            // Other I/O failures leave the text and address unchanged and show nothing.
            if(niException.message == "grpc failed"){
                Timber.tag("grpcException").d("Grpc Exception: can't resolve address")

                Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.null_location), LENGTH_LONG).show()
                FirebaseCrashlytics.getInstance().recordException(Exception("Grpc Failed: can't resolve address.", niException))
            }
        }catch (iException: IllegalArgumentException) {
            // Coordinates the geocoder rejects get their own snackbar message.
            Snackbar.make(requireActivity().findViewById(android.R.id.content), getString(R.string.invalid_coordinates), LENGTH_LONG).show()

        }
    }


    /**
     * Autocomplete errors are ignored, so address and marker keep their last values.
     */
    override fun onError(status: com.google.android.gms.common.api.Status) {
    }


    /**
     * Only the end of a drag triggers geocoding, not each intermediate position.
     */
    override fun onMarkerDrag(marker: Marker) {}

    override fun onMarkerDragStart(marker: Marker) {}

    /**
     * The dropped marker's position is geocoded so the address follows it.
     */
    override fun onMarkerDragEnd(marker: Marker) {

        val latitude = marker.position.latitude
        val longitude = marker.position.longitude

        setAddressList(latitude, longitude, 1)
    }

    private fun cancelDialog() {

        // The dialog has only an accept button; dismissing it any other way leaves the form as it
        // is.
        val dialog = FielderAlertDialog.Builder()
            .text(getString(R.string.cancel_new_task))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true).positiveButtonText(getString(R.string.text_accept)).build(requireContext())
        dialog.positiveClickListener {
            // Clears the branch held by the view model before leaving the screen.
            viewModel.resetBranch()
            findNavController().navigateUp()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun alertDialog(text: String) {
        // After an error the dialog only closes, so the user stays on the form and can submit
        // again.
        val dialog = FielderAlertDialog.Builder()
            .text(text)
            .type(R.drawable.ic_alert_error)
            .positiveButton(true).positiveButtonText(getString(R.string.text_accept)).build(requireContext())
        dialog.positiveClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun alertDialogSuccess(text: String) {
        val dialog = FielderAlertDialog.Builder()
            .text(text)
            .type(R.drawable.ic_alert_positive)
            .positiveButton(true).positiveButtonText(getString(R.string.text_accept)).build(requireContext())
        // After a successful creation, accepting closes the dialog and leaves the screen.
        dialog.positiveClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }
        dialog.show()
    }
}
