package com.ralrobex.scanlibrary.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object ScanUtils {
    private const val ASKED_KEY = "camera_permission_asked"

    /**
     * Asks for the camera permission the scan screens need, once: after the first request it is
     * not asked again, whatever the answer.
     */
    fun attach(activity: Activity) {
        val prefs = activity.getSharedPreferences("scan_utils", Context.MODE_PRIVATE)
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            && !prefs.getBoolean(ASKED_KEY, false)
        ) {
            prefs.edit().putBoolean(ASKED_KEY, true).apply()
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }
}
