/*
 * Drives the login screen: a tap on the login button or the editor action on the password field
 * passes both typed fields to LoginViewModel. Observers on its loginRes and validate streams then
 * show a progress dialog, an error dialog or a snackbar, or navigate onward. The policy and
 * sign-up texts get clickable spans that open web pages, and a looping video from a raw resource
 * plays behind the form. The player is created and released in paired lifecycle callbacks chosen
 * by SDK level. The view model is obtained in onViewCreated before initListeners observes it.
 */
package smartservice.mx.fielderagent.ui.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.home.HomeActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.ProgressDialog
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

import timber.log.Timber

class LoginFragment : Fragment(), Injectable {
    /**
     * Must be injected before onViewCreated, because that is where the view model is built from
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: LoginViewModel
    private val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
    private var trackSelector: DefaultTrackSelector? = null
    private var mediaDataSourceFactory: DataSource.Factory? = null
    /**
     * Null whenever no playback exists. initializePlayer builds only while it is null and
     * releasePlayer resets it, so repeated lifecycle calls never stack players.
     */
    private var player: ExoPlayer? = null
    /**
     * Holds the latest dialog created for a LOADING state, and SUCCESS and ERROR dismiss that one.
     */
    private var progressDialog: ProgressDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.login_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        requireView().findViewById<TextView>(R.id.tv_version).text =
            getString(R.string.text_privacy, "6.14.1")
        // Both the button and the password editor action read the current field texts at the
        // moment of the event, then hide the keyboard.
        requireView().findViewById<Button>(R.id.b_login).setOnClickListener {
            Timber.d("Click button!!")
            viewModel.login(
                requireView().findViewById<EditText>(R.id.et_username).text.toString(),
                requireView().findViewById<EditText>(R.id.et_password).text.toString()
            )
            hideKeyboard(requireView().findViewById(R.id.et_password))
        }
        onSubmit(requireView().findViewById(R.id.et_password)) {
            viewModel.login(
                requireView().findViewById<EditText>(R.id.et_username).text.toString(),
                requireView().findViewById<EditText>(R.id.et_password).text.toString()
            )
            hideKeyboard(requireView().findViewById(R.id.et_password))
        }
        requireView().findViewById<TextView>(R.id.tv_forgot_password).setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_recoverPasswordFragment)
        }
        requireView().findViewById<ImageView>(R.id.iv_password_mode).setOnClickListener {
            Timber.d(requireView().findViewById<EditText>(R.id.et_password).inputType.toString())
            // Toggles between two fixed input types: 129 switches to 144, and any other value,
            // including 144, switches back to 129.
            if (requireView().findViewById<EditText>(R.id.et_password).inputType == 129) {
                requireView().findViewById<EditText>(R.id.et_password).inputType = 144
            } else {
                requireView().findViewById<EditText>(R.id.et_password).inputType = 129
            }
        }
        val tv = requireView().findViewById<TextView>(R.id.tv_policies)
        tv.movementMethod = LinkMovementMethod.getInstance()

        // The same strings are formatted into res and passed to setLinkSpan, which finds them by
        // text to place the spans.
        val terms = this.getString(R.string.terms)
        val privacy = this.getString(R.string.privacy)
        val res = this.getString(R.string.terms_login, terms, privacy)
        val ss = SpannableString(res)
        setLinkSpan(ss, terms, "https://docs.vendor.example/terminosycondiciones")
        setLinkSpan(ss, privacy, "https://www.vendor.example/policy")
        tv.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
        tv.highlightColor = ContextCompat.getColor(view.context, android.R.color.holo_blue_light)
        tv.text = ss
        val tvSignUp = requireView().findViewById<TextView>(R.id.tv_sign_up_help)
        tvSignUp.movementMethod = LinkMovementMethod.getInstance()

        val signUp = this.getString(R.string.sign_up)
        val resSignUp = this.getString(R.string.sign_up_help, signUp)
        val ssSignUp = SpannableString(resSignUp)

        // Only this span gets an explicit color, while the two policy spans fall back to the
        // default.
        setLinkSpan(
            ssSignUp,
            signUp,
            "https://www.vendor.example/#contact",
            ContextCompat.getColor(view.context, R.color.sign_up_color)
        )

        tvSignUp.setTextColor(ContextCompat.getColor(view.context, R.color.sign_up_color))
        tvSignUp.highlightColor = ContextCompat.getColor(view.context, android.R.color.background_light)
        tvSignUp.text = ssSignUp

        // Called last, after viewModel has been assigned, since the observers read it.
        initListeners(view)
    }

    private fun initListeners(view: View) {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed, not when
        // the fragment is.
        viewModel.loginRes.observe(viewLifecycleOwner, {
            when (it.status) {
                // The payload is cast to Event and its content to String, and a branch runs only
                // when contentIfNotHandled is non-null.
                Status.SUCCESS -> {
                    progressDialog?.dismiss()
                    (it.data as Event<*>).contentIfNotHandled?.let { nav ->
                        when (nav as String) {
                            "tutorial" -> {
                                Timber.tag("Debugprivacy").d("tutorial frag")
                                // The tutorial and both results go to the same destination and
                                // differ only in the boolean argument: false here, true for both.
                                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToTutorialFragment(false))
                            }
                            "privacy" -> {
                                Timber.tag("Debugprivacy").d("privacy")
                                findNavController().navigate(R.id.action_loginFragment_to_privacyTermFragment)
                            }
                            "both" -> {
                                Timber.tag("Debugprivacy").d("both fragment")
                                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToTutorialFragment(true))
                            }
                            else -> {
                                // Any other string opens HomeActivity and finishes the host
                                // activity, so back does not return to login.
                                startActivity(Intent(view.context, HomeActivity::class.java))
                                requireActivity().finish()
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    progressDialog?.dismiss()
                    (it.data as Event<*>).contentIfNotHandled?.let { ex ->
                        Timber.d("Error: $ex")
                        // The error text becomes the dialog message, which alertDialog also
                        // compares with login_wrong_app_error.
                        alertDialog(view, ex as String)
                    }
                }
                Status.LOADING -> {
                    // Each LOADING state creates a new dialog and overwrites the reference.
                    progressDialog = ProgressDialog.show(view.context)
                    Timber.d("loading")
                }
            }
        })

        viewModel.validate.observe(viewLifecycleOwner, {
            // Only a true value shows the snackbar, and false is consumed without feedback.
            it.contentIfNotHandled?.let {
                if (it) {
                    Snackbar.make(
                        requireActivity().findViewById(android.R.id.content),
                        getString(R.string.empty_login_error), BaseTransientBottomBar.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    /**
     * Builds only when no player exists. The raw video is opened through a RawResourceDataSource
     * that the factory hands out, and wrapped in a progressive media source for the same URI. The
     * player is attached to the PlayerView, then prepared to start at once and repeat all.
     */
    private fun initializePlayer() {
        if (player == null) {
            val dataSource = RawResourceDataSource(requireContext())
            val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.videoagente))
            dataSource.open(dataSpec)
            val factory = DataSource.Factory {
                dataSource
            }
            trackSelector =
                DefaultTrackSelector(requireContext(), videoTrackSelectionFactory)
            mediaDataSourceFactory = DefaultDataSource.Factory(requireContext())
            val videoSource = ProgressiveMediaSource.Factory(factory)
                .createMediaSource(MediaItem.fromUri(dataSpec.uri))
            player = ExoPlayer.Builder(requireContext())
                .build()
            requireView().findViewById<PlayerView>(R.id.playerView).player = player
            player!!.setMediaSource(videoSource, false)
            player!!.prepare()
            player!!.playWhenReady = true
            player!!.repeatMode = Player.REPEAT_MODE_ALL

        }

    }

    /**
     * Stops playback before release and clears the field so the next initializePlayer builds a
     * fresh instance, and does nothing when player is null.
     */
    private fun releasePlayer() {
        player?.run {
            playWhenReady = false
            release()
            player = null
        }
    }

    override fun onStart() {
        super.onStart()
        // Above SDK 23 the player lives from onStart to onStop, and at 23 or below from onResume
        // to onPause. For example, on SDK 30 onStart builds it and onResume skips it because
        // player is already non-null.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check also builds a player on newer SDKs if none exists when the fragment
        // resumes.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }

    }

    /**
     * The dialog is not cancelable, so the positive button is the only way to close it.
     */
    private fun alertDialog(view: View, message: String) {
        val dialogFielder = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(message)
            .positiveButton(true)
            .build(view.context)
        dialogFielder.notCancelable()
        dialogFielder.show()
        // Attached after show. A tap dismisses the dialog, and for the wrong-app message it also
        // opens the store listing.
        dialogFielder.positiveClickListener {
            dialogFielder.dismiss()
            if (message ==
                getString(R.string.login_wrong_app_error)
            ) {
                redirectToManagementApp()
            }
        }
    }

    private fun onSubmit(view: EditText, submit: () -> Unit) {
        view.setOnEditorActionListener { _, actionId: Int, _ ->
            Timber.d(actionId.toString())
            // Only action id 6 submits, but true is returned for every action, so the editor's
            // default handling never runs.
            if (actionId == 6) {
                submit()
            }
            true
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The intent is restricted to one store package. If that package cannot handle it, the
     * exception is swallowed and nothing visible happens.
     */
    private fun redirectToManagementApp() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=smartservice.mx.fieldermanagement")
        intent.setPackage("com.android.vending")
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // No app can handle the store link; ignored.
        }
    }

    /**
     * Spans the first occurrence of text in ss with a click handler and a foreground color, and
     * color is -1 when the caller passes none.
     */
    private fun setLinkSpan(
        ss: SpannableString, text: String, url: String, color: Int = -1
    ) {
        // Both spans cover the range from start to start plus the text length, so they mark
        // exactly the same characters.
        val start = ss.indexOf(text)
        //region clickable
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(url)
                    // If no activity handles the URL, an error dialog is shown instead, built from
                    // the clicked widget's context.
                    startActivity(browserIntent)
                } catch (exception: ActivityNotFoundException) {
                    alertDialog(widget, getString(R.string.navigator_not_found))
                }
            }
        }, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(color), start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //endregion
    }
}
