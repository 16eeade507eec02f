/*
 * Runs an Android service that receives fused location fixes and posts each one to the agent API,
 * together with agent, account and task ids read from shared preferences. A client binds, gets the
 * instance through LocalBinder and calls requestLocationUpdate, which builds the request, records
 * that updates are on, starts the service and registers locationCallback. When the last client
 * unbinds while updates are on and no configuration change is in progress, the service goes to the
 * foreground with a notification. Binding or rebinding removes it again. removeLocationUpdates, or
 * a start intent flagged as coming from the notification, unregisters the callback and stops the
 * service.
 */
package smartservice.mx.fielderagent.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.LocationServiceUtils
import timber.log.Timber

class LocationUpdateService : Service() {
    /**
     * Set by onConfigurationChanged and cleared by onBind and onRebind. While it is true, onUnbind
     * skips the foreground notification, so an unbind caused by something like a rotation does not
     * post it.
     */
    private var changingConfiguration = false
    private var notificationManager: NotificationManager? = null
    /**
     * Filled asynchronously by getLastLocation with the provider's cached fix, if one exists.
     */
    private var location:Location?=null
    private lateinit var context: Context
    /**
     * Overwritten with the coordinates of each fix that arrives while the app is not offline.
     */
    private var lastLocation = Location("last stored location")



    /**
     * Injected by AndroidInjection.inject in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var agentApi: AgentApi

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    private lateinit var  fusedLocationClient: FusedLocationProviderClient

    private lateinit var locationRequest: LocationRequest

    /**
     * Bound to a background HandlerThread created in onCreate; onDestroy drops its queued work.
     */
    private var serviceHandler: Handler? = null

    private val binder = LocalBinder()

    private lateinit var locationCallback: LocationCallback

    @SuppressLint("DiscouragedApi")

    inner class LocalBinder : Binder() {
        val service: LocationUpdateService
            get() = this@LocationUpdateService
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.i("Location Service onBind")
        // A client is visible again, so the foreground notification is removed. The
        // STOP_FOREGROUND_REMOVE overload exists only from API 24; older versions use the boolean
        // form, which has the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        changingConfiguration = false
        return binder

    }

    /**
     * Reached because onUnbind returns true; it leaves the foreground in the same way as onBind.
     */
    override fun onRebind(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        changingConfiguration = false
        Timber.i("Location Service onRebind")
        super.onRebind(intent)
    }



    @SuppressLint("MissingPermission")
    override fun onUnbind(intent: Intent?): Boolean {
        Timber.i("Location Service Unbind")

        // Location collection continues after the last client leaves only when
        // LocationServiceUtils still records an active request. Promoting the service to the
        // foreground keeps that work visible to the user.
        if(!changingConfiguration && LocationServiceUtils.requestingLocationUpdates(this)){
            // Notification channels exist only from API 26. On older versions the builder ignores
            // the channel id.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                createNotificationChannel()
            }

            val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setColor(Color.parseColor("#db2059"))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notification_ubication))
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.fielder_small_icon)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        // Returning true makes the system call onRebind, not onBind, when a client binds again.
        return true

    }

    override fun onDestroy() {
        // Only the handler's queued work is cleared here. The location callback is unregistered in
        // removeLocationUpdates.
        serviceHandler?.removeCallbacksAndMessages(null)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(){
        // The channel id matches CHANNEL_ID in the companion object. Registering an existing id
        // again does not create a second channel, so calling this on every qualifying unbind is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.location_notification)
            val descriptionText = getString(R.string.location_notification_description)
            val CHANNEL_ID = "LocationChannelNotification"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationChannel = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationChannel.createNotificationChannel(channel)

        }

    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because the callback and createLocationRequest read
        // appSharedPreferences.
        AndroidInjection.inject(this)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        context = this

        locationCallback = object : LocationCallback(){
            @SuppressLint("SvgM")
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // lastLocation is the newest fix in the batch; a null value skips the whole
                // upload.
                val newLocation = locationResult.lastLocation
                if(newLocation != null){

                    val actualLocation = Location("new received location")
                    actualLocation.latitude = newLocation.latitude
                    actualLocation.longitude = newLocation.longitude


                        // isOffline returns a nullable value, so both null and false let the fix
                        // be sent.
                        if(appSharedPreferences.isOffline()!=true) {
                              try {
                                  lastLocation.latitude = newLocation.latitude
                                  lastLocation.longitude = newLocation.longitude
                                        // The upload runs in a coroutine so the callback returns
                                        // at once. GlobalScope ties it to no lifecycle, so
                                        // onDestroy does not cancel it.
                                        GlobalScope.launch {
                                            // A nonzero currentTaskId wins; otherwise
                                            // currentTaskIdRoute is used, and a missing or
                                            // unparsable value gives 0. For example, "0" with a
                                            // route value of "42" gives 42, "17" gives 17, and
                                            // "abc" with "" gives 0.
                                            val taskId = if ((appSharedPreferences.getSharedPreference("currentTaskId").toLongOrNull()?:0.toLong()) != 0.toLong()) {
                                                   appSharedPreferences.getSharedPreference("currentTaskId").toLongOrNull()?:0.toLong()
                                            } else {
                                                appSharedPreferences.getSharedPreference("currentTaskIdRoute").toLongOrNull()?:0.toLong()
                                            }
                                            try {
                                                // idAgent and idAccount use toLong() with no
                                                // fallback, so a non-numeric value throws here. The
                                                // catch below logs it and that fix is not sent. The
                                                // date is the device clock at send time, not the fix
                                                // time.
                                                val locationUpdate = LocationUpdateReq(
                                                    idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
                                                    idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
                                                    date = System.currentTimeMillis(),
                                                    latitude = newLocation.latitude.toString(),
                                                    longitude = newLocation.longitude.toString(),
                                                    idTask = taskId
                                                )
                                                  // A failed call is only logged at debug level and is
                                                  // not retried here.
                                                  agentApi.updateLocation(
                                                      locationUpdate
                                                  )



                                            } catch (e: Exception) {
                                                Timber.d(e)
                                            }
                                        }
                                    }catch (e:Exception) {
                                  // Covers only the synchronous work; errors inside the coroutine
                                  // are handled by the inner try.
                                  Timber.e(e)
                              }

                        }
                }




            }
        }
        getLastLocation()
        // The thread must be started before its looper is read; until then the looper is null.
        val handlerThread = HandlerThread("LocationUpdateService")
        handlerThread.start()
        serviceHandler = Handler(handlerThread.looper)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent, such as a plain startService, yields null, so the service keeps running.
        val startedFromNotification = intent?.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION,
            false)

        if (startedFromNotification == true) {
            removeLocationUpdates()
            stopSelf()
        }
        // After the process is killed, the system does not recreate the service by itself.
        return START_NOT_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changingConfiguration =true
    }
    fun requestLocationUpdate(){
        Timber.i("Location Service request")
        // The request must be built before registration uses it. The flag is persisted before
        // startService so that onUnbind sees it.
        createLocationRequest()
        LocationServiceUtils.setRequestingLocationUpdates(this,true)
        // Makes the service a started one, so it survives after every client unbinds; a bound-only
        // service would be destroyed then.
        startService(Intent(applicationContext, LocationUpdateService::class.java))
        try{
            // Callbacks are delivered on the looper of the calling thread.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,locationCallback, Looper.myLooper()
            )
        }catch (securityException: SecurityException){
            Timber.e(securityException)
        }

    }

    fun removeLocationUpdates(){

        // On a SecurityException the persisted flag stays true and the service is not stopped; the
        // exception is logged and reported to Crashlytics.
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
            LocationServiceUtils.setRequestingLocationUpdates(this, false)
            stopSelf()
        } catch (securityException: SecurityException){
            Timber.e(securityException)
            FirebaseCrashlytics.getInstance().recordException(Exception("security exception with locations",securityException))
        }
    }

    companion object{
        /**
         * startForeground requires a nonzero id.
         */
        private const val NOTIFICATION_ID = 12345678
        const val CHANNEL_ID = "LocationChannelNotification"
        /**
         * Minimum movement in meters between delivered fixes.
         */
        private const val distanceAllowed = 10.0f

        /**
         * Extra key read by onStartCommand to tell a start from the notification apart from an
         * ordinary start.
         */
        private const val EXTRA_STARTED_FROM_NOTIFICATION =
            "packageName.started_from_notification"
    }


    @SuppressLint("MissingPermission")
    private fun createLocationRequest(){
            //Interval default
            //Every 5 minutes
            val intervalLocation: Long = 300000
            //Interval fastest
            //Every 30 seconds
            val minIntervalLocation: Long = 30000

            //If the app setting is to collect the location in less interval time, the locations interval times will be every 15 seconds to 2.5 minutes
            //Interval default: 2.5 minutes, Interval fastest: 15 seconds
            val regularTimeLocation:Long=150000
            //Interval fastest
            //Every 15 seconds
            val minRegularTimeLocation: Long = 15000

            // Zero means fixes are not batched; each one is delivered as soon as it is available.
            val maxUpdateDelay: Long = 0

            // The builder starts at a 15 s interval. If geolocationLevel is neither 1 nor 2, that
            // interval stays and the builder's defaults apply to everything else.
            locationRequest = LocationRequest.Builder(
                minRegularTimeLocation
            ).apply {
                // Accuracy follows whichever location permission the user actually granted.
                setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                setMinUpdateDistanceMeters(distanceAllowed)
                setMaxUpdateDelayMillis(maxUpdateDelay)

                when(appSharedPreferences.getSharedPreferenceInt("geolocationLevel")){


                    // Level 2 with fine permission asks for a fix every 150 s, at most every 15 s,
                    // at high accuracy. Without fine permission it falls back to the level 1
                    // settings: 5 min, at most every 30 s, balanced power.
                    2->{
                        //less interval to collect locations
                        if( ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            setIntervalMillis(regularTimeLocation)
                            setMinUpdateIntervalMillis(minRegularTimeLocation)
                            //Provides the best possible location accuracy.
                            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                            // Lets the first fix be delayed until an accurate one is available.
                            setWaitForAccurateLocation(true)
                        }else{
                            setIntervalMillis(intervalLocation)
                            setMinUpdateIntervalMillis(minIntervalLocation)
                            //Provides a balance between high location accuracy and power consumption.
                            setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                            setWaitForAccurateLocation(false)
                        }


                    }
                    1->{
                        setIntervalMillis(intervalLocation)
                        setMinUpdateIntervalMillis(minIntervalLocation)
                        //Provides a balance between high location accuracy and power consumption.
                        setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                        setWaitForAccurateLocation(false)


                    }
                }
            }.build()

    }


    @SuppressLint("MissingPermission")
    private fun getLastLocation(){
        try {
            // Asynchronous: location is filled in later, after onCreate has returned. A failed
            // task or a null result only logs a warning.
            fusedLocationClient.lastLocation!!.addOnCompleteListener{ task->
                if(task.isSuccessful && task.result != null) {
                    location = task.result
                    }else{
                    Timber.w("Failed to get location")
                    }
                }
            }catch (securityException: SecurityException){
                Timber.e(securityException)
            }


        }

    /**
     * Maps Granularity constants to their names and returns "Undefined" for any other value.
     */
    private fun convertGranularityToString(priority: Int): String {
        return when (priority) {
            Granularity.GRANULARITY_PERMISSION_LEVEL -> "GRANULARITY_PERMISSION_LEVEL"
            Granularity.GRANULARITY_COARSE -> "GRANULARITY_COARSE"
            Granularity.GRANULARITY_FINE -> "GRANULARITY_FINE"
            else -> "Undefined"
        }
    }

    private fun convertLocationPriorityToString(priority: Int): String {
        return when (priority) {
            Priority.PRIORITY_BALANCED_POWER_ACCURACY -> "PRIORITY_BALANCED_POWER_ACCURACY"
            Priority.PRIORITY_HIGH_ACCURACY -> "PRIORITY_HIGH_ACCURACY"
            Priority.PRIORITY_LOW_POWER -> "PRIORITY_LOW_POWER"
            // PRIORITY_PASSIVE is labelled "PRIORITY_NO_POWER", not by its own constant name.
            Priority.PRIORITY_PASSIVE -> "PRIORITY_NO_POWER"
            else -> "Undefined"
        }
    }



}
