package storage

import android.content.SharedPreferences

/** The app's key-value settings, kept in the shared preferences that App opens at start. */
object Storage {
    /**
     * Must be set before any accessor runs; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    /** The stored string, or "" when the key is absent. */
    @JvmStatic
    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    /**
     * apply() writes to disk in the background; the new value can be read back at once.
     */
    @JvmStatic
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /** The stored int, or 0 when the key is absent. */
    @JvmStatic
    fun getInt(key: String): Int = preferences.getInt(key, 0)

    /**
     * Value comes before key here, unlike the other setters.
     */
    @JvmStatic
    fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()
}
