/*
 * Stores and reads strings, booleans and ints, plus login, duty and offline flags, in one
 * SharedPreferences instance supplied by the caller. Every write goes through edit().apply(),
 * which updates the in-memory values at once and saves to disk in the background. Reads return "",
 * false or 0 for an absent key, so a missing key looks the same as a stored default.
 */
package smartservice.mx.fielderagent.util

import android.content.SharedPreferences

class AppSharedPreferences(private val sharedPreference: SharedPreferences) {

    fun putSharedPreference(key: String, data: String) {
        sharedPreference.edit().putString(key, data).apply()
    }

    fun getSharedPreference(key: String): String {
        return sharedPreference.getString(key, "") ?: ""
    }

    fun putSharedPreferenceBool(key: String, data: Boolean) {
        sharedPreference.edit().putBoolean(key, data).apply()
    }

    fun getSharedPreferenceBool(key: String): Boolean {
        return sharedPreference.getBoolean(key, false)
    }

    fun putSharedPreferenceInt(key: String, data: Int) {
        sharedPreference.edit().putInt(key, data).apply()
    }

    fun getSharedPreferenceInt(key: String): Int {
        return sharedPreference.getInt(key, 0)
    }

    /**
     * Each flag has two overloads: the one with an argument writes and the one without reads,
     * using the fixed keys "online", "onDuty" and "offline".
     */
    fun isLogin(bool: Boolean) {
        sharedPreference.edit().putBoolean("online", bool).apply()
    }

    fun isLogin(): Boolean {
        return sharedPreference.getBoolean("online", false)
    }

    fun isOnDuty(bool: Boolean) {
        sharedPreference.edit().putBoolean("onDuty", bool).apply()
    }

    fun isOnDuty(): Boolean {
        return sharedPreference.getBoolean("onDuty", false)
    }

    fun isOffline(bool: Boolean) {
        sharedPreference.edit().putBoolean("offline", bool).apply()
    }

    fun isOffline(): Boolean {
        return sharedPreference.getBoolean("offline", false)
    }

    /**
     * Removes every key in this preferences file, including the flags, which then read as false.
     */
    fun delete() {
        sharedPreference.edit().clear().apply()
    }

    /**
     * Uses the same key space as the other methods, so a key such as "online" here reads or writes
     * the login flag.
     */
    fun setFunctionality(key: String, bool: Boolean) {
        sharedPreference.edit().putBoolean(key, bool).apply()
    }

    fun getFunctionality(key: String): Boolean {
        return sharedPreference.getBoolean(key, false)
    }
}
