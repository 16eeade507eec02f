/*
 * Uploads photo files to an S3 bucket and reports each outcome through LiveData streams that
 * observers read. One method puts a file directly and returns a Boolean. The other nine compress
 * the image and name the object as the given path plus a dash and the current millisecond time.
 * They then either hand the file to the SDK's TransferUtility or, while the app is flagged
 * offline, store a JSON record in the offline-call table. Each of those nine owns one stream and
 * posts loading, success or error Events to it from its transfer listener or its catch blocks.
 */
package smartservice.mx.fielderagent.repository

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.PutObjectRequest
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.S3Call
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.MetadataUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.util.ResourceProvider
import timber.log.Timber

/**
 * Injected with the application, a resource provider for strings and credentials, the DAO that
 * queues offline work, and the preferences that hold the offline flag and the geolocation level.
 * Beyond the streams it keeps no per-upload state: every call builds its own client, transfer
 * utility and listener. Nothing here stops two calls of the same kind from overlapping, and their
 * events then land in one shared stream, told apart only by the key in the success payload.
 */
class UploadS3Repository @Inject constructor(
    application: Application,
    private val resourceProvider: ResourceProvider,
    private val offlineCallDao: OfflineCallDao,
    private val appSharedPreferences: AppSharedPreferences
) {

    /**
     * Taken from the application rather than an activity, so this long-lived repository, the
     * compressor, the location checks and every TransferUtility built here hold no screen's
     * context.
     */
    private var context: Context = application.applicationContext

    /**
     * Every S3 request in this class targets this bucket: uploadS3 puts into it directly and the
     * transfer utilities use it as their default bucket. Offline records store only the key and
     * the local file path, so whatever later replays them has to pick the bucket by itself.
     */
    private val bucketName = "fielderproduccion"

    private val _result = MutableLiveData<Event<Resource<Any>>>()
    val result: LiveData<Event<Resource<Any>>> = _result

    /**
     * Fed only by uploadS3Form: loading while the transfer runs, success carrying the object key,
     * or an error whose first argument names the state or failure that caused it.
     */
    private val _resultForm = MutableLiveData<Event<Resource<Any>>>()
    val resultForm: LiveData<Event<Resource<Any>>> = _resultForm

    /**
     * Written only by uploadS3FormGallery; its success payload is the generated key, so an
     * observer can match the event to the path it asked for.
     */
    private val _resultFormGallery = MutableLiveData<Event<Resource<Any>>>()
    val resultFormGallery: LiveData<Event<Resource<Any>>> = _resultFormGallery

    /**
     * Written only by uploadS3FormGalleryCode, which posts nothing when the transfer waits for a
     * network.
     */
    private val _resultFormGalleryCode = MutableLiveData<Event<Resource<Any>>>()
    val resultFormGalleryCode: LiveData<Event<Resource<Any>>> = _resultFormGalleryCode

    /**
     * Written only by uploadS3Asset, whose catch block labels every synchronous failure UNKNOWN.
     */
    private val _resultAsset = MutableLiveData<Event<Resource<Any>>>()
    val resultAsset: LiveData<Event<Resource<Any>>> = _resultAsset

    /**
     * Written only by uploadS3AssetGallery, including the file_error message when the source file
     * cannot be found.
     */
    private val _resultAssetGallery = MutableLiveData<Event<Resource<Any>>>()
    val resultAssetGallery: LiveData<Event<Resource<Any>>> = _resultAssetGallery

    /**
     * Written only by uploadS3AssetGalleryCode; its events have the same shapes as those on
     * resultAssetGallery.
     */
    private val _resultAssetGalleryCode = MutableLiveData<Event<Resource<Any>>>()
    val resultAssetGalleryCode: LiveData<Event<Resource<Any>>> = _resultAssetGalleryCode

    /**
     * Written only by uploadS3Inventory.
     */
    private val _resultInventory = MutableLiveData<Event<Resource<Any>>>()
    val resultInventory: LiveData<Event<Resource<Any>>> = _resultInventory

    /**
     * Written only by uploadS3InventoryGallery.
     */
    private val _resultInventoryGallery = MutableLiveData<Event<Resource<Any>>>()
    val resultInventoryGallery: LiveData<Event<Resource<Any>>> = _resultInventoryGallery

    /**
     * Written only by uploadS3InventoryGalleryCode.
     */
    private val _resultInventoryGalleryCode = MutableLiveData<Event<Resource<Any>>>()
    val resultInventoryGalleryCode: LiveData<Event<Resource<Any>>> = _resultInventoryGalleryCode

    /**
     * Uploads a file under exactly the key path, with no compression, timestamp or offline queue,
     * and returns whether S3 answered. It suspends while the blocking putObject runs on
     * Dispatchers.Default, so a caller on the main thread is not held up. Every SDK or other
     * Exception is recorded in Crashlytics and turned into false, so callers never see it thrown.
     * A false therefore only says the put did not finish, not why.
     */
    suspend fun uploadS3(file: File, path: String): Boolean {
        return try {
            // Credentials are read from string resources on every call; all ten upload paths read
            // the same pair.
            val accessKey = resourceProvider.getString(R.string.access_key)
            val secretKey = resourceProvider.getString(R.string.secret_key)
            val credentials = BasicAWSCredentials(accessKey, secretKey)
            // The return value is discarded; the call only makes sure the SDK's network-loss
            // handler singleton exists for this context before any client is used.
            TransferNetworkLossHandler.getInstance(context)
            // A new client is built on every call in the us-east-1 region, and nothing keeps it
            // after the method returns.
            val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
            // The key is path unchanged, so a second upload with the same path replaces the
            // earlier object, unlike the other methods, which append a timestamp. PublicRead makes
            // the stored object readable without credentials.
            val putObjectRequest = PutObjectRequest(bucketName, path, file)
                .withCannedAcl(CannedAccessControlList.PublicRead)

            // putObject blocks until the upload finishes or throws; withContext moves that wait
            // off the caller's dispatcher and resumes the caller with the result.
            val result = withContext(Dispatchers.Default) {
                s3Client.putObject(putObjectRequest)
            }
            // Any returned result counts as success; failures arrive as exceptions handled below.
            result != null
        } catch (exception: AmazonClientException) {
            // AmazonClientException is caught before the broader Exception clause so that its
            // Crashlytics entry carries its own message. Swapping the two clauses would send it to
            // the generic entry instead.
            FirebaseCrashlytics.getInstance().recordException(
                Exception("Amazon Client Exception uploading to s3", exception)
            )
            false
        } catch (exception: Exception) {
            // Anything else thrown while reading the resources, building the request or doing the
            // put ends here with a generic message, and the original exception is kept as the
            // cause.
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Exception uploading to s3", exception))
            false
        }
    }

    /**
     * Handles a camera form photo: it compresses the image, writes location metadata when
     * geolocation is enabled, then either starts a background transfer or queues the upload for
     * later, and reports only through _resultForm. The method returns as soon as the transfer is
     * enqueued, so the stream, not the return, tells when the upload ended. It is the only method
     * here that writes a location into the file. Its single catch posts the label UNKNOWN for
     * every synchronous failure.
     */
    suspend fun uploadS3Form(file: File, path: String) {
        try {
            // Compression comes first because both branches use the compressed file: it is what
            // gets uploaded online and what the offline record points to. The original is not
            // deleted here and is still read for metadata below.
            val compressedImageFile = Compressor(context).compressToFile(file)
            // Stays null when geolocation is off, location services are disabled or neither
            // location permission is granted; null is still passed to setMetadataInfo below.
            var latLng: LatLng? = null
            // A level of 0 skips the location lookup entirely; any other value, negative ones
            // included, enables it.
            if (getGeolocationLevel() != 0) {
                // Both conditions must hold before getLocation is called: location services must
                // be on, and either fine or coarse permission is enough. A user who granted only
                // coarse location still gets a lookup attempt.
                if (NetworkHelper.isLocationActive(context)
                    && (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    latLng = NetworkHelper.getLocation(context)
                }
            }
            // Runs on the original file before the copy in the next step, so whatever it writes is
            // already there when copyMetadataInfo reads from the original path.
            MetadataUtils.setMetadataInfo(file.absolutePath, latLng)
            // The copy goes from the original to the compressed file, the one that is actually
            // uploaded or queued.
            MetadataUtils.copyMetadataInfo(file.absolutePath, compressedImageFile.path)
            // One timestamp per call, reused for the upload key, every success post and the
            // offline record, so all of them name the same object. Example: path forms/7/photo at
            // time 1000 gives the key forms/7/photo-1000.
            val timeStamp = System.currentTimeMillis()

            // The offline flag comes from preferences, not from a live connectivity check. When it
            // is false the transfer starts even if the network is actually down, and any resulting
            // trouble reaches the stream only through the listener.
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                // Same network-loss handler setup as in uploadS3, done before the TransferUtility
                // below is built.
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                // Built with the application context and the default bucket, so upload() below
                // needs only the key, the file and the ACL.
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // upload() enqueues the transfer and returns its observer right away; the listener
                // is attached to that observer at once, and the transfer carries on in the SDK
                // after this suspend function has returned.
                transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                ).setTransferListener(object : TransferListener {
                    // Progress is only logged; no stream receives byte counts, so observers get a
                    // loading event rather than a percentage.
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Maps each SDK state to at most one post on _resultForm. COMPLETED becomes
                    // success with the key and IN_PROGRESS becomes loading. CANCELED, FAILED,
                    // UNKNOWN, WAITING_FOR_NETWORK and null become errors labeled by state, all
                    // carrying the same upload_error_photo message. The remaining states post
                    // nothing, so the stream keeps its last value through pauses and retries.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        // Every TransferState constant and null is spelled out, including the ones
                        // that post nothing; a state added to the enum would need its own branch
                        // here.
                        when (state) {
                            TransferState.COMPLETED -> {
                                // Success carries the full key, for example forms/7/photo-1000,
                                // which the observer can keep as the object's name in the bucket.
                                _resultForm.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                // CANCELED is reported as an error; only the label tells it apart
                                // from FAILED, because the message is the same.
                                _resultForm.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultForm.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                // Posted on every IN_PROGRESS notification. postValue delivers
                                // only the newest pending value, so a quick COMPLETED can replace
                                // a loading event the main thread had not yet dispatched.
                                _resultForm.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultForm.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                // Reported as an error labeled NETWORK as soon as the SDK waits
                                // for a connection. The transfer is not cancelled here, so a
                                // COMPLETED that comes later still posts success to the same
                                // stream.
                                _resultForm.postValue(
                                    Event(
                                        Resource.error(
                                            "NETWORK", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            // These transitional states post nothing and leave the stream's last
                            // value in place.
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            // A null state is reported the same way as UNKNOWN.
                            null -> {
                                _resultForm.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // SDK errors are logged and posted with the generic label Error. The exception
                    // itself is not forwarded, so observers get only the localized message.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultForm.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // Offline path: the key and the compressed file's absolute path are serialized to
                // JSON and stored, so the compressed file has to still exist at that path when the
                // queued call is processed.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // The last argument, 10, is shared by all three form variants, so their queued
                // records carry the same type.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 10))
                // Success is posted right after queueing and carries the key the object will have
                // once uploaded, so observers see a queued upload exactly like a finished one.
                _resultForm.postValue(Event(Resource.success("${path}-${timeStamp}")))
                Timber.tag("s3test").d("Upload Offline")
            }

        } catch (exception: Exception) {
            // Any Exception from compression, metadata, the DAO or building the transfer ends here
            // with the label UNKNOWN. Failures of the transfer itself come through the listener
            // instead.
            _resultForm.postValue(
                Event(
                    Resource.error(
                        "UNKNOWN",
                        Event(resourceProvider.getString(R.string.upload_error_photo))
                    )
                )
            )
        }
    }

    /**
     * Gallery counterpart of uploadS3Form that posts to _resultFormGallery: it copies the
     * original's metadata onto the compressed file but never looks up or writes a location. Its
     * catch clauses separate a missing file from other failures. FileNotFoundException posts
     * file_error, while network, HTTP and every other Throwable post upload_error_photo through
     * postUploadError, all labeled Error.
     */
    suspend fun uploadS3FormGallery(file: File, path: String) {
        try {
            val compressedImageFile = Compressor(context).compressToFile(file)
            // With no setMetadataInfo step, only the metadata the picked image already has is
            // copied onto the compressed file.
            MetadataUtils.copyMetadataInfo(file.absolutePath, compressedImageFile.path)
            // Same key scheme as the other methods: path, a dash, then this millisecond timestamp.
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // Keeping the observer in a variable lets the key be logged before the listener is
                // attached; otherwise this behaves like the chained call in uploadS3Form.
                val transferObserver = transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                )
                // Logs the key, so a transfer can be matched with the numeric ID that the listener
                // prints.
                Timber.tag("s3test").d("Upload in: ${path}-${timeStamp}")
                transferObserver.setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Same state mapping as in uploadS3Form, written to _resultFormGallery.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                // The key posted here is the one built before upload, not one read
                                // back from S3.
                                _resultFormGallery.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultFormGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultFormGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultFormGallery.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultFormGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                // As in uploadS3Form, waiting for a network posts an error labeled
                                // NETWORK.
                                _resultFormGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "NETWORK", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultFormGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Listener errors get the upload message, never file_error; file_error only
                    // comes from the synchronous catch below.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultFormGallery.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // Queued with the same JSON shape and the same type 10 as uploadS3Form.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 10))
                // As in uploadS3Form, success is posted once the record is stored, not once the
                // file is uploaded.
                _resultFormGallery.postValue(Event(Resource.success("${path}-${timeStamp}")))
                Timber.tag("s3test").d("Upload Offline")
            }
        } catch (e: FileNotFoundException) {
            // Logged under its own tag, then file_error is posted directly; the event matches what
            // postUploadError(_resultFormGallery, R.string.file_error) would post.
            Timber.tag("galleryException").e(e)
            _resultFormGallery.postValue(
                Event(
                    Resource.error(
                        "Error", Event(
                            resourceProvider.getString(R.string.file_error)
                        )
                    )
                )
            )
        } catch (e: NoNetworkException) {
            // NoNetworkException and HttpException have their own clauses but are handled exactly
            // like any other Throwable.
            Timber.e(e)
            postUploadError(_resultFormGallery)
        } catch (e: HttpException) {
            Timber.e(e)
            postUploadError(_resultFormGallery)
        } catch (e: Throwable) {
            // Throwable also takes Errors, such as running out of memory while compressing, so
            // every synchronous failure still ends in an event.
            Timber.e(e)
            postUploadError(_resultFormGallery)
        }
    }

    /**
     * Form variant that posts to _resultFormGalleryCode and does no metadata handling at all: the
     * compressed file is uploaded exactly as the compressor produced it. It also ignores
     * WAITING_FOR_NETWORK, so a transfer waiting for a connection leaves the stream at its last
     * value until a later state arrives. Offline queueing and the typed catch clauses follow
     * uploadS3FormGallery.
     */
    suspend fun uploadS3FormGalleryCode(file: File, path: String) {
        try {
            // Compressed at once; unlike the other two form variants, no metadata is copied from
            // the original.
            val compressedImageFile = Compressor(context).compressToFile(file)
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                val transferObserver = transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                )
                Timber.tag("s3test").d("Upload in: ${path}-${timeStamp}")
                transferObserver.setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Same mapping as in the other form variants except for the network-wait
                    // state, written to _resultFormGalleryCode.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                // Success posts the key, as in the other form variants.
                                _resultFormGalleryCode.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultFormGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultFormGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultFormGalleryCode.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultFormGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            // Unlike uploadS3Form and uploadS3FormGallery, waiting for a network
                            // posts nothing here, so observers keep the last value, usually
                            // loading.
                            TransferState.WAITING_FOR_NETWORK -> {}
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultFormGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Same error posting as the other listeners, only the target stream differs.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultFormGalleryCode.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // The offline record points at the compressed file, the same JSON shape every
                // method uses.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // Same record type 10 as the other form variants. Here the log comes before the
                // success post, which changes nothing for observers.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 10))
                Timber.tag("s3test").d("Upload Offline")
                _resultFormGalleryCode.postValue(Event(Resource.success("${path}-${timeStamp}")))
            }
        } catch (e: FileNotFoundException) {
            // File-not-found handling matches uploadS3FormGallery, posting file_error inline
            // rather than through the helper.
            Timber.tag("galleryException").e(e)
            _resultFormGalleryCode.postValue(
                Event(
                    Resource.error(
                        "Error", Event(
                            resourceProvider.getString(R.string.file_error)
                        )
                    )
                )
            )
        } catch (e: NoNetworkException) {
            // Network, HTTP and any other Throwable all fall back to the default upload message
            // through postUploadError.
            Timber.e(e)
            postUploadError(_resultFormGalleryCode)
        } catch (e: HttpException) {
            Timber.e(e)
            postUploadError(_resultFormGalleryCode)
        } catch (e: Throwable) {
            Timber.e(e)
            postUploadError(_resultFormGalleryCode)
        }
    }

    /**
     * Asset photo upload reporting on _resultAsset: compress, then transfer or queue, with no
     * metadata step. Like uploadS3Form it catches only Exception and labels the failure UNKNOWN.
     * Like uploadS3FormGalleryCode it posts nothing for WAITING_FOR_NETWORK. Offline records use
     * type 11.
     */
    suspend fun uploadS3Asset(file: File, path: String) {
        try {
            // The compressed copy is what gets uploaded or queued; the original file is not
            // touched afterwards.
            val compressedImageFile = Compressor(context).compressToFile(file)
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // The listener is chained directly onto the observer that upload returns, without
                // logging the key first.
                transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                ).setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Maps states to _resultAsset the same way as uploadS3FormGalleryCode does.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                // Success carries the path-timestamp key, matching the one stored
                                // offline in the else branch.
                                _resultAsset.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultAsset.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultAsset.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultAsset.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultAsset.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            // Waiting for a network posts nothing here. Among the transfer
                            // methods, only this one and uploadS3FormGalleryCode stay silent in
                            // that state.
                            TransferState.WAITING_FOR_NETWORK -> {}
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultAsset.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Posts the generic Error label with the upload message to _resultAsset.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultAsset.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // The JSON record holds the key and the compressed file's absolute path.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // 11 is the record type shared by all three asset variants.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 11))
                // Success is posted as soon as the record is stored.
                _resultAsset.postValue(Event(Resource.success("${path}-${timeStamp}")))
                Timber.tag("s3test").d("Upload Offline")
            }

        } catch (exception: Exception) {
            // Only Exception is caught, labeled UNKNOWN as in uploadS3Form; failures during the
            // transfer come through the listener instead.
            _resultAsset.postValue(
                Event(
                    Resource.error(
                        "UNKNOWN",
                        Event(resourceProvider.getString(R.string.upload_error_photo))
                    )
                )
            )
        }
    }

    /**
     * Gallery variant for assets that posts to _resultAssetGallery, with no metadata step. It
     * reports waiting for a network as an error labeled NETWORK. Every catch goes through
     * postUploadError, passing file_error when the file is missing.
     */
    suspend fun uploadS3AssetGallery(file: File, path: String) {
        try {
            // Compression failures such as a missing source file are thrown from here and reach
            // the typed catch clauses below.
            val compressedImageFile = Compressor(context).compressToFile(file)
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // The observer is kept so the key can be logged before the listener is attached.
                val transferObserver = transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                )
                Timber.tag("s3test").d("Upload in: ${path}-${timeStamp}")
                transferObserver.setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Same state mapping as uploadS3Form, written to _resultAssetGallery.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                // Success holds the key that the observer later stores for the
                                // asset image.
                                _resultAssetGallery.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultAssetGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultAssetGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultAssetGallery.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultAssetGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                // Waiting for a network is reported as an error labeled NETWORK
                                // without cancelling the transfer, so a later COMPLETED can still
                                // follow.
                                _resultAssetGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "NETWORK", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultAssetGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // SDK errors are logged under the s3test tag and posted with the upload
                    // message.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultAssetGallery.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // Queued as type 11, the same as uploadS3Asset.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 11))
                // Observers get success for the queued upload just as for a finished one.
                _resultAssetGallery.postValue(Event(Resource.success("${path}-${timeStamp}")))
                Timber.tag("s3test").d("Upload Offline")
            }
        } catch (e: FileNotFoundException) {
            Timber.tag("galleryException").e(e)
            // Uses the helper with file_error instead of building the event inline as the form
            // gallery variants do; the posted event has the same shape.
            postUploadError(_resultAssetGallery, R.string.file_error)
        } catch (e: NoNetworkException) {
            // NoNetworkException, HttpException and the final Throwable clause all produce the
            // same default upload message.
            Timber.e(e)
            postUploadError(_resultAssetGallery)
        } catch (e: HttpException) {
            Timber.e(e)
            postUploadError(_resultAssetGallery)
        } catch (e: Throwable) {
            Timber.e(e)
            postUploadError(_resultAssetGallery)
        }
    }

    /**
     * Same flow as uploadS3AssetGallery, except that results go to _resultAssetGalleryCode and the
     * offline branch logs before posting success. Key format and record type are identical for the
     * two, so only the stream tells their results apart.
     */
    suspend fun uploadS3AssetGalleryCode(file: File, path: String) {
        try {
            // Compressed without metadata handling, as in the other asset variants.
            val compressedImageFile = Compressor(context).compressToFile(file)
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // The observer returned by upload is kept for logging and listener attachment.
                val transferObserver = transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                )
                Timber.tag("s3test").d("Upload in: ${path}-${timeStamp}")
                transferObserver.setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Maps states to _resultAssetGalleryCode exactly as uploadS3AssetGallery does
                    // for its stream.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                _resultAssetGalleryCode.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultAssetGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultAssetGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultAssetGalleryCode.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultAssetGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                // Network waits surface as an error labeled NETWORK, as in
                                // uploadS3AssetGallery.
                                _resultAssetGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "NETWORK", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultAssetGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Error events carry the label Error and the upload message.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultAssetGalleryCode.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // Same offline JSON as every method: key plus the compressed file's absolute path.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // Type 11 again, so the queued record does not show which asset method created it.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 11))
                Timber.tag("s3test").d("Upload Offline")
                _resultAssetGalleryCode.postValue(Event(Resource.success("${path}-${timeStamp}")))
            }
        } catch (e: FileNotFoundException) {
            // A missing file is logged under galleryException and reported with file_error through
            // the helper.
            Timber.tag("galleryException").e(e)
            postUploadError(_resultAssetGalleryCode, R.string.file_error)
        } catch (e: NoNetworkException) {
            Timber.e(e)
            postUploadError(_resultAssetGalleryCode)
        } catch (e: HttpException) {
            Timber.e(e)
            postUploadError(_resultAssetGalleryCode)
        } catch (e: Throwable) {
            // Every remaining Throwable is reported with the default upload message.
            Timber.e(e)
            postUploadError(_resultAssetGalleryCode)
        }
    }

    /**
     * Inventory counterpart of uploadS3Asset that posts to _resultInventory. Unlike uploadS3Asset
     * it reports WAITING_FOR_NETWORK as an error labeled NETWORK. It catches only Exception,
     * labeled UNKNOWN, and queues offline records with type 12.
     */
    suspend fun uploadS3Inventory(file: File, path: String) {
        try {
            // The compressed output is the only file uploaded or referenced by the queue.
            val compressedImageFile = Compressor(context).compressToFile(file)
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // The listener is chained straight onto the observer that upload returns.
                transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                ).setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Same state mapping as uploadS3Form, written to _resultInventory.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                // Success posts the key built from path and timestamp.
                                _resultInventory.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultInventory.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultInventory.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultInventory.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultInventory.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                // Waiting for a network becomes an error labeled NETWORK here.
                                _resultInventory.postValue(
                                    Event(
                                        Resource.error(
                                            "NETWORK", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultInventory.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Listener errors are posted with the generic Error label and the upload
                    // message.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultInventory.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // Offline record: key plus the compressed file's absolute path, serialized by
                // Gson.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // 12 is the record type shared by all three inventory variants.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 12))
                // Success is posted once the record is stored.
                _resultInventory.postValue(Event(Resource.success("${path}-${timeStamp}")))
                Timber.tag("s3test").d("Upload Offline")
            }

        } catch (exception: Exception) {
            // Any synchronous Exception posts UNKNOWN with the upload message.
            _resultInventory.postValue(
                Event(
                    Resource.error(
                        "UNKNOWN",
                        Event(resourceProvider.getString(R.string.upload_error_photo))
                    )
                )
            )
        }
    }

    /**
     * Inventory gallery variant on _resultInventoryGallery that follows uploadS3AssetGallery step
     * for step: no metadata, NETWORK errors reported, and typed catches that all go through
     * postUploadError.
     */
    suspend fun uploadS3InventoryGallery(file: File, path: String) {
        try {
            // Compressed without any metadata copy.
            val compressedImageFile = Compressor(context).compressToFile(file)
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // The observer is kept so the key can be logged before the listener is set.
                val transferObserver = transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                )
                Timber.tag("s3test").d("Upload in: ${path}-${timeStamp}")
                transferObserver.setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Maps states to _resultInventoryGallery, posting errors for CANCELED, FAILED,
                    // UNKNOWN, network waits and null.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                // Success carries the generated key.
                                _resultInventoryGallery.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultInventoryGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultInventoryGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultInventoryGallery.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultInventoryGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                _resultInventoryGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "NETWORK", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultInventoryGallery.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // SDK errors are logged and posted with the upload message.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultInventoryGallery.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // Queued JSON holds the key and the compressed path.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // Type 12, shared with the other inventory variants.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 12))
                _resultInventoryGallery.postValue(Event(Resource.success("${path}-${timeStamp}")))
                Timber.tag("s3test").d("Upload Offline")
            }
        } catch (e: FileNotFoundException) {
            Timber.tag("galleryException").e(e)
            // A missing file yields file_error through the helper.
            postUploadError(_resultInventoryGallery, R.string.file_error)
        } catch (e: NoNetworkException) {
            Timber.e(e)
            postUploadError(_resultInventoryGallery)
        } catch (e: HttpException) {
            Timber.e(e)
            postUploadError(_resultInventoryGallery)
        } catch (e: Throwable) {
            // Any other Throwable yields the default upload message.
            Timber.e(e)
            postUploadError(_resultInventoryGallery)
        }
    }

    /**
     * Same as uploadS3InventoryGallery, but reporting to _resultInventoryGalleryCode and logging
     * before the offline success post. The two streams are the only difference observers can see
     * between them.
     */
    suspend fun uploadS3InventoryGalleryCode(file: File, path: String) {
        try {
            // Compressed without metadata handling.
            val compressedImageFile = Compressor(context).compressToFile(file)
            val timeStamp = System.currentTimeMillis()
            if (!appSharedPreferences.isOffline()) {
                val accessKey = resourceProvider.getString(R.string.access_key)
                val secretKey = resourceProvider.getString(R.string.secret_key)
                val credentials = BasicAWSCredentials(accessKey, secretKey)
                TransferNetworkLossHandler.getInstance(context)
                val s3Client = AmazonS3Client(credentials, Region.getRegion("us-east-1")).withEndpointSetting()
                val transferUtility =
                    TransferUtility.builder().context(context).defaultBucket(bucketName)
                        .s3Client(s3Client).build()
                // The observer is kept for logging and for attaching the listener.
                val transferObserver = transferUtility.upload(
                    "${path}-${timeStamp}",
                    compressedImageFile,
                    CannedAccessControlList.PublicRead
                )
                Timber.tag("s3test").d("Upload in: ${path}-${timeStamp}")
                transferObserver.setTransferListener(object : TransferListener {
                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        Timber.tag("s3test").d("ID: $id ByteCurrent: $current $total")
                    }

                    // Maps states to _resultInventoryGalleryCode exactly as
                    // uploadS3InventoryGallery does for its stream.
                    override fun onStateChanged(id: Int, state: TransferState?) {
                        Timber.tag("s3test").d("ID: $id State $state")
                        when (state) {
                            TransferState.COMPLETED -> {
                                _resultInventoryGalleryCode.postValue(Event(Resource.success("${path}-${timeStamp}")))
                            }
                            TransferState.CANCELED -> {
                                _resultInventoryGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "CANCELED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.FAILED -> {
                                _resultInventoryGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "FAILED", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.IN_PROGRESS -> {
                                _resultInventoryGalleryCode.postValue(Event(Resource.loading("")))
                            }
                            TransferState.UNKNOWN -> {
                                _resultInventoryGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING_FOR_NETWORK -> {
                                // Network waits are reported as an error labeled NETWORK.
                                _resultInventoryGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "NETWORK", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                            TransferState.WAITING -> {}
                            TransferState.PAUSED -> {}
                            TransferState.RESUMED_WAITING -> {}
                            TransferState.PART_COMPLETED -> {}
                            TransferState.PENDING_CANCEL -> {}
                            TransferState.PENDING_PAUSE -> {}
                            TransferState.PENDING_NETWORK_DISCONNECT -> {}
                            null -> {
                                _resultInventoryGalleryCode.postValue(
                                    Event(
                                        Resource.error(
                                            "UNKNOWN", Event(
                                                resourceProvider.getString(R.string.upload_error_photo)
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }

                    // Listener errors are posted with the Error label and the upload message.
                    override fun onError(id: Int, ex: Exception?) {
                        Timber.tag("s3test").e(ex)
                        _resultInventoryGalleryCode.postValue(
                            Event(
                                Resource.error(
                                    "Error", Event(
                                        resourceProvider.getString(R.string.upload_error_photo)
                                    )
                                )
                            )
                        )
                    }
                })
            } else {
                // The offline record references the compressed file by absolute path.
                val data = S3Call(
                    "${path}-${timeStamp}", compressedImageFile.absolutePath
                )
                val dataString = Gson().toJson(data)

                // Type 12, as for the other inventory records.
                offlineCallDao.insertOfflineCall(OfflineCall(0, dataString, 12))
                Timber.tag("s3test").d("Upload Offline")
                _resultInventoryGalleryCode.postValue(Event(Resource.success("${path}-${timeStamp}")))
            }
        } catch (e: FileNotFoundException) {
            Timber.tag("galleryException").e(e)
            // A missing file posts file_error through the helper.
            postUploadError(_resultInventoryGalleryCode, R.string.file_error)
        } catch (e: NoNetworkException) {
            Timber.e(e)
            postUploadError(_resultInventoryGalleryCode)
        } catch (e: HttpException) {
            Timber.e(e)
            postUploadError(_resultInventoryGalleryCode)
        } catch (e: Throwable) {
            // Every other Throwable posts the default upload message.
            Timber.e(e)
            postUploadError(_resultInventoryGalleryCode)
        }
    }

    /**
     * Posts an error event labeled Error with the localized text for messageId, which defaults to
     * upload_error_photo. Callers pass R.string.file_error when the source file is missing.
     * postValue lets it run from whatever thread the catch block is on.
     */
    private fun postUploadError(
        target: MutableLiveData<Event<Resource<Any>>>,
        messageId: Int = R.string.upload_error_photo
    ) {
        target.postValue(Event(Resource.error("Error", Event(resourceProvider.getString(messageId)))))
    }

    /**
     * Reads the geolocationLevel integer preference on every call, so a change takes effect at the
     * next uploadS3Form; this class only checks whether it equals 0.
     */
    private fun getGeolocationLevel(): Int {
        return appSharedPreferences.getSharedPreferenceInt("geolocationLevel")
    }

}
