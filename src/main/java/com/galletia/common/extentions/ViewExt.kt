package com.galletia.common.extentions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

/** dp to pixels on the app's screen. */
@JvmName("dpToPx")
fun Number.getDp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, toFloat(), Utils.getApp().resources.displayMetrics
).toInt()

fun getDp(value: Number): Int = value.getDp()

val Number.dp: Int
    @JvmName("dpValue") get() = getDp()

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** The colour this resource id names. */
fun Int.color(): Int = Utils.getApp().color(this)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Loads a url, file, resource or bitmap into the view with Glide. */
fun ImageView.load(any: Any?) {
    Glide.with(this).load(any).into(this)
}

/** Sets the view's start margin in pixels. */
fun View.margin(px: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = px
    params.leftMargin = px
    layoutParams = params
}

/** Dims the view to [alpha] and stops it taking input. */
fun View.disable(alpha: Float) {
    isEnabled = false
    this.alpha = alpha
}

/** Whether the text holds anything. */
fun String?.valid(): Boolean = !isNullOrEmpty()

fun Any.loge(tag: String, msg: String) {
    Log.e(tag, msg)
}

/** Draws the activity under a transparent status bar. */
fun barTransparent(activity: Activity) {
    val window = activity.window
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

/** The stored login of the signed-in user. */
fun sp(): SharedPreferences =
    Utils.getApp().getSharedPreferences("user_info", Context.MODE_PRIVATE)

fun SharedPreferences.clear() {
    edit().clear().commit()
}
