/*
 * Passes an IOException to the callback's onFailure, and does nothing when the callback is null.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

suspend fun shopTypeDataFailure(callback: OkHttpCallback<*>?, e: IOException) {
    callback?.onFailure(e)
}
