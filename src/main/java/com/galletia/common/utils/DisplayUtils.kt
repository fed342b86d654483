/*
 * Converts dp and sp to whole pixels with the platform's TypedValue scaling, truncating any
 * fraction. Reads the screen size from a context's display metrics. Overloads without a context
 * use the application from Utils.getApp().
 */
package com.galletia.common.utils

import android.content.Context
import android.util.TypedValue
import com.blankj.utilcode.util.Utils

object DisplayUtils {

    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    fun dp2px(dp: Float): Int = dp2px(Utils.getApp(), dp)

    fun sp2px(sp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Utils.getApp().resources.displayMetrics).toInt()

    fun getScreenWidthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeightPixels(context: Context): Int = context.resources.displayMetrics.heightPixels
}
