package smartservice.mx.fielderagent.repository

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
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
class TaskActiveRepository(
    private val agentApi: AgentApi,
    private val errors: Errors,
    private val offlineCallDao: OfflineCallDao,
    private val s3Repository: UploadS3Repository,
    private val mContext: Context,
) {
    // offline request type
    // 1-> Task status update
    // 2-> Route status update
    // 3-> Add comment
    // 4-> Add picture
    // 5-> Update group
    // 6-> Update asset
    // 7-> Update inventory
    // 8-> Finish form
    // 9-> Send Emergency alert
    // 10, 11, 12-> Upload to s3
    // 13-> Change task type
    // 14-> Update notification seen
    // 15-> Upload file read from its stored path
    // 16-> Upload file
    // 17-> Take task on group

    private val _offlineCallRes = MutableLiveData<Resource<Any>>()

    /**
     * Sends queued offline calls one at a time, oldest first as returned by getNextCall, and calls
     * itself again after each success until the queue is empty. A failure stops the run and leaves
     * the failed row queued, so the next run retries it first.
     */
    suspend fun offlineCall(){
        val offlineCall = offlineCallDao.getNextCall()
        // An empty queue is reported as success with Event(true), so observers can tell a fully
        // drained queue from an error.
        if (offlineCall.isEmpty()) {
            _offlineCallRes.postValue(Resource.success(Event(true)))
            return
        }

        try {
            // Upload types 10, 11 and 12 go to UploadS3Repository, not AgentApi. Its boolean
            // result is handled here, so these rows skip the main-thread block below.
            if(offlineCall[0].type == 10 || offlineCall[0].type == 11 || offlineCall[0].type == 12){
                val s3Call = Gson().fromJson(offlineCall[0].call, S3Call::class.java)
                val uploadS3 = s3Repository.uploadS3(File(s3Call.phonePath), s3Call.savedPath)

                when (uploadS3) {
                    true -> {
                        Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", offlineCall[0].type)
                        // The row is removed only after the upload succeeds. A crash before this
                        // line resends the upload on the next run.
                        offlineCallDao.deleteOfflineCall(offlineCall[0])
                        offlineCall()
                    }
                    false -> {
                        Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)

                        // The error code depends on connectivity at the moment of failure: 650
                        // whenever the device reports no connection, otherwise 520.
                        when {
                            (!NetworkHelper.isConnected(mContext)) -> {
                                _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
                            }
                            else -> {
                                _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[520])))
                            }
                        }
                    }
                }
            }else {
                // This stays null for unlisted types and for the missing-path cases of types 4 and
                // 15. Anything other than true takes the failure branch below.
                var callTaskApi: Any? = null
                when (offlineCall[0].type) {
                    1 -> {
                        // Every API branch posts loading first, so observers see progress for each
                        // queued call, not just once per run.
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineTaskReq = Gson().fromJson(offlineCall[0].call, TaskStatusReq::class.java)
                        callTaskApi = agentApi.taskStatusUpdate(offlineTaskReq)
                    }
                    2 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineRouteReq =
                            Gson().fromJson(offlineCall[0].call, RouteStatusReq::class.java)
                        callTaskApi = agentApi.routeStatusUpdate(offlineRouteReq)
                    }
                    3 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineCommentReq =
                            Gson().fromJson(offlineCall[0].call, CommentReq::class.java)
                        callTaskApi = agentApi.uploadComment(offlineCommentReq)
                    }
                    4 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val path = offlineCall[0].path
                        // A picture row with no stored path can never be sent, so it is deleted
                        // and the queue moves on rather than blocking there.
                        if (!path.isNullOrEmpty()) {
                            val offlinePictureReq =
                                Gson().fromJson(offlineCall[0].call, PictureReq::class.java)
                            offlinePictureReq.setFileBytes(FileUtils.encoder(path))
                            callTaskApi = agentApi.uploadPicture(offlinePictureReq)
                        } else {
                            offlineCallDao.deleteOfflineCall(offlineCall[0])
                            offlineCall()
                        }
                    }
                    5 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val offlineGroupUpdateReq =
                            Gson().fromJson(offlineCall[0].call, GroupUpdateReq::class.java)
                        callTaskApi = agentApi.updateGroup(offlineGroupUpdateReq)
                    }
                    6 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateAssetReq =
                            Gson().fromJson(offlineCall[0].call, UpdateAssetReq::class.java)
                        callTaskApi = agentApi.updateAsset(updateAssetReq)
                    }
                    7 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateInventoryReq =
                            Gson().fromJson(offlineCall[0].call, UpdateInventoryReq::class.java)
                        callTaskApi = agentApi.updateInventory(updateInventoryReq)
                    }
                    8 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateFinishFormReq =
                            Gson().fromJson(offlineCall[0].call, FormReq::class.java)
                        callTaskApi = agentApi.finishForm(updateFinishFormReq)
                    }
                    9 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val routeEmergencyReq =
                            Gson().fromJson(offlineCall[0].call, RouteEmergencyReq::class.java)
                        callTaskApi = agentApi.sendEmergency(routeEmergencyReq)
                    }
                    13 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val changeTaskTypeReq =
                            Gson().fromJson(offlineCall[0].call, ChangeTaskTypeReq::class.java)
                        callTaskApi = agentApi.changeTaskType(changeTaskTypeReq)
                    }
                    14 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val updateNotificationReq =
                            Gson().fromJson(offlineCall[0].call, UpdateNotificationReq::class.java)
                        callTaskApi = agentApi.updateNotificationSeen(updateNotificationReq)
                    }
                    15 ->{
                        _offlineCallRes.postValue(Resource.loading(null))
                        // The stored path is parsed as a content Uri and read through the Context,
                        // unlike type 4, which passes a plain path to FileUtils.encoder.
                        val fileUri = offlineCall[0].path?.let { Uri.parse(it) }

                        if(fileUri != null) {
                            val uploadFileReq =
                                Gson().fromJson(offlineCall[0].call, UploadFileReq::class.java)
                            // Only the first entry of filesTask gets its bytes filled in. fileName
                            // must be non-null; otherwise the `!!` throws, the generic catch keeps
                            // the row, and it fails again on every run.
                            uploadFileReq.filesTask[0].setFileBin(FileUtils.encoderFromBytes(
                                    FileUtils.processFile(mContext, fileUri, uploadFileReq.filesTask[0].fileName!!)))
                            val uploadFile = agentApi.uploadFile(uploadFileReq)
                            callTaskApi = uploadFile
                        }else{
                            offlineCallDao.deleteOfflineCall(offlineCall[0])
                            offlineCall()
                        }
                    }
                    16 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val uploadFileReq =
                            Gson().fromJson(offlineCall[0].call, UploadFileReq::class.java)
                        // Type 16 sends the request exactly as stored, with any file content
                        // already inside the JSON.
                        val uploadFile = agentApi.uploadFile(uploadFileReq)
                        callTaskApi = uploadFile
                    }
                    17 -> {
                        _offlineCallRes.postValue(Resource.loading(null))
                        val takeTaskOnGroupReq = Gson().fromJson(
                            offlineCall[0].call,
                            TakeTaskOnGroupReq::class.java
                        )
                        callTaskApi = agentApi.takeTaskOnGroup(takeTaskOnGroupReq)
                    }
                    else -> {
                    }
                }

                // The result is handled on the main thread
                withContext(Dispatchers.Main) {
                    // Only a literal `true` from the API counts as success; false, null or any
                    // other object is treated as a failure.
                    when (callTaskApi) {
                        true -> {
                            Timber.tag("offlineRequest").d("Request tye: %s SUCCESS", offlineCall[0].type)
                            // This deletes the current head of the queue again rather than
                            // offlineCall[0]. It relies on no other writer changing the head while
                            // the request was in flight.
                            offlineCallDao.deleteOfflineCall(offlineCallDao.getNextCall()[0])
                            // Recursion continues on the Main dispatcher, so later iterations
                            // start there and the Retrofit suspend calls switch threads
                            // themselves.
                            offlineCall()
                        } else -> {
                            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
                            when {
                                (!NetworkHelper.isConnected(mContext)) -> {
                                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
                                }
                                else -> {
                                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[520])))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: FileNotFoundException) { // This catch must be before the Exception one
            Timber.tag("testFileUpload").e("FileNotFoundException: %s", e.message)
            // A file that no longer exists cannot be uploaded on any retry, so the row is
            // discarded and the rest of the queue continues.
            offlineCallDao.deleteOfflineCall(offlineCall[0])
            offlineCall()

        } catch (e: NoNetworkException){
            // NoNetworkException always maps to 650 without checking connectivity again. The row
            // stays queued.
            _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
        }catch (e: HttpException) {
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            when {
                (!NetworkHelper.isConnected(mContext)) -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
                }
                else -> {
                    // HTTP errors from the server map to 500 when online, unlike the 520 used for
                    // other failures.
                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[500])))
                }
            }

        }catch (e: Exception) {
            // Failures that are neither network nor HTTP errors are logged with their stack trace.
            // The row is kept for retry.
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            when {
                (!NetworkHelper.isConnected(mContext)) -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
                }
                else -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[520])))
                }
            }
        }catch (e: Throwable) {
            // This also catches Errors that are not Exceptions, such as a deserialisation failure
            // in Gson. Without it they would escape the coroutine; here they only post an error
            // state.
            Timber.e(e)
            Timber.tag("offlineRequest").d("Request tye: %s FAIL", offlineCall[0].type)
            when {
                (!NetworkHelper.isConnected(mContext)) -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[650])))
                }
                else -> {
                    _offlineCallRes.postValue(Resource.error(Event(errors.getErrorsMap()[520])))
                }
            }
        }
    }
}
