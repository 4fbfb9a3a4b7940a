package app.util

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Cache of strings that outlives the process. MMKV's native library cannot be loaded here, so the
 * values are kept in shared preferences of their own name.
 */
object MMKVUtils {
    private val preferences get() = Utils.getApp().getSharedPreferences("MMKVUtils", Context.MODE_PRIVATE)

    /** The cached string, or null when nothing is cached under the key. */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
