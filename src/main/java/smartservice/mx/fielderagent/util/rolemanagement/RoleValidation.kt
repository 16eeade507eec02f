/*
 * Checks a requested permission against roles cached as JSON in shared preferences, parsing them
 * with Gson again on every call.
 */
package smartservice.mx.fielderagent.util.rolemanagement

import com.google.gson.Gson

import smartservice.mx.fielderagent.model.rolemanagement.Role
import smartservice.mx.fielderagent.util.AppSharedPreferences

import timber.log.Timber

class RoleValidation {

    private val gson = Gson()

    fun validateRoles(appSharedPreferences: AppSharedPreferences,
                      permissionName: String,
                      permissionType: Int) = if (appSharedPreferences.getSharedPreference("roles") != "") {
        val roles = gson.fromJson(appSharedPreferences.getSharedPreference("roles"), Array<Role>::class.java)
        // Grants only when some role's permission holds a policy with the given name and an
        // allowed entry of the given type; a null parse result falls back to false.
        roles?.asList()?.any { roleResult ->
            roleResult.permissions.any { permissionResult ->
                permissionResult.policies.any { policyResult ->
                    policyResult.name == permissionName && policyResult.permissions.any { permission ->
                        permission.type == permissionType && permission.allowed
                    }
                }
            }
        } ?: false
    } else {
        // An empty stored string denies every permission.
        Timber.tag("rolemanagement").d("roles is null")
        false
    }
}
