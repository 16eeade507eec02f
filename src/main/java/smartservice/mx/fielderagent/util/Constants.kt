/*
 * App-wide compile-time constants: integer task status codes, location update timings in
 * milliseconds, priority levels, form-edit thresholds, location reliability levels, assignment
 * event strings, agent states, delivery and pickup kinds, and link strings.
 */
package smartservice.mx.fielderagent.util

object Constants {
    const val TASK_CREATED = 0
    const val TASK_CANCELED = 1
    const val TASK_FINISHED = 2
    const val TASK_WAITING = 3
    const val TASK_ACCEPTED = 4
    const val TASK_EXECUTING = 5
    const val TASK_ON_WAY = 6
    const val TASK_CANCELED_BY_PARTNER = 7
    const val ASSIGNED_TO_PARTNER = 8
    const val ASSIGNED_TO_TEAM = 9
    const val TASK_ARRIVE = 10
    const val TASK_PAUSE = 15
    /**
     * The other timing constants are derived from this base of 300000 ms, so changing it rescales
     * all of them.
     */
    const val UPDATE_INTERVAL_IN_MILLISECONDS : Long = 300000
    /**
     * Derived values: 300000 / 10 = 30000 ms here, precise interval 150000 ms, precise fastest
     * 15000 ms.
     */
    const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS : Long = UPDATE_INTERVAL_IN_MILLISECONDS / 10
    const val PRECISE_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2
    const val PRECISE_FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = PRECISE_UPDATE_INTERVAL_IN_MILLISECONDS / 10
    /**
     * Twice the interval: 600000 ms here and 300000 ms for the precise variant.
     */
    const val MAX_WAIT_TIME = UPDATE_INTERVAL_IN_MILLISECONDS * 2
    const val MAX_PRECISE_WAIT_TIME = PRECISE_UPDATE_INTERVAL_IN_MILLISECONDS * 2
    /**
     * HIGH has the smallest value, so sorting ascending puts high priority first.
     */
    const val HIGH = 1
    const val MEDIUM = 2
    const val LOW = 3
    /**
     * Form-edit levels run 0 to 4 and follow the order of the task status names they refer to.
     */
    const val FORM_EDIT_ALLOWED_DEFAULT = 0
    const val FORM_EDIT_ALLOWED_SINCE_TASK_ACCEPTED = 1
    const val FORM_EDIT_ALLOWED_SINCE_TASK_ON_WAY = 2
    const val FORM_EDIT_ALLOWED_SINCE_TASK_ARRIVED = 3
    const val FORM_EDIT_ALLOWED_SINCE_TASK_EXECUTING = 4
    const val MY_OK_RESULT = 1
    //Location reliability status
    const val NO_LOCATION = 0
    const val MODERATE_LOCATION = 1
    const val PRECISE_LOCATION = 2
    //tipo evento
    const val ASSIGN_TEAM = "DO_ASSIGN_TEAM"
    const val ASSIGN_GROUP = "DO_ASSIGN_GROUP"
    const val ASSIGN_PARTNER = "DO_ASSIGN_PARTNER"
    const val ASSIGN_AGENT = "DO_ASSIGN_AGENT"
    //Agente activo y desactivado
    const val AGENT_ENABLED = 0
    const val AGENT_DISABLED = 1

    const val DELIVERY = 3
    const val PICKUP = 1
    //Workforce app tipo
    const val WORKFORCE = 2
    //URL
    const val termsUrl = "https://docs.service-app.example/terminosycondiciones"
    const val privacyUrl = "https://www.service-app.example/policy"
    const val signUpUrl = "https://www.service-app.example/#contact"

}
