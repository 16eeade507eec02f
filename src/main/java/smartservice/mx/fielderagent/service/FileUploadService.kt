/*
 * Uploads files picked by the user, passed in the start Intent as clipData items or one data Uri,
 * either by invoking an AWS Lambda function through a Cognito-authenticated invoker or, when
 * offline or without network, by handing them to the view model for offline storage.
 * onStartCommand builds one notification, promotes the service to the foreground and launches an
 * IO coroutine; coroutines from successive starts run one at a time under uploadMutex. Each file
 * goes through handleRequest, which checks its size and then stores it or sends it via
 * executeLambda. Failures are caught per file by handleException, so one bad file does not stop
 * the rest. The shared counters drive the progress notification and, once progress reaches max,
 * the final summary, the view-model callbacks and the service stop.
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
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunctionException
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory
import com.amazonaws.regions.Regions
import dagger.android.AndroidInjection
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.FileSizeException
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.model.uploadFileReq.FileTask
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheetViewModel
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import timber.log.Timber

/**
 * A [Service] subclass for uploading files in the background.
 */
class FileUploadService : Service() {
    /**
     * Supplies the offline flag, the idToken for the Cognito login and the idAgent and idAccount
     * values put into each request.
     */
    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    /**
     * Receives offline uploads, upload-complete callbacks and partial-failure summaries.
     */
    @Inject
    lateinit var viewModel: AttachmentBottomModalSheetViewModel

    @Inject
    lateinit var errors: Errors

    /**
     * Files finished so far in the current batch, whether sent, stored offline or failed; compared
     * with max to detect completion.
     */
    var progress = 0
    /**
     * Files expected, raised by each start before its files are processed; both clipData and data
     * add to it when an intent carries both.
     */
    var max = 0
    /**
     * Failed files, from thrown exceptions or a Lambda response with success false; max -
     * errorCount is reported as uploaded.
     */
    var errorCount = 0
    /**
     * Set by file-access or size failures; when set, it selects the gallery error report over
     * anotherError.
     */
    var fileNotFoundError = false
    /**
     * Set by any other exception or an unsuccessful Lambda response.
     */
    var anotherError = false
    /**
     * Parsed from the start intent and copied into every UploadFileReq built afterwards.
     */
    var idTask = 0L
    /**
     * Keeps coroutines from different starts from interleaving, so one batch's counters are not
     * changed mid-loop by another.
     */
    private val uploadMutex = Mutex()

    override fun onCreate() {
        super.onCreate()
        // Injection must finish before onStartCommand reads any injected field.
        AndroidInjection.inject(this)
    }

    @Suppress("DEPRECATION")
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)

        // The notification's content intent carries this action, so tapping the notification stops
        // the service instead of starting an upload.
        if (ACTION_STOP_SERVICE == intent?.action) {
            this.stopSelf()
            Timber.d("STOP SERVICE")
        } else {
            // Built on every start, so it uses the idToken stored at that moment.
            val lambda = initiateLambda()

            val updateProgressAction = Intent(this, FileUploadService::class.java)
            updateProgressAction.action = ACTION_STOP_SERVICE
            // Android 12 and later require an explicit mutability flag; older versions use
            // FLAG_CANCEL_CURRENT, replacing any earlier pending intent with request code 0.
            val send: PendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.getService(this, 0, updateProgressAction, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getService(this, 0, updateProgressAction, PendingIntent.FLAG_CANCEL_CURRENT)
            }

            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentTitle(getString(R.string.upload_file_title))
                .setAutoCancel(true)
                .setContentIntent(send)
                .setContentText("0/${intent?.clipData?.itemCount ?: 1}")
                .setColor(Color.parseColor("#db2059"))
                .setSmallIcon(R.drawable.fielder_small_icon)
                .setPriority(NotificationCompat.PRIORITY_LOW)

            // On Android 8 and later the channel must exist before notifications are posted on
            // CHANNEL_ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }

            // launch returns at once, so startForeground below runs without waiting for the
            // uploads.
            GlobalScope.launch(Dispatchers.IO) { uploadMutex.withLock {
                val notificationManager = NotificationManagerCompat.from(this@FileUploadService.applicationContext)
                builder.setProgress(100, 0, false)
                notificationManager.notify(NOTIFICATION_ID, builder.build())

                // A null intent, a missing extra or a non-numeric value throws here, outside the
                // per-file try blocks.
                idTask = intent?.getStringExtra("idTask")!!.toLong()
                // The "task" extra must be a serialized Task, or the cast throws.
                val task = intent.getSerializableExtra("task") as Task

                // Consume contents from multiple selected files and send them through the lambda
                intent.clipData?.let { clipData ->
                    max += clipData.itemCount
                    // Offline stores call no updateProgress, so this text stays unless an error
                    // later overwrites it with counts.
                    if(appSharedPreferences.isOffline()) notifyOfflineUploadComplete(builder, notificationManager)
                    // One file's exception is counted by handleException and the loop continues
                    // with the next item.
                    for (i in 0 until clipData.itemCount) {
                        try {
                            val addedFileUri = clipData.getItemAt(i).uri
                            handleRequest(lambda, addedFileUri, builder, notificationManager, task)
                        } catch (ex: Exception) {
                            handleException(ex, builder, notificationManager)
                        }
                    }
                }

                // Consume contents from a single selected file and send it through the lambda
                intent.data?.let { addedFileUri ->
                    max += 1
                    if(appSharedPreferences.isOffline()) notifyOfflineUploadComplete(builder, notificationManager)
                    try {
                        handleRequest(lambda, addedFileUri, builder, notificationManager, task)
                    } catch (ex: Exception) {
                        handleException(ex, builder, notificationManager)
                    }
                }

                // For 3 files with 1 failure, progress and max are both 3 and errorCount is 1, so
                // the error branch shows 2 of 3 uploaded.
                if (progress == max) {
                    if (errorCount == 0) {
                        builder.setContentText(getString(R.string.upload_complete)).setProgress(0, 0, false)
                        notificationManager.notify(NOTIFICATION_ID, builder.build())
                        viewModel.notifyUploadFilesComplete(idTask)
                    } else {
                        notifyUploadCompleteWithErrors(builder, notificationManager)
                    }

                    // With max 3 and errorCount 1 this calls setGalleryError(2, 3) and then, since
                    // 2 > 0, signals completion for the task.
                    if(fileNotFoundError) {
                        viewModel.setGalleryError(max - errorCount, max)
                        if(max - errorCount > 0)
                            viewModel.notifyUploadFilesComplete(task.idTask)
                    } else if(anotherError) {
                        viewModel.setAnotherError(max - errorCount, max)
                        if(max - errorCount > 0)
                            viewModel.notifyUploadFilesComplete(task.idTask)
                    }
                    // Counters are cleared only after a completed batch. idTask is not cleared,
                    // and the next start overwrites it. The service then stops and leaves its last
                    // notification.
                    resetValues()
                    // DETACH leaves the last notification visible after the service leaves the
                    // foreground.
                    ServiceCompat.stopForeground(this@FileUploadService, ServiceCompat.STOP_FOREGROUND_DETACH)
                    stopSelf()
                }
            } }
            // Posts the initial notification under NOTIFICATION_ID; later updates from the
            // coroutine replace it under the same id.
            startForeground(NOTIFICATION_ID, builder.build())
        }
        // If the system kills the service, it is not recreated, so unfinished files are not
        // retried.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported; the service is only started with intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Builds the lambda invoker, authenticated with Cognito credentials.
     */
    private fun initiateLambda(): ExecuteLambda {
        val credentialsProvider = CognitoCachingCredentialsProvider(
            applicationContext,
            "us-east-1:00000000-0000-0000-0000-000000000000",
            Regions.US_EAST_1
        )

        // Maps the user pool provider to the stored idToken so the provider can request
        // credentials for an authenticated identity.
        val loginMap: MutableMap<String, String> = HashMap()
        loginMap["cognito-idp.us-east-1.amazonaws.com/us-east-1_EXAMPLE"] =
            appSharedPreferences.getSharedPreference("idToken")
        credentialsProvider.logins = loginMap

        val clientConfig = ClientConfiguration()
        // 300000 ms is five minutes, the socket timeout for a single invocation.
        clientConfig.socketTimeout = 300000

        // The factory returns a proxy of ExecuteLambda whose calls become Lambda invocations with
        // these credentials and client settings.
        return LambdaInvokerFactory(
            applicationContext,
            Regions.US_EAST_1,
            credentialsProvider,
            clientConfig
        ).build(ExecuteLambda::class.java)
    }

    /**
     * Counts a file as progress only after a response; on an exception progress is untouched and
     * the rethrow lets handleException count it once.
     */
    private suspend fun executeLambda(executeLambda: ExecuteLambda, fileReq: UploadFileReq, builder: NotificationCompat.Builder, notificationManagerCompat: NotificationManagerCompat) {
        try {
            Timber.tag("LambdaExec").d("File req $fileReq")
            val res = executeLambda.agentMobileManagerAndroidV6(fileReq) // Actual call to lambda with parameter
            Timber.tag("LambdaExec").d("Response  $res")
            progress++
            if(!res.success){
                errorCount++
                anotherError = true
            }
            updateProgress(builder, notificationManagerCompat)
        } catch (e : LambdaFunctionException) {
            errors.errorsMap[520]
            throw e
        } catch (e : java.lang.Exception) {
            // The branch depends on whether a network connection exists when the call fails.
            if (NetworkHelper.isNetworkAvailable(applicationContext))
                errors.errorsMap[610]
            else
                errors.errorsMap[650]
            throw e
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        val name = getString(R.string.files_notification)
        val descriptionText = getString(R.string.files_notification_description)
        // IMPORTANCE_DEFAULT governs Android 8 and later; the builder's PRIORITY_LOW applies only
        // on earlier versions.
        val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = descriptionText
        }
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Every failure counts as progress and as an error, so progress can still reach max and the
     * batch can complete.
     */
    private fun handleException(ex: Exception, builder: NotificationCompat.Builder, notificationManager: NotificationManagerCompat) {
        progress++
        errorCount++
        when(ex) {
            is FileNotFoundException, is IllegalArgumentException, is FileSizeException -> fileNotFoundError = true
            else -> anotherError = true
        }
        updateProgress(builder, notificationManager)
    }

    private fun updateProgress(builder: NotificationCompat.Builder, notificationManager: NotificationManagerCompat) {
        // With 2 of 5 files done the text reads "2/5" and the bar is set to max 5, progress 2.
        builder.setContentText("$progress/$max").setProgress(max, progress, false)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun notifyUploadCompleteWithErrors(builder: NotificationCompat.Builder, notificationManager: NotificationManagerCompat) {
        // Formats with the successful and total counts, for example 3 and 5 when 2 of 5 failed,
        // and removes the progress bar.
        builder.setContentTitle(getString(R.string.upload_complete))
        builder.setContentText(
            getString(
                R.string.upload_some_files_complete,
                max - errorCount,
                max
            )
        ).setProgress(0, 0, false)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun notifyOfflineUploadComplete(builder: NotificationCompat.Builder, notificationManager: NotificationManagerCompat) {
        // Passing 0, 0 removes the progress bar while the files are stored offline.
        builder.setContentText(getString(R.string.save_files_offline)).setProgress(0, 0, false)
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Run only after a completed batch, so a later start begins counting from zero.
     */
    private fun resetValues() {
        progress = 0
        max = 0
        errorCount = 0
        fileNotFoundError = false
        anotherError = false
    }

    /**
     * A file that is not a viewable image and is FILE_SIZE_LIMIT bytes or larger (4194304 itself
     * included) throws FileSizeException and is reported through fileNotFoundError.
     */
    private suspend fun handleRequest(executeLambda: ExecuteLambda, uri: Uri, builder: NotificationCompat.Builder, notificationManager: NotificationManagerCompat, task: Task) {
        val fileName = FileUtils.getNameWithExtension(applicationContext, uri)
        val mimeType = FileUtils.getMimeType(fileName)
        val fileSize = FileUtils.getSize(applicationContext, uri)
        if(!FileUtils.isViewableImage(fileName) && fileSize >= FILE_SIZE_LIMIT)
            throw FileSizeException()
        // Offline storage advances progress without counting an error or updating the
        // notification.
        if(appSharedPreferences.isOffline() || !NetworkHelper.isNetworkAvailable(applicationContext)) {
            viewModel.uploadFileOffline(fileName, mimeType ?: "", "task", task, uri)
            progress++
        } else {
            // The file's bytes are read in full here before the request is built.
            val fileReq = getUploadFileReq(
                fileName,
                mimeType,
                FileUtils.processFile(applicationContext, uri, fileName)
            )
            executeLambda(executeLambda, fileReq, builder, notificationManager)
        }
    }

    /**
     * Each request carries a single file; a non-numeric idAgent or idAccount preference throws
     * here, inside handleRequest's caller's try, so it counts as anotherError.
     */
    private fun getUploadFileReq(fileName: String, mimeType: String?, bytes: ByteArray): UploadFileReq {
        return UploadFileReq(
            requestType = "DO_UPLOAD_TASK_DOCUMENT",
            idAgent = appSharedPreferences.getSharedPreference("idAgent").toLong(),
            idTask = idTask,
            idAccount = appSharedPreferences.getSharedPreference("idAccount").toLong(),
            filesTask = arrayListOf(FileTask(
                fileName = fileName,
                fileMime = mimeType,
                fileBin =  FileUtils.encoderFromBytes(bytes),
                originType =  false
            )  )
        )
    }

    companion object {
        // 4 MiB
        const val FILE_SIZE_LIMIT = 4194304L
        /**
         * Shared by the channel created in createNotificationChannel and the builder in
         * onStartCommand.
         */
        const val CHANNEL_ID = "FilesChannelNotification"
        const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
        private const val EXTRA_STARTED_FROM_NOTIFICATION = "packageName.started_from_notification"
        /**
         * Every notify call uses this id, so each notification replaces the previous one.
         */
        private const val NOTIFICATION_ID = 22222
    }
}
