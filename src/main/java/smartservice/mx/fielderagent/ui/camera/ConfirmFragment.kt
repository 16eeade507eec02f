/*
 * Shows a captured picture from the path in the navigation arguments and lets the user confirm or
 * discard it. Confirming from a "form" origin hands the path back to the host activity as a
 * result. Other origins write metadata into the image, with location for tasks, then compress it,
 * copy the metadata to the compressed file and pass it to ConfirmViewModel for upload. Two
 * LiveData streams from the view model drive a shared progress dialog and the success or error
 * alerts, and dismissing a success alert finishes the activity. Discarding deletes the file,
 * rescans its path and navigates up.
 */
package smartservice.mx.fielderagent.ui.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import dagger.android.support.AndroidSupportInjection

import id.zelory.compressor.Compressor

import java.io.File

import javax.inject.Inject

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.MetadataUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

import timber.log.Timber

class ConfirmFragment : Fragment() {
    /**
     * navArgs supplies path, origin and idTask; the origins compared below are "form", "task" and
     * "profile".
     */
    private val args: ConfirmFragmentArgs by navArgs()
    private lateinit var viewModel: ConfirmViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var appSharedPreferences: AppSharedPreferences
    /**
     * Shared by both observers: replaced on each LOADING, dismissed on SUCCESS or ERROR.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run here, before onViewCreated uses viewModelFactory and
        // appSharedPreferences.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.confirm_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so it outlives configuration changes of the view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmViewModel::class.java)
        val file = File(args.path)
        Glide.with(view)
            .load(file)
            .into(requireView().findViewById<ImageView>(R.id.iv_picture))
        requireView().findViewById<ImageView>(R.id.iv_upload).setOnClickListener {
            Timber.d("Origin "+args.origin)
            if (args.origin == "form"){
                val returnIntent = Intent()
                returnIntent.putExtra("result", args.path)
                // Result code 1 with the path under "result"; this branch skips metadata,
                // compression and upload entirely.
                activity?.setResult(1, returnIntent)
                activity?.finish()
            } else {
                // Location is only attached for task pictures when geolocation is enabled and permitted
                val location = if (
                    args.origin == "task" &&
                    geolocationLevel != 0 &&
                    NetworkHelper.isLocationActive(requireContext()) &&
                    (
                        ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    )
                ) {
                    // Runs only when every check above passes; otherwise null is used, and the
                    // metadata step and the upload both receive this same value.
                    NetworkHelper.getLocation(requireContext())
                } else {
                    null
                }

                // Metadata goes into the original file before compression, and copyMetadataInfo
                // then carries it over to the compressed file.
                MetadataUtils.setMetadataInfo(
                    args.path,
                    location
                )
                // The compressed file's path, not args.path, is what gets uploaded.
                val compressedImageFile = Compressor(context).compressToFile(File(args.path))
                MetadataUtils.copyMetadataInfo(path = args.path, pathNew = compressedImageFile.path)

                // Results come back through updateResponse and updateProfileRes, which are
                // observed below with identical handling.
                viewModel.updatePhoto(
                    compressedImageFile.path, 
                    args.origin, 
                    args.idTask,
                    location
                )
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Deleting the file and then scanning its path lets the media store update its entry
            // for the removed picture.
            file.delete()
            MediaScannerConnection.scanFile(
                context,
                arrayOf<String>(file.toString()),
                arrayOf<String>(file.name),
                null
            )
            findNavController().navigateUp()
        }
        // Because the payload is an Event, getContentIfNotHandled yields it once, so a value
        // re-delivered to a new observer does not show the alert again.
        viewModel.updateResponse.observe(viewLifecycleOwner, { resource ->
            when (resource.status){
                Status.SUCCESS-> {
                    progressDialog?.dismiss()

                    (resource.data as Event<*>).getContentIfNotHandled()?.let {
                        // A false payload only dismisses the progress dialog; any origin other
                        // than task or profile also shows no alert.
                        if(it as Boolean) {
                            if(args.origin == "task") alertDialogSuccess(view, getString(R.string.picture_upload))
                            if(args.origin == "profile") alertDialogSuccess(view, getString(R.string.picture_updated))
                        }
                    }
                }

                Status.ERROR-> {
                    progressDialog?.dismiss()
                    (resource.data as Event<*>).getContentIfNotHandled()?.let { alertDialog(view, it as String) }
                }

                // Each LOADING creates a new dialog and keeps it in progressDialog for the later
                // dismiss.
                Status.LOADING-> progressDialog = ProgressDialog.show(view.context)
            }
        })
        // Handled exactly like updateResponse, so either stream can report the upload outcome.
        viewModel.updateProfileRes.observe(viewLifecycleOwner, { resource ->
            when (resource.status){
                Status.SUCCESS-> {
                    progressDialog?.dismiss()

                    (resource.data as Event<*>).getContentIfNotHandled()?.let {
                        if(it as Boolean) {
                            if(args.origin == "task") alertDialogSuccess(view, getString(R.string.picture_upload))
                            if(args.origin == "profile") alertDialogSuccess(view, getString(R.string.picture_updated))
                        }
                    }
                }

                Status.ERROR-> {
                    progressDialog?.dismiss()
                    (resource.data as Event<*>).getContentIfNotHandled()?.let { alertDialog(view, it as String) }
                }

                Status.LOADING-> progressDialog = ProgressDialog.show(view.context)
            }
        })
    }

    /**
     * Read from shared preferences on every access; a value of 0 turns off attaching location to
     * task pictures.
     */
    private val geolocationLevel : Int
        get() = appSharedPreferences.getSharedPreferenceInt("geolocationLevel")

    private fun alertDialog(view: View,message:String){
        val alert = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(message)
            .positiveButton(true)
            .build(view.context)
        alert.show()
        // The button only dismisses the error alert, leaving the user on this screen to retry or
        // cancel.
        alert.positiveClickListener {
            alert.dismiss()
        }
    }

    private fun alertDialogSuccess(view: View,message:String) {
        val alert = FielderAlertDialog.Builder()
                .type(R.drawable.ic_alert_positive)
                .text(message)
                .positiveButton(true)
                .build(view.context)
        // Not cancelable, so the alert closes only through its button, which also finishes the
        // host activity.
        alert.notCancelable()
        alert.show()
        alert.positiveClickListener{
            alert.dismiss()
            activity?.finish()
        }
    }
}
