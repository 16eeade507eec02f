package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper

class ActiveTaskFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private lateinit var googleMap: GoogleMap
    private var polyline: Polyline? = null

    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    // Variables to store the file name and URL for downloading after permission is granted
    private var fileNameForDownload: String? = null
    private var fileUrlForDownload: String? = null

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap.setOnMapClickListener(this)
        checkIfFragmentAttached {
            val currentLocation = NetworkHelper.getLocation(requireContext())
            if (currentLocation != null) {
                // The camera zooms to the current location only when one is available; otherwise
                // the map keeps its default view.
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLocation,
                        10f
                    )
                )
            }
            // A single-point polyline at 0,0 is created as a placeholder so that later code has an
            // existing Polyline to update instead of adding a new one.
            polyline = map.addPolyline(
                PolylineOptions()
                    .add(LatLng(0.0, 0.0))
            )

            // A geolocation level of 0 means no current-position marker is shown; the location is
            // read a second time for the marker.
            if (getGeolocationLevel() != 0)
                setMarker(NetworkHelper.getLocation(requireContext()))
        }
        // The task's start location marker is added outside the attachment check, so it is placed
        // even when the fragment is not attached.
        val markerOptions =
            MarkerOptions().draggable(true).position(getArgs().task.startLocation.toLatLong())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_fielder))
        googleMap.addMarker(markerOptions)


    }

    override fun onMapClick(latLng: LatLng) {
        // The map can call back after the view is destroyed or before the layout holding the
        // motion layout exists, so the click is ignored when the view is not there.
        if(view?.findViewById<MotionLayout>(R.id.motion_layout) == null)return
        // The map click expands the panel only when it is collapsed at its start state; clicks in
        // any other state do nothing.
        if (requireView().findViewById<MotionLayout>(R.id.motion_layout).currentState ==
            requireView().findViewById<MotionLayout>(R.id.motion_layout).startState
        ) {
            requireView().findViewById<MotionLayout>(R.id.motion_layout).transitionToEnd()
            // The view with id click becomes visible only once the panel has moved to its end
            // state.
            requireView().findViewById<View>(R.id.click).visibility =
                View.VISIBLE
        }
    }

    private fun openDocumentLink(url: String) {
        // An empty URL means the document has no link, so a snackbar explains that rather than
        // firing an intent with no target.
        if (url.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.link_Document_not_exist),
                Snackbar.LENGTH_LONG
            ).show()

        } else {
            var formattedUrl = url
            if (!formattedUrl.startsWith("http://") && !formattedUrl.startsWith("https://")) formattedUrl =
                "http://$formattedUrl"
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(formattedUrl)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                alertDialog(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.navigator_not_found),
                    R.drawable.ic_alert_error
                )

            }


        }

    }

    private fun setData(task: Task, v: View) {

        this.view?.findViewById<TextView>(R.id.tv_id)?.text = task.idCustom.toString()

        if ((task.folio ?: "").isNotEmpty())
            this.view?.findViewById<TextView>(R.id.tv_folio)?.text =
                v.context.getString(R.string.folio_holder, task.folio)
        else
            this.view?.findViewById<TextView>(R.id.tv_folio)?.text =
                v.context.getString(R.string.no_folio_holder)
        // The status integer is used directly as an index into R.array.status, so that array must
        // have an entry for every status value a task can carry, including 15.
        this.view?.findViewById<TextView>(R.id.tv_status)?.text =
            v.context.resources.getStringArray(R.array.status)[task.status]

        if (task.taskTypeInfo == null) {
            if (task.remoteTask) {
                this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                    v.context.getString(R.string.text_remote)
            } else {
                // Indexes below 5 are taken straight from R.array.type; higher values fall back to
                // entry 0 here because there is no taskTypeInfo to supply a name.
                if (task.serviceType < 5) {
                    this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                        v.context.resources.getStringArray(R.array.type)[task.serviceType]
                } else {
                    this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                        v.context.resources.getStringArray(R.array.type)[0]

                }
            }
        } else {
            // With taskTypeInfo present, types 0 to 4 still use the local string array, and only 5
            // and above use the server-provided name.
            if (task.serviceType < 5) {
                this.view?.findViewById<TextView>(R.id.tv_type)?.text =
                    v.context.resources.getStringArray(R.array.type)[task.serviceType]
            } else {
                // The non-null assertion holds because this branch is only reached when
                // taskTypeInfo was checked as non-null above.
                this.view?.findViewById<TextView>(R.id.tv_type)?.text = task.taskTypeInfo!!.name

            }
        }

        if (task.branch != null) {
            this.view?.findViewById<TextView>(R.id.tv_branch4)?.text =
                v.context.getString(R.string.branch_name, task.branch.id, task.branch.idCustom ,task.branch.name)

            this.view?.findViewById<TextView>(R.id.tv_text_branch4)?.text =
                v.context.getString(R.string.branch)
        }
        // This runs after the branch block, so when a task has both a branch and a user, the
        // user's full name and the client label overwrite the branch text in the same two views.
        if (task.user != null) {
            this.view?.findViewById<TextView>(R.id.tv_branch4)?.text =
                task.user.fullName()
            this.view?.findViewById<TextView>(R.id.tv_text_branch4)?.text =
                v.context.getString(R.string.client)
        }
        this.view?.findViewById<TextView>(R.id.tv_address)?.text =
            task.startLocation.address

        run {
            // The schedule view is only made visible here, never hidden, so it keeps whatever
            // state it had when startTimeFormatted is null.
            if (task.startTimeFormatted != null) {


                this.view?.findViewById<TextView>(R.id.tv_schedule)?.isVisible = true
                this.view?.findViewById<TextView>(R.id.tv_schedule)?.text =
                    task.startTimeFormatted
            }
        }

        if (task.startDateRangeFormatted != null) {
            this.view?.findViewById<TextView>(R.id.tv_active_start_date)?.isVisible = true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_start_date)?.isVisible =
                true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_start_date)?.text =
                task.startDateRangeFormatted
        } else {
            this.view?.findViewById<TextView>(R.id.tv_active_start_date)?.isVisible = false
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_start_date)?.isVisible =
                false
        }
        if (task.endDateRangeFormatted != null) {
            this.view?.findViewById<TextView>(R.id.tv_active_end_date)?.isVisible = true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_end_date)?.isVisible = true
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_end_date)?.text =
                task.endDateRangeFormatted
        } else {
            this.view?.findViewById<TextView>(R.id.tv_active_end_date)?.isVisible = false
            this.view?.findViewById<TextView>(R.id.tv_active_schedule_end_date)?.isVisible = false
        }

        this.view?.findViewById<TextView>(R.id.tv_description)?.text =
            task.description

        this.view?.findViewById<TextView>(R.id.tv_id_fielder)?.text =
            v.getContext()
                .getString(R.string.id_holder, task.idTask.toString())

        // Severity values outside 1 to 3 leave the priority text and color unchanged.
        when (task.severity) {
            1 -> {
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            R.color.high
                        )
                    )
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setText(v.context.getString(R.string.high))
            }
            2 -> {
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            R.color.medium
                        )
                    )
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setText(v.context.getString(R.string.medium))
            }
            3 -> {
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setTextColor(
                        ContextCompat.getColor(
                            v.context,
                            R.color.low
                        )
                    )
                this.view?.findViewById<TextView>(R.id.tv_priority)
                    ?.setText(v.context.getString(R.string.low))
            }
        }

        // Status 7 and any values not listed here leave the line's background unchanged.
        when (task.status) {
            1 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_cancel
                )
            }
            2 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_finish
                )
            }
            3 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_waiting
                )
            }
            4 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_progress
                    )
            }
            5 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_executing
                )
            }
            6 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_on_way
                    )
            }
            8 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background = ContextCompat.getDrawable(
                    v.context,
                    R.drawable.round_card_line_assign_partner
                )
            }
            9 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_assigned_team
                    )
            }
            10 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_arrive
                    )
            }
            15 -> {
                v.findViewById<ImageView>(R.id.imLine)
                    .background =
                    ContextCompat.getDrawable(
                        v.context,
                        R.drawable.round_card_line_paused
                    )
            }
        }
        v.findViewById<ImageView>(R.id.iv_arrow_up)
            .setVisibility(View.GONE)
        v.findViewById<ImageView>(R.id.iv_arrow_down)
            .setVisibility(View.GONE)
        this.view?.findViewById<LinearLayout>(R.id.links_container)
            ?.setVisibility(
                View.GONE
            )
        // The links container starts hidden and the down arrow is shown, so the list of files
        // stays collapsed until the arrow is used.
        if (task.serviceFiles?.isNotEmpty() == true) {
            // Old file rows are cleared first, so calling setData again does not duplicate links.
            this.view?.findViewById<LinearLayout>(R.id.links_container)?.removeAllViews()
            v.findViewById<TextView>(R.id.tv_fileService_text)
                .setText(getString(R.string.linkDocument))
            v.findViewById<ImageView>(R.id.iv_arrow_down)?.visibility =
                View.VISIBLE
            task.serviceFiles?.forEach { file ->
                run {
                    // When a file has no document name, its URL is shown as the label instead.
                    val fileLayout = TaskFileLayout(
                        v.context,
                        file.documentName ?: file.fileUrl
                    )

                    this.view?.findViewById<LinearLayout>(R.id.links_container)
                        ?.addView(fileLayout)
                    fileLayout.fileNameTextView.setOnClickListener { openDocumentLink(file.fileUrl) }
                    // The download icon is wired and shown only for files with a document name,
                    // because that name is passed on as the download's file name.
                    if (file.documentName != null) {
                        fileLayout.downloadIcon.setOnClickListener {
                            // Only below Android 10 (API 29) does a download need
                            // WRITE_EXTERNAL_STORAGE at runtime; from Q onward the download goes
                            // straight through without asking.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                                    requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PERMISSION_GRANTED
                            ) {
                                // Store the download details and request permission
                                fileNameForDownload = file.documentName
                                // Both fields must be set before launching the request, since the
                                // permission result arrives later in a separate callback that has
                                // no other way to know which file was tapped.
                                fileUrlForDownload = file.fileUrl
                                requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

                            } else {
                                FileUtils.executeDownload(
                                    v.context,
                                    file.fileUrl,
                                    file.documentName
                                )

                            }
                        }
                        fileLayout.downloadIcon.visibility =
                            View.VISIBLE
                    }
                }
            }

        } else {
            v.findViewById<TextView>(R.id.tv_fileService_text)
                .setText(getString(R.string.add_document_link))
        }
        task.tags?.let {
            if (it.isNotEmpty()) {
                this.view?.findViewById<TextView>(R.id.tv_tags)?.visibility = View.VISIBLE
                // Chips are cleared only when the new tag list is non-empty; an empty list leaves
                // any earlier chips and the tags label as they were.
                this.view?.findViewById<ChipGroup>(R.id.chip_group)?.removeAllViews()
            }
            for (tag in it) {
                this.view?.findViewById<ChipGroup>(R.id.chip_group)?.let { it1 ->
                    addTag(
                        tag, it1
                    )
                }

            }
        }


        statusButtons(task)
    }

}
