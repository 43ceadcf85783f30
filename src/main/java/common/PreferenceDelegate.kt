/*
 * Backs a Kotlin property with the "app_config" preferences file. Each read and write fetches the
 * preferences through AppConfig's context, so AppConfig.setAppContext must run first, as
 * ToolsApplication does. The default value decides the type: a Boolean default reads and writes
 * booleans, and any other default goes through strings.
 */
package common

import android.content.Context
import android.content.SharedPreferences
import app.policy.AppConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the app's SharedPreferences under [key]. Supports Boolean and String.
 */
class PreferenceDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * This is a getter, not a stored value, so the context is resolved on every access.
     */
    private val prefs: SharedPreferences
        get() = AppConfig.getAppContext().getSharedPreferences("app_config", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        else -> prefs.getString(key, default as String)
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value as String)
        }
        editor.apply()
    }
}
