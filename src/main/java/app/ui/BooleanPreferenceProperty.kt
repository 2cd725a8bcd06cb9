package app.ui

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A flag kept in the app's SharedPreferences under [name], [default] until it is first set.
 * `instance.init(context)` gives it its Context; before that, the owner (an Activity) serves.
 */
class BooleanPreferenceProperty<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object instance {
        private var preferences: SharedPreferences? = null

        fun init(context: Context) {
            preferences = context.applicationContext.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        }

        private fun preferences(thisRef: Any?): SharedPreferences {
            if (preferences == null) init(thisRef as Context)
            return preferences!!
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        preferences(thisRef).getBoolean(name, default as Boolean) as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferences(thisRef).edit().putBoolean(name, value as Boolean).apply()
    }
}
