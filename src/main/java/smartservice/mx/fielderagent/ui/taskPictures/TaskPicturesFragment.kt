/*
 * Shows the photos of one task, lets the user select some and deletes them after confirmation.
 * onViewCreated reads the task id from the navigation arguments and requests the images, then
 * observes two LiveData streams: taskImages rebuilds the image rows through setImages, and
 * deleteRes shows a success or error dialog. The selection state (editMode, imagesSelected,
 * imagesSelectedCont) is shared by the listeners on every row. checkSelectedImages recomputes that
 * state from the rows and leaves edit mode when nothing is checked. After a successful delete,
 * successDialog clears the state and loads the images again.
 */
package smartservice.mx.fielderagent.ui.taskPictures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.FormView
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.model.taskPhoto.Photo
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.ErrorUtils
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber
import java.util.ArrayList
import javax.inject.Inject

/**
 * viewModelFactory and appSharedPreferences are lateinit, so both must be injected before
 * onViewCreated runs, because it reads both.
 */
class TaskPicturesFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: TaskPicturesViewModel
    private val args: TaskPicturesFragmentArgs by navArgs()

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    /**
     * Changed only through setEditMode, so the toolbar icons and every TaskImageLayout always
     * agree on the mode.
     */
    private var editMode = false
    /**
     * Mirrors the children of images_container; setEditMode and checkSelectedImages cast each
     * entry's view to TaskImageLayout.
     */
    private val viewsList = ArrayList<FormView>()
    /**
     * Snapshot of the checked photos from the last checkSelectedImages call; this is the list
     * confirmDialog sends to deleteImages.
     */
    private var imagesSelected = emptyList<Photo>()
    private var imagesSelectedCont = 0
    private var taskId : Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.task_pictures_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(TaskPicturesViewModel::class.java)
        taskId = args.taskId

        val offline = appSharedPreferences.isOffline()

        // Offline mode skips the connectivity check, so images load when either condition is true;
        // otherwise the error dialog sends the user back.
        if ( (offline || NetworkHelper.isConnected(requireContext())) ) {
            viewModel.getTaskImages(taskId)
        } else{
            alertDialogInitError(view,getString(R.string.error_connection))

        }

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            confirmDialog(view,getString(R.string.delete_images_warning))
        }

        // On SUCCESS the data is cast to Event and its content to a list, and on ERROR the content
        // is cast to an Int error code that is turned into a message; a different payload type
        // would throw here.
        viewModel.taskImages.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.images_loading).visibility = View.GONE
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        setImages(view, it as? List<*>)
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.images_loading).visibility = View.GONE
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        alertDialogInitError(
                            view,
                            ErrorUtils.getMessageFromErrorCode(it as Int, view.context))

                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.images_loading).visibility = View.VISIBLE
                }
            }
        })

        // Unlike the load path, a delete error carries a String that is shown as is, and the
        // screen stays open.
        viewModel.deleteRes.observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.images_loading).visibility = View.GONE
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        successDialog(view,getString(R.string.images_deleted))
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.images_loading).visibility = View.GONE
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        deleteDialogError(
                            view,
                           it as String)

                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.images_loading).visibility = View.VISIBLE
                }
            }
        })

    }

    private fun setImages(view: View,imagesList : List<*>?){
        if (imagesList == null) return

        // The container and viewsList are emptied first so the reload after a delete does not add
        // the rows twice.
        requireView().findViewById<LinearLayout>(R.id.images_container).removeAllViews()

        viewsList.clear()

        imagesList.forEach {
            // only photos are shown, anything else in the list is skipped
            if (it is Photo) {
                // indexOf returns the first equal element, so two equal photos in the list get the
                // same index.
                val image =
                    TaskImageLayout(
                        view.context,
                        it,
                        imagesList.indexOf(it)){
                    }

                image.addLongPressListener {
                    // A long press enters edit mode; once in edit mode, later long presses only
                    // recount the selection.
                    if (!editMode){
                        // The count runs before edit mode turns on; if nothing is checked yet it
                        // calls setEditMode(false), and the next line switches the mode on anyway.
                        checkSelectedImages()
                        setEditMode(true)
                    } else {
                        checkSelectedImages()
                    }
                }



                // Outside edit mode a plain click does nothing here; inside it, the click only
                // refreshes the count.
                image.addClickListener {
                    if (editMode){
                        checkSelectedImages()
                    }
                }

                viewsList.add(
                    FormView(
                        "Image",
                        image
                    )
                )
                requireView().findViewById<LinearLayout>(R.id.images_container).addView(image)
            }

        }
    }
    /**
     * true shows the delete icon and counter and hides the hint, false does the reverse, and then
     * the same status goes to every image row.
     */
    private fun setEditMode(status : Boolean){
        editMode = status

        if (status){
            requireView().findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_images_selected_cont).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_hint).visibility = View.GONE

        }else{
            requireView().findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_images_selected_cont).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
        }

        viewsList.forEach {
            val imageView = it.view as TaskImageLayout
            imageView.setEditMode(status)
        }
    }
    /**
     * Example: with three rows and two checked, count is 2, the counter shows 2 and imagesSelected
     * holds those two photos. Unchecking both later gives 0 and ends edit mode.
     */
    private fun checkSelectedImages(){
        val currentList = mutableListOf<Photo>()
        var count = 0
        viewsList.forEach {
            val imageView = it.view as TaskImageLayout
            if (imageView.isChecked()){
                count++
                currentList.add(imageView.getImage())
            }
        }
        imagesSelectedCont = count

        requireView().findViewById<TextView>(R.id.tv_images_selected_cont).text = getString(R.string.selected_images,imagesSelectedCont)
        imagesSelected = currentList

        Timber.tag("currentList").d(imagesSelected.toString())

        if (count == 0){
            setEditMode(false)
        }
    }

    /*
    VIEW HELPERS
     */
    private fun alertDialogInitError(view : View, text : String){
        // Used for failures while loading images. The dialog cannot be cancelled, and its only
        // button leaves the screen.
        val dialog = FielderAlertDialog.Builder().type(R.drawable.ic_alert_error).text(text).positiveButton(true).build(view.context)
        dialog.show()
        dialog.notCancelable()
        dialog.positiveClickListener {
            dialog.dismiss()
            findNavController().navigateUp()

        }

    }
    /**
     * Only dismisses, so edit mode and the current selection stay as they were and the user can
     * try again.
     */
    private fun deleteDialogError(view : View, text : String){
        val dialog = FielderAlertDialog.Builder().type(R.drawable.ic_alert_error).text(text).positiveButton(true).build(view.context)
        dialog.show()
        dialog.notCancelable()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }
    /**
     * This dialog is not made non-cancelable. Only the positive button starts deleteImages with
     * the current taskId and imagesSelected. The delete icon that opens it is visible only in edit
     * mode.
     */
    private fun confirmDialog(view : View, text : String){
        val dialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(text)
            .positiveButton(true)
            .negativeButton(true)
            .negativeButtonText(getString(R.string.text_cancel_simple))
            .build(view.context)
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
            viewModel.deleteImages(taskId,imagesSelected)
        }
        dialog.negativeClickListener {
            dialog.dismiss()
        }
    }
    /**
     * The state is reset before reloading, so the rows rebuilt by setImages start unselected with
     * edit mode off.
     */
    private fun successDialog(view : View, text : String){
        val dialog = FielderAlertDialog.Builder().type(R.drawable.ic_alert_positive).text(text).positiveButton(true).build(view.context)
        dialog.show()
        dialog.notCancelable()
        dialog.positiveClickListener {
            dialog.dismiss()
            imagesSelectedCont = 0
            imagesSelected = emptyList()
            setEditMode(false)
            viewModel.getTaskImages(taskId)
        }
    }
}
