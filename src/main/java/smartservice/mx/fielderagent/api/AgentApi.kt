/*
 * Declares the Retrofit service interface for the agent app's server calls. Each method is a
 * suspend POST that serializes one request model as the body and returns Retrofit's Response
 * wrapper around the decoded result type. Every call except updatePhotoAsync goes to the same
 * relative path. On the wire, these calls differ only in their body content and in whatever the
 * HTTP client adds to each request. The interface holds no state and sets no call order; Retrofit
 * builds the implementation at runtime from these annotations.
 */
package smartservice.mx.fielderagent.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import smartservice.mx.fielderagent.model.AgentMobileInfoReq
import smartservice.mx.fielderagent.model.AssignTaskFunctionalitiesReq
import smartservice.mx.fielderagent.model.AssignTaskFunctionalitiesRes
import smartservice.mx.fielderagent.model.ChangeAgentConditionReq
import smartservice.mx.fielderagent.model.ChangePasswordReq
import smartservice.mx.fielderagent.model.ChangeTaskTypeReq
import smartservice.mx.fielderagent.model.ClientLocationUpdateReq
import smartservice.mx.fielderagent.model.CommonRes
import smartservice.mx.fielderagent.model.CongratulationReq
import smartservice.mx.fielderagent.model.CongratulationRes
import smartservice.mx.fielderagent.model.CountReq
import smartservice.mx.fielderagent.model.CountRes
import smartservice.mx.fielderagent.model.CountWithoutTodayTasksReq
import smartservice.mx.fielderagent.model.CreateSubTaskReq
import smartservice.mx.fielderagent.model.FirebaseTokenReq
import smartservice.mx.fielderagent.model.FormReq
import smartservice.mx.fielderagent.model.GetDefaultSelectedFormsReq
import smartservice.mx.fielderagent.model.GetDefaultSelectedFormsRes
import smartservice.mx.fielderagent.model.GetFormsReq
import smartservice.mx.fielderagent.model.GetFormsRes
import smartservice.mx.fielderagent.model.GroupByIdReq
import smartservice.mx.fielderagent.model.GroupByIdRes
import smartservice.mx.fielderagent.model.GroupUpdateReq
import smartservice.mx.fielderagent.model.GroupsReq
import smartservice.mx.fielderagent.model.GroupsRes
import smartservice.mx.fielderagent.model.HomeViewRes
import smartservice.mx.fielderagent.model.LocationUpdateReq
import smartservice.mx.fielderagent.model.OnDutyReq
import smartservice.mx.fielderagent.model.OnlineReq
import smartservice.mx.fielderagent.model.PendingByMonthReq
import smartservice.mx.fielderagent.model.PictureReq
import smartservice.mx.fielderagent.model.PrivacyReq
import smartservice.mx.fielderagent.model.RescheduleTaskReq
import smartservice.mx.fielderagent.model.ReturnRouteReq
import smartservice.mx.fielderagent.model.RouteEmergencyReq
import smartservice.mx.fielderagent.model.RouteStatusReq
import smartservice.mx.fielderagent.model.RoutesReq
import smartservice.mx.fielderagent.model.RoutesRes
import smartservice.mx.fielderagent.model.SeenCongratulationReq
import smartservice.mx.fielderagent.model.SkipTutorialReq
import smartservice.mx.fielderagent.model.UpdateNotificationReq
import smartservice.mx.fielderagent.model.UpdateNotificationsReq
import smartservice.mx.fielderagent.model.UserInfoReq
import smartservice.mx.fielderagent.model.UserInfoRes
import smartservice.mx.fielderagent.model.agent.AgentRes
import smartservice.mx.fielderagent.model.agent.SimpleAgentReq
import smartservice.mx.fielderagent.model.asset.GetAssetLogReq
import smartservice.mx.fielderagent.model.asset.GetAssetLogRes
import smartservice.mx.fielderagent.model.asset.GetAssetStatusReq
import smartservice.mx.fielderagent.model.asset.GetAssetStatusRes
import smartservice.mx.fielderagent.model.asset.GetAssetsReq
import smartservice.mx.fielderagent.model.asset.GetAssetsRes
import smartservice.mx.fielderagent.model.asset.UpdateAssetReq
import smartservice.mx.fielderagent.model.branches.BranchReq
import smartservice.mx.fielderagent.model.branches.BranchRes
import smartservice.mx.fielderagent.model.companies.CompanyReq
import smartservice.mx.fielderagent.model.companies.CompanyRes
import smartservice.mx.fielderagent.model.group.GroupReq
import smartservice.mx.fielderagent.model.group.GroupRes
import smartservice.mx.fielderagent.model.inventory.GetInventoriesReq
import smartservice.mx.fielderagent.model.inventory.GetInventoriesRes
import smartservice.mx.fielderagent.model.inventory.GetInventoryLogReq
import smartservice.mx.fielderagent.model.inventory.GetInventoryLogRes
import smartservice.mx.fielderagent.model.inventory.GetInventoryStatusReq
import smartservice.mx.fielderagent.model.inventory.GetInventoryStatusRes
import smartservice.mx.fielderagent.model.inventory.RemoveInventoryReq
import smartservice.mx.fielderagent.model.inventory.RemoveInventoryRes
import smartservice.mx.fielderagent.model.inventory.UpdateInventoryReq
import smartservice.mx.fielderagent.model.newBranchReq.NewBranchReq
import smartservice.mx.fielderagent.model.newBranchReq.NewBranchRes
import smartservice.mx.fielderagent.model.newClientReq.NewClientReq
import smartservice.mx.fielderagent.model.newClientReq.NewClientRes
import smartservice.mx.fielderagent.model.newTaskReq.NewTaskReq
import smartservice.mx.fielderagent.model.newTaskReq.TaskAssignReq
import smartservice.mx.fielderagent.model.newTaskReq.TaskTypeReq
import smartservice.mx.fielderagent.model.newTaskReq.TaskTypeRes
import smartservice.mx.fielderagent.model.notification.NotificationReq
import smartservice.mx.fielderagent.model.notification.NotificationRes
import smartservice.mx.fielderagent.model.partner.PartnerRes
import smartservice.mx.fielderagent.model.profile.EditProfileReq
import smartservice.mx.fielderagent.model.profile.ProfilePhotoReq
import smartservice.mx.fielderagent.model.profile.UpdatePhotoReq
import smartservice.mx.fielderagent.model.route.RouteReq
import smartservice.mx.fielderagent.model.route.RouteRes
import smartservice.mx.fielderagent.model.shareFormsReq.ShareFormsReq
import smartservice.mx.fielderagent.model.simples.SimpleClient
import smartservice.mx.fielderagent.model.simples.SimpleClientRes
import smartservice.mx.fielderagent.model.task.CommentReq
import smartservice.mx.fielderagent.model.task.TakeTaskOnGroupReq
import smartservice.mx.fielderagent.model.task.TaskIdReq
import smartservice.mx.fielderagent.model.task.TaskIdRes
import smartservice.mx.fielderagent.model.task.TasksOnGroupReq
import smartservice.mx.fielderagent.model.task.TasksReq
import smartservice.mx.fielderagent.model.task.TasksRes
import smartservice.mx.fielderagent.model.task.status.TaskStatusReq
import smartservice.mx.fielderagent.model.taskPhoto.DeleteTaskPhotosReq
import smartservice.mx.fielderagent.model.taskPhoto.TaskPhotosReq
import smartservice.mx.fielderagent.model.taskPhoto.TaskPhotosRes
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseReasonsReq
import smartservice.mx.fielderagent.model.taskReasons.pauseTaskReasons.PauseReasonsRes
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectReasonsReq
import smartservice.mx.fielderagent.model.taskReasons.rejectTaskReasons.RejectReasonsRes
import smartservice.mx.fielderagent.model.team.TeamRes
import smartservice.mx.fielderagent.model.uploadFileReq.UploadFileReq

@JvmSuppressWildcards
interface AgentApi {

    /**
     * Because it is suspend and returns Response<T>, this call and every other one here yields a
     * value for any HTTP status rather than throwing. Callers must check isSuccessful and treat
     * body() as possibly null. Transport failures still surface as exceptions thrown from the
     * call.
     */
    @POST("agent/agent_android")
    suspend fun getTasks(
        @Body tasksReq: TasksReq
    ): Response<TasksRes>
    /**
     * Uses the same path and result type as getTasks and differs only in the request model sent,
     * so a TasksRes from either call can go through the same handling code.
     */
    @POST("agent/agent_android")
    suspend fun getTasksOnGroup(
        @Body tasksReq: TasksOnGroupReq
    ): Response<TasksRes>

    /**
     * Like most write calls here, the reply decodes into the shared CommonRes model, so the
     * outcome is read from that common type rather than from a call-specific one.
     */
    @POST("agent/agent_android")
    suspend fun rescheduleTask(
        @Body rescheduleTaskReq: RescheduleTaskReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun takeTaskOnGroup(
        @Body takeTaskOnGroupReq: TakeTaskOnGroupReq
    ): Response<CommonRes>

    /**
     * getSimpleAgentAsync, getTeamsAsync and getPartnerAsync all send a SimpleAgentReq to the same
     * path but expect AgentRes, TeamRes and PartnerRes. The request type cannot tell them apart,
     * so only the values placed in that request separate them.
     */
    @POST("agent/agent_android")
    suspend fun getSimpleAgentAsync(
        @Body agentReq: SimpleAgentReq
    ): Response<AgentRes>

    @POST("agent/agent_android")
    suspend fun getNotificationsAsync(
        @Body notificationReq: NotificationReq
    ): Response<NotificationRes>

    @POST("agent/agent_android")
    suspend fun updatePrivacy(
        @Body privacyReq: PrivacyReq
    ): Response<CommonRes>

    /**
     * Unlike every other method here, this posts to "management/agent_android", relative to the
     * same Retrofit base URL, so changing the shared agent path leaves this call untouched.
     */
    @POST("management/agent_android")
    suspend fun updatePhotoAsync(
        @Body photoReq: UpdatePhotoReq
    ): Response<CommonRes>

    /**
     * Takes a ProfilePhotoReq on the agent path, while updatePhotoAsync takes an UpdatePhotoReq on
     * the management path, so the two calls are not interchangeable.
     */
    @POST("agent/agent_android")
    suspend fun uploadProfilePicture(
        @Body profilePhotoReq: ProfilePhotoReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun skipTutorial(
        @Body skipTutorialReq: SkipTutorialReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getSimpleBranch(
        @Body branchReq: BranchReq
    ): Response<BranchRes>

    @POST("agent/agent_android")
    suspend fun getSimpleCompany(
        @Body companyReq: CompanyReq
    ): Response<CompanyRes>

    /**
     * Despite the Async suffix, this and the other methods named that way are plain suspend calls
     * that return the Response directly, not a deferred handle.
     */
    @POST("agent/agent_android")
    suspend fun getSimpleClientAsync(
        @Body simpleClient: SimpleClient
    ): Response<SimpleClientRes>

    @POST("agent/agent_android")
    suspend fun createClientAsync(
        @Body newClientReq: NewClientReq
    ): Response<NewClientRes>

    @POST("agent/agent_android")
    suspend fun getTeamsAsync(
        @Body agentReq: SimpleAgentReq
    ): Response<TeamRes>

    @POST("agent/agent_android")
    suspend fun getPartnerAsync(
        @Body agentReq: SimpleAgentReq
    ): Response<PartnerRes>

    @POST("agent/agent_android")
    suspend fun assignTaskAsync(
        @Body taskAssignReq: TaskAssignReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getTaskTypes(
        @Body taskTypeReq: TaskTypeReq
    ): Response<TaskTypeRes>

    /**
     * createTaskAsync returns only CommonRes, whereas createClientAsync and createBranchAsync
     * decode their own result models, NewClientRes and NewBranchRes.
     */
    @POST("agent/agent_android")
    suspend fun createTaskAsync(
        @Body newTaskReq: NewTaskReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun createBranchAsync(
        @Body newClientReq: NewBranchReq
    ): Response<NewBranchRes>

    @POST("agent/agent_android")
    suspend fun getTasksByIdAsync(
        @Body taskIdReq: TaskIdReq
    ): Response<TaskIdRes>

    @POST("agent/agent_android")
    suspend fun changeAgentConditionAsync(
        @Body changeAgentConditionReq: ChangeAgentConditionReq
    ): Response<CommonRes>

    /**
     * updateLocation and updateClientLocation take separate request models, LocationUpdateReq and
     * ClientLocationUpdateReq, so passing one model to the other call fails to compile.
     */
    @POST("agent/agent_android")
    suspend fun updateLocation(
        @Body locationUpdateReq: LocationUpdateReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun taskStatusUpdate(
        @Body taskStatusReq: TaskStatusReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun sendOfflineTime(
        @Body onlineReq: OnlineReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun updateClientLocation(
        @Body clientLocationUpdateReq: ClientLocationUpdateReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun uploadFile(
        @Body uploadFileReq: UploadFileReq
    ): Response<CommonRes>

    /**
     * getUserInfo and getHomeView both send a UserInfoReq but decode into UserInfoRes and
     * HomeViewRes. Since the path and body type match, only the values in the request separate the
     * two calls.
     */
    @POST("agent/agent_android")
    suspend fun getUserInfo(
        @Body userInfoReq: UserInfoReq
    ): Response<UserInfoRes>

    @POST("agent/agent_android")
    suspend fun updateProfileAsync(
        @Body editProfileReq: EditProfileReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun uploadComment(
        @Body commentReq: CommentReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun changePasswordAsync(
        @Body changePasswordReq: ChangePasswordReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getHomeView(
        @Body userInfoReq: UserInfoReq
    ): Response<HomeViewRes>

    @POST("agent/agent_android")
    suspend fun getRoutes(
        @Body routesReq: RoutesReq
    ): Response<RoutesRes>

    @POST("agent/agent_android")
    suspend fun getRouteById(
        @Body routeReq: RouteReq
    ): Response<RouteRes>

    /**
     * getGroups is overloaded, and Kotlin picks the variant from the argument's static type: a
     * GroupsReq returns GroupsRes, and a GroupByIdReq returns GroupByIdRes. Each overload is a
     * distinct method for Retrofit.
     */
    @POST("agent/agent_android")
    suspend fun getGroups(
        @Body groupsReq: GroupsReq
    ): Response<GroupsRes>

    @POST("agent/agent_android")
    suspend fun getGroups(
        @Body groupByIdReq: GroupByIdReq
    ): Response<GroupByIdRes>

    @POST("agent/agent_android")
    suspend fun updateToken(
        @Body firebaseTokenReq: FirebaseTokenReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun sendAgentMobileInfo(
        @Body agentMobileInfoReq: AgentMobileInfoReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun sendEmergency(
        @Body emergencyReq: RouteEmergencyReq
    ): Response<CommonRes>

    /**
     * finishGroup and updateGroup both send a GroupUpdateReq, but finishGroup decodes the reply as
     * GroupsRes while updateGroup expects only CommonRes. Swapping one call for the other changes
     * what the caller gets back.
     */
    @POST("agent/agent_android")
    suspend fun finishGroup(
        @Body groupUpdateReq: GroupUpdateReq
    ): Response<GroupsRes>

    @POST("agent/agent_android")
    suspend fun routeStatusUpdate(
        @Body routeStatusReq: RouteStatusReq
    ): Response<CommonRes>

    /**
     * getCount, getCountWithoutTodayTasks and getPendingMonth take different request models but
     * all decode into CountRes, so one handler for CountRes can serve all three.
     */
    @POST("agent/agent_android")
    suspend fun getCount(
        @Body countReq: CountReq
    ): Response<CountRes>

    @POST("agent/agent_android")
    suspend fun returnRoute(
        @Body returnRouteReq: ReturnRouteReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getCountWithoutTodayTasks(
        @Body countReq: CountWithoutTodayTasksReq
    ): Response<CountRes>

    @POST("agent/agent_android")
    suspend fun updateGroup(
        @Body groupUpdateReq: GroupUpdateReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getPendingMonth(
        @Body pendingByMonthReq: PendingByMonthReq
    ): Response<CountRes>

    @POST("agent/agent_android")
    suspend fun uploadPicture(
        @Body pictureReq: PictureReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun updateOnDuty(
        @Body onDutyReq: OnDutyReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun createSubTask(
        @Body subTaskReq: CreateSubTaskReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getGroupAsync(
        @Body groupReq: GroupReq
    ): Response<GroupRes>

    @POST("agent/agent_android")
    suspend fun updateInventory(
        @Body inventoryReq: UpdateInventoryReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun updateAsset(
        @Body assetReq: UpdateAssetReq
    ): Response<CommonRes>

    /**
     * Unlike updateInventory and updateAsset, which return CommonRes, removeTaskInventory decodes
     * its own RemoveInventoryRes.
     */
    @POST("agent/agent_android")
    suspend fun removeTaskInventory(
        @Body removeInventoryReq: RemoveInventoryReq
    ): Response<RemoveInventoryRes>

    /**
     * getTaskPictures decodes a TaskPhotosRes, while deleteTaskPictures below gets only CommonRes
     * back.
     */
    @POST("agent/agent_android")
    suspend fun getTaskPictures(
        @Body agentMobileInfoReq: TaskPhotosReq
    ): Response<TaskPhotosRes>

    @POST("agent/agent_android")
    suspend fun deleteTaskPictures(
        @Body agentMobileInfoReq: DeleteTaskPhotosReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getCongratulations(
        @Body congratulationReq: CongratulationReq
    ): Response<CongratulationRes>

    @POST("agent/agent_android")
    suspend fun getInventoryLog(
        @Body inventoryLogReq: GetInventoryLogReq
    ): Response<GetInventoryLogRes>

    @POST("agent/agent_android")
    suspend fun getInventoryStatus(
        @Body inventoryStatusReq: GetInventoryStatusReq
    ): Response<GetInventoryStatusRes>

    @POST("agent/agent_android")
    suspend fun changeTaskType(
        @Body changeTaskTypeReq: ChangeTaskTypeReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getInventoriesByFilter(
        @Body inventoryReq: GetInventoriesReq
    ): Response<GetInventoriesRes>

    @POST("agent/agent_android")
    suspend fun getAssetsByFilter(
        @Body assetReq: GetAssetsReq
    ): Response<GetAssetsRes>

    @POST("agent/agent_android")
    suspend fun getAssetLog(
        @Body assetLogReq: GetAssetLogReq
    ): Response<GetAssetLogRes>

    @POST("agent/agent_android")
    suspend fun getAssetStatus(
        @Body assetStatusReq: GetAssetStatusReq
    ): Response<GetAssetStatusRes>

    /**
     * updateNotificationSeen takes an UpdateNotificationReq and updateNotificationsSeen takes an
     * UpdateNotificationsReq. The singular and plural models are separate types, so each call
     * accepts only its own.
     */
    @POST("agent/agent_android")
    suspend fun updateNotificationSeen(
        @Body updateNotificationReq: UpdateNotificationReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun updateNotificationsSeen(
        @Body updateNotificationsReq: UpdateNotificationsReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun updateSeenCongratulation(
        @Body seenCongratulationReq: SeenCongratulationReq
    ): Response<CommonRes>

    /**
     * getDefaultSelectedForms and getForms each have their own request and result models, whereas
     * finishForm and shareForms below return only CommonRes.
     */
    @POST("agent/agent_android")
    suspend fun getDefaultSelectedForms(
        @Body formReq: GetDefaultSelectedFormsReq
    ): Response<GetDefaultSelectedFormsRes>

    @POST("agent/agent_android")
    suspend fun getForms(
        @Body formReq: GetFormsReq
    ): Response<GetFormsRes>

    @POST("agent/agent_android")
    suspend fun finishForm(
        @Body formReq: FormReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun shareForms(
        @Body shareFormsReq: ShareFormsReq
    ): Response<CommonRes>

    @POST("agent/agent_android")
    suspend fun getPauseTaskReasons(
        @Body pauseReasonsReq: PauseReasonsReq
    ): Response<PauseReasonsRes>

    @POST("agent/agent_android")
    suspend fun getRejectTaskReasons(
        @Body rejectReasonsReq: RejectReasonsReq
    ): Response<RejectReasonsRes>

    /**
     * Separate from assignTaskAsync: it takes a different request model and decodes an
     * AssignTaskFunctionalitiesRes instead of CommonRes.
     */
    @POST("agent/agent_android")
    suspend fun assignTaskFunctionalities(
        @Body assignTaskFunctReq: AssignTaskFunctionalitiesReq
    ): Response<AssignTaskFunctionalitiesRes>

}
