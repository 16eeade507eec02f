/*
 * Compresses each image in a start intent's clip data, then either sends it in a PictureReq
 * through an AWS Lambda proxy or, when offline or without network, passes its path to the injected
 * view model, while a foreground notification shows the count of finished items. onStartCommand
 * builds the Lambda client, posts the notification and launches an IO coroutine that loops over
 * the items. handleRequest, executeLambda and handleException share the counters progress, max and
 * errorCount and the two error flags. After the last item, the coroutine reports the outcome to
 * the view model, clears the counters and stops the service.
 */
package smartservice.mx.fielderagent.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import androidx.core.app.ServiceCompat
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunctionException
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory
import com.amazonaws.regions.Regions

import dagger.android.AndroidInjection

import id.zelory.compressor.Compressor

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.MetadataUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.RealPathUtils

import timber.log.Timber

class ImageUploadService : Service() {

    /**
     * Set when a Lambda result has success false, or when handleException gets an exception that
     * is not classed as a gallery error; galleryError wins when both are set.
     */
    var anotherError = false

    /**
     * Set by handleException for FileNotFoundException and IllegalArgumentException, which
     * includes NumberFormatException from the id parsing.
     */
    var galleryError = false

    /**
     * Finished items, whether they succeeded or failed; the direct, offline and exception paths
     * each raise it by one.
     */
    var progress = 0

    /**
     * Total items, summed over start commands until resetValues runs.
     */
    var max = 0

    /**
     * Failed items; max - errorCount is the success count, so 5 items with 2 failures report 3 of
     * 5.
     */
    var errorCount = 0

    @Inject
    lateinit var errors: Errors

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    @Inject
    lateinit var viewModel: AttachmentBottomModalSheetViewModel

    override fun onCreate() {
        super.onCreate()
        // Must run before onStartCommand, which reads appSharedPreferences and viewModel.
        AndroidInjection.inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The notification's content intent restarts this service with this action, so tapping it
        // stops the service.
        if (ACTION_STOP_SERVICE == intent?.action) {
            stopSelf()
            Timber.d("STOP SERVICE")
        } else {
            // Built once per start command, so each batch uses the idToken stored at that moment.
            val lambda = initiateLambda()
            val stopSelf = Intent(this, ImageUploadService::class.java)
            stopSelf.action = ACTION_STOP_SERVICE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }
            val stopPendingIntent: PendingIntent =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                    // API 31+ requires a mutability flag on every PendingIntent.
                    PendingIntent.getService(this, 0, stopSelf, PendingIntent.FLAG_MUTABLE);
                } else {
                    PendingIntent.getService(this, 0, stopSelf, PendingIntent.FLAG_CANCEL_CURRENT)
                }
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            builder.setContentTitle(getString(R.string.app_name))
                .setContentTitle(getString(R.string.upload_picture_title))
                .setAutoCancel(true)
                .setContentIntent(stopPendingIntent)
                .setContentText("0/${intent?.clipData?.itemCount!!}")
                .setColor(Color.parseColor("#db2059"))
                .setSmallIcon(R.drawable.fielder_small_icon)
                .setPriority(-1)
            // Compression and uploads run on the IO dispatcher. startForeground below is called as
            // soon as launch returns, and it posts under the same notification id.
            GlobalScope.launch(Dispatchers.IO)   {
                val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
                builder.setProgress(100, 0, false)
                notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
                // The task id arrives as a string extra; a value that is not a number throws here,
                // outside the per-item try, and ends the coroutine.
                val idTask = intent?.getStringExtra("idTask")!!.toLong()
                val task = intent!!.getSerializableExtra("task") as Task

                intent.clipData?.let { clipData ->
                    // Adds this batch to the total shown in the progress notification
                    max += clipData.itemCount
                    // The offline text is shown before the loop, and the first updateProgress
                    // overwrites it with counts.
                    if (appSharedPreferences.isOffline()) {
                        notifyOfflineUploadComplete(builder, notificationManagerCompat)
                    }
                    // Each item gets its own try, so one failure is counted and the loop moves on
                    // to the next item.
                    for (i in 0 until clipData.itemCount) {
                        try {
                            val imageUri: Uri = clipData.getItemAt(i).uri
                            handleRequest(lambda, imageUri, builder, notificationManagerCompat, idTask, task)
                        } catch (ex: Exception) {
                            handleException(ex, builder, notificationManagerCompat)
                        }
                    }
                }
                // Because max adds up over batches, a coroutine that finishes while another batch
                // is still counting sees progress below max and leaves the wrap-up to the later
                // one.
                if (progress == max) {
                    if (errorCount == 0) {
                        builder.setContentText(getString(R.string.upload_complete))
                            .setProgress(0, 0, false)
                        notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
                        viewModel.notifyUploadGalleryComplete()
                    } else {
                        notifyUploadCompleteWithErrors(builder, notificationManagerCompat)
                    }
                    // Report partial failures to the view model
                    if (galleryError) {
                        // For example, max 4 and errorCount 1 give setGalleryError(3, 4).
                        viewModel.setGalleryError(max - errorCount, max)
                    } else if (anotherError) {
                        viewModel.setAnotherError(max - errorCount, max)
                    }
                    // Counters are cleared after a finished batch so the next start command begins
                    // again from 0/0; the service then stops and leaves its last notification.
                    resetValues()
                    // DETACH leaves the final notification visible after the service leaves the
                    // foreground.
                    ServiceCompat.stopForeground(this@ImageUploadService, ServiceCompat.STOP_FOREGROUND_DETACH)
                    stopSelf()
                }
            }
            startForeground(NOTIFICATION_ID, builder.build())
        }

        return START_NOT_STICKY
    }

    private fun initiateLambda(): ExecuteLambda {
        val credentialsProvider = CognitoCachingCredentialsProvider(
            applicationContext,  // Context
            "us-east-1:00000000-0000-0000-0000-000000000000",  // Identity Pool ID
            Regions.US_EAST_1 // Region
        )
        val logins: MutableMap<String, String> = HashMap()
        // The stored idToken is sent as the login for the user pool provider, so the credentials
        // are for an authenticated identity.
        logins["cognito-idp.us-east-1.amazonaws.com/us-east-1_USERPOOL"] = appSharedPreferences.getSharedPreference("idToken")
        credentialsProvider.logins = logins
        val clientConfiguration = ClientConfiguration()
        // 300 * 1000 ms gives a five-minute socket timeout for each invocation.
        clientConfiguration.socketTimeout = 300 * 1000
        val factory =
            LambdaInvokerFactory(
                applicationContext,
                Regions.US_EAST_1,
                credentialsProvider,
                clientConfiguration
            )
        // The factory returns a proxy whose annotated interface methods invoke Lambda functions.
        return factory.build(ExecuteLambda::class.java)
    }

    private suspend fun executeLambda(
        executeLambda: ExecuteLambda,
        pictureReq: PictureReq,
        builder: NotificationCompat.Builder,
        notificationManagerCompat: NotificationManagerCompat
    ) {
        try {
            Timber.tag("LambdaExec").d("Picture req $pictureReq")
            // This is a blocking call; it is safe to wait here because the caller runs on the IO
            // dispatcher.
            val result = executeLambda.agentMobileManagerAndroidV6(pictureReq)
            Timber.tag("LambdaExec").d("Response  $result")
            progress++
            if (!result.success) {
                errorCount++
                anotherError = true
            }
            updateProgress(builder, notificationManagerCompat)
        } catch (le: LambdaFunctionException) {
            val error: String? = errors.errorsMap[520] as String?
            throw le
        } catch (ex: Exception) {
            val error: String? = if (NetworkHelper.isNetworkAvailable(applicationContext)) {
                errors.errorsMap[610] as String?
            } else {
                errors.errorsMap[650] as String?
            }
            throw ex
        }
    }

    /**
     * Creates a Notification Channel, needed since Oreo
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not make a duplicate, so
            // calling this on every start is harmless.
            val name: CharSequence = getString(R.string.images_notification)
            val description = getString(R.string.images_notification_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means the service can only be started, not bound.
        return null
    }

    /**
     * Counts a failed upload and records whether it was a gallery error or another kind.
     */
    private fun handleException(
        ex: Exception,
        builder: NotificationCompat.Builder,
        notificationManagerCompat: NotificationManagerCompat
    ) {
        // Failed items also count toward progress, so the progress == max check can still be
        // reached.
        progress++
        errorCount++
        when (ex) {
            is FileNotFoundException -> galleryError = true
            is IllegalArgumentException -> galleryError = true
            else -> anotherError = true
        }
        updateProgress(builder, notificationManagerCompat)
    }

    private fun updateProgress(
        builder: NotificationCompat.Builder,
        notificationManagerCompat: NotificationManagerCompat
    ) {
        // For example, 2 of 5 finished shows "2/5" and a bar at two fifths.
        builder.setContentText("$progress/$max").setProgress(max, progress, false)
        notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
    }

    private fun notifyUploadCompleteWithErrors(
        builder: NotificationCompat.Builder,
        notificationManagerCompat: NotificationManagerCompat
    ) {
        // Replaces the uploading title, and the text then gives the success count and the total.
        builder.setContentTitle(getString(R.string.upload_complete))
        builder.setContentText(
            getString(
                R.string.upload_some_pictures_complete,
                (max - errorCount),
                max
            )
        )
            .setProgress(0, 0, false)
        notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
    }

    private fun notifyOfflineUploadComplete(
        builder: NotificationCompat.Builder,
        notificationManagerCompat: NotificationManagerCompat
    ) {
        builder.setContentText(getString(R.string.save_offline))
            .setProgress(0, 0, false)
        notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
    }

    private fun resetValues() {
        // Clears all shared batch state, so the next start command counts from 0/0.
        progress = 0
        max = 0
        errorCount = 0
        galleryError = false
        anotherError = false
    }

    private suspend fun handleRequest(executeLambda: ExecuteLambda, imageUri: Uri, builder: NotificationCompat.Builder,
                                      notificationManagerCompat: NotificationManagerCompat, idTask: Long, task: Task) {
        // May return null; File(null) then throws NullPointerException, and handleException counts
        // that as another error.
        var filePath = RealPathUtils.RealPathUtil.getRealPathFromURI(applicationContext, imageUri)
        val compressedImageFile = Compressor(applicationContext).compressToFile(File(filePath))
        // The empty-string fallback is used only for the metadata copy, which runs after
        // compression has already succeeded.
        val sourcePathAux = filePath ?: ""
        // Given the original path and the compressed file's path.
        MetadataUtils.copyMetadataInfo(sourcePathAux, compressedImageFile.path)
        val pictureReq = getPictureReq(idTask, compressedImageFile)
        // Direct upload needs both online mode and an available network; otherwise the view model
        // takes the compressed path and the item counts as done, with no success check.
        if (!appSharedPreferences.isOffline() && NetworkHelper.isNetworkAvailable(applicationContext)) {
            executeLambda(executeLambda, pictureReq, builder, notificationManagerCompat)
        } else {
            viewModel.uploadPicture(compressedImageFile.path, "task", task)
            progress++
        }
    }

    /**
     * idAgent and idAccount are read from preferences and parsed to Long. A missing or non-numeric
     * value throws NumberFormatException, which handleException counts as a gallery error. The
     * file is passed through FileUtils.encoder.
     */
    private fun getPictureReq(idTask: Long, compressedImageFile: File): PictureReq {
        return PictureReq(
            "DO_UPLOAD_TASK_FILE",
            appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask,
            appSharedPreferences.getSharedPreference("idAccount").toLong(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            FileUtils.encoder(compressedImageFile.path)
        )
    }

    companion object {
        /**
         * A fixed id makes every progress update replace the same notification.
         */
        private const val NOTIFICATION_ID = 11111
        const val CHANNEL_ID = "ImageChannelNotification"
        private const val EXTRA_STARTED_FROM_NOTIFICATION =
            "packageName.started_from_notification"

        /**
         * onStartCommand compares the intent action with this value to decide whether to stop.
         */
        const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
    }
}
