package smartservice.mx.fielderagent.repository

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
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

@Singleton
class DashboardRepository @Inject constructor(
    private val agentApi: AgentApi,
    private val offlineCallDao: OfflineCallDao,
    private val errors: Errors,
    private val s3Repository: UploadS3Repository,
    private val mContext: Context
) {

    companion object

    private val _offlineCallRes = MutableLiveData<Resource<Any?>>()

    //region offline request
    // Replays the next queued offline call and recurses until the queue is empty.
    suspend fun offlineCall() {
        // Only the first element is used. An empty list means the queue is drained, which is
        // reported as success.
        val list = offlineCallDao.getNextCall()
        if (list.isEmpty()) {
            _offlineCallRes.postValue(Resource.success(Event(true)))
            return
        }
        val offlineCall = list[0]
        val requestType = offlineCall.type
        try {
            // Types 10, 11 and 12 are file uploads to S3
            if (requestType == 10 || requestType == 11 || requestType == 12) {
                // For types 10–12 the stored JSON carries the local file path and the S3
                // destination path, not an API request body.
                val s3Call: S3Call = Gson().fromJson(offlineCall.call, S3Call::class.java)
                val file = File(s3Call.phonePath)
                val uploaded = s3Repository.uploadS3(file, s3Call.savedPath)
                if (uploaded) {
                    Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", requestType)
                    offlineCallDao.deleteOfflineCall(offlineCall)
                    offlineCall()
                } else {
                    Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
                    // Error 650 is reported when the device has no connection. Otherwise 520 is
                    // reported, so observers can tell an offline failure from a server-side one.
                    if (!NetworkHelper.isConnected(mContext))
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                    else
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
                // S3 types finish here so they never reach the generic result check below.
                return
            }
            // Stays null for any type not handled below, so an unknown type falls into the failure
            // branch and is never deleted.
            var result: Any? = null
            when (requestType) {
                1 -> {
                    // Loading is posted before every request so observers see progress for each
                    // replayed call, not just the first.
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, TaskStatusReq::class.java)
                    result = agentApi.taskStatusUpdate(`object`)
                }
                2 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, RouteStatusReq::class.java)
                    result = agentApi.routeStatusUpdate(`object`)
                }
                3 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, CommentReq::class.java)
                    result = agentApi.uploadComment(`object`)
                }
                4 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val path = offlineCall.path
                    // Without a stored file path there is nothing to upload, so the call is
                    // dropped instead of being retried forever.
                    if (!path.isNullOrEmpty()) {
                        val `object` = Gson().fromJson(offlineCall.call, PictureReq::class.java)
                        // The picture bytes are read from disk at replay time. If the file is
                        // gone, FileNotFoundException is caught below and the call is discarded.
                        `object`.fileBytes = FileUtils.encoder(path)
                        result = agentApi.uploadPicture(`object`)
                    } else {
                        offlineCallDao.deleteOfflineCall(offlineCall)
                        offlineCall()
                    }
                }
                5 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, GroupUpdateReq::class.java)
                    result = agentApi.updateGroup(`object`)
                }
                6 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, UpdateAssetReq::class.java)
                    result = agentApi.updateAsset(`object`)
                }
                7 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, UpdateInventoryReq::class.java)
                    result = agentApi.updateInventory(`object`)
                }
                8 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, FormReq::class.java)
                    result = agentApi.finishForm(`object`)
                }
                9 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, RouteEmergencyReq::class.java)
                    result = agentApi.sendEmergency(`object`)
                }
                13 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, ChangeTaskTypeReq::class.java)
                    result = agentApi.changeTaskType(`object`)
                }
                14 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, UpdateNotificationReq::class.java)
                    result = agentApi.updateNotificationSeen(`object`)
                }
                15 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val uri = offlineCall.path?.let { Uri.parse(it) }
                    if (uri != null) {
                        val `object` = Gson().fromJson(offlineCall.call, UploadFileReq::class.java)
                        // Only the first entry of filesTask gets its content. A null fileName
                        // throws here, and the general Exception handler reports it as a failure,
                        // keeping the call queued.
                        `object`.filesTask[0].fileBin = FileUtils.encoderFromBytes(
                            FileUtils.processFile(
                                mContext,
                                uri,
                                `object`.filesTask[0].fileName!!
                            )
                        )
                        result = agentApi.uploadFile(`object`)
                    } else {
                        // An unparseable or absent URI cannot be retried usefully, so the call is
                        // removed.
                        offlineCallDao.deleteOfflineCall(offlineCall)
                        offlineCall()
                    }
                }
                16 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    // Unlike type 15, this sends the stored request as is, with no file content
                    // read from the device.
                    val `object` = Gson().fromJson(offlineCall.call, UploadFileReq::class.java)
                    result = agentApi.uploadFile(`object`)
                }
                17 -> {
                    _offlineCallRes.postValue(Resource.loading(null))
                    val `object` = Gson().fromJson(offlineCall.call, TakeTaskOnGroupReq::class.java)
                    result = agentApi.takeTaskOnGroup(`object`)
                }
                else -> {

                }
            }
            // The delete and the recursive replay of the remaining queue continue on the Main
            // dispatcher.
            withContext(Dispatchers.Main) {
                // Only a Boolean true counts as success. Any other value, including null or a
                // non-Boolean response, keeps the call queued.
                if (result == true) {
                    Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", requestType)
                    offlineCallDao.deleteOfflineCall(offlineCall)
                    offlineCall()
                } else {
                    Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
                    if (!NetworkHelper.isConnected(mContext))
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
                    else
                        _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
                }
            }
        } catch (e: FileNotFoundException) {
            // A missing local file can never succeed on retry, so the call is deleted and the
            // queue moves on.
            offlineCallDao.deleteOfflineCall(offlineCall)
            offlineCall()
        } catch (e: NoNetworkException) {
            // This error is reported without a connectivity check because the exception itself
            // signals no network.
            _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
        } catch (e: HttpException) {
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
            if (!NetworkHelper.isConnected(mContext))
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            else
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[500])))
        } catch (e: Exception) {
            // The full throwable is logged here, unlike the HTTP branch, to aid diagnosis of
            // unexpected exceptions.
            Timber.e(e as Throwable)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
            if (!NetworkHelper.isConnected(mContext))
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            else
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        } catch (t: Throwable) {
            // Catches non-Exception throwables as well, so a failure in one call never escapes and
            // the queue state is always reported to observers.
            Timber.e(t)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", requestType)
            if (!NetworkHelper.isConnected(mContext))
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[650])))
            else
                _offlineCallRes.postValue(Resource.error(Event(errors.errorsMap[520])))
        }
    }
    //endregion
}
