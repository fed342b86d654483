/*
 * Stores an IOException and passes it to the optional callback's onFailure when invoke runs.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import java.io.IOException

internal class ClassOneFailureTask(private val callback: OkHttpCallback<*>?, private val e: IOException) {

    fun invoke() {
        callback?.onFailure(e)
    }
}
