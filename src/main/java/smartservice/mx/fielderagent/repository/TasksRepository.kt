package smartservice.mx.fielderagent.repository

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import smartservice.mx.fielderagent.api.AgentApi
import smartservice.mx.fielderagent.db.TaskDao
import smartservice.mx.fielderagent.model.generics.PagedListing
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.repository.boundryCallbacks.TaskBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.TaskCanceledBoundaryCallback
import smartservice.mx.fielderagent.repository.boundryCallbacks.TaskFinishedBoundaryCallback
import smartservice.mx.fielderagent.util.AppSharedPreferences
import smartservice.mx.fielderagent.util.Errors

/**
 * Repository single-source of truth implementation. It's to fetch [Task] objects from a remote
 * webservice and fetching a list of [Task] objects from persistent storage,
 * and is the main entry point for accessing [Task] objects.
 */
@Singleton
class TasksRepository @Inject constructor(private val taskDao: TaskDao,
                                          private val errors: Errors,
                                          private val appSharedPreferences: AppSharedPreferences,
                                          private val agentApi: AgentApi) {


   /**
    * Set only by the matching get method; calling a refresh method before it throws
    * UninitializedPropertyAccessException.
    */
   private lateinit var taskBoundaryCallback : TaskBoundaryCallback
   private lateinit var taskCanceledBoundaryCallback : TaskCanceledBoundaryCallback
   private lateinit var taskFinishedBoundaryCallback : TaskFinishedBoundaryCallback


    /**
     <b>Pending && Accepted (getTasksToday)</b> <br>
     Pages the pending and accepted tasks from the database; when not offline,
     the boundary callback loads more from the server.
     */
   fun getTasksToday(scope: CoroutineScope): PagedListing<Task> {

       // The offline flag picks both the query and, below, whether the network callback is
       // attached; both are read once per call.
       var tasks = if(appSharedPreferences.isOffline()) {
           taskDao.getTasksPendingAcceptedOffline()
       } else {
           taskDao.getTasksPendingAccepted()
        }
        // create a boundary callback
        taskBoundaryCallback =
            TaskBoundaryCallback(
                agentApi,
                taskDao, errors, appSharedPreferences, scope
            )

       // Both LiveData come from this callback, so they belong to this listing only.
       val refreshTrigger = taskBoundaryCallback.networkErrors
       val count = taskBoundaryCallback.count

       // Get the paged list

        var pagedListConf : LivePagedListBuilder<Int,Task> = LivePagedListBuilder(
            tasks,
           DATABASE_PAGE_SIZE)


        // Offline, no boundary callback is set, so paging never reaches the server and the error
        // and count LiveData get nothing from paging.
        val data = if(appSharedPreferences.isOffline()) {
            pagedListConf.build()
        } else {
            pagedListConf
                .setBoundaryCallback(taskBoundaryCallback)
                .build()
        }


        // Get the network errors exposed by the boundary callback
       // Get the counters exposed by boundary callback
        return PagedListing(
            pagedList = data,
            networkState = refreshTrigger,
            count = count)

    }

    /**
     * Must follow getTasksToday on this instance.
     */
    fun refreshToday() {
        taskBoundaryCallback.refresh()
    }

   /**
     <b>Finished (getTasksFinished)</b> <br>
     Same for finished tasks
 */
   fun getTasksFinished(scope: CoroutineScope): PagedListing<Task> {

        // The query depends on the offline flag, but unlike today's list the callback is attached
        // either way.
        val tasks = if(appSharedPreferences.isOffline()) {
            taskDao.getFinishedTasksOffline()
        } else {
            taskDao.getFinishedTasks()
        }


        // create a boundary callback
        taskFinishedBoundaryCallback =
            TaskFinishedBoundaryCallback(
                agentApi,
                taskDao, errors, appSharedPreferences, scope
            )

       val refreshTrigger = taskFinishedBoundaryCallback.networkErrors
       val count = taskFinishedBoundaryCallback.count

       // Get the paged list

        val data = LivePagedListBuilder(
            tasks
            , DATABASE_PAGE_SIZE
        )
            .setBoundaryCallback(taskFinishedBoundaryCallback)
            .build()


        // Get the network errors exposed by the boundary callback
       // Get the counters exposed by boundary callback
        return PagedListing(
            pagedList = data,
            networkState = refreshTrigger,
            count = count)

    }

    /**
     * Must follow getTasksFinished on this instance.
     */
    fun refreshFinished() {
        taskFinishedBoundaryCallback.refresh()
    }

   /**
     <b>Canceled (getTasksCanceled)</b> <br>
     Same for canceled tasks
 */
   fun getTasksCanceled(scope: CoroutineScope): PagedListing<Task> {

        // Canceled tasks use one query whatever the offline flag says.
        val tasks = taskDao.getCanceledTasks()


        // create a boundary callback
        taskCanceledBoundaryCallback =
            TaskCanceledBoundaryCallback(
                agentApi,
                taskDao, errors, appSharedPreferences, scope
            )

       val refreshTrigger = taskCanceledBoundaryCallback.networkErrors
       val count = taskCanceledBoundaryCallback.count

       // Get the paged list

        val data = LivePagedListBuilder(
            tasks
            , DATABASE_PAGE_SIZE
        )
            .setBoundaryCallback(taskCanceledBoundaryCallback)
            .build()


        // Get the network errors exposed by the boundary callback
       // Get the counters exposed by boundary callback
        return PagedListing(
            pagedList = data,
            networkState = refreshTrigger,
            count = count)

    }


    /**
     * Must follow getTasksCanceled on this instance.
     */
    fun refreshCanceled() {
        taskCanceledBoundaryCallback.refresh()
    }

    companion object {
        /**
         * Rows loaded from the database per page by every listing.
         */
        private const val DATABASE_PAGE_SIZE = 20
    }



    suspend fun updateDownload(idTask: Long, download: Boolean) {
        taskDao.updateDownload(download, idTask)
    }
}
