package com.galletia.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    /** Hides the soft keyboard from the activity's focused view, if any. */
    fun hideSoftInputWindow(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The SMS code button's countdown: the button is disabled and shows "[counting](ns)" from
     * [seconds] down by [step], then is enabled again with [normal].
     */
    fun startTimer(tv: TextView, normal: String, counting: String, seconds: Int = 60, step: Int = 1) {
        tv.isEnabled = false
        tv.text = "$counting(${seconds}s)"
        val timer = object : CountDownTimer(seconds * 1000L, step * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tv.text = "$counting(${(millisUntilFinished + 999) / 1000}s)"
            }

            override fun onFinish() {
                tv.isEnabled = true
                tv.text = normal
            }
        }
        tv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                timer.cancel()
                tv.isEnabled = true
                tv.text = normal
            }
        })
        timer.start()
    }

    fun isInstallApk(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** The folder that pictures to share are written to; made if missing. */
    fun getDefaultSharePath(): String {
        val dir = File(FileUtil.getCacheFileDirPath(), "share")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /** A phone number valid for the country code; 86 (China) takes mobile numbers only. */
    fun validPhoneNumber(countryCode: String, phone: String?): Boolean {
        if (phone.isNullOrEmpty()) return false
        return if (countryCode == "86") isMobileNo(phone) else phone.matches(Regex("\\d{5,15}"))
    }

    /** A Chinese mobile number: 11 digits, 1 then 3-9. */
    fun isMobileNo(mobile: String?): Boolean = mobile != null && mobile.matches(Regex("1[3-9]\\d{9}"))

    /** An 18-digit resident ID number with a valid birth date and check digit. */
    fun isIDCardNo(id: String?): Boolean {
        if (id == null || !id.matches(Regex("\\d{17}[\\dXx]"))) return false
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }
        try {
            val birth = format.parse(id.substring(6, 14)) ?: return false
            if (birth.after(Date())) return false
        } catch (e: Exception) {
            return false
        }
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        var sum = 0
        for (i in 0 until 17) sum += (id[i] - '0') * weights[i]
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    /** A countdown's remaining time as mm:ss (hh:mm:ss from one hour up). */
    fun getTime(millis: Long): String {
        val total = if (millis < 0) 0 else millis / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.CHINA, "%02d:%02d", m, s)
    }

    /** 13812345678 -> 138****5678. */
    fun encodePhone(phone: String?): String = DesensitizedUtils.mobilePhone(phone)

    /** A millisecond time stamp as its date, yyyy-MM-dd. */
    fun stampToTime(millis: Long): String = timeStamp2Date(millis, "yyyy-MM-dd")

    /**
     * Whether the first yyyy-MM-dd date is not later than the second; throws ParseException when
     * either is not a date.
     */
    fun compare2Time(start: String, end: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return !format.parse(start)!!.after(format.parse(end))
    }

    fun timeStamp2Date(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))

    /** A bank account with all but its last four digits hidden. */
    fun encryptBankAcct(account: String?): String {
        val acct = account?.replace(" ", "") ?: return ""
        return if (acct.length <= 4) acct else "****" + acct.takeLast(4)
    }

    /** A card number shown as **** **** **** 1234. */
    fun hideCardNumber(cardNo: String?): String {
        val card = cardNo?.replace(" ", "") ?: return ""
        return if (card.length <= 4) card else "**** **** **** " + card.takeLast(4)
    }
}
