/*
 * Reads the package name, version name and version code from AppUtils on each access; both build
 * flags return fixed values instead.
 */
package com.galletia.common.common

import com.blankj.utilcode.util.AppUtils

/**
 * @Description 静态配置
 */
object AppConfig {
    val packageName: String
        get() = AppUtils.getAppPackageName()

    val versionName: String
        get() = AppUtils.getAppVersionName()

    val versionCode: Int
        get() = AppUtils.getAppVersionCode()

    /**
     * Debug 或者Release
     */
    val isDebug: Boolean
        get() = false

    /**
     * Debug 或者Release
     */
    val isPublishRelease: Boolean
        get() = true
}
