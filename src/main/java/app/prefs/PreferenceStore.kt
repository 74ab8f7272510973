package app.prefs

import android.content.SharedPreferences

/** A one-time flag kept in [prefs] under [key]. */
class PreferenceStore(private val prefs: SharedPreferences, private val key: String) {
    /** True the first time only: the flag is then set, and later calls give false. */
    fun tryConsume(): Boolean {
        if (prefs.getBoolean(key, false)) return false
        prefs.edit().putBoolean(key, true).apply()
        return true
    }
}
