/*
 * Listens for the update info result and, when an app-started update is still in progress,
 * restarts the immediate update flow in the given activity.
 */
package smartservice.mx.fielderagent.ui.home

import android.app.Activity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Handles the update info read when HomeActivity resumes: an immediate update that was started
 * and left unfinished is resumed, so the user returns to the update screen.
 */
class AppUpdateHandler(
    private val appUpdateManager: AppUpdateManager,
    private val activity: Activity
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        // Any other availability value, such as an update that is merely available, does nothing
        // here.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // The outcome comes back to the activity's result callback with
            // HomeActivity.MY_REQUEST_CODE, so the activity must check that same code.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                HomeActivity.MY_REQUEST_CODE
            )
        }
    }
}
