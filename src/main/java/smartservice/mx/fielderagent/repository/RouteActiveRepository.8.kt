package smartservice.mx.fielderagent.repository

import android.content.Context
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.api.NoNetworkException
import smartservice.mx.fielderagent.db.OfflineCallDao
import smartservice.mx.fielderagent.model.ChangeTaskTypeReq
import smartservice.mx.fielderagent.model.FormReq
import smartservice.mx.fielderagent.model.GroupUpdateReq
import smartservice.mx.fielderagent.model.OfflineCall
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.RouteEmergencyReq
import smartservice.mx.fielderagent.model.RouteStatusReq
import smartservice.mx.fielderagent.model.S3Call
import smartservice.mx.fielderagent.model.UpdateNotificationReq
import smartservice.mx.fielderagent.model.asset.UpdateAssetReq
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Resource
import smartservice.mx.fielderagent.model.inventory.UpdateInventoryReq
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.model.task.TakeTaskOnGroupReq
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq
import smartservice.mx.fielderagent.util.Errors
import smartservice.mx.fielderagent.util.FileUtils
import smartservice.mx.fielderagent.util.NetworkHelper
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Repository for the active route. offlineCall takes the next queued offline request
 * and sends it to the server or S3.
 */
@Singleton
class RouteActiveRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val offlineCallDao: OfflineCallDao,
    private val s3Repository: UploadS3Repository,
    @ApplicationContext private val mContext: Context
) {

    private val _offlineCallRes = MutableLiveData<Resource<Any>>()
    /**
     * Posts to _offlineCallRes with postValue, so it can be called off the main thread. An empty
     * queue posts success, and each sent or dropped call triggers the next one.
     */
    suspend fun offlineCall() {
        val offlineCall =
            offlineCallDao.getNextCall()
        try {
            // An empty queue is reported as success with Event(true), which is how observers learn
            // the whole queue has been sent.
            if (offlineCall.isEmpty()) {
                _offlineCallRes.postValue(Resource.success(Event(true)))
            } else {
                // Only the first row from getNextCall is handled per invocation. Types 10 to 12
                // are S3 uploads; every other type goes to the agent API.
                when (offlineCall[0].type) {
                    10, 11, 12 -> {
                        val s3Call = Gson().fromJson(offlineCall[0].call, S3Call::class.java)
                        val file = File(s3Call.phonePath)
                        // uploadS3 reports failure as false rather than throwing, so the error is
                        // posted here and the call is not deleted.
                        if (s3Repository.uploadS3(file, s3Call.savedPath)) {
                            Timber.tag("offlineRequest")
                                .d("Request tye: %s SUCCESS", offlineCall[0].type)
                            // The call is deleted only after the upload reports success, so a
                            // failed upload leaves it queued to be retried on a later run.
                            offlineCallDao.deleteOfflineCall(offlineCall[0])
                            // Recursion drains the queue one call at a time. Each success adds a
                            // nested frame, so a long queue means a deep call chain.
                            offlineCall()
                        } else {
                            Timber.tag("offlineRequest")
                                .d("Request tye: %s FAIL", offlineCall[0].type)
                            // Connectivity is checked only after the failure, to choose between
                            // the offline error (650) and the generic one (520).
                            if (!NetworkHelper.isConnected(mContext)) {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
                            } else {
                                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])!!))
                            }
                        }
                    }
                    else -> {
                        val response = when (offlineCall[0].type) {
                            1 -> {
                                // Each API type posts loading before parsing. Types 10 to 12 and
                                // unknown types never post loading.
                                _offlineCallRes.postValue(Resource.loading(null))
                                val taskStatus =
                                    Gson().fromJson(offlineCall[0].call, TaskStatusReq::class.java)
                                agentApi.taskStatusUpdate(taskStatus)
                            }
                            2 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val routeStatus =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        RouteStatusReq::class.java
                                    )
                                agentApi.routeStatusUpdate(routeStatus)
                            }
                            3 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val comment =
                                    Gson().fromJson(offlineCall[0].call, CommentReq::class.java)
                                agentApi.uploadComment(comment)
                            }
                            4 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                if (!offlineCall[0].path.isNullOrEmpty()) {
                                    val pictureReq =
                                        Gson().fromJson(offlineCall[0].call, PictureReq::class.java)
                                    // The JSON holds no image bytes. They are read from the stored
                                    // path when the call is sent, so a file deleted since queuing
                                    // ends up in the FileNotFoundException handler.
                                    pictureReq.fileBytes =
                                        FileUtils.encoder(offlineCall[0].path.toString())
                                    agentApi.uploadPicture(pictureReq)
                                } else {
                                    // A picture call with no stored path has nothing to encode, so
                                    // it is dropped and the queue moves on instead of stalling.
                                    offlineCallDao.deleteOfflineCall(offlineCall[0])
                                    offlineCall()
                                    // This null is the response for the dropped call, passed to
                                    // offlineCallBlock after the recursive drain returns.
                                    null
                                }
                            }
                            5 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val group =
                                    Gson().fromJson(offlineCall[0].call, GroupUpdateReq::class.java)
                                agentApi.updateGroup(group)
                            }
                            6 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val updateAssetReq =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UpdateAssetReq::class.java
                                    )
                                agentApi.updateAsset(updateAssetReq)
                            }
                            7 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val updateInventoryReq =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UpdateInventoryReq::class.java
                                    )
                                agentApi.updateInventory(updateInventoryReq)
                            }
                            8 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val formReq =
                                    Gson().fromJson(offlineCall[0].call, FormReq::class.java)
                                agentApi.finishForm(formReq)
                            }
                            9 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req = Gson().fromJson(
                                    offlineCall[0].call,
                                    RouteEmergencyReq::class.java
                                )

                                agentApi.sendEmergency(req)
                            }
                            13 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        ChangeTaskTypeReq::class.java
                                    )
                                agentApi.changeTaskType(req)
                            }
                            14 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UpdateNotificationReq::class.java
                                    )
                                agentApi.updateNotificationSeen(req)
                            }
                            //Upload file pictures
                            15 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                // The stored path is parsed as a Uri, unlike type 4, which reads
                                // it as a plain file path.
                                val path = offlineCall[0].path?.toUri()
                                if (path != null) {
                                    val uploadFileReq =
                                        Gson().fromJson(
                                            offlineCall[0].call,
                                            UploadFileReq::class.java
                                        )
                                    // Only the first entry of filesTask gets its bytes filled in
                                    // from path. An empty list throws here, and a null fileName
                                    // throws on the non-null assertion; both end in the generic
                                    // error branches below.
                                    uploadFileReq.filesTask[0].fileBin =
                                        FileUtils.encoderFromBytes(
                                            FileUtils.processFile(
                                                mContext,
                                                path,
                                                uploadFileReq.filesTask[0].fileName!!
                                            )
                                        )
                                    agentApi.uploadFile(uploadFileReq)
                                } else {
                                    // A file call with no path cannot be rebuilt, so it is removed
                                    // rather than retried forever.
                                    offlineCallDao.deleteOfflineCall(offlineCall[0])
                                    offlineCall()
                                    null
                                }
                            }
                            //Upload file
                            16 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val uploadFileReq =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        UploadFileReq::class.java
                                    )
                                // Type 16 sends the JSON unchanged; no file content is added here,
                                // unlike type 15.
                                agentApi.uploadFile(uploadFileReq)
                            }
                            //take task group
                            17 -> {
                                _offlineCallRes.postValue(Resource.loading(null))
                                val req =
                                    Gson().fromJson(
                                        offlineCall[0].call,
                                        TakeTaskOnGroupReq::class.java
                                    )
                                agentApi.takeTaskOnGroup(req)
                            }
                            else -> null
                        }
                        // offlineCallBlock runs on the main dispatcher. A null response reaches it
                        // from a skipped type 4 or 15 call or from an unknown type; after a
                        // skipped call, the recursive offlineCall() has already finished by this
                        // point.
                        withContext(Dispatchers.Main) {
                            offlineCallBlock(response, offlineCall, this@RouteActiveRepository)
                        }
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            // The queued file is gone: drop the call and continue with the next one
            offlineCallDao.deleteOfflineCall(offlineCall[0])
            // Same drain as after a success: a missing file is treated as unrecoverable, so the
            // call is discarded and the next one is tried.
            offlineCall()
        } catch (e: NoNetworkException) {
            // Error 650 is posted directly, without a connectivity check, because the exception
            // already signals that there is no network.
            _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
        } catch (e: HttpException) {
            // Error 650 is posted when the device is offline and 500 otherwise, so an HTTP failure
            // is shown differently from a lost connection. The call stays in the queue.
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            if (!NetworkHelper.isConnected(mContext)) {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
            } else {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[500])!!))
            }
        } catch (e: Exception) {
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            if (!NetworkHelper.isConnected(mContext)) {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
            } else {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])!!))
            }
        } catch (e: Throwable) {
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            if (!NetworkHelper.isConnected(mContext)) {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])!!))
            } else {
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])!!))
            }
        }
    }

}
