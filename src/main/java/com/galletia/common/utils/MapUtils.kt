package com.galletia.common.utils

import android.location.Geocoder
import com.blankj.utilcode.util.Utils
import java.util.Locale

object MapUtils {

    /**
     * The address's coordinate as "lng,lat" through the platform geocoder; blocks, so call it off
     * the main thread. Throws IOException when the geocoder fails and IllegalStateException when
     * it finds nothing.
     */
    fun getCoordinate(address: String): String {
        val found = Geocoder(Utils.getApp(), Locale.CHINA).getFromLocationName(address, 1)
        val location = found?.firstOrNull() ?: throw IllegalStateException("no location for $address")
        return "${location.longitude},${location.latitude}"
    }
}
