/*
 * Shows the inventory items of the task held by InventoryViewModel and starts a photo capture for
 * the selected item. The spinner lists formatted inventory numbers; InventorySelectionListener
 * fills the details panel and writes back inventoryIndex, which the log button later reads.
 * Clicking the log button takes the item at that index, builds its photo Uri through TextUtil and
 * launches the camera, asking for camera permission first if it is missing. A successful capture
 * navigates to the log screen with that item. Both launchers are registered in onViewCreated,
 * before any click can use them.
 */
package smartservice.mx.fielderagent.ui.inventory

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.util.TextUtil

@AndroidEntryPoint
class InventoryFragment : Fragment()
{
    private val viewModel: InventoryViewModel by viewModels()
    private val args: InventoryFragmentArgs by navArgs()

    /**
     * Registered in setCameraLauncher. It saves the picture to photoUri and reports success as a
     * Boolean.
     */
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    /**
     * Requests the camera permission when the log button finds it missing; its callback then
     * launches the camera.
     */
    private lateinit var storageLauncher: ActivityResultLauncher<String>
    /**
     * photoUri and inventory are assigned in the log button click handler. The camera callbacks
     * read them, so they must not fire before that click; inventory is kept in the saved state
     * for a camera result that comes back to a recreated fragment.
     */
    lateinit var photoUri: Uri
    /**
     * Spinner position of the shown item. It is not saved in instance state, so a new fragment
     * instance starts at 0.
     */
    var inventoryIndex: Int = 0
    lateinit var inventory: Inventory

    /**
     * Backing list for the spinner adapter. It is refilled in place by populateInventory.
     */
    private val inventoryHeaderData = mutableListOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, s: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_inventory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Puts back the item chosen before the camera activity took over, so a capture result
        // returning to a recreated fragment can still navigate with it.
        savedInstanceState?.getSerializable("inventory")?.let { inventory = it as Inventory }
        setCameraLauncher()
        setStorageLauncher()
        if (isAdded) {
            requireActivity().title = getString(R.string.inventory)
        }
        populateInventory(view)
        val listView = view.findViewById<ListView>(R.id.system_inventory_selection_list)
        // Safe call: the list may be absent from the layout, in which case nothing is selected.
        listView?.setSelection(inventoryIndex)
        setSystemInventoryLogButtonListener()
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        // The check is needed because reading an unassigned lateinit throws. Before the first log
        // click there is nothing to save.
        if (::inventory.isInitialized) outState.putSerializable("inventory", inventory)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Disconnects when the fragment itself is destroyed, not when only its view is torn down.
        viewModel.disconnect()
    }

    private fun setCameraLauncher()
    {
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture())
        { isSuccess ->
            if(isSuccess)
                // The navigation argument is the item stored at click time, not the item the
                // spinner shows now.
                findNavController().navigate(InventoryFragmentDirections.actionInventoryFragmentToInventoryLogFragment(inventory = inventory))
            else
                Toast.makeText(requireContext(), getString(R.string.camera_failed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setStorageLauncher()
    {
        storageLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission())
        { isGranted ->
            if(isGranted)
            {
                // Runs only when the request was granted; a denied request does nothing. photoUri
                // must already hold the value set by the click handler.
                if (ContextCompat.checkSelfPermission(requireActivity(), CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED)
                    cameraLauncher.launch(photoUri)
                else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(CAMERA_PERMISSION),
                        100
                    )
                }
            }

        }
    }

    private fun setSystemInventoryLogButtonListener()
    {
        val systemLogButton = requireView().findViewById<ImageButton>(R.id.system_inventory_log_button)
        systemLogButton?.setOnClickListener {
            // Throws if the task has no inventory list or the index is out of range. Example: with
            // 3 items, index 3 throws IndexOutOfBoundsException.
            inventory = viewModel.task.value.inventory!![inventoryIndex]
            // TextUtil.getUri must return a Uri for this item, otherwise the click throws a
            // NullPointerException.
            photoUri = TextUtil.getUri(requireActivity(), inventory)!!

            if(ContextCompat.checkSelfPermission(requireContext(), CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED)
                cameraLauncher.launch(photoUri)
            else
                storageLauncher.launch(CAMERA_PERMISSION)
        }
    }
    private fun populateInventory(view: View)
    {
        val inventoryList: List<Inventory>? = viewModel.task.value.inventory

        // Clearing first stops a recreated view from appending the same numbers a second time.
        inventoryHeaderData.clear()
        if (inventoryList != null) {
            // One spinner entry per item, in list order, so a spinner position maps directly to a
            // list index.
            for (i in inventoryList.indices)
                inventoryHeaderData.add(TextUtil.formatInventoryNumber(inventoryList[i].number))
        } else
            inventoryHeaderData.add("No systems available")

        // Populate spinner list with list of concatenated inventory numbers
        view.findViewById<Spinner>(R.id. system_inventory_spinner)?.apply {
            adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, inventoryHeaderData)
            // Created with the same list as the adapter. For a null list the placeholder entry can
            // be selected, but the listener ignores it.
            onItemSelectedListener = InventorySelectionListener(inventoryList = inventoryList, fragment = this@InventoryFragment, rootView = view)
        }
        // Populate inventory view with first inventory
        inventoryList?.getOrNull(inventoryIndex)?.let {
            setInventoryData(
                inventory = it,
                view = view
            )
        }
    }

    /**
     * Public because InventorySelectionListener calls it on each new selection.
     */
    fun setInventoryData(inventory: Inventory, view: View)
    {
        // Makes the details frame visible once an item is shown.
        view.findViewById<FrameLayout>(R.id.system_layout_frame_layout).visibility = View.VISIBLE

        view.findViewById<TextView>(R.id.system_inventory_model_number).text= inventory.modelNumber
        view.findViewById<TextView>(R.id.system_inventory_description_text).text = inventory.description
        view.findViewById<TextView>(R.id.system_inventory_serial_number_text).text = inventory.serialNumber
        view.findViewById<TextView>(R.id.system_inventory_location_text).text = inventory.buildingNumber

        val statusTextView = view.findViewById<TextView>(R.id.system_inventory_status_text)
        statusTextView.text = inventory.status
        // Exact, case-sensitive match. "Online" is green; any other text, null included, is red.
        if (inventory.status == "Online")
            statusTextView.setTextColor(Color.GREEN)
        else
            statusTextView.setTextColor(Color.RED)
        // The chart tint is taken from the status colour just set, so the two always match.
        val colorStateList = ColorStateList.valueOf(statusTextView.currentTextColor)

        val imageView = view.findViewById<ImageView>(R.id.status_chart_image)
        // An alpha of 92 out of 255 gives the chart about 36% opacity.
        imageView.imageTintList = colorStateList.withAlpha(92).withAlpha(92)
    }
}

/**
 * Used by both the click handler and the permission callback.
 */
private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
