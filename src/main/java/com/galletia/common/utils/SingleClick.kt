package com.galletia.common.utils

import android.view.View
import com.galletia.common.extentions.singleClick as singleClickExt

/** The same debounced click as com.galletia.common.extentions.singleClick, for the callers that import it from here. */
fun <T : View> T.singleClick(time: Long = 500, block: (T) -> Unit) = singleClickExt(time, block)
