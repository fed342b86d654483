/*
 * Process-wide holder of the logged-in user's fields. loadUserInfo reads thirteen of them from
 * sp(), and saveUserInfo writes the same thirteen back with commit, then registers a non-empty
 * token as a common "token" header in both OkHttpUtils and EasyHttp. logout empties the token,
 * overwrites the OkHttpUtils header with it and clears the preferences. The fields from address to
 * sex are never written to or read from preferences here, so they hold only what callers set
 * during the process.
 */
package com.galletia.common.common

import android.text.TextUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import com.galletia.common.extentions.clear
import com.galletia.common.extentions.sp
import com.galletia.common.utils.OkHttpUtils

object UserInfoMgr {
    /**
     * The JvmField annotation exposes token to Java as a plain static field, with no getter.
     */
    @JvmField
    var token = ""
    var memberId = ""
    var code = ""
    var mobile = ""
    var nickName = ""
    var headImg = ""
    var bankAccount = ""
    var alipayAccount = ""
    var alipayName = ""
    var alipayImg = ""
    var weiXinImg = ""
    var isVip = ""
    var integral = ""
    /**
     * The fields from here on are absent from both loadUserInfo and saveUserInfo.
     */
    var address = ""
    var age = ""
    var createAt = ""
    var email = ""
    var expireAt = ""
    var forbid = ""
    var groupId = ""
    var isExpire = ""
    var sex = ""

    fun loadUserInfo() {
        // Keys that are missing load as empty strings because of the "" default.
        token = sp().getString(Constants.PREF_KEY_TOKEN, "").toString()
        memberId = sp().getString(Constants.PREF_KEY_USER_ID, "").toString()
        code = sp().getString(Constants.PREF_KEY_USER_CODE, "").toString()
        mobile = sp().getString(Constants.PREF_KEY_USER_TEL, "").toString()
        nickName = sp().getString(Constants.PREF_KEY_USER_NAME, "").toString()
        headImg = sp().getString(Constants.PREF_KEY_USER_ICON, "").toString()
        bankAccount = sp().getString(Constants.PREF_KEY_USER_BANKACCOUNT, "").toString()
        alipayAccount = sp().getString(Constants.PREF_KEY_USER_ALIPAYACCOUNT, "").toString()
        alipayName = sp().getString(Constants.PREF_KEY_USER_ALIPAYNAME, "").toString()
        alipayImg = sp().getString(Constants.PREF_KEY_USER_ALIPAYIMG, "").toString()
        weiXinImg = sp().getString(Constants.PREF_KEY_USER_WEIXINIMG, "").toString()
        isVip = sp().getString(Constants.PREF_KEY_USER_IS_VIP, "").toString()
        integral = sp().getString(Constants.PREF_KEY_USER_INTEGRAL, "").toString()
    }

    fun saveUserInfo() {
        val sharePreference = sp()
        val editor = sharePreference.edit()
        editor.putString(Constants.PREF_KEY_TOKEN, token)
        editor.putString(Constants.PREF_KEY_USER_ID, memberId)
        editor.putString(Constants.PREF_KEY_USER_CODE, code)
        editor.putString(Constants.PREF_KEY_USER_TEL, mobile)
        editor.putString(Constants.PREF_KEY_USER_NAME, nickName)
        editor.putString(Constants.PREF_KEY_USER_ICON, headImg)
        editor.putString(Constants.PREF_KEY_USER_BANKACCOUNT, bankAccount)
        editor.putString(Constants.PREF_KEY_USER_ALIPAYACCOUNT, alipayAccount)
        editor.putString(Constants.PREF_KEY_USER_ALIPAYNAME, alipayName)
        editor.putString(Constants.PREF_KEY_USER_ALIPAYIMG, alipayImg)
        editor.putString(Constants.PREF_KEY_USER_WEIXINIMG, weiXinImg)
        editor.putString(Constants.PREF_KEY_USER_IS_VIP, isVip)
        editor.putString(Constants.PREF_KEY_USER_INTEGRAL, integral)
        // commit writes to disk synchronously and blocks the calling thread before the headers are
        // set.
        editor.commit()
        // An empty token skips header registration, so headers set by an earlier save remain in
        // place.
        if (!TextUtils.isEmpty(token)) {
            OkHttpUtils.addCommonHeader("token", token)
            val headers = HttpHeaders()
            headers.put("token", token)
            EasyHttp.getInstance()
                .addCommonHeaders(headers) // 可以添加全局公共头参数
        }
    }

    private fun clearUserInfo() {
        val sharePreference = sp()
        sharePreference.clear()
    }

    /**
     * 退出登录
     */
    fun logout() {
        token = ""
        // Only the OkHttpUtils header is set to the empty token here; the EasyHttp common headers
        // are not touched.
        OkHttpUtils.addCommonHeader("token", token)
        // In-memory fields other than token keep their values until they are reassigned or
        // loadUserInfo runs again.
        clearUserInfo()
    }
}
