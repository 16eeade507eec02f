package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.Route
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.util.FileUtils
import timber.log.Timber

class ActiveRouteFragment : Fragment(), Injectable, OnMapReadyCallback, GoogleMap.OnMapClickListener {

    // Store task
    private var currentTaskIndex = 0
    private lateinit var currentRoute: Route
    private var distanceToDestination: Long = 0

    // View models
    private lateinit var viewModel: ActiveRouteViewModel

    // Request permission launcher for storage access
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    // Track file download
    private var fileNameForDownload: String? = null
    private var fileUrlForDownload: String? = null

    companion object


    private fun setData(item: Task, mView: View, setTags: Boolean) {
        val context = mView.context
        requireView().findViewById<TextView>(R.id.tv_id).text = item.idCustom.toString()
        if ((item.folio ?: "").isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_folio).text =
                mView.context.getString(R.string.folio_holder, item.folio)
        } else {
            requireView().findViewById<TextView>(R.id.tv_folio).text =
                mView.context.getString(R.string.no_folio_holder)
        }
        requireView().findViewById<TextView>(R.id.tv_id_fielder3).text =
            context.getString(R.string.id_holder, item.idTask.toString())
        requireView().findViewById<TextView>(R.id.tv_status).text =
            mView.context.resources.getStringArray(R.array.status)[item.status]
        // Without taskTypeInfo, remote tasks show the remote label; otherwise serviceType 0-4
        // indexes R.array.type and larger values fall back to entry 0. With taskTypeInfo, values
        // of 5 or more show its name instead.
        if (item.taskTypeInfo == null) {
            if (item.remoteTask) {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.getString(R.string.text_remote)
            } else if (item.serviceType < 5) {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.resources.getStringArray(R.array.type)[item.serviceType]
            } else {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.resources.getStringArray(R.array.type)[0]
            }
        } else {
            // A negative serviceType passes the < 5 check and throws when indexing the array.
            if (item.serviceType < 5) {
                requireView().findViewById<TextView>(R.id.tv_type3).text =
                    mView.context.resources.getStringArray(R.array.type)[item.serviceType]
            } else {
                requireView().findViewById<TextView>(R.id.tv_type3).text = item.taskTypeInfo!!.name
            }
        }
        requireView().findViewById<TextView>(R.id.tv_address).text = item.startLocation.address
        requireView().findViewById<TextView>(R.id.tv_schedule3).text = item.startTimeFormatted ?: ""
        requireView().findViewById<TextView>(R.id.tv_description).text = item.description
        requireView().findViewById<TextView>(R.id.tv_priority3).text =
            mView.context.resources.getStringArray(R.array.task_priority)[item.severity - 1]
        when (item.status) {
            3 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_waiting
                    )
                )
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_progress
                    )
                )
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_finish
                    )
                )
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_cancel
                    )
                )
            }
            9 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_assigned_team
                    )
                )
            }
            8 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_assign_partner
                    )
                )
            }
            6 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_on_way
                    )
                )
            }
            10 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_arrive
                    )
                )
            }
            5 -> {
                requireView().findViewById<ImageView>(R.id.imLine).setImageDrawable(
                    ContextCompat.getDrawable(
                        mView.context,
                        R.drawable.round_card_line_executing
                    )
                )
            }
        }
        // When a task has both branch and user, the user block runs last and its text replaces the
        // branch text.
        item.branch?.let {
            requireView().findViewById<TextView>(R.id.tv_branch2).text =
                context.getString(R.string.branch_name, it.id,it.idCustom, it.name )
            requireView().findViewById<TextView>(R.id.tv_text_branch2).text = context.getString(R.string.branch)
        }
        item.user?.let {
            requireView().findViewById<TextView>(R.id.tv_branch2).text =
                it.fullName()
            requireView().findViewById<TextView>(R.id.tv_text_branch2).text = context.getString(R.string.client)
        }
        // Severity values outside 1-3 keep the array text and the default color.
        when (item.severity) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_priority3).setTextColor(ContextCompat.getColor(mView.context, R.color.high))
                requireView().findViewById<TextView>(R.id.tv_priority3).text = mView.context.getString(R.string.high)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_priority3).setTextColor(
                    ContextCompat.getColor(
                        mView.context,
                        R.color.medium
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_priority3).text = mView.context.getString(R.string.medium)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_priority3).setTextColor(ContextCompat.getColor(mView.context, R.color.low))
                requireView().findViewById<TextView>(R.id.tv_priority3).text = mView.context.getString(R.string.low)
            }
        }
        // Chips are cleared only when the new task has tags; with setTags true and no tags, the
        // previous chips stay and tv_tags keeps its visibility.
        if (setTags) {
            if (item.tags?.isNotEmpty() == true) {
                requireView().findViewById<ChipGroup>(R.id.chip_group).removeAllViews()
                requireView().findViewById<TextView>(R.id.tv_tags).visibility = View.VISIBLE
            }
            item.tags?.forEach { tag ->
                addTag(tag, requireView().findViewById(R.id.chip_group))
            }
        }

        // Reset views
        requireView().findViewById<ImageView>(R.id.iv_arrow_up).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.GONE
        // The arrows and links box are reset on every call, so a task without files never shows
        // the previous task's links.
        requireView().findViewById<LinearLayout>(R.id.links_container).visibility = View.GONE

        // Expand document box if it has document links
        if (!item.serviceFiles.isNullOrEmpty()) {
            // Clear links before adding the new one
            requireView().findViewById<LinearLayout>(R.id.links_container).removeAllViews()
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text = this.getString(R.string.linkDocument)
            requireView().findViewById<ImageView>(R.id.iv_arrow_down).visibility = View.VISIBLE
            item.serviceFiles?.forEach { file ->
                // Display documentName
                val taskFileLayout =
                    TaskFileLayout(mView.context, file.documentName ?: file.fileUrl)
                requireView().findViewById<LinearLayout>(R.id.links_container).addView(taskFileLayout)

                // Set click listener for opening the URL
                taskFileLayout.fileNameTextView.setOnClickListener {
                    openDocumentLink(file.fileUrl)
                }

                // Set click listener for downloading the file with correct filename
                if (file.documentName != null) {
                    taskFileLayout.downloadIcon.setOnClickListener {
                        // Below Android 10 (API 29) writing to shared storage needs
                        // WRITE_EXTERNAL_STORAGE; from Q on, the download runs without asking.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Store the file details to trigger download after permission grant
                            fileNameForDownload = file.documentName
                            // The name and URL are kept in fields because the permission result
                            // arrives later through the launcher callback, which needs them to
                            // start the download.
                            fileUrlForDownload = file.fileUrl

                            // Request permission
                            requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } else {
                            FileUtils.executeDownload(
                                mView.context,
                                file.fileUrl,
                                file.documentName
                            )
                        }

                    }

                    taskFileLayout.downloadIcon.visibility = View.VISIBLE
                }
            }
        } else {
            // With no files, the label invites adding a link instead.
            requireView().findViewById<TextView>(R.id.tv_fileService_text).text = this.getString(R.string.add_document_link)
        }
        // Buttons are refreshed last, after every field reflects this task.
        statusButtons(item)
    }


    private fun statusButtons(item: Task) {
        Timber.d("statusButtons: ${item.status}")
        requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).visibility = View.GONE
        // Every action button is hidden first so that only the one matching the current status
        // shows; statuses without a branch leave all of them hidden.
        requireView().findViewById<Button>(R.id.b_finish).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_start).visibility = View.GONE
        requireView().findViewById<Button>(R.id.b_arrive_route).visibility = View.GONE
        // INVISIBLE rather than GONE keeps the start-way button's space in the layout while
        // hidden.
        requireView().findViewById<Button>(R.id.b_start_way).visibility = View.INVISIBLE
        when (item.status) {
            // Status 1 marks the current task as 2 locally and moves on: the last task of the
            // route finishes the route, any other re-renders through setTask after scrolling the
            // card back to the top.
            1 -> {
                // if is the last task, then end the route
                if (item.lastRouteService) {
                    // The local copy is set to 2 before finishRoute so the in-memory route agrees
                    // with the finished state even before the call returns.
                    currentRoute.tasks[currentTaskIndex].status = 2
                    viewModel.finishRoute(args.route.id)
                } else {
                    requireView().findViewById<ScrollView>(R.id.scrollView3).fullScroll(ScrollView.FOCUS_UP)
                    currentRoute.tasks[currentTaskIndex].status = 2
                    // setTask is handed the list with this task now at status 2, so it does not
                    // land on the same task again and loop back here.
                    setTask(currentRoute.tasks)
                }

            }
            4 -> {
                requireView().findViewById<Button>(R.id.b_start_way).visibility = View.VISIBLE
            }
            2 -> {
                // Duplicating is allowed either by the shared preference flag or by role
                // permission 7 on "tasks"; either one is enough.
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") || roleValidation.validateRoles(
                        appSharedPreferences,
                        "tasks",
                        7
                    )
                ) {
                    requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).visibility = View.VISIBLE
                }
            }
            6 -> {
                requireView().findViewById<Button>(R.id.b_arrive_route).visibility = View.VISIBLE
            }
            5 -> {
                requireView().findViewById<Button>(R.id.b_finish).visibility = View.VISIBLE
                // Changing the task type follows the same rule with the
                // "allowAgentToChangeTypeTasks" flag or role permission 7's sibling, permission 6.
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToChangeTypeTasks") || roleValidation.validateRoles(
                        appSharedPreferences,
                        "tasks",
                        6
                    )
                ) {
                    requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_edit_route_task_type).visibility = View.GONE
                }
                if (appSharedPreferences.getSharedPreferenceBool("allowAgentToDuplicateTasks") || roleValidation.validateRoles(
                        appSharedPreferences,
                        "tasks",
                        7
                    )
                ) {
                    requireView().findViewById<ImageButton>(R.id.ib_create_subtask2).visibility = View.VISIBLE
                }
            }
            10 -> {
                requireView().findViewById<Button>(R.id.b_start).visibility = View.VISIBLE
            }
        }
    }

    private fun addTag(tag: String, chipGroup: ChipGroup) {
        chipGroup.apply {
            Chip(context).also {
                // Each chip shows the tag with a leading "#", for example "urgent" becomes
                // "#urgent".
                it.text = "#$tag"
                it.isClickable = true
                it.isCheckable = false
                addView(it)
            }
        }
    }


    private fun openDocumentLink(url: String) {
        // An empty URL shows a snackbar and opens nothing.
        if (url.isEmpty()) {
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.link_Document_not_exist),
                Snackbar.LENGTH_LONG
            ).show()
            return
        }

        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            "http://$url"
        }

        // When no installed app can handle the link, startActivity throws
        // ActivityNotFoundException, which is shown to the user as a dialog.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            alertDialog(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.navigator_not_found)
            )
        }
    }


}
