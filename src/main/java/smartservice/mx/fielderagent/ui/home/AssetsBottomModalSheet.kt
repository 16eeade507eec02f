/*
 * Shows a bottom sheet of up to three entries for one task (assets, inventory and forms), and
 * either opens the matching management screen or lets the user attach a first item of that kind.
 * onViewCreated hides entries using feature flags from AppSharedPreferences and RoleValidation
 * checks. It then wires the click handlers and observes the view model's LiveData for the
 * refreshed task, the loaded forms, the picked asset, inventory or form, and the add result. An
 * entry whose list on the task is empty opens a confirm prompt, then an AddModuleDialog or
 * AddFormDialog, whose accept button calls viewModel.addModule. The LOADING, SUCCESS and ERROR
 * states of assignRes drive a progress dialog and a result dialog that closes the sheet.
 */
package smartservice.mx.fielderagent.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.form.Form
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.task.Asset
import smartservice.mx.fielderagent.model.task.Branch
import smartservice.mx.fielderagent.model.task.Inventory
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.AssetsBottomModalSheetRepository
import smartservice.mx.fielderagent.repository.NewTaskRepository
import smartservice.mx.fielderagent.util.AddFormDialog
import smartservice.mx.fielderagent.util.AddModuleDialog
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

/**
 * The empty primary constructor lets Android recreate the fragment by reflection; the secondary
 * constructor is for callers and stores everything in arguments.
 */
class AssetsBottomModalSheet() : BottomSheetDialogFragment(), Injectable {

    // The arguments are kept in a Bundle, so a sheet the system recreates has them too.
    constructor(origin: String, task: Task) : this() {
        arguments = bundleOf("origin" to origin, "task" to task)
    }
    /**
     * Throws if the sheet was built without the secondary constructor's arguments. The value is
     * compared below against taskDetail, activeTask, activeRoute and simpleTask; for any other
     * value the entry handlers dismiss the sheet without navigating.
     */
    private val origin get() = requireArguments().getString("origin")!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: AssetsBottomModalSheetViewModel

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var roleValidation: RoleValidation

    @Inject
    lateinit var newTaskRepository: NewTaskRepository

    @Inject
    lateinit var modalSheetRepository: AssetsBottomModalSheetRepository

    /**
     * Rebuilt by createAssetDialog or createInventoryDialog on each use; the asset and inventory
     * observers write the picked item's label into whichever dialog was built last.
     */
    private lateinit var moduleDialog: AddModuleDialog

    /**
     * Built hidden in onViewCreated so the forms observer can check isShowing, then rebuilt and
     * shown when the user confirms adding a form.
     */
    private lateinit var formDialog: AddFormDialog

    /**
     * Set by the asset observer and read by the asset dialog's accept button once a module has
     * been chosen.
     */
    private lateinit var selectedAsset: Asset

    /**
     * Set by the inventory observer and read by the inventory dialog's accept button.
     */
    private lateinit var selectedInventory: Inventory

    /**
     * Null until viewModel.formSelected emits; while it is null, the form dialog's accept shows a
     * warning instead of adding.
     */
    private var selectedForm: Form? = null

    private var formList: List<Form> = emptyList()

    /**
     * Separates "not loaded yet" from "loaded and empty", which an empty formList alone cannot
     * tell apart.
     */
    private var formsLoaded = false

    /**
     * Kept so that LOADING does not stack a second progress dialog, and so SUCCESS or ERROR can
     * close the one already shown.
     */
    private var progressDialog: ProgressDialog? = null




    /**
     * Filled once in onViewCreated from resources; these stay empty until then.
     */
    private var addText: String = ""
    private var acceptText: String = ""
    private var cancelText: String = ""
    private var createAssetHeader: String = ""
    private var createInventoryHeader: String = ""
    private var createFormHeader: String = ""
    private var selectFunctionalityMessage: String = ""
    private var loadingForms: String = ""

    /**
     * The constructor's task, replaced when the view model loads a newer version of it.
     */
    private var task: Task
        get() = requireArguments().getSerializable("task") as Task
        set(value) = requireArguments().putSerializable("task", value)


    companion object {
        const val TAG = "AssetsBottomModalSheet"
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.assets_bottom_modal, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model and its LiveData outlive view recreation and
        // last until the sheet itself is destroyed.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[(AssetsBottomModalSheetViewModel::class.java)]
        // Requests a fresh copy of the task; it arrives through the task observer at the end of
        // this method, which writes it into the arguments.
        viewModel.getTaskById(task.idTask)

        // Built hidden here, before the forms observer is registered, because that observer reads
        // formDialog.isShowing and formDialog is lateinit.
        createFormDialog(view, false)

        addText = getString(R.string.add)
        acceptText = getString(R.string.text_accept)
        cancelText = getString(R.string.cancel_underline)
        createAssetHeader = this.getString(R.string.choose_asset)
        createInventoryHeader = this.getString(R.string.choose_inventory)
        createFormHeader = this.getString(R.string.choose_form)
        selectFunctionalityMessage = this.getString(R.string.select_functionality)
        loadingForms = this.getString(R.string.loading_forms)


        // Each entry needs both its feature flag and a role check. Assets also need a branch on
        // the task, because that branch is handed to the view model below.
        val validAssets =
            appSharedPreferences.getFunctionality("ASSETS") && roleValidation.validateRoles(appSharedPreferences, "assets", 0)  && task.branch != null
        val validInventory =
            appSharedPreferences.getFunctionality("INVENTORY") && roleValidation.validateRoles(appSharedPreferences, "inventory", 0)
        val validForm =
            appSharedPreferences.getFunctionality("FORMS") && roleValidation.validateRoles(appSharedPreferences, "forms", 0)


        if (!validAssets) {
            requireView().findViewById<ConstraintLayout>(R.id.icon_assets).visibility = View.GONE
        } else {
            // Copies the task's branch field by field into a new Branch before handing it to the
            // view model.
            task.branch?.let {
                viewModel.setBranch(
                    Branch(
                        it.id,
                        it.idAccount,
                        it.idCompany,
                        it.idLocation,
                        it.idCustom,
                        it.name,
                        company = it.company
                    )
                )
            }
        }


        // Forms are fetched only when the entry is allowed, so with forms disabled formsLoaded
        // stays false.
        if (!validForm) {
            requireView().findViewById<ConstraintLayout>(R.id.icon_form).visibility = View.GONE
        } else {
            viewModel.loadForms()
        }


        if (!validInventory) {
            requireView().findViewById<ConstraintLayout>(R.id.icon_inventory).visibility = View.GONE
        }


        // With all three entries hidden, a placeholder message is shown instead.
        if (!validInventory && !validForm && !validAssets) {
            requireView().findViewById<TextView>(R.id.empty_functionality).visibility = View.VISIBLE
        }


        // For status 2, assets and inventory are hidden even when allowed, while forms stay; this
        // runs after the checks above, so it overrides them.
        if (task.status == 2) {
            requireView().findViewById<ConstraintLayout>(R.id.icon_assets).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.icon_inventory).visibility = View.GONE

        }

        requireView().findViewById<ConstraintLayout>(R.id.icon_assets).setOnClickListener {
            // With no assets on the task, the click offers to add one (type 0) instead of
            // navigating. Otherwise the sheet is dismissed and the whole task is passed to the
            // assets screen through the action that belongs to the origin screen.
            if (task.assets.isNullOrEmpty()) {
                createModuleDialogConfirm(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.task_without_assets),
                    0
                )
            } else {
                if (origin == "taskDetail") {
                    this.dismiss()
                    findNavController().navigate(
                        TaskDetailFragmentDirections.actionTaskDetailFragmentToAssetsManagementFragment(
                            task
                        )
                    )
                } else {
                    this.dismiss()
                    if (origin == "activeTask") findNavController().navigate(
                        ActiveTaskFragmentDirections.actionActiveTaskFragmentToAssetsManagementFragment(
                            task
                        )
                    )
                    if (origin == "activeRoute") findNavController().navigate(
                        ActiveRouteFragmentDirections.actionActiveRouteFragmentToAssetsManagementFragment(
                            task
                        )
                    )
                    if (origin == "simpleTask") findNavController().navigate(
                        SimpleTaskFragmentDirections.actionSimpleTaskFragmentToAssetsManagementFragment(
                            task
                        )
                    )
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.icon_inventory).setOnClickListener {
            // Same pattern as assets, using type 1; inventory navigation also passes the whole
            // task.
            if (task.inventories.isNullOrEmpty()) {
                createModuleDialogConfirm(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.task_without_inventories),
                    1
                )
            } else {
                this.dismiss()
                if (origin == "activeTask") findNavController().navigate(
                    ActiveTaskFragmentDirections.actionActiveTaskFragmentToInventoryFragment(
                        task
                    )
                )
                if (origin == "taskDetail") findNavController().navigate(
                    TaskDetailFragmentDirections.actionTaskDetailFragmentToInventoryFragment(
                        task
                    )
                )
                if (origin == "activeRoute") findNavController().navigate(
                    ActiveRouteFragmentDirections.actionActiveRouteFragmentToInventoryFragment(
                        task
                    )
                )
                if (origin == "simpleTask") findNavController().navigate(
                    SimpleTaskFragmentDirections.actionSimpleTaskFragmentToInventoryFragment(
                        task
                    )
                )
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.icon_form).setOnClickListener {
            // Uses type 2; unlike the other two entries, the forms screen receives only
            // task.idTask.
            if (task.forms.isNullOrEmpty()) {
                createModuleDialogConfirm(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.task_without_forms),
                    2
                )
            } else {
                this.dismiss()
                if (origin == "activeTask") findNavController().navigate(
                    ActiveTaskFragmentDirections.actionActiveTaskFragmentToFormsFragment(
                        task.idTask
                    )
                )
                if (origin == "taskDetail") findNavController().navigate(
                    TaskDetailFragmentDirections.actionTaskDetailFragmentToFormsFragment(
                        task.idTask
                    )
                )
                if (origin == "activeRoute") findNavController().navigate(
                    ActiveRouteFragmentDirections.actionActiveRouteFragmentToFormsFragment(
                        task.idTask
                    )
                )
                if (origin == "simpleTask") findNavController().navigate(
                    SimpleTaskFragmentDirections.actionSimpleTaskFragmentToFormsFragment(
                        task.idTask
                    )
                )
            }
        }


        viewModel.asset.observe(viewLifecycleOwner) {
            // An id of 0 is skipped as no selection. For an asset with id 15 named Pump, the label
            // is "15 Pump " with the trailing space. Module state in newTaskRepository is reset
            // before the label is set on the dialog.
            if (it.id != 0L) {
                var selectedAsset = ""
                selectedAsset += "${it.id} ${it.name} "
                newTaskRepository.resetModules()
                moduleDialog.setSelectedModule(selectedAsset)
                this.selectedAsset = it
            }
        }



        viewModel.inventory.observe(viewLifecycleOwner) {
            // Same handling as the asset observer, applied to a picked inventory.
            if (it.id != 0L) {
                var selectedInventory = ""
                selectedInventory += "${it.id} ${it.name} "
                newTaskRepository.resetModules()
                moduleDialog.setSelectedModule(selectedInventory)
                this.selectedInventory = it
            }
        }


        // Stores the list and marks it loaded, so a form dialog built later skips the loading
        // state. If the dialog is already open, it is filled in place. An empty list turns it into
        // a notice whose accept button only closes it, replacing the add listener. A non-empty
        // list restores the header and enables the spinner.
        viewModel.forms.observe(viewLifecycleOwner) {
            formList = it
            formsLoaded = true
            if (formDialog.isShowing) {
                formDialog.initAdapter(formList, modalSheetRepository)
                if (formList.isEmpty()) {
                    formDialog.setText(getString(R.string.forms_not_found))
                    formDialog.setButtonText(getString(R.string.text_accept))
                    formDialog.disableCancelButton()
                    formDialog.positiveClickListener {
                        formDialog.dismiss()
                    }
                } else {
                    formDialog.setText(createFormHeader)
                    formDialog.enableSpinnerSelect()
                    formDialog.setButtonText(addText)
                }
                formDialog.disableLoadingAnimation()
                formDialog.enableAcceptButton()
            }
        }

        viewModel.formSelected.observe(viewLifecycleOwner) {
            selectedForm = it
        }


        // Event content is read through contentIfNotHandled, and only a non-null value is acted
        // on. SUCCESS shows the positive result only when the content is true; ERROR expects the
        // content to be the message String.
        viewModel.assignRes.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    (it.data as Event<*>).contentIfNotHandled?.let { data ->
                        if (data as Boolean) {
                            progressDialog?.dismiss()
                            assignDialogResult(
                                requireActivity().findViewById(android.R.id.content),
                                getString(R.string.functionality_added),
                                R.drawable.ic_alert_positive
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    (it.data as Event<*>).contentIfNotHandled?.let { msgE ->
                        progressDialog?.dismiss()
                        assignDialogResult(
                            requireActivity().findViewById(android.R.id.content),
                            msgE as String,
                            R.drawable.ic_alert_error
                        )
                    }
                }
                Status.LOADING -> {
                    // A new progress dialog opens only when none exists or the previous one is no
                    // longer showing, so repeated LOADING emissions do not stack.
                    if (progressDialog == null || progressDialog?.isShowing == false) {
                        progressDialog = ProgressDialog.show(view.context)
                    }
                }
                else -> {}
            }
        }


        // Only a task with the same idTask replaces the current one. It is written back into the
        // arguments, so later clicks and addModule calls use the newer copy.
        viewModel.task.observe(viewLifecycleOwner) {
            it?.let { it1 ->
                if (it1.idTask == task.idTask) {
                    task = it1
                }
            }
        }
    }


    /**
     * moduleType picks the add dialog: 0 for asset, 1 for inventory, 2 for form; any other value
     * just closes the prompt.
     */
    private fun createModuleDialogConfirm(
        view: View,
        message: String,
        moduleType: Int
    ) {
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(message)
            .positiveButton(true)
            .positiveButtonText(acceptText)
            .negativeButton(true)
            .negativeButtonText(
                cancelText
            ).build(view.context)


        dialog.show()

        dialog.positiveClickListener {
            // Adding is refused while offline; the error dialog's button then closes the whole
            // sheet.
            if (appSharedPreferences.isOffline()) {
                assignDialogResult(
                    view,
                    getString(R.string.offline_invalid_operation),
                    R.drawable.ic_alert_error
                )
            } else {
                when (moduleType) {
                    0 -> createAssetDialog(view)
                    1 -> createInventoryDialog(view)
                    2 -> createFormDialog(view, true)
                }
            }
            // Runs after either branch, so the prompt closes whether the next dialog opened or the
            // offline error did.
            dialog.dismiss()
        }

        // Cancel closes both the prompt and the sheet.
        dialog.negativeClickListener {
            dialog.dismiss()
            this.dismiss()
        }
    }


    /**
     * Builds a fresh module dialog on each call and replaces moduleDialog with it.
     */
    private fun createAssetDialog(view: View) {
        moduleDialog =
            AddModuleDialog.Builder()
                .text(createAssetHeader)
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(addText)
                .negativeButton(true)
                .negativeButtonText(
                    cancelText
                ).newTaskRepository(newTaskRepository)
                .build((view.context))

        moduleDialog.positiveClickListener {

            // With nothing picked, a warning appears and the dialog stays open. Otherwise only the
            // asset list is filled in addModule's (task, assets, inventories, forms) arguments.
            if (moduleDialog.moduleIsEmpty()) {
                selectWarningDialog(view, selectFunctionalityMessage)
            } else {
                viewModel.addModule(
                    task,
                    listOf(selectedAsset.id),
                    listOf(),
                    listOf()
                )
                moduleDialog.dismiss()
            }
        }

        moduleDialog.negativeClickListener {
            moduleDialog.dismiss()
            this.dismiss()
        }


        moduleDialog.spinnerClickListener {
            findNavController().navigate(Uri.parse("main://spinner/asset?${task.idAccount}"))
        }

        moduleDialog.show()
    }


    /**
     * Mirrors createAssetDialog, but sends selectedInventory.id in the second list and opens the
     * inventory picker.
     */
    private fun createInventoryDialog(view: View

    ) {
        moduleDialog =
            AddModuleDialog.Builder()
                .text(createInventoryHeader)
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(addText)
                .negativeButton(true)
                .negativeButtonText(
                    cancelText
                ).newTaskRepository(newTaskRepository)
                .build((view.context))

        moduleDialog.positiveClickListener {
            if (moduleDialog.moduleIsEmpty()) {
                selectWarningDialog(view, selectFunctionalityMessage)
            } else {
                viewModel.addModule(
                    task,
                    listOf(),
                    listOf(selectedInventory.id),
                    listOf()
                )
                moduleDialog.dismiss()
            }
        }

        moduleDialog.negativeClickListener {
            moduleDialog.dismiss()
            this.dismiss()
        }


        moduleDialog.spinnerClickListener {
            findNavController().navigate(Uri.parse("main://spinner/inventory?${task.idAccount}"))
        }

        moduleDialog.show()
    }


    private fun createFormDialog(
        view: View,
        mustShow: Boolean
    ) {
        // mustShow is false only for the hidden build in onViewCreated. formList is passed at
        // build time, so a dialog built after loading opens with the forms already in place.
        formDialog =
            AddFormDialog.Builder()

                .text(createFormHeader)
                .type(R.drawable.ic_alert_warning)
                .positiveButton(true)
                .positiveButtonText(addText)
                .negativeButton(true)
                .negativeButtonText(
                    cancelText
                )
                .formList(formList)
                .newTaskRepository(modalSheetRepository)
                .build((view.context))

        // Shows the loading state only before the first forms emission; after an empty result,
        // formsLoaded is true and the dialog opens without it.
        if (formList.isEmpty() && !formsLoaded) {
            formDialog.setText(loadingForms)
            formDialog.disableSpinnerSelect()
            formDialog.disableAcceptButton()
            formDialog.enableLoadingAnimation()
        }

        formDialog.positiveClickListener {


            // Form ids are widened to Long for addModule's third list. Unlike the module dialogs,
            // the form dialog also closes after the warning, because dismiss runs on both
            // branches.
            selectedForm.let {
                if (it != null) {
                    viewModel.addModule(
                        task,
                        listOf(),
                        listOf(),
                        listOf(it.id.toLong())
                    )
                } else {
                    selectWarningDialog(view, selectFunctionalityMessage)
                }
            }


            formDialog.dismiss()
        }

        // Cancel closes both the form dialog and the sheet.
        formDialog.negativeClickListener {
            formDialog.dismiss()
            this.dismiss()
        }


        if (mustShow) formDialog.show()
    }


    /**
     * Result dialog for the success, error and offline cases. It cannot be cancelled, and its only
     * button closes both itself and the sheet, so a shown result always ends the sheet.
     */
    private fun assignDialogResult(
        view: View,
        message: String,
        iconType: Int
    ) {
        val dialog = FielderAlertDialog.Builder()
            .type(iconType)
            .text(message)
            .positiveButton(true)
            .build(view.context)
        dialog.notCancelable()
        dialog.show()

        dialog.positiveClickListener {
            this.dismiss()
            dialog.dismiss()
        }
    }


    /**
     * Warning that closes only itself and leaves the sheet in place; whether the add dialog stays
     * open depends on the caller.
     */
    private fun selectWarningDialog(view: View, message: String) {

        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(message)
            .positiveButton(true)
            .build(view.context)
        dialog.notCancelable()
        dialog.show()

        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }
}
