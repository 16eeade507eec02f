/*
 * Hosts the agent's main screen: a navigation graph shown through a side drawer and a bottom bar,
 * with HomeViewModel LiveData filling the drawer header, badges, tab icons and result dialogs.
 * Each time the activity starts it runs a permission chain: the notification permission on API
 * 33+, then foreground location, then background location, then a GPS on/off check. Each step
 * either shows a one-time dialog or launches a system request, and that request's callback moves
 * the chain on. Once location is granted, LocationUpdateService is bound; the connection sets
 * bound and control, and onDuty together with geolocationLevel decides whether the service
 * requests or removes updates. Play in-app updates are checked on create and on each resume.
 */
package smartservice.mx.fielderagent.ui.home

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.isDigitsOnly
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.io.File
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.service.LocationUpdateService
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ProminentDisclosureDialog
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.viewModel.ViewModelFactory
import timber.log.Timber

/**
 * Implements HasSupportFragmentInjector so child fragments can be injected through
 * dispatchingAndroidInjector, and InstallStateUpdatedListener so update() can register it for
 * download progress.
 */
class HomeActivity : AppCompatActivity(), HasSupportFragmentInjector,
    InstallStateUpdatedListener {

    /**
     * Returned as-is by supportFragmentInjector for fragments hosted in the nav graph.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Combined with functionality flags to decide whether the routes and groups tabs are visible,
     * both in onCreate and whenever roles change.
     */
    @Inject
    lateinit var roleValidation: RoleValidation

    /**
     * Source of geolocationLevel, the ROUTE_OPTIMIZATION and GROUPS flags, idAgent for Crashlytics
     * and the offline flag read in onResume.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Shared by alertDialog and showProminentDisclosure, so at most one of the two location
     * dialogs is open. Only a positive click clears it, so after "not now" neither dialog shows
     * again while this instance lives.
     */
    private var locationAlert = false
    /**
     * Guards backgroundLocationDialog the same way; only the positive button clears it.
     */
    private var backgroundAlert = false
    /**
     * Guards alertDialogGps; a "not now" leaves it set, so the GPS prompt is not repeated for this
     * instance.
     */
    private var gpsAlert = false
    /**
     * Guards notificationDialog; only the positive button clears it.
     */
    private var notificationAlert = false
    /**
     * Set from the binder in onServiceConnected and cleared on an unexpected disconnect; every
     * call on it uses ?. so it is skipped while null.
     */
    private var locationService: LocationUpdateService? = null
    /**
     * True from onServiceConnected until onPause or onServiceDisconnected; the onDuty,
     * locationUpdate and geolocationLevel observers act only while it is true.
     */
    private var bound = false
    /**
     * Set just before alertDialog launches the location request. If that request ends permanently
     * denied, the callback only clears it instead of opening app settings; a request started from
     * the disclosure dialog leaves it false and does open settings.
     */
    private var userDeniedOneTimeFineLocation = false
    /**
     * Set by checkBackgroundLocationPermission to whether a rationale was due before the request.
     * For example, true before and no rationale after the denial means the user has now refused
     * twice, so the callback just clears it and does not open settings.
     */
    private var userDeniedOneTimeBackgroundLocation = false
    /**
     * Same scheme as the background flag, but for POST_NOTIFICATIONS; it is set by
     * checkNotificationPermission and read by the notification result callback.
     */
    private var userDeniedOneTimeNotification = false
    /**
     * False until the first checkAppUpdate, which makes the first onResume skip the
     * AppUpdateHandler query because update() already ran in onCreate.
     */
    private var first = false
    /**
     * Created in onCreate before update() registers this activity on it. It is also used by the
     * restart snackbar and unregistered in onDestroy.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * LiveData mirror of the binding: it is set to true on connect so its observer applies the
     * current onDuty state at that moment; a false value is ignored by the observer.
     */
    private val control = MutableLiveData(false)
    private lateinit var navController: NavController
    /**
     * Activity-scoped HomeViewModel from viewModelFactory, assigned early in onCreate because
     * every observer below reads it.
     */
    lateinit var viewModel: HomeViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * All six launchers are registered in onCreate, since the Activity Result API only allows
     * registration before the activity reaches STARTED.
     */
    private lateinit var requestLocationPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var requestBackgroundLocationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var requestNotificationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var applicationSettingsResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var locationSettingsResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var notificationSettingsResultLauncher: ActivityResultLauncher<Intent>

    private val serviceConnection = object : ServiceConnection {

        // Called only when the service connection is lost unexpectedly, not on unbindService; it
        // clears state so the observers stop driving the service.
        override fun onServiceDisconnected(name: ComponentName) {
            locationService = null
            bound = false
            control.value = false
        }

        // The cast assumes a local, same-process binding. locationService is assigned before
        // control becomes true, because the control observer calls it synchronously.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as LocationUpdateService.LocalBinder
            locationService = binder.service
            bound = true
            control.value = true
            // The ViewModel is told about the binding after the service is already usable.
            viewModel.updateBound()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which restores and attaches the fragments that ask for
        // the fragment injector; viewModelFactory, appSharedPreferences and roleValidation are
        // lateinit and are read further down in onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Scoped to this activity, so the same HomeViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]

        requestLocationPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // The map holds one entry per requested permission, so both fine and coarse must
                // be granted. Example: choosing "approximate" on Android 12 gives fine=false and
                // coarse=true, so location is false and the else branch runs.
                val location = it.all { permission -> permission.value }

                if (location) {
                    connectLocationService()
                    val geolocationLevel = getGeolocationLevel()
                    // ACCESS_BACKGROUND_LOCATION exists only from Q, so older versions go straight
                    // to the GPS check after the foreground grant.
                    if (geolocationLevel != 0 &&
                        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                    ) {
                        checkBackgroundLocationPermission()
                    } else if (!isLocationActive()) {
                        alertDialogGps()
                    }
                } else {
                    // After a denial, a false rationale means the system will no longer show the
                    // prompt ("don't ask again" or a repeated refusal).
                    val shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    val doNotShowAgain = !shouldShowRequestPermissionRationale
                    if (doNotShowAgain) {
                        if (!userDeniedOneTimeFineLocation) {
                            // This is reached when the request came from the disclosure dialog and
                            // is now permanently denied; the only way left is the app details
                            // screen.
                            goToApplicationSettings()
                        } else {
                            userDeniedOneTimeFineLocation = false
                        }
                    }
                    // Below S, a denial simply offers alertDialog again; locationAlert was cleared
                    // by the positive click that led here.
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
                        alertDialog()
                    } else {
                        // On S+ the level decides: 1 binds the service and checks GPS without
                        // insisting on fine location, 2 asks again through alertDialog, and any
                        // other value does nothing.
                        when (getGeolocationLevel()) {
                            1 -> {
                                connectLocationService()
                                if (!isLocationActive()) alertDialogGps()
                            }
                            2 -> alertDialog()
                            else -> {}
                        }
                    }
                }
            }

        // A grant shows a confirmation snackbar and moves on to the GPS check; a denial follows
        // the same settings rule as foreground location, keyed on
        // userDeniedOneTimeBackgroundLocation.
        requestBackgroundLocationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (it) {
                    Snackbar.make(
                        findViewById(android.R.id.content),
                        getString(R.string.background_location_allowed),
                        Snackbar.LENGTH_LONG
                    ).show()
                    if (!isLocationActive()) {
                        alertDialogGps()
                    }
                } else {
                    val shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    val doNotShowAgain = !shouldShowRequestPermissionRationale
                    if (doNotShowAgain) {
                        if (!userDeniedOneTimeBackgroundLocation) {
                            goToApplicationSettings()
                        } else {
                            userDeniedOneTimeBackgroundLocation = false
                        }
                    }
                }
            }

        // Whatever the answer, the chain continues with checkLocationPermissions. When
        // notification settings were just opened, that check runs now and runs again from the
        // settings callback on return.
        requestNotificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                if (!it) {
                    val shouldShowRequestPermissionRationale =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    val doNotShowAgain = !shouldShowRequestPermissionRationale
                    if (doNotShowAgain) {
                        if (!userDeniedOneTimeNotification) {
                            goToNotificationSettings()
                        } else {
                            userDeniedOneTimeNotification = false
                        }
                    }
                }
                checkLocationPermissions()
            }

        // Only the result is read here. The permission chain re-runs from onStart when this
        // activity becomes visible again after the settings screen.
        applicationSettingsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val value: Intent? = it.data
                }
            }

        // Returning from the location source settings re-enters onStart, which repeats the chain,
        // GPS check included.
        locationSettingsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val value: Intent? = it.data
                }
            }

        // Continues the chain on return from notification settings, whatever the result code.
        notificationSettingsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val value: Intent? = it.data
                }
                checkLocationPermissions()
            }

        // Must exist before update(), which registers this activity as its install-state listener.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        update()
        //getInputArgs
        val type = intent.getStringExtra("type") ?: ""
        val id = intent.getStringExtra("id") ?: ""
        //Crashlytics user id
        FirebaseCrashlytics.getInstance().setUserId(appSharedPreferences.getSharedPreference("idAgent"))

        //Set nav graph
        val bundle = bundleOf(
            "type" to type,
            "id" to id
        )
        Timber.d("Args in home $type $id")
        // If the nav host fragment is not found, onCreate returns here and none of the observers
        // or listeners below are set up.
        navController =
            (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment? ?: return).navController
        // The bundle becomes the arguments of the graph's start destination.
        navController.setGraph(R.navigation.agent_navigation, bundle)

        // Fires once the service connects. With onDuty still null, nothing happens. Example:
        // onDuty true and level 0 calls removeLocationUpdates; onDuty true and level 2 calls
        // requestLocationUpdate.
        control.observe(this) { bind ->
            if (bind) {
                viewModel.onDuty.value?.let { onDuty ->
                    if (onDuty && viewModel.geolocationLevel.value != 0)
                        locationService?.requestLocationUpdate()
                    else
                        locationService?.removeLocationUpdates()
                }
            }
        }

        // The else belongs to the inner if, so nothing happens while unbound; the control observer
        // applies the state once the connection arrives.
        viewModel.onDuty.observe(this) {
            if (bound)
                if (it && viewModel.geolocationLevel.value != 0)
                    locationService?.requestLocationUpdate()
                else
                    locationService?.removeLocationUpdates()
        }

        // The event is read only while bound, so an event emitted before the connection is not
        // consumed by this observer.
        viewModel.locationUpdate.observe(this) { event ->
            if (bound)
                event.contentIfNotHandled?.let {
                    if (it && viewModel.geolocationLevel.value != 0)
                        locationService?.requestLocationUpdate()
                    else
                        locationService?.removeLocationUpdates()
                }
        }

        // Any positive count shows the banner with that number filled into no_payment_text (for
        // example 3 days); zero or less hides it.
        viewModel.nonPayment.observe(this) {
            if (it > 0) {
                findViewById<View>(R.id.payment_alert).visibility = View.VISIBLE
                val text = getString(R.string.no_payment_text, it)
                findViewById<TextView>(R.id.tv_days_alert).text = text
            } else {
                findViewById<View>(R.id.payment_alert).visibility = View.GONE
            }
        }

        // Expects an event holding at least two ints, formatted in order into gallery_error;
        // contentIfNotHandled keeps a re-delivered value from showing the dialog twice.
        viewModel.galleryErrorRes.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    (resource.data as Event<Array<Int>>).contentIfNotHandled?.let {
                        val message =
                            getString(R.string.gallery_error, it[0].toString(), it[1].toString())
                        alertGalleryDialog(message, R.drawable.ic_alert_error)
                    }
                }
                else -> {}
            }
        }

        // Same handling as the gallery error, with the two values formatted into lambda_error.
        viewModel.anotherErrorRes.observe(this) { resource ->
            when (resource.status) {
                Status.ERROR -> {
                    (resource.data as Event<Array<Int>>).contentIfNotHandled?.let {
                        val message =
                            getString(R.string.lambda_error, it[0].toString(), it[1].toString())
                        alertGalleryDialog(message, R.drawable.ic_alert_error)
                    }
                }
                else -> {}
            }
        }

        // A successful upload shows the positive dialog once per event.
        viewModel.uploadGalleryComplete.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    (resource.data as Event<Boolean>).contentIfNotHandled?.let {
                        val message =
                            getString(R.string.upload_picture_complete)
                        alertGalleryDialog(message, R.drawable.ic_alert_positive)
                    }
                }
                else -> {}
            }
        }

        //Initialize navigation view
        val navView = findViewById<NavigationView>(R.id.navigation_view)
        // The menu is inflated in code before setupWithNavController so its items exist to be
        // matched against graph destination ids.
        navView.inflateMenu(R.menu.drawer_menu)
        navView.setupWithNavController(navController)

        //Set bottom nav visibilities
        findViewById<BottomNavigationView>(R.id.bottom_nav).menu
            .findItem(R.id.routesFragment).isVisible = appSharedPreferences
            .getFunctionality("ROUTE_OPTIMIZATION") && roleValidation.validateRoles(
            appSharedPreferences, "routes", 0
        )
        // The groups tab uses the same rule with the GROUPS flag and the "grouptasks" role.
        findViewById<BottomNavigationView>(R.id.bottom_nav).menu
            .findItem(R.id.groupsFragment).isVisible = appSharedPreferences
            .getFunctionality("GROUPS") && roleValidation.validateRoles(
            appSharedPreferences, "grouptasks", 0
        )

        //Initialize bottom navigation view
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)
        bottomNavigationView.setupWithNavController(navController)

        //Set navigation listeners
        bottomNavigationView.setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
            return@setOnItemSelectedListener true
        }

        bottomNavigationView.setOnItemReselectedListener {
            // Tab ids match destination ids, so a repeat tap pops back to that tab's root and
            // keeps it (inclusive = false).
            navController.popBackStack(it.itemId, false)
        }


        //Set up notification badge
        val itemView = findViewById<NavigationView>(R.id.navigation_view).menu
            .findItem(R.id.notificationFragment)
        // The notification item's action view works as the badge; the cast requires the menu to
        // give that item a TextView action view.
        val actionView = itemView.actionView as TextView
        actionView.gravity = Gravity.CENTER_VERTICAL
        actionView.setTextColor(
            ContextCompat.getColor(
                this, R.color.colorPrimary
            )
        )

        viewModel.fullName.observe(this) {
            findViewById<NavigationView>(R.id.navigation_view)
                .getHeaderView(0).findViewById<TextView>(R.id.tvName).text = it
        }

        // NotificationCountHandler receives the badge view and observes notificationCount.
        viewModel.notificationCount.observe(this, NotificationCountHandler(actionView))

        viewModel.email.observe(this) {
            findViewById<NavigationView>(R.id.navigation_view)
                .getHeaderView(0).findViewById<TextView>(R.id.tvEmail).text = it
        }

        // The signature changes on every emission, so Glide skips its cached copy and reloads the
        // profile picture each time the URL is posted.
        viewModel.url.observe(this) {
            Glide.with(this)
                .load(it)
                .placeholder(R.drawable.placeholder)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .error(R.drawable.placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(
                    findViewById<NavigationView>(R.id.navigation_view)
                        .getHeaderView(0).findViewById<ImageView>(R.id.image_profile)
                )
        }

        // The emitted roles are not read here; the change is only a trigger to re-evaluate both
        // tab rules from preferences.
        viewModel.roles.observe(this) {
            //Set bottom nav visibilities
            findViewById<BottomNavigationView>(R.id.bottom_nav).menu
                .findItem(R.id.routesFragment).isVisible = appSharedPreferences
                .getFunctionality("ROUTE_OPTIMIZATION") && roleValidation.validateRoles(
                appSharedPreferences, "routes", 0
            )
            findViewById<BottomNavigationView>(R.id.bottom_nav).menu
                .findItem(R.id.groupsFragment).isVisible = appSharedPreferences
                .getFunctionality("GROUPS") && roleValidation.validateRoles(
                appSharedPreferences, "grouptasks", 0
            )
        }

        // Mirrors the onDuty observer: updates are requested only while bound with a non-zero
        // level and onDuty true, and a null onDuty counts as off.
        viewModel.geolocationLevel.observe(this) {
            if (bound)
                if (it != 0 &&
                    viewModel.onDuty.value != null && viewModel.onDuty.value!!
                ) {
                    locationService?.requestLocationUpdate()
                } else {
                    locationService?.removeLocationUpdates()
                }
        }

        // Counts arrive as strings. "3" passes all three checks and shows the pending icon on item
        // 0, while "", "0" or "-2" restore the normal icon. Clearing the tint lets the pending
        // drawable keep its own colours.
        viewModel.todayPendingTasksToAcceptCount.observe(this) {
            if (it != null) {
                if (it.isNotEmpty() && it.isDigitsOnly() && it.toLong() > 0) {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).itemIconTintList = null
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(0)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.nav_pendings))
                } else {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(0)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.nav_bottom))
                }
            }
        }
        // Same rule for item 1, the calendar tab.
        viewModel.pendingTasksToAcceptCount.observe(this) {
            if (it != null) {
                if (it.isNotEmpty() && it.isDigitsOnly() && it.toLong() > 0) {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).itemIconTintList = null
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(1)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.calendar_pendings))
                } else {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(1)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.calendar_bottom))
                }
            }
        }
        // Same rule for item 3, the routes tab; item indexes are positional, so they depend on the
        // bottom menu's order.
        viewModel.pendingRoutesToAcceptCount.observe(this) {
            if (it != null) {
                if (it.isNotEmpty() && it.isDigitsOnly() && it.toLong() > 0) {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).itemIconTintList = null
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(3)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.rutas_pendings))
                } else {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(3)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.rutas_bottom))
                }
            }
        }
        // Same rule for item 4, the groups tab.
        viewModel.pendingGroupsCount.observe(this) {
            if (it != null) {
                if (it.isNotEmpty() && it.isDigitsOnly() && it.toLong() > 0) {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).itemIconTintList = null
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(4)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.group_pendings))
                } else {
                    findViewById<BottomNavigationView>(R.id.bottom_nav).menu.getItem(4)
                        .setIcon(ContextCompat.getDrawable(applicationContext, R.drawable.group_bottom))
                }
            }
        }

        // A successful result means the agent was disabled and leads to the login dialog; an error
        // only consumes the event so it is not handled again.
        viewModel.logoutRes.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    (resource.data as Event<*>).contentIfNotHandled?.let {
                        val message = getString(R.string.error_agent_disabled)
                        logoutDialog(message)
                    }
                }

                Status.ERROR -> {
                    (resource.data as Event<*>).contentIfNotHandled
                }

                else -> {}
            }
        }

        findViewById<TextView>(R.id.tv_help).setOnClickListener {
            // Navigation goes through the graph's deep link rather than an action id, and the
            // drawer is closed afterwards.
            val uri = Uri.parse("fielderagent://help")
            navController.navigate(uri)
            closeDrawer()
        }

        // LinkMovementMethod is needed for the clickable span to receive taps.
        findViewById<TextView>(R.id.tv_politics).apply {
            movementMethod = LinkMovementMethod.getInstance()
            val privacy = getString(R.string.privacy)
            val text = getString(R.string.terms_placeholder, privacy)
            val spannableString = SpannableString(text)
            // Only the privacy word inside the formatted terms text becomes the link.
            setLinkSpan(spannableString, privacy, "https://www.company.example/policy")
            setText(spannableString)
        }

        findViewById<TextView>(R.id.tv_version).apply {
            // The version shown comes from this literal string, not from package info.
            val version = getString(R.string.version, "6.14.1")
            text = version
        }

    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun onSupportNavigateUp(): Boolean {
        val navigateUp =
            NavigationUI.navigateUp(navController, findViewById<DrawerLayout>(R.id.drawer_layout))
        return navigateUp || super.onSupportNavigateUp()
    }

    /**
     * Public counterpart of closeDrawer, using the same drawer and navigation view.
     */
    fun openDrawer() {
        (findViewById<DrawerLayout>(R.id.drawer_layout))
            .openDrawer(findViewById<NavigationView>(R.id.navigation_view))
    }

    private fun closeDrawer() {
        (findViewById<DrawerLayout>(R.id.drawer_layout))
            .closeDrawer(findViewById<NavigationView>(R.id.navigation_view))
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it fall through to
        // normal back handling.
        if ((findViewById<DrawerLayout>(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START))
            (findViewById<DrawerLayout>(R.id.drawer_layout)).closeDrawer(GravityCompat.START)
        else
            super.onBackPressed()
    }

    private fun connectLocationService() {
        val intent = Intent(this, LocationUpdateService::class.java)
        // BIND_AUTO_CREATE starts the service if needed, and the result arrives asynchronously in
        // serviceConnection.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Core step of the chain; level 0 skips all location handling. On S+ missing coarse asks
     * through a dialog, coarse without fine depends on the level, and both granted binds and moves
     * to background location. Below S only fine matters. Example: Android 11, level 2, fine
     * granted binds the service and then runs the background check.
     */
    private fun checkLocationPermissions() {
        val geolocationLevel = getGeolocationLevel()
        if (geolocationLevel != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                if (!isCoarseLocationPermissionGranted()) {
                    val shouldShowRequestPermissionRationale2 =
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    // With a rationale due the user has refused once, so the plain alertDialog is
                    // used; otherwise the prominent disclosure comes first.
                    if (shouldShowRequestPermissionRationale2) {
                        alertDialog()
                    } else {
                        showProminentDisclosure()
                    }

                } else if (!isFineLocationPermissionGranted()) {
                    when (geolocationLevel) {
                        // Level 1 accepts approximate location: it binds and only checks that GPS
                        // is on.
                        1 -> {
                            connectLocationService()
                            if (!isLocationActive()) alertDialogGps()
                        }
                        // Level 2 requires precise location and asks again.
                        2 -> {
                            val shouldShowRequestPermissionRationale =
                                ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            if (shouldShowRequestPermissionRationale) {
                                alertDialog()
                            } else {
                                showProminentDisclosure()
                            }
                        }
                        else -> {}
                    }
                }
                else {
                    connectLocationService()
                    if (geolocationLevel != 0 &&
                        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                    ) {
                        checkBackgroundLocationPermission()
                    } else if (!isLocationActive()) {
                        alertDialogGps()
                    }
                }
            } else if (!isFineLocationPermissionGranted()) {
                val shouldShowRequestPermissionRationale2 =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                if (shouldShowRequestPermissionRationale2) {
                    alertDialog()
                } else {
                    showProminentDisclosure()
                }
            } else {
                connectLocationService()
                if (geolocationLevel != 0 &&
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
                ) {
                    checkBackgroundLocationPermission()
                } else if (!isLocationActive()) {
                    alertDialogGps()
                }
            }
        }
    }

    /**
     * Both branches show the same dialog; the flag records whether a rationale was due, which the
     * result callback uses to decide about opening settings.
     */
    private fun checkBackgroundLocationPermission() {
        if (getGeolocationLevel() != 0) {
            if (!isBackgroundLocationPermissionGranted()) {
                val shouldShowRequestPermissionRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                if (shouldShowRequestPermissionRationale) {
                    userDeniedOneTimeBackgroundLocation = true
                    backgroundLocationDialog()
                } else {
                    userDeniedOneTimeBackgroundLocation = false

                    backgroundLocationDialog()
                }
            } else {
                // Background location is already granted, so the chain ends with the GPS check.
                if (!isLocationActive()) alertDialogGps()
            }
        }
    }

    /**
     * When granted, it goes straight to location; otherwise the chain continues from the dialog's
     * negative button or from the request callback.
     */
    private fun checkNotificationPermission() {
        if (!isNotificationPermissionGranted()) {
            val shouldShowRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            if (shouldShowRequestPermissionRationale) {
                userDeniedOneTimeNotification = true
                notificationDialog()
            } else {
                userDeniedOneTimeNotification = false
                notificationDialog()
            }
        } else {
            checkLocationPermissions()
        }
    }

    private fun isCoarseLocationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private fun isFineLocationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private fun isBackgroundLocationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(this, BACKGROUND_LOCATION_PERMISSION) ==
                PackageManager.PERMISSION_GRANTED

    private fun isNotificationPermissionGranted(): Boolean =
        ActivityCompat.checkSelfPermission(this, NOTIFICATION_PERMISSION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * 0 turns off all location requests and prompts; 1 and 2 select the approximate or precise
     * rules in checkLocationPermissions.
     */
    private fun getGeolocationLevel(): Int {
        return appSharedPreferences.getSharedPreferenceInt("geolocationLevel")
    }

    private fun isLocationActive(): Boolean {
        return NetworkHelper.isLocationActive(this)
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions start with
     * location. This runs every time the activity becomes visible, including after settings
     * screens.
     */
    override fun onStart() {
        super.onStart()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        } else {
            checkLocationPermissions()
        }
    }

    override fun onResume() {
        super.onResume()
        checkAppUpdate()
        // The ViewModel refresh is skipped while the app is flagged offline.
        if (!appSharedPreferences.isOffline()) viewModel.executeUpdate()
    }

    override fun onPause() {
        super.onPause()
        if (bound) {
            // An explicit unbind does not call onServiceDisconnected, so bound is cleared here;
            // locationService and control keep their last values until the next connection.
            unbindService(serviceConnection)
            bound = false
        }
    }

    /**
     * The text differs on S+, where approximate location is possible. The positive button sets the
     * one-time flag before launching, and on S+ the negative button still binds the service if
     * coarse is already granted.
     */
    private fun alertDialog() {
        if (!locationAlert) {
            locationAlert = true
            val text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                getString(R.string.text_no_location_android_12)
            } else {
                getString(R.string.text_no_location)
            }
            val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.sad)
                .text(text)
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_activate))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.not_now))
                .build(this)
            dialog.show()
            dialog.notCancelable()
            dialog.positiveClickListener {
                locationAlert = false
                userDeniedOneTimeFineLocation = true
                requestLocationPermissionsLauncher.launch(LOCATION_PERMISSIONS)
                dialog.dismiss()
            }
            dialog.negativeClickListener {
                dialog.dismiss()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    if (isCoarseLocationPermissionGranted()) {
                        connectLocationService()
                    }
                }
            }
        }
    }

    /**
     * Shares locationAlert with alertDialog. Its positive button launches the request without
     * setting the one-time flag, so a permanent denial in the result opens app settings.
     */
    private fun showProminentDisclosure() {
        if (!locationAlert) {
            locationAlert = true
            val dialog = ProminentDisclosureDialog.Builder()
                .type(R.drawable.location_warning)
                .headerText(getString(R.string.prominent_disclosure_header))
                .text(
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                        // On Q+ the disclosure text is used; older versions get the text for
                        // previous versions.
                        getString(R.string.prominent_disclosure_content)
                    } else {
                        getString(R.string.background_location_message_for_previous_versions)
                    }
                )
                .positiveButton(true).positiveButtonText(getString(R.string.text_accept))
                .negativeButton(true).negativeButtonText(getString(R.string.not_now))
                .build(this)
            dialog.show()
            dialog.notCancelable()
            dialog.positiveClickListener {
                locationAlert = false
                requestLocationPermissionsLauncher.launch(LOCATION_PERMISSIONS)
                dialog.dismiss()
            }
            dialog.negativeClickListener {
                dialog.dismiss()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    if (isCoarseLocationPermissionGranted()) {
                        connectLocationService()
                    }
                }
            }
        }
    }

    /**
     * The positive button requests ACCESS_BACKGROUND_LOCATION; the negative button leaves
     * backgroundAlert set, so the prompt is not repeated for this instance.
     */
    private fun backgroundLocationDialog() {
        if (!backgroundAlert) {
            backgroundAlert = true
            val dialog = ProminentDisclosureDialog.Builder()
                .type(R.drawable.location_background_warning)
                .text(getString(R.string.background_location_message))
                .headerText(getString(R.string.background_location_message_header))
                .positiveButton(true)
                .positiveButtonText(getString(R.string.update_settings))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.no_thanks))
                .build(this)
            dialog.show()
            dialog.notCancelable()
            dialog.positiveClickListener {
                backgroundAlert = false
                dialog.dismiss()
                requestBackgroundLocationPermissionLauncher.launch(BACKGROUND_LOCATION_PERMISSION)
            }
            dialog.negativeClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * The positive button opens the system location source settings; onStart re-runs the check
     * when the user returns.
     */
    private fun alertDialogGps() {
        if (!gpsAlert) {
            gpsAlert = true
            val dialog = FielderAlertDialog.Builder()
                .type(R.drawable.location_off)
                .text(getString(R.string.no_active_gps))
                .positiveButton(true)
                .negativeButton(true)
                .positiveButtonText(getString(R.string.text_activate))
                .negativeButtonText(getString(R.string.not_now))
                .build(this)
            dialog.show()
            dialog.notCancelable()
            dialog.positiveClickListener {
                gpsAlert = false
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                locationSettingsResultLauncher.launch(intent)
                dialog.dismiss()
            }
            dialog.negativeClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Both buttons lead on to location: the negative one directly, the positive one through the
     * permission request callback.
     */
    private fun notificationDialog() {
        if (!notificationAlert) {
            notificationAlert = true
            val dialog = ProminentDisclosureDialog.Builder()
                .type(R.drawable.notifications_active)
                .text(getString(R.string.notification_permission))
                .headerText(getString(R.string.text_notifications_header))
                .positiveButton(true)
                .positiveButtonText(getString(R.string.text_accept))
                .negativeButton(true)
                .negativeButtonText(getString(R.string.not_now))
                .build(this)
            dialog.show()
            dialog.notCancelable()
            dialog.positiveClickListener {
                notificationAlert = false
                dialog.dismiss()
                requestNotificationPermissionLauncher.launch(NOTIFICATION_PERMISSION)
            }
            dialog.negativeClickListener {
                dialog.dismiss()
                checkLocationPermissions()
            }
        }
    }

    /**
     * Not guarded by a flag, so each logout event shows its own dialog. Accepting opens
     * LoginActivity and finishes this activity, and it cannot be cancelled.
     */
    private fun logoutDialog(text: String) {
        val builder = FielderAlertDialog.Builder()
            .text(text)
            .type(R.drawable.ic_alert_warning)
            .positiveButton(true)
            .positiveButtonText(getString(R.string.text_accept))
            .build(this)
        builder.notCancelable()
        builder.positiveClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            builder.dismiss()
        }
        builder.show()
    }

    private fun goToApplicationSettings() {
        // The "package" URI makes the settings screen open this app's details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val packageName = this@HomeActivity.packageName
            data = Uri.fromParts("package", packageName, null)
        }
        applicationSettingsResultLauncher.launch(intent)
    }

    private fun goToNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // EXTRA_APP_PACKAGE selects this app's notification page.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(
                Settings.EXTRA_APP_PACKAGE,
                packageName
            )
        }
        notificationSettingsResultLauncher.launch(intent)
    }

    /**
     * Each resume checks for a finished download that still needs a restart; from the second
     * resume on, a fresh manager is queried and its result goes to AppUpdateHandler.
     */
    private fun checkAppUpdate() {
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener {
                if (it.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                }
            }
        if (first) {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener(AppUpdateHandler(appUpdateManager, this))
        } else {
            first = true
        }
    }

    private fun update() {
        // A local copy of the field, so the listener and registerListener use the same manager.
        val appUpdateManager = appUpdateManager
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            MY_REQUEST_CODE
                        )
                    }
                }
            }
        // Registration happens right away, before the async update info arrives, so download
        // states reach onStateUpdate either way; onDestroy unregisters it.
        appUpdateManager.registerListener(this)
    }

    private fun popupSnackbarForCompleteUpdate() {
        // The snackbar stays until RESTART is tapped, which calls completeUpdate on the field's
        // manager.
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        with(snackbar) {
            setAction("RESTART") { appUpdateManager.completeUpdate() }
            show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the DOWNLOADED state acts, by showing the restart snackbar; all other states are
     * ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> {
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    private fun setLinkSpan(ss: SpannableString, text: String, url: String) {
        // Spans only the first occurrence of text. Example: in "Read our Privacy" the word
        // "Privacy" sits at 9, so the span covers 9 to 16.
        val pos = ss.indexOf(text)
        ss.setSpan(
            UrlClickSpan(url, this), pos, pos + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerListener call in update().
        appUpdateManager.unregisterListener(this)
    }

    /**
     * One button only; the type argument picks the icon, such as the error or positive drawable.
     */
    private fun alertGalleryDialog(text: String, type: Int) {
        val dialog = FielderAlertDialog.Builder()
            .type(type)
            .text(text)
            .positiveButton(true)
            .build(this)
        dialog.notCancelable()
        dialog.show()
        dialog.positiveClickListener {
            dialog.dismiss()
        }
    }

    companion object {
        private const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
        private const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        private const val BACKGROUND_LOCATION_PERMISSION =
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        private const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
        /**
         * Fine and coarse are requested together, and the result callback treats location as
         * granted only if both are granted.
         */
        private val LOCATION_PERMISSIONS = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        /**
         * Passed as the request code of the immediate update flow.
         */
        const val MY_REQUEST_CODE = 1234

        /**
         * Uses the first external media directory plus an app_name subfolder, created with mkdirs.
         * If there is no media directory, or the folder does not exist afterwards, it returns the
         * app's internal filesDir.
         */
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.resources.getString(R.string.app_name)).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists())
                mediaDir else appContext.filesDir
        }
    }
}
