/*
 * Uploads a local file to an S3 bucket and reports how the upload goes through LiveData streams,
 * one for each kind of upload. Each upload method builds its own credentials, S3 client and
 * TransferUtility, and starts an upload under the key "path-timestamp". It then attaches a
 * TransferListener that turns each TransferState into a loading, success or error Resource wrapped
 * in an Event. Callers observe the matching LiveData, and the success value carries the object
 * key, which is the only way to tell apart several uploads posting to the same stream. No client
 * or transfer object is kept between calls.
 */
package smartservice.mx.fielderagent

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList

import java.io.File

import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.repository.withEndpointSetting

import timber.log.Timber

/**
 * Holds only the Context and the four result streams; every upload creates its AWS objects fresh,
 * so calls share no transfer state beyond the LiveData they post to.
 */
class S3UseCase(private val context: Context) {

    // _result live data
    private val _result = MutableLiveData<Event<Resource<Any>>>()

    // result live data
    val result: LiveData<Event<Resource<Any>>> get() = _result

    // _resultForm live data
    private val _resultForm = MutableLiveData<Event<Resource<Any>>>()

    // resultForm live data
    val resultForm: LiveData<Event<Resource<Any>>> get() = _resultForm

    // _resultFormGallery live data
    private val _resultFormGallery = MutableLiveData<Event<Resource<Any>>>()

    // resultFormGallery live data
    val resultFormGallery: LiveData<Event<Resource<Any>>> get() = _resultFormGallery

    // _resultFormGalleryCode live data
    private val _resultFormGalleryCode = MutableLiveData<Event<Resource<Any>>>()

    // resultFormGalleryCode live data
    val resultFormGalleryCode: LiveData<Event<Resource<Any>>> get() = _resultFormGalleryCode

    fun uploadS3(file: File) {

    }

    /**
     * Starts an asynchronous upload of file and returns at once; the outcome arrives later on
     * resultForm, starting with loading and ending with either success carrying the stored key or
     * an error.
     */
    fun uploadS3Form(file: File, path: String) {

        // Both credential parts are read from string resources through the Context on every call
        // rather than cached.
        val credential: BasicAWSCredentials = BasicAWSCredentials(context.getString(R.string.access_key), context.getString(R.string.secret_key))
        // The network-loss handler is obtained before the TransferUtility is built so the transfer
        // service can react to loss of connectivity; the returned instance is not stored here.
        TransferNetworkLossHandler.getInstance(context)

        // The client targets the us-east-1 region, then passes through the withEndpointSetting
        // extension, whose result is the client used below.
        val s3 = AmazonS3Client(credential, Region.getRegion("us-east-1")).withEndpointSetting()

        // defaultBucket lets the upload call below name only the key; the bucket is fixed inside
        // each method, not passed in by the caller.
        val trasnferUtilty = TransferUtility.builder()
            .context(context)
            .defaultBucket("fielderproduccion")
            .s3Client(s3)
            .build()

        // Read once, so the upload key, the log line and the success value all share one
        // timestamp; for path "forms/a" and timestamp 1234, the key is "forms/a-1234".
        val timestamp = System.currentTimeMillis()
        // upload returns at once with a TransferObserver while the file is sent in the background,
        // stored with a public-read ACL.
        val theObserver = trasnferUtilty.upload(
            "${path}-${timestamp}",
            file,
            CannedAccessControlList.PublicRead
        )

        // Logs the key under the "s3test" tag so it can be matched with the transfer ID printed by
        // the listener.
        Timber.tag("s3test").d("Upload in: ${path}-${timestamp}")

        theObserver.setTransferListener(object : TransferListener {
            // Progress is only logged, never posted, so observers get no percentage; sending 512
            // of 2048 bytes logs "ByteCurrent: 512 2048".
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                Timber.tag("s3test").d("ID: $id ByteCurrent: $bytesCurrent $bytesTotal")
            }

            // Each state change becomes one posted Event; postValue can be called from any thread,
            // but if several states arrive before the main thread runs, observers receive only the
            // last one.
            override fun onStateChanged(id: Int, state: TransferState?) {
                Timber.tag("s3test").d("ID: $id State $state")
                when (state) {
                    // IN_PROGRESS and the waiting, paused and partial states below all map to
                    // loading with an empty string, so observers cannot tell these states apart.
                    TransferState.IN_PROGRESS -> {
                        _resultForm.postValue(
                            Event(
                                Resource.loading(
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.PENDING_CANCEL -> {
                        TODO()
                    }
                    TransferState.PENDING_PAUSE -> {
                        TODO()
                    }
                    // A network drop is reported as loading rather than error, leaving the
                    // transfer open to continue.
                    TransferState.PENDING_NETWORK_DISCONNECT -> {
                        _resultForm.postValue(Event(Resource.loading("")))
                    }
                    // COMPLETED is the only path to success, and it carries the same key built
                    // before the upload, such as "forms/a-1234", so the caller learns where the
                    // object was stored.
                    TransferState.COMPLETED -> {
                        _resultForm.postValue(
                            Event(
                                Resource.success(
                                    "${path}-${timestamp}"
                                )
                            )
                        )
                    }
                    // CANCELED and FAILED both post an error whose first argument names the state,
                    // with an empty second argument.
                    TransferState.CANCELED -> {
                        _resultForm.postValue(
                            Event(
                                Resource.error(
                                    "CANCELED",
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.FAILED -> {
                        _resultForm.postValue(
                            Event(
                                Resource.error(
                                    "FAILED",
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.WAITING_FOR_NETWORK -> {
                        _resultForm.postValue(Event(Resource.loading("")))
                    }
                    TransferState.PART_COMPLETED -> {
                        _resultForm.postValue(Event(Resource.loading("")))
                    }
                    TransferState.WAITING -> {
                        _resultForm.postValue(Event(Resource.loading("")))
                    }
                    TransferState.PAUSED -> {
                        _resultForm.postValue(Event(Resource.loading("")))
                    }
                    TransferState.RESUMED_WAITING -> {
                        _resultForm.postValue(Event(Resource.loading("")))
                    }
                    TransferState.UNKNOWN -> {
                        _result.postValue(
                            Event(
                                Resource.error(
                                    "UNKNOWN",
                                    ""
                                )
                            )
                        )
                    }
                    // A null state is posted as an error named "UNKNOWN", which keeps the when
                    // exhaustive over the nullable parameter.
                    null -> {
                        _resultForm.postValue(
                            Event(
                                Resource.error(
                                    "UNKNOWN",
                                    ""
                                )
                            )
                        )
                    }
                }
            }

            // Logs the exception and posts it as the error's second argument, unlike the state
            // branches, which pass an empty string; a null ex is passed through unchanged.
            override fun onError(id: Int, ex: Exception?) {
                Timber.tag("s3test").e(ex)
                _resultForm.postValue(
                    Event(
                        Resource.error(
                            "Error",
                            ex
                        )
                    )
                )
            }
        })
    }

    /**
     * Follows the same flow as uploadS3Form, but with its own credentials and bucket, and with
     * states posted to resultFormGallery; the success value is again the "path-timestamp" key.
     */
    fun uploadS3FormGallery(file: File, path: String) {

        val credential: BasicAWSCredentials = BasicAWSCredentials(
            "https://gateway.example/v6/",
            "https://gateway.example/v6/"
        )
        TransferNetworkLossHandler.getInstance(context)

        val s3 = AmazonS3Client(credential, Region.getRegion("us-east-1")).withEndpointSetting()

        // This bucket differs from uploadS3Form's, so the same path can land in separate buckets
        // depending on which method is called.
        val trasnferUtilty = TransferUtility.builder()
            .context(context)
            .defaultBucket("YOUR_GALLERY_BUCKET")
            .s3Client(s3)
            .build()

        // One timestamp per call keeps the uploaded key and the success value equal; two calls
        // with the same path in the same millisecond would produce the same key.
        val timestamp = System.currentTimeMillis()
        val theObserver = trasnferUtilty.upload(
            "${path}-${timestamp}",
            file,
            CannedAccessControlList.PublicRead
        )

        Timber.tag("s3test").d("Upload in: ${path}-${timestamp}")

        theObserver.setTransferListener(object : TransferListener {
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // As in uploadS3Form, progress is only logged under "s3test" and nothing is
                // posted.
                Timber.tag("s3test").d("ID: $id ByteCurrent: $bytesCurrent $bytesTotal")
            }

            override fun onStateChanged(id: Int, state: TransferState?) {
                Timber.tag("s3test").d("ID: $id State $state")
                when (state) {
                    TransferState.IN_PROGRESS -> {
                        _resultFormGallery.postValue(
                            Event(
                                Resource.loading(
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.PENDING_CANCEL -> {
                        TODO()
                    }
                    TransferState.PENDING_PAUSE -> {
                        TODO()
                    }
                    TransferState.PENDING_NETWORK_DISCONNECT -> {
                        _resultFormGallery.postValue(Event(Resource.loading("")))
                    }
                    // Success carries the key, not a full address, so the bucket has to be known
                    // separately to locate the object.
                    TransferState.COMPLETED -> {
                        _resultFormGallery.postValue(
                            Event(
                                Resource.success(
                                    "${path}-${timestamp}"
                                )
                            )
                        )
                    }
                    TransferState.CANCELED -> {
                        _resultFormGallery.postValue(
                            Event(
                                Resource.error(
                                    "CANCELED",
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.FAILED -> {
                        _resultFormGallery.postValue(
                            Event(
                                Resource.error(
                                    "FAILED",
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.WAITING_FOR_NETWORK -> {
                        _resultFormGallery.postValue(Event(Resource.loading("")))
                    }
                    TransferState.PART_COMPLETED -> {
                        _resultFormGallery.postValue(Event(Resource.loading("")))
                    }
                    TransferState.WAITING -> {
                        _resultFormGallery.postValue(Event(Resource.loading("")))
                    }
                    TransferState.PAUSED -> {
                        _resultFormGallery.postValue(Event(Resource.loading("")))
                    }
                    TransferState.RESUMED_WAITING -> {
                        _resultFormGallery.postValue(Event(Resource.loading("")))
                    }
                    TransferState.UNKNOWN -> {
                        _result.postValue(
                            Event(
                                Resource.error(
                                    "UNKNOWN",
                                    ""
                                )
                            )
                        )
                    }
                    null -> {
                        _resultFormGallery.postValue(
                            Event(
                                Resource.error(
                                    "UNKNOWN",
                                    ""
                                )
                            )
                        )
                    }
                }
            }

            // Logs the exception, then posts it to resultFormGallery, following the same pattern
            // as uploadS3Form's onError.
            override fun onError(id: Int, ex: Exception?) {
                Timber.tag("s3test").e(ex)
                _resultFormGallery.postValue(
                    Event(
                        Resource.error(
                            "Error",
                            ex
                        )
                    )
                )
            }
        })
    }

    /**
     * Uses the same credentials and bucket as uploadS3FormGallery, but posts every listener
     * outcome to resultFormGalleryCode, so the two streams can be observed separately even though
     * both upload to that bucket.
     */
    fun uploadS3FormGalleryCode(file: File, path: String) {

        val credential: BasicAWSCredentials = BasicAWSCredentials(
            "https://gateway.example/v6/",
            "https://gateway.example/v6/"
        )
        TransferNetworkLossHandler.getInstance(context)

        val s3 = AmazonS3Client(credential, Region.getRegion("us-east-1")).withEndpointSetting()

        val trasnferUtilty = TransferUtility.builder()
            .context(context)
            .defaultBucket("YOUR_GALLERY_BUCKET")
            .s3Client(s3)
            .build()

        // For path "codes/x" and timestamp 5678, the key is "codes/x-5678", used both for the
        // upload and for the success value.
        val timestamp = System.currentTimeMillis()
        val theObserver = trasnferUtilty.upload(
            "${path}-${timestamp}",
            file,
            CannedAccessControlList.PublicRead
        )

        Timber.tag("s3test").d("Upload in: ${path}-${timestamp}")

        theObserver.setTransferListener(object : TransferListener {
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Progress is logged with the transfer ID and byte counts only, matching the other
                // two listeners.
                Timber.tag("s3test").d("ID: $id ByteCurrent: $bytesCurrent $bytesTotal")
            }

            override fun onStateChanged(id: Int, state: TransferState?) {
                Timber.tag("s3test").d("ID: $id State $state")
                when (state) {
                    TransferState.IN_PROGRESS -> {
                        _resultFormGalleryCode.postValue(
                            Event(
                                Resource.loading(
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.PENDING_CANCEL -> {
                        TODO()
                    }
                    TransferState.PENDING_PAUSE -> {
                        TODO()
                    }
                    TransferState.PENDING_NETWORK_DISCONNECT -> {
                        _resultFormGalleryCode.postValue(Event(Resource.loading("")))
                    }
                    // The key in the success value lets an observer of resultFormGalleryCode match
                    // the completion to the request that produced it when several uploads run at
                    // once.
                    TransferState.COMPLETED -> {
                        _resultFormGalleryCode.postValue(
                            Event(
                                Resource.success(
                                    "${path}-${timestamp}"
                                )
                            )
                        )
                    }
                    TransferState.CANCELED -> {
                        _resultFormGalleryCode.postValue(
                            Event(
                                Resource.error(
                                    "CANCELED",
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.FAILED -> {
                        _resultFormGalleryCode.postValue(
                            Event(
                                Resource.error(
                                    "FAILED",
                                    ""
                                )
                            )
                        )
                    }
                    TransferState.WAITING_FOR_NETWORK -> {
                        _resultFormGalleryCode.postValue(Event(Resource.loading("")))
                    }
                    TransferState.PART_COMPLETED -> {
                        _resultFormGalleryCode.postValue(Event(Resource.loading("")))
                    }
                    TransferState.WAITING -> {
                        _resultFormGalleryCode.postValue(Event(Resource.loading("")))
                    }
                    TransferState.PAUSED -> {
                        _resultFormGalleryCode.postValue(Event(Resource.loading("")))
                    }
                    TransferState.RESUMED_WAITING -> {
                        _resultFormGalleryCode.postValue(Event(Resource.loading("")))
                    }
                    TransferState.UNKNOWN -> {
                        _resultFormGalleryCode.postValue(
                            Event(
                                Resource.error(
                                    "UNKNOWN",
                                    ""
                                )
                            )
                        )
                    }
                    // null is handled like UNKNOWN and posted as an error with "UNKNOWN" as its
                    // first argument.
                    null -> {
                        _resultFormGalleryCode.postValue(
                            Event(
                                Resource.error(
                                    "UNKNOWN",
                                    ""
                                )
                            )
                        )
                    }
                }
            }

            // Ends the flow with an error carrying the exception; nothing here retries, so another
            // upload needs a new call.
            override fun onError(id: Int, ex: Exception?) {
                Timber.tag("s3test").e(ex)
                _resultFormGalleryCode.postValue(
                    Event(
                        Resource.error(
                            "Error",
                            ex
                        )
                    )
                )
            }
        })
    }
}
