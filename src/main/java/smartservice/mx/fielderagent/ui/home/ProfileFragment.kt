/*
 * Shows a profile screen whose fields are filled from ProfileViewModel LiveData, and switches
 * between a read-only view and an edit mode. Read-only mode comes from storing each EditText's
 * KeyListener in keys and then nulling it; edit mode puts the stored listeners back. Save sends
 * the four field texts to updateProfile, and the updateProfileRes observer toggles a loading layer
 * and shows an alert from the result. Cancel writes back the last values the ViewModel emitted,
 * which are cached in the private string fields. The picture button opens a bottom sheet only when
 * the network is reachable and the stored preferences do not report offline mode.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Context
import android.os.Bundle
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import dagger.android.support.AndroidSupportInjection
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber
import javax.inject.Inject

class ProfileFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: ProfileViewModel
    /**
     * name, lastName, email and phone hold the last values the ViewModel emitted, not what the
     * user typed; restartSaved writes them back on cancel.
     */
    private lateinit var name: String
    private lateinit var lastName: String
    private lateinit var email: String
    private lateinit var phone: String
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences
    /**
     * One sheet instance lives as long as the fragment instance, so the isAdded check in the
     * picture click handler can stop it from being shown twice.
     */
    private val bottomSheet = ProfileBottomModalSheet()
    /**
     * Holds the fields' original listeners in the order name, last name, email, phone;
     * enableEditText restores them by these indexes, so the two methods must keep the same order.
     */
    private lateinit var keys: List<KeyListener?>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory and appSharedPreferences are
        // set before any later callback, such as onViewCreated, reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the ViewModel and its LiveData values outlive configuration
        // changes and are re-delivered to the new observers.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)

        // Must run before any edit click, because enableEditText indexes keys, and keys is only
        // assigned here.
        disableEditText(view)

        view.findViewById<ImageView>(R.id.iv_edit).setOnClickListener {
            enableEditText(view)
        }

        view.findViewById<ImageView>(R.id.iv_settings).setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_settingsFragment)
        }

        // Observers use viewLifecycleOwner so they detach when the view is destroyed and are not
        // stacked again when the view is recreated.
        viewModel.fullName.observe(viewLifecycleOwner, Observer {
            view.findViewById<TextView>(R.id.tv_name_header).text = it
            Timber.d("full name " + it)
        })

        viewModel.name.observe(viewLifecycleOwner, Observer {
            view.findViewById<EditText>(R.id.et_name).setText(it)
            name = it
        })

        viewModel.lastName.observe(viewLifecycleOwner, Observer {
            view.findViewById<EditText>(R.id.et_last_name).setText(it)
            lastName = it
        })

        viewModel.email.observe(viewLifecycleOwner, Observer {
            view.findViewById<EditText>(R.id.et_email).setText(it)
            email = it
        })

        viewModel.phone.observe(viewLifecycleOwner, Observer {
            view.findViewById<EditText>(R.id.et_phone).setText(it)
            phone = it
        })

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.onBackPressed()
        }

        requireView().findViewById<Button>(R.id.b_save).setOnClickListener {
            // Save is only visible in edit mode, where the real listeners are back on the fields,
            // so disableEditText records real listeners in keys and not the nulls it set before.
            disableEditText(view)
            // Disabling only removes the key listeners, so the texts read here are still what the
            // user typed.
            viewModel.updateProfile(requireView().findViewById<EditText>(R.id.et_name).text.toString(),
                requireView().findViewById<EditText>(R.id.et_last_name).text.toString(),
                requireView().findViewById<EditText>(R.id.et_email).text.toString(),
                requireView().findViewById<EditText>(R.id.et_phone).text.toString())
        }

        // Like save, cancel is only reachable in edit mode; it restores read-only mode and then
        // reverts the fields to the cached ViewModel values.
        requireView().findViewById<TextView>(R.id.tv_cancel_reschedule).setOnClickListener {
            disableEditText(view)
            restartSaved()
        }

        // resource.data is cast to Event in both branches, and a dialog appears only when
        // contentIfNotHandled yields non-null. On error that content is cast to String and becomes
        // the message. On success the content is ignored and a fixed string is shown.
        viewModel.updateProfileRes.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    requireView().findViewById<View>(R.id.loading_layout).visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.loading_layout).visibility = View.GONE
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        alertDialog(
                            view,
                            it as String
                        )
                    }
                }

                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.loading_layout).visibility = View.GONE
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        alertDialogSuccess(
                            view,
                            getString(R.string.profile_updated)
                        )
                    }
                }

                else -> { }
            }
        })

        // The signature is keyed on the current time, so every emission gets a new cache key and
        // Glide fetches the image again even when the URL is unchanged. The placeholder covers
        // both loading and failure.
        viewModel.url.observe(viewLifecycleOwner, Observer {
            Glide.with(view)
                .load(it)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById<ImageView>(R.id.ivProfilePicture))
        })

        // Has three outcomes: with no connection, show the change_picture_denied2 alert; with a
        // connection and the offline flag off, open the sheet; with a connection but the offline
        // flag on, show the change_picture_denied alert.
        requireView().findViewById<ImageView>(R.id.iv_edit_picture).setOnClickListener {
            if (!NetworkHelper.isConnected(requireContext())) {
                alertDialog(
                    view,
                    getString(R.string.change_picture_denied2)
                )
            }
            else if (!appSharedPreferences.isOffline()) {
                if (!bottomSheet.isAdded) {
                    // showNow commits at once, so isAdded is already true if the button is tapped
                    // again quickly.
                    bottomSheet.showNow(childFragmentManager, "ProfileBottomModalSheet")
                }
            } else {
                alertDialog(
                    view,
                    getString(R.string.change_picture_denied)
                )
            }
        }
    }

    /**
     * Setting a null keyListener blocks typing but keeps the text and the view visible. The
     * listeners are captured first so they can be restored, and the v_ views are hidden along with
     * the save and cancel controls.
     */
    private fun disableEditText(view: View) {
        //disable editText
        keys = listOf(
            view.findViewById<EditText>(R.id.et_name).keyListener,
            view.findViewById<EditText>(R.id.et_last_name).keyListener,
            view.findViewById<EditText>(R.id.et_email).keyListener,
            view.findViewById<EditText>(R.id.et_phone).keyListener
        )

        view.findViewById<EditText>(R.id.et_name).keyListener = null
        view.findViewById<EditText>(R.id.et_last_name).keyListener = null
        view.findViewById<EditText>(R.id.et_email).keyListener = null
        view.findViewById<EditText>(R.id.et_phone).keyListener = null

        view.findViewById<View>(R.id.v_name).visibility = View.GONE
        view.findViewById<View>(R.id.v_last_name).visibility = View.GONE
        view.findViewById<View>(R.id.v_email).visibility = View.GONE
        view.findViewById<View>(R.id.v_phone).visibility = View.GONE

        //save button
        view.findViewById<Button>(R.id.b_save).visibility = View.GONE

        //cancel button
        view.findViewById<TextView>(R.id.tv_cancel_reschedule).visibility = View.GONE

        //edit icon
        view.findViewById<ImageView>(R.id.iv_edit).visibility = View.VISIBLE
    }

    /**
     * Reverses disableEditText and reads keys[0..3], so it relies on disableEditText having filled
     * keys with the four listeners.
     */
    private fun enableEditText(view: View) {
        //enable editText
        view.findViewById<EditText>(R.id.et_name).keyListener = keys[0]
        view.findViewById<EditText>(R.id.et_last_name).keyListener = keys[1]
        view.findViewById<EditText>(R.id.et_email).keyListener = keys[2]
        view.findViewById<EditText>(R.id.et_phone).keyListener = keys[3]

        view.findViewById<View>(R.id.v_name).visibility = View.VISIBLE
        view.findViewById<View>(R.id.v_last_name).visibility = View.VISIBLE
        view.findViewById<View>(R.id.v_email).visibility = View.VISIBLE
        view.findViewById<View>(R.id.v_phone).visibility = View.VISIBLE

        //save button
        view.findViewById<Button>(R.id.b_save).visibility = View.VISIBLE

        //cancel button
        view.findViewById<TextView>(R.id.tv_cancel_reschedule).visibility = View.VISIBLE

        //edit icon
        view.findViewById<ImageView>(R.id.iv_edit).visibility = View.GONE
    }

    /**
     * Uses the lateinit caches, so each must have been set by its observer before cancel is
     * pressed; reading an unset one throws UninitializedPropertyAccessException.
     */
    private fun restartSaved() {
        requireView().findViewById<EditText>(R.id.et_phone).setText(phone)
        requireView().findViewById<EditText>(R.id.et_email).setText(email)
        requireView().findViewById<EditText>(R.id.et_last_name).setText(lastName)
        requireView().findViewById<EditText>(R.id.et_name).setText(name)
    }

    /**
     * Builds an error-icon dialog with one positive button that dismisses it; the click listener
     * is attached after show.
     */
    private fun alertDialog(view: View, text: String) {
        FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
            .apply {
                show()
                positiveClickListener {
                    dismiss()
                }
            }
    }

    /**
     * Same as alertDialog but with the positive icon, used only for a successful profile update.
     */
    private fun alertDialogSuccess(view: View, text: String) {
        FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_positive)
            .text(text)
            .positiveButton(true)
            .build(view.context)
            .apply {
                show()
                positiveClickListener {
                    dismiss()
                }
            }
    }
}
