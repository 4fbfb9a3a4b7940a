/*
 * Gives a 15 ms vibration only when attribute 6 is true (the default) and the VIBRATE permission
 * is granted; otherwise vibrate does nothing.
 */
package calendar.picker

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat

internal class VibrationHelper(private val context: Context, config: TypedArray) {

    // attribute index 6 switches the haptic feedback on or off
    private val hapticEnabled = config.getBoolean(6, true)
    /**
     * The system vibrator is looked up once, when the helper is built.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @SuppressLint("MissingPermission")
    fun vibrate() {
        if (!hapticEnabled || ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) return
        vibrator.vibrate(15L)
    }
}
