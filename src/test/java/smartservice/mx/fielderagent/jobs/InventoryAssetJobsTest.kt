/*
 * Robolectric tests add modules to the logged-in agent's tasks and then work through the inventory
 * and asset screens. openTask logs in and opens a task, accepting it if it is waiting. tapModule
 * opens the modules sheet, and pickAndAdd fills the module dialog through its searchable picker.
 * Dialogs are found with ShadowDialog, and rows are located by their visible text with withText.
 * screen() is the nav host's primary fragment, and reach waits for it to be a given type with a
 * view. Results are checked in the device database with LIKE patterns over the task's JSON text
 * columns.
 */
package smartservice.mx.fielderagent.jobs

import android.Manifest
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import fielder.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.count
import smartservice.mx.fielderagent.logIn
import smartservice.mx.fielderagent.openTask
import smartservice.mx.fielderagent.ui.assetsManagement.AssetLogFragment
import smartservice.mx.fielderagent.ui.camera.CameraActivity
import smartservice.mx.fielderagent.ui.assetsManagement.AssetsManagementFragment
import smartservice.mx.fielderagent.ui.home.AssetsBottomModalSheet
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.ui.home.TaskDetailFragment
import smartservice.mx.fielderagent.ui.home.dialogs.SpinnerDialog
import smartservice.mx.fielderagent.ui.inventory.InventoryFragment
import smartservice.mx.fielderagent.ui.inventory.InventoryLogFragment
import smartservice.mx.fielderagent.startBackend
import smartservice.mx.fielderagent.storedTask
import smartservice.mx.fielderagent.waitUntil

/**
 * Modules added to a task (a form; an inventory picked in the searchable picker), then the inventory and
 * asset screens: quantity and answers, status, last service, removal. agent1's tasks of seed.json.
 */
@RunWith(RobolectricTestRunner::class)
class InventoryAssetJobsTest {
    private lateinit var backend: BackendServer
    private lateinit var home: HomeActivity

    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    private fun host() = home.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    /**
     * The non-null assertion throws if the nav host has no primary fragment at that moment.
     */
    private fun screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    /**
     * Only a dialog that is showing counts. Once the latest one is dismissed this gives null, so
     * waits on it keep polling.
     */
    private fun latest(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun shows(text: Int) = latest()?.findViewById<TextView>(R.id.tvContent)?.text?.toString() == home.getString(text)
    /**
     * Depth-first, in child order, returning the first TextView whose whole text equals the given
     * text. Returns null if none matches.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }
    /**
     * reified lets the cast check T itself. The wait passes only when the current screen is a T
     * with its view created.
     */
    private inline fun <reified T : Fragment> reach(): T {
        waitUntil { (screen() as? T)?.view != null }
        return screen() as T
    }

    /** Logs in as agent1 and opens the task from the tasks screen; a waiting one (status 3) the agent accepts. */
    private fun openTask(id: Long): TaskDetailFragment {
        home = logIn() as HomeActivity
        return (home.openTask(id) as TaskDetailFragment).also { if (storedTask(id).status == 3) it.tap(R.id.b_accept_task) }
    }

    /** Taps a view once the screen shows and enables it. */
    private fun Fragment.tap(id: Int) {
        // The detail locks its buttons while loading, so the tap waits until the view is both
        // shown and enabled.
        waitUntil { requireView().findViewById<View>(id).let { it.isShown && it.isEnabled } }
        requireView().findViewById<View>(id).performClick()
    }

    /** Opens the task's modules sheet (its button shows once the task is accepted) and taps one of its entries. */
    private fun TaskDetailFragment.tapModule(icon: Int) {
        tap(R.id.ib_new_assets)
        // The sheet's view is created after the tap, so its entries can be clicked only once that
        // view exists.
        waitUntil { (childFragmentManager.findFragmentByTag(AssetsBottomModalSheet.TAG) as AssetsBottomModalSheet?)?.view != null }
        childFragmentManager.findFragmentByTag(AssetsBottomModalSheet.TAG)!!.requireView().findViewById<View>(icon).performClick()
    }

    /** Waits for the module dialog; opens its searchable picker, taps the item shown as [label] and adds it. */
    private fun pickAndAdd(label: String, checkEmpty: Boolean = false) {
        waitUntil { latest()?.findViewById<View>(R.id.spinner_module) != null }
        // The module dialog is kept here because the message dialogs that follow replace it as
        // latest().
        val dialog = latest()!!
        // With checkEmpty, accepting with nothing picked must show select_functionality. The
        // second tapAccept closes that message.
        if (checkEmpty) {
            tapAccept()
            waitUntil { shows(R.string.select_functionality) }
            tapAccept()
        }
        dialog.findViewById<View>(R.id.spinner_module).performClick()
        lateinit var item: View
        waitUntil {
            // The picker is a SpinnerDialog among the nav host's child fragments. The wait returns
            // false until its list shows a row with the label.
            val picker = host().childFragmentManager.fragments.filterIsInstance<SpinnerDialog>().firstOrNull()
            item = picker?.view?.findViewById<RecyclerView>(R.id.rv_simple_client)?.withText(label) ?: return@waitUntil false
            true
        }
        item.performClick()
        // The choice shows as text on spinner_module, so accept is tapped only after that text
        // appears.
        waitUntil { dialog.findViewById<TextView>(R.id.spinner_module).text.isNotEmpty() }
        dialog.findViewById<View>(R.id.bAccept).performClick()
        waitUntil { shows(R.string.functionality_added) }
        tapAccept()
        // Closing the added message must also close the modules sheet before the next step.
        waitUntil { (screen() as TaskDetailFragment).childFragmentManager.findFragmentByTag(AssetsBottomModalSheet.TAG) == null }
    }

    private fun tapAccept() = latest()!!.findViewById<View>(R.id.bAccept).performClick()
    /**
     * The label itself is often not clickable. The search climbs from the matching text through
     * its parents to the first view with a click listener. It throws if none has one.
     */
    private fun tapOption(text: String) =
        generateSequence(latest()!!.window!!.decorView.withText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun aFormChosenInTheModulesSheetIsAddedToTheTask() {
        openTask(1006).tapModule(R.id.icon_form)
        // A task without forms first shows task_without_forms, and accepting it opens the form
        // picker.
        waitUntil { shows(R.string.task_without_forms) }
        tapAccept()
        waitUntil { latest()?.findViewById<Spinner>(R.id.spinner_type)?.isEnabled == true }
        // Index 1 is the first entry after the spinner's initial one.
        latest()!!.findViewById<Spinner>(R.id.spinner_type).setSelection(1)
        waitUntil { true } // the spinner reports the choice on the next frame
        latest()!!.findViewById<View>(R.id.b_accept).performClick()
        waitUntil { shows(R.string.functionality_added) }
        // The chosen form's name must appear in the task's forms column.
        assertEquals(1, count("SELECT COUNT(*) FROM task WHERE id_task = 1006 AND forms LIKE '%Checklist de entrega%'"))
    }

    @Test
    fun anInventoryIsPickedThenItsQuantityAndStatusAreSavedItsLastServiceShownAndItIsRemoved() {
        val detail = openTask(1003)
        detail.tapModule(R.id.icon_inventory)
        waitUntil { shows(R.string.task_without_inventories) }
        tapAccept()
        // This exercises the empty-accept message before the item is picked.
        pickAndAdd("501 / Cable UTP / Cat 6", checkEmpty = true)

        // With an inventory on the task, the same sheet entry now leads to the inventory screen.
        detail.tapModule(R.id.icon_inventory)
        val inventory = reach<InventoryFragment>().requireView()
        waitUntil { inventory.withText(home.getString(R.string.last_service)) != null }
        // A label's value sits in the tv_value of the label's parent row. The brand row must show
        // the seeded brand.
        assertEquals("Belden", (inventory.withText(home.getString(R.string.brand))!!.parent as View)
            .findViewById<TextView>(R.id.tv_value).text.toString())
        // Setting the grade to 25 must be saved as "value":25 in inventory_list.
        inventory.findViewById<ViewGroup>(R.id.form_container).findViewById<SeekBar>(R.id.sb_grade).progress = 25
        inventory.findViewById<View>(R.id.b_send_inventories).performClick()
        waitUntil { shows(R.string.text_inventory_succes) }
        assertEquals(1, count("SELECT COUNT(*) FROM task WHERE id_task = 1003 AND inventory_list LIKE '%\"value\":25%'"))

        // The photo question opens the camera (no camera hardware here: the upload is not reached).
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        inventory.findViewById<ViewGroup>(R.id.form_container).findViewById<View>(R.id.click_view).performClick()
        // The call consumes the launch from the queue, and the launched component must be
        // CameraActivity.
        assertEquals(CameraActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)

        // The first row of label_linear_layout_field is the status row, with its edit icon and
        // value.
        val status = inventory.findViewById<ViewGroup>(R.id.label_linear_layout_field).getChildAt(0)
        waitUntil { status.findViewById<View>(R.id.iv_edit_asset_status).visibility == View.VISIBLE }
        status.findViewById<View>(R.id.iv_edit_asset_status).performClick()
        tapOption("Agotado")
        tapAccept()
        waitUntil { status.findViewById<TextView>(R.id.tv_value).text == "Agotado" }
        assertEquals(1, count("SELECT COUNT(*) FROM task WHERE id_task = 1003 AND inventory_list LIKE '%Agotado%'"))

        // Last service opens the log, which shows the earlier status "Por agotarse" and the unit
        // "metros".
        inventory.withText(home.getString(R.string.last_service))!!.performClick()
        val log = reach<InventoryLogFragment>().requireView()
        assertEquals("Por agotarse", (log.withText(home.getString(R.string.module_status))!!.parent as View)
            .findViewById<TextView>(R.id.tv_value).text.toString())
        assertEquals("metros", (log.withText("Unidad")!!.parent as View).findViewById<TextView>(R.id.tv_value).text.toString())
        // iv_menu2 goes back to the inventory screen, where the inventory is then removed and
        // confirmed.
        log.findViewById<View>(R.id.iv_menu2).performClick()

        reach<InventoryFragment>().requireView().findViewById<View>(R.id.iv_remove_inventory).performClick()
        tapAccept()
        waitUntil { shows(R.string.inventory_removed) && screen() is TaskDetailFragment }
        // Once removed, the item's name no longer appears in inventory_list.
        assertEquals(0, count("SELECT COUNT(*) FROM task WHERE id_task = 1003 AND inventory_list LIKE '%Cable UTP%'"))
    }

    @Test
    fun anAssetsStatusAndAnswersAreSavedAndItsLastServiceShownOrReportedMissing() {
        openTask(1001).tapModule(R.id.icon_assets)
        val asset = reach<AssetsManagementFragment>().requireView()
        // The status row is added after the screen loads, so the wait for a child runs before the
        // first child is taken.
        val status = asset.findViewById<ViewGroup>(R.id.label_linear_layout_field).let { waitUntil { it.childCount > 0 }; it.getChildAt(0) }
        waitUntil { status.findViewById<View>(R.id.iv_edit_asset_status).visibility == View.VISIBLE }
        status.findViewById<View>(R.id.iv_edit_asset_status).performClick()
        tapOption("Fuera de servicio")
        tapAccept()
        waitUntil { status.findViewById<TextView>(R.id.tv_value).text == "Fuera de servicio" }

        // For assets, the grade bar sits in options_linear_layout. Its 21 must reach
        // reference_lists after the update.
        asset.findViewById<ViewGroup>(R.id.options_linear_layout).findViewById<SeekBar>(R.id.sb_grade).progress = 21
        asset.findViewById<View>(R.id.b_updateAsset).performClick()
        waitUntil { count("SELECT COUNT(*) FROM task WHERE id_task = 1001 AND reference_lists LIKE '%\"value\":21%'") == 1 }
        assertEquals(1, count("SELECT COUNT(*) FROM task WHERE id_task = 1001 AND reference_lists LIKE '%Fuera de servicio%'"))

        asset.withText(home.getString(R.string.last_service))!!.performClick()
        val log = reach<AssetLogFragment>().requireView()
        // The asset's log shows its earlier status, not the "Fuera de servicio" just saved.
        assertEquals("En mantenimiento", (log.withText(home.getString(R.string.module_status))!!.parent as View)
            .findViewById<TextView>(R.id.tv_value).text.toString())
        log.findViewById<View>(R.id.iv_menu2).performClick()

        // The task's other asset has no earlier service.
        val back = reach<AssetsManagementFragment>().requireView()
        // Selecting index 1 of tv_inprogress switches the screen to the task's second asset. The
        // wait for that asset's brand text confirms the switch.
        back.findViewById<Spinner>(R.id.tv_inprogress).setSelection(1)
        waitUntil { back.withText("Cummins") != null }
        back.withText(home.getString(R.string.last_service))!!.performClick()
        // For that asset, last service shows last_service_not_found instead of opening a log.
        waitUntil { shows(R.string.last_service_not_found) }
    }
}
