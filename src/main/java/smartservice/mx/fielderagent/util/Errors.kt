/*
 * Resolves known error codes to display strings once, when the object is built, by reading each
 * one through the injected ResourceProvider. Callers look codes up in errorsMap and must handle
 * codes that are missing. Several codes share one message: 500 and 504, 540 and 541, 584 and 589,
 * and 105 and 610. Codes 400 and 511 map to fixed literals instead of string resources, so their
 * text never changes with locale. Because every string is read at construction, an instance keeps
 * the texts of the locale that was active at that moment.
 */
package smartservice.mx.fielderagent.util

import javax.inject.Inject
import javax.inject.Singleton

import smartservice.mx.fielderagent.R

/**
 * Inside an injection container, one instance and its strings serve all injected callers, while
 * ErrorUtils builds its own instance on each call.
 */
@Singleton
class Errors @Inject constructor(resourceProvider: ResourceProvider){

    /**
     * Same resource as code 103 in errorsMap, available without a map lookup.
     */
    val fileError = resourceProvider.getString(R.string.file_error)
    /**
     * Same text as codes 105 and 610 in errorsMap.
     */
    val unknownError = resourceProvider.getString(R.string.error_unknown)

    // Server error codes mapped to user-facing messages
    val errorsMap: Map<Int, String> =
        hashMapOf(
            101 to resourceProvider.getString(R.string.offline_error),
            102 to resourceProvider.getString(R.string.logout_error),
            103 to resourceProvider.getString(R.string.file_error),
            104 to resourceProvider.getString(R.string.not_found_error),
            105 to resourceProvider.getString(R.string.error_unknown),
            106 to resourceProvider.getString(R.string.task_has_unfinished_forms),
            107 to resourceProvider.getString(R.string.task_without_pictures),
            108 to resourceProvider.getString(R.string.last_service_not_found),
            109 to resourceProvider.getString(R.string.last_inventory_service_not_found),
            350 to resourceProvider.getString(R.string.branch_exists_error),
            400 to "TOKEN",
            402 to resourceProvider.getString(R.string.error_account_disable),
            453 to resourceProvider.getString(R.string.error_agent_disabled),
            500 to resourceProvider.getString(R.string.error_internal_unknown),
            504 to resourceProvider.getString(R.string.error_internal_unknown),
            520 to resourceProvider.getString(R.string.error_server_unkonwn),
            511 to "No existe",
            530 to resourceProvider.getString(R.string.current_password_error),
            540 to resourceProvider.getString(R.string.login_error),
            541 to resourceProvider.getString(R.string.login_error),
            542 to resourceProvider.getString(R.string.login_wrong_app_error),
            550 to resourceProvider.getString(R.string.error_pictures_limit),
            551 to resourceProvider.getString(R.string.comment_error),
            557 to resourceProvider.getString(R.string.upload_error_photo),
            580 to resourceProvider.getString(R.string.task_not_found),
            581 to resourceProvider.getString(R.string.task_accepted_previously),
            582 to resourceProvider.getString(R.string.task_assigned_another_agent),
            583 to resourceProvider.getString(R.string.task_was_cancelled),
            584 to resourceProvider.getString(R.string.task_status_invalid),
            589 to resourceProvider.getString(R.string.task_status_invalid),
            600 to resourceProvider.getString(R.string.mail_does_not_exist),
            601 to resourceProvider.getString(R.string.task_offline_err),
            602 to resourceProvider.getString(R.string.route_offduty_err),
            603 to resourceProvider.getString(R.string.group_offduty_err),
            610 to resourceProvider.getString(R.string.error_unknown),
            611 to resourceProvider.getString(R.string.offline_save_err),
            650 to resourceProvider.getString(R.string.error_connection),
            700 to resourceProvider.getString(R.string.finished_form),
            705 to resourceProvider.getString(R.string.not_approved_form),
            814 to resourceProvider.getString(R.string.group_task_status_invalid),
            815 to resourceProvider.getString(R.string.group_status_invalid),
            816 to resourceProvider.getString(R.string.task_not_available),
            990 to resourceProvider.getString(R.string.agent_dont_have_permission)
        )

    companion object {
        /** Local code for a form the server doesn't find; it shows the not-found message. */
        const val FORM_NO_FOUND = 104
    }
}
