package com.galletia.common.utils.statusbarutil

import android.app.Activity
import com.galletia.common.utils.StatusUtils

object StatusBarUtil {

    /** The page draws under a transparent status bar when [immersive]; [darkIcons] for light pages. */
    fun setImmersiveStatusBar(activity: Activity, immersive: Boolean, darkIcons: Boolean) {
        StatusUtils.setStatusBar(activity, immersive, darkIcons)
    }
}
