/*
 * Robolectric tests for shared utility rules: mapping error codes to messages, session flags in
 * preferences, day-bound and month-shift date helpers, and role permission checks read from stored
 * JSON. JUnit builds a new instance for each test, so every test gets its own context and
 * preferences wrapper over the same private "test" file. The session and role tests begin by
 * asserting defaults, so they rely on that file being empty when each test starts.
 */
package smartservice.mx.fielderagent.util

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.rolemanagement.Role
import smartservice.mx.fielderagent.util.rolemanagement.PermissionGroupNames
import smartservice.mx.fielderagent.util.rolemanagement.RoleValidation
import smartservice.mx.fielderagent.util.rolemanagement.TaskPermissions

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilRulesTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val preferences =
        AppSharedPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @Test
    fun errorCodesMapToTheirMessages() {
        val errors = Errors(ResourceProvider(context))
        assertEquals(context.getString(R.string.error_connection), errors.errorsMap[650])
        // Codes 540 and 541 share one message. Code 400 maps to a literal string rather than a
        // resource.
        assertEquals(errors.errorsMap[540], errors.errorsMap[541])
        assertEquals("TOKEN", errors.errorsMap[400])
        assertNull(errors.errorsMap[999])
        assertEquals(context.getString(R.string.login_error), ErrorUtils.getMessageFromErrorCode(540, context))
        // The raw map gives null for an unknown code, while ErrorUtils falls back to the text
        // "Error".
        assertEquals("Error", ErrorUtils.getMessageFromErrorCode(999, context))
    }

    @Test
    fun sessionFlagsFollowLoginAndLogout() {
        // On empty preferences all three flags read false, and a missing string key reads as "".
        assertFalse(preferences.isLogin() || preferences.isOffline() || preferences.isOnDuty())
        assertEquals("", preferences.getSharedPreference("idUser"))
        preferences.putSharedPreference("idUser", "7")
        preferences.isLogin(true)
        preferences.isOnDuty(true)
        preferences.isOffline(true)
        assertTrue(preferences.isLogin() && preferences.isOnDuty() && preferences.isOffline())
        preferences.isOffline(false)
        assertFalse(preferences.isOffline())
        // Offline was already cleared, so after delete only login, duty and the stored id are
        // checked as reset.
        preferences.delete()
        assertFalse(preferences.isLogin() || preferences.isOnDuty())
        assertEquals("", preferences.getSharedPreference("idUser"))
    }

    @Test
    fun dateHelpersBoundTheDayAndShiftMonths() {
        val start = getDateMinimum(31, Calendar.DECEMBER, 2024)
        // The start is midnight on 31 Dec 2024. Passing a time one second later yields the last
        // millisecond of that same day.
        val end = getDateMaximum(start.timeInMillis + 1000)
        assertEquals(0, start.timeInMillis.hour() + start.timeInMillis.minute())
        // 82,800,000 + 3,540,000 + 59,999 = 86,399,999 ms, which is one day minus one millisecond.
        assertEquals(23 * 3600000L + 59 * 60000 + 59999, end.timeInMillis - start.timeInMillis)
        assertEquals(Calendar.DECEMBER, start.timeInMillis.month())
        // The calendar-day form uses 1-based months (12), while Calendar.DECEMBER is 11.
        // toCalendar converts it back.
        assertEquals(12, start.toCalendarDay().month)
        assertEquals(Calendar.DECEMBER, start.toCalendarDay().toCalendar().get(Calendar.MONTH))
        // The check passes when any listed day matches. An empty list never matches.
        assertTrue(end.isInDay(listOf(getDateMinimum(1, 0, 2024), start)))
        assertFalse(end.isInDay(emptyList()))
        // Day 32 of December rolls over to 1 January.
        assertEquals(1, getDateMinimum(32, Calendar.DECEMBER, 2024).timeInMillis.day())
    }

    @Test
    fun rolesGrantOnlyAllowedPermissionsOfTheNamedPolicy() {
        val validation = RoleValidation()
        val tasks = PermissionGroupNames.TASKS
        assertFalse(validation.validateRoles(preferences, tasks, TaskPermissions.CANCEL))
        preferences.putSharedPreference("roles", "null")
        // Stored JSON of the text "null" grants nothing, the same as having no roles key at all.
        assertFalse(validation.validateRoles(preferences, tasks, TaskPermissions.CANCEL))
        preferences.putSharedPreference(
            "roles",
            """[{"permissions":[{"policies":[{"name":"tasks","permissions":[
               {"type":1,"allowed":true},{"type":3,"allowed":false}]}]}]}]"""
        )
        // Only the type 1 entry is allowed, so only CANCEL passes. PAUSE and CREATE fail because
        // they are denied or absent.
        assertTrue(validation.validateRoles(preferences, tasks, TaskPermissions.CANCEL))
        assertFalse(validation.validateRoles(preferences, tasks, TaskPermissions.PAUSE))
        assertFalse(validation.validateRoles(preferences, tasks, TaskPermissions.CREATE))
        // The policy name must match the group, so the tasks policy gives ROUTES nothing.
        assertFalse(validation.validateRoles(preferences, PermissionGroupNames.ROUTES, TaskPermissions.CANCEL))
        // Roles with their policies travel in a Bundle with the agent, so they serialize.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(Gson().fromJson(preferences.getSharedPreference("roles"), Array<Role>::class.java))
    }
}
