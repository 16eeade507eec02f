/*
 * Shows and runs the form for creating a new branch. The user picks a company through a
 * deep-linked selection screen and sets the location in one of four ways: the device's location,
 * typed coordinates, a Places autocomplete pick, or dragging the map pin. Each location change
 * moves the single marker, and most also reverse-geocode it, so the autocomplete text and the
 * address field follow the pin. Two time pickers keep 24-hour values in fields and show 12-hour
 * text. The create button hands all of this to the view model, and observers on its LiveData show
 * progress, validation snackbars and the result dialogs.
 */
package smartservice.mx.fielderagent.ui.home

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialogFielder
import smartservice.mx.fielderagent.util.WorkaroundMapFragment
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

// Camera zoom used when centering the map on a location
private const val intZoom = 17f

/**
 * Fragment that is also its own map, place-selection and marker-drag listener, so every location
 * source ends up in the same marker and address fields.
 */
class NewBranchFragment : Fragment(), Injectable, OnMapReadyCallback,
    PlaceSelectionListener, GoogleMap.OnMarkerDragListener {

    /**
     * Injected before use, because onViewCreated reads this lateinit field at once to build the
     * view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read only to get the geolocation level, which turns the my-location button on or off.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    private lateinit var viewModel: NewBranchViewModel
    /**
     * Stays null until onMapReady runs, and setMarker does nothing while it is null.
     */
    private var mMap: GoogleMap? = null
    /**
     * The one pin on the map. It is removed and re-added on every placement, and its position is
     * what createBranch gets, or null if no pin was ever placed.
     */
    private var marker: Marker? = null
    /**
     * Kept so the SUCCESS and ERROR branches can dismiss the dialog that LOADING opened.
     */
    private var progressDialog: ProgressDialogFielder? = null
    private lateinit var geocoder: Geocoder
    /**
     * The start and end times in 24-hour form. The pickers open at these values, 8:00 and 18:00 by
     * default, and createBranch receives them together with the displayed text.
     */
    private var hourFrom: Int = 8
    private var minuteFrom: Int = 0
    private var hourTo: Int = 18
    private var minuteTo: Int = 0
    /**
     * The last resolved address line. It stays empty until a place pick or a reverse geocode fills
     * it, and it is passed to createBranch as is.
     */
    private var address = ""

    /**
     * Assigned in initAutocomplete. setAddressList writes the resolved address into its text box.
     */
    private lateinit var autocompleteFragment: AutocompleteSupportFragment


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, since the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.new_branch_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so its LiveData lives only as long as the
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[NewBranchViewModel::class.java]

        geocoder = Geocoder(view.context, Locale.getDefault())
        // Has to run before any path can reach setAddressList, because that method uses the
        // lateinit autocomplete field.
        initAutocomplete()
        requireView().findViewById<TextView>(R.id.spinner).hint =
            getString(R.string.company_select)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            cancelDialog()
        }
        // A geolocation level of 0 hides the my-location button, and any other value shows it.
        if (getGeolocationLevel() != 0) {
            requireView().findViewById<ImageView>(R.id.im_my_branch_location).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.im_my_branch_location).visibility =
                View.GONE
        }
        requireView().findViewById<ImageView>(R.id.im_my_branch_location).setOnClickListener {
            // The level is checked again on click, so a tap does nothing if the level is 0.
            if (getGeolocationLevel() != 0) {
                // The current location can be null. Then no marker is placed and a snackbar says
                // the location is unavailable.
                val location = NetworkHelper.getLocation(view.context)
                location?.let {
                    setMarker(it)
                    setAddressList(it.latitude, it.longitude, 1)
                }
                if (location == null) {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.null_location),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
        // If the map fragment is missing, onMapReady never runs and every setMarker call does
        // nothing.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_view_branch) as WorkaroundMapFragment?
        mapFragment?.getMapAsync(this)

        //go to dialog company selection
        view.findViewById<TextView>(R.id.spinner).setOnClickListener {
            // Opens the company selection screen through a deep-link URI instead of a navigation
            // action id.
            val uri = Uri.parse("main://spinner/company")
            findNavController().navigate(uri)
        }
        //cancel button
        view.findViewById<TextView>(R.id.tv_cancel_create_branch).setOnClickListener {
            cancelDialog()
        }
        requireView().findViewById<TextView>(R.id.tv_filter_by_coordinates)
            .setOnClickListener {
                // Toggles the coordinate entry card and switches the link text between show and
                // hide.
                if (requireView().findViewById<ConstraintLayout>(R.id.cv_coordinates).visibility == View.VISIBLE) {
                    requireView().findViewById<ConstraintLayout>(R.id.cv_coordinates).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_filter_by_coordinates).text =
                        getString(R.string.set_coordinates)
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.cv_coordinates).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_filter_by_coordinates).text =
                        getString(R.string.hide_coordinates)
                }
            }
        //place the marker at the typed latitude and longitude
        requireView().findViewById<ImageView>(R.id.iv_send_coordinates).setOnClickListener {
            // Empty fields get their own message, and only then are the values parsed.
            if (requireView().findViewById<EditText>(R.id.et_latitude).text.isNullOrEmpty() || requireView().findViewById<EditText>(
                    R.id.et_longitude
                ).text.isNullOrEmpty()
            ) {
                Snackbar.make(
                    view,
                    getString(R.string.coordinate_message),
                    Snackbar.LENGTH_LONG
                ).show()
            } else {
                val latitude = requireView().findViewById<EditText>(R.id.et_latitude).text.toString()
                    .toDoubleOrNull()
                val longitude = requireView().findViewById<EditText>(R.id.et_longitude).text.toString()
                    .toDoubleOrNull()
                if (latitude == null || longitude == null) {
                    Snackbar.make(
                        view,
                        getString(R.string.invalid_coordinates),
                        Snackbar.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
                // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so a typed
                // longitude of 200 becomes -160.
                val localization = LatLng(latitude, longitude)
                setMarker(localization)
                setAddressList(localization.latitude, localization.longitude, 1)
            }
        }
        viewModel.company.observe(
            viewLifecycleOwner
        ) {
            // An id of 0 means no company is chosen yet. Otherwise the text reads like "12 North
            // ", and that exact text, trailing space included, is later passed to createBranch.
            if (it.id != 0L) {
                val companyBranch = "${it.id} ${it.name} "
                requireView().findViewById<TextView>(R.id.spinner).text = companyBranch
            }
        }
        viewModel.newBranchRes.observe(
            viewLifecycleOwner
        ) { result ->
            when (result.status) {
                // Each LOADING replaces the stored dialog reference with a newly shown dialog.
                Status.LOADING -> {
                    progressDialog = ProgressDialogFielder.show(requireContext(), false, null)
                }
                // The success dialog appears only when getContentIfNotHandled returns content. Its
                // own button then navigates back.
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (result.data as Event<*>).getContentIfNotHandled()?.let {
                        alertDialogSuccess(getString(R.string.create_branch_success))
                    }
                }

                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (result.data as Event<*>).getContentIfNotHandled()?.let {
                        // Error content is cast to String and shown in an error dialog that keeps
                        // the user on the form.
                        alertDialog(it as String)
                    }
                }

                else -> {}
            }
        }
        // Only values wrapped in an Event are handled; anything else is ignored.
        viewModel.check.observe(
            viewLifecycleOwner
        ) {
            (it as? Event<*>)?.let { event ->
                event.getContentIfNotHandled()?.let { field ->
                    Snackbar.make(
                        view,
                        getString(R.string.missing_field_error, event.peekContent() as String),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Time validation messages are shown as they come, without wrapping them in a format
        // string.
        viewModel.checkTimes.observe(
            viewLifecycleOwner
        ) {
            (it as? Event<*>)?.let { event ->
                event.getContentIfNotHandled()?.let { message ->
                    Snackbar.make(view, event.peekContent() as String, Snackbar.LENGTH_LONG).show()
                }
            }
        }
        view.findViewById<TextView>(R.id.tv_time_from).setOnClickListener {
            clickTimePickerFrom(view)
        }
        view.findViewById<TextView>(R.id.tv_time_to).setOnClickListener {
            clickTimePickerTo(view)
        }
        // Sends the numeric times and their displayed text, the company text, the stored address
        // and the marker position, which is null if no pin exists. Validation feedback comes back
        // through the check and checkTimes observers.
        view.findViewById<Button>(R.id.b_create_branch).setOnClickListener {
            viewModel.createBranch(
                view.findViewById<EditText>(R.id.et_branch_name).text.toString(),
                hourFrom,
                minuteFrom,
                hourTo,
                minuteTo,
                view.findViewById<TextView>(R.id.tv_time_from).text.toString(),
                view.findViewById<TextView>(R.id.tv_time_to).text.toString(),
                view.findViewById<TextView>(R.id.spinner).text.toString(),
                address,
                marker?.position
            )
        }
    }

    /**
     * Method where the process render and configuration Google Map.
     */
    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        // Stores the map so setMarker and onPlaceSelected can draw on it.
        mMap = googleMap
        // Registers the drag listener so that onMarkerDragEnd can reverse-geocode the pin's final
        // position.
        googleMap?.setOnMarkerDragListener(this)
        val scrollView = view?.findViewById<ScrollView>(R.id.scroll_view_create_branch)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_view_branch) as WorkaroundMapFragment?
        mapFragment?.setListener {
            scrollView?.requestDisallowInterceptTouchEvent(true)
        }

    }

    /**
     * Method to set a marker in a location in the map
     * @property location contains coordinates (lat, long)
     */
    private fun setMarker(location: LatLng) {
        // Returns without showing anything if the map is not ready yet.
        val mapSelect = mMap ?: return
        // Removes the old pin first, so that at most one marker stays on the map.
        marker?.remove()
        val marketOptions = MarkerOptions().draggable(true)
            .position(location)
            .icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.fielder_marker
                )
            )

        marker = mapSelect.addMarker(marketOptions)
        // Jumps the camera to zoom 17 without animation.
        mapSelect.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                location,
                intZoom

            )
        )

    }

    /**
     * Method where initiates autocomplete to found a place with a text
     */
    private fun initAutocomplete() {
        autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // Places is set up once per process with the key from resources. Later calls skip this
        // step.
        if (!Places.isInitialized()) {
            requireActivity().let {
                Places.initialize(
                    it,
                    getString(R.string.google_api_key)
                )
            }
        }
        // Only these fields are returned for a picked place. onPlaceSelected reads LAT_LNG and
        // ADDRESS.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS
            )
        )
        autocompleteFragment.setOnPlaceSelectedListener(this)
    }

    /**
     * Moves the marker and the camera to the selected place and stores its address
     */
    override fun onPlaceSelected(place: Place) {
        Timber.d("Place ${place.name}")

        val latLngCoordinate = place.latLng
        marker?.remove()
        val markerOptions = MarkerOptions().draggable(true)
            .position(place.latLng!!).icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.fielder_marker
                )
            )
        // The place's own address is stored directly, with no reverse geocode.
        address = place.address!!

        // If mMap is still null, the camera does not move and marker ends up null.
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(place.latLng!!, intZoom))
        marker = mMap?.addMarker(markerOptions)
    }

    /**
     * Place selection errors are ignored
     */
    override fun onError(p0: com.google.android.gms.common.api.Status) {
    }

    override fun onMarkerDrag(p0: Marker) {
    }

    /**
     * The map has already moved the marker, so only the address and autocomplete text need
     * updating for the new position.
     */
    override fun onMarkerDragEnd(p0: Marker) {
        setAddressList(
            p0.position.latitude,
            p0.position.longitude,
            1
        )
    }

    override fun onMarkerDragStart(p0: Marker) {
    }

    /**
     * Reads the integer preference under the key "geolocationLevel".
     */
    private fun getGeolocationLevel() = appSharedPreferences.getSharedPreferenceInt(
        "geolocationLevel"
    )

    /**
     *Method to get the address in a String var given a coordinates
     */
    private fun setAddressList(latitude: Double, longitude: Double, maxResults: Int) {
        // On API 33 and later the lookup is asynchronous and reports through a listener. Earlier
        // versions use the blocking call on the current thread.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder?.getFromLocation(
                    latitude,
                    longitude,
                    maxResults,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addressList: MutableList<Address>) {
                            // The result may arrive off the UI thread. It is posted back to the UI
                            // thread and dropped if the fragment is no longer added.
                            activity?.runOnUiThread {
                                if (!isAdded) return@runOnUiThread
                                if (addressList.isEmpty()) {
                                    Snackbar.make(
                                        requireActivity().findViewById(android.R.id.content),
                                        getString(R.string.null_location),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                    return@runOnUiThread
                                }
                                // Only the first result's first address line is used, for both the
                                // search box text and the stored address.
                                autocompleteFragment.setText(addressList[0].getAddressLine(0))
                                address = addressList[0].getAddressLine(0)
                            }
                        }
                        override fun onError(errorMessage: String?) {
                            super.onError(errorMessage)

                            activity?.runOnUiThread {
                                if (!isAdded) return@runOnUiThread
                                Snackbar.make(
                                    requireActivity().findViewById(android.R.id.content),
                                    getString(R.string.null_location),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    })
            } else {
                // This local variable shadows the field, so the field is written through
                // this.address.
                val address = geocoder?.getFromLocation(latitude, longitude, maxResults)
                if (!address.isNullOrEmpty()) {
                    autocompleteFragment.setText(address?.get(0)?.getAddressLine(0))
                    this.address = address?.get(0)?.getAddressLine(0) ?: ""
                } else {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.null_location),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        } catch (ioException: IOException) {
            // Only an IOException whose message is exactly "grpc failed" shows a snackbar and is
            // recorded to Crashlytics. Other IOExceptions end with no feedback.
            if (ioException.message == "grpc failed") {
                    Timber.tag("grpcException")
                        .d("Grpc Exception: can't resolve address")
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.null_location),
                        Snackbar.LENGTH_LONG
                    ).show()
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("Grpc Failed: can't resolve address.", ioException))
                }
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Geocoder throws this for a latitude outside -90..90 or a longitude outside
            // -180..180.
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.invalid_coordinates),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Method to activate when user take cancel the transaction
     */
    private fun cancelDialog() {
        // Asks for confirmation. Accepting clears the selected company in the view model before
        // leaving the screen.
        val dialog = FielderAlertDialog.Builder()
            .text(getString(R.string.cancel_new_task))
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            viewModel.resetCompany()
            findNavController().navigateUp()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Error dialog that only closes itself, leaving the form as it was.
     */
    private fun alertDialog(description: String) {
        val dialog = FielderAlertDialog.Builder()
            .text(description)
            .type(R.drawable.ic_alert_error)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Success dialog whose accept button closes it and leaves the screen.
     */
    private fun alertDialogSuccess(description: String) {
        val dialog = FielderAlertDialog.Builder()
            .text(description)
            .type(R.drawable.ic_alert_positive)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(requireContext())
        dialog.positiveClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }
        dialog.show()
    }

    /**
     * Opens a 12-hour picker at the stored start time. For example, 15:05 shows 3, "05", "p.m";
     * 12:30 shows 12, "30", "p.m"; and 9:00 shows "a.m". hourFrom keeps the raw 24-hour value, 15
     * in the first example.
     */
    private fun clickTimePickerFrom(view: View) {
        TimePickerDialog(
            requireContext(),
            { _, hour, minute ->
                val pickedHour: Int = hour
                val pickedMinute = String.format("%02d", minute)
                if (pickedHour > 12) {
                    view.findViewById<TextView>(R.id.tv_time_from).text =
                        resources.getString(R.string.hour_new, pickedHour - 12, pickedMinute, "p.m")
                } else if (pickedHour == 12) {
                    view.findViewById<TextView>(R.id.tv_time_from).text =
                        resources.getString(R.string.hour_new, pickedHour, pickedMinute, "p.m")
                } else {
                    view.findViewById<TextView>(R.id.tv_time_from).text =
                        resources.getString(R.string.hour_new, pickedHour, pickedMinute, "a.m")
                }
                hourFrom = pickedHour
                minuteFrom = minute
            }, hourFrom, minuteFrom, false
        ).show()
    }

    /**
     * Same as the start-time picker, but it writes tv_time_to and keeps hourTo and minuteTo in
     * 24-hour form.
     */
    private fun clickTimePickerTo(view: View) {
        TimePickerDialog(
            requireContext(),
            { _, hour, minute ->
                val pickedHour: Int = hour
                val pickedMinute = String.format("%02d", minute)
                if (pickedHour > 12) {
                    view.findViewById<TextView>(R.id.tv_time_to).text =
                        resources.getString(R.string.hour_new, pickedHour - 12, pickedMinute, "p.m")
                } else if (pickedHour == 12) {
                    view.findViewById<TextView>(R.id.tv_time_to).text =
                        resources.getString(R.string.hour_new, pickedHour, pickedMinute, "p.m")
                } else {
                    view.findViewById<TextView>(R.id.tv_time_to).text =
                        resources.getString(R.string.hour_new, pickedHour, pickedMinute, "a.m")
                }
                hourTo = pickedHour
                minuteTo = minute
            }, hourTo, minuteTo, false
        ).show()
    }

}
