/*
 * Shared constants for ARouter paths, SharedPreferences keys, bundle keys, request codes and
 * third-party app keys.
 */
package com.galletia.common.common

object Constants {
    /** ARouter 路由url */
    const val ACTIVITY_URL_MAIN = "/app/home/ui/MainActivity"//首页
    /**
     * These paths must match the path each target activity declares, or navigation finds no route.
     */
    const val ACTIVITY_URL_SPLASH = "/app/ui/SplashActivity"//启动引导页
    const val ACTIVITY_URL_LOGIN = "/user/ui/LoginActivity" //登录
    const val ACTIVITY_URL_MYTEAM = "/app/mine/ui/MyTeamActivity"//我的团队
    const val ACTIVITY_URL_MSSAGE = "/app/mine/ui/MssageActivity"//我的消息
    const val ACTIVITY_URL_MYCOMMERCIAL = "/app/mine/ui/MyCommercialActivity" //我的商圈
    const val ACTIVITY_URL_MYBANK = "/app/mine/ui/MyBankActivity"//我的银行卡
    const val ACTIVITY_URL_ONLINESERVICE = "/app/mine/ui/OnlineServiceActivity"//在线客服
    const val ACTIVITY_URL_PRIVATETRAFFIC = "/app/mine/ui/PrivateTrafficActivity"//私域流量

    /** 传输 */
    const val KEY_ORDER_ID = "key_order_id" // 订单id

    /**
     * SharedPreferences key
     */
    const val PREF_KEY_TOKEN = "pref_key_token"
    /**
     * UserInfoMgr loads and saves these profile keys as strings, including the VIP flag and
     * integral.
     */
    const val PREF_KEY_USER_ID = "pref_key_user_id"
    const val PREF_KEY_USER_CODE = "pref_key_user_code"
    const val PREF_KEY_USER_TEL = "pref_key_user_tel"
    const val PREF_KEY_USER_NAME = "pref_key_user_name"
    const val PREF_KEY_USER_ICON = "pref_key_user_icon"
    const val PREF_KEY_USER_BANKACCOUNT = "pref_key_user_bankaccount"
    const val PREF_KEY_USER_ALIPAYACCOUNT = "pref_key_user_alipayaccount"
    const val PREF_KEY_USER_ALIPAYNAME = "pref_key_user_alipayname"
    const val PREF_KEY_USER_ALIPAYIMG = "pref_key_user_alipayimg"
    const val PREF_KEY_USER_WEIXINIMG = "pref_key_user_weixinimg"
    const val PREF_KEY_USER_IS_VIP = "pref_key_user_is_vip"
    const val PREF_KEY_USER_INTEGRAL = "pref_key_user_integral"
    /**
     * Stored next to the profile keys in the same preferences, so the clear run on logout may
     * remove them too.
     */
    const val PREF_KEY_IS_FIRST_ENTER_APP = "pref_key_is_first_enter_app" // 是否首次进入app
    const val PREF_KEY_IS_LAST_UPDATE_CANCELLED = "pref_key_is_last_update_cancelled" // 上一次的更新是否被取消了
    const val PREF_KEY_LAST_GET_ADVERTISING_DATE = "pref_key_last_get_advertising_date" // 上一次获取广告的日期
    const val PREF_KEY_IS_FIRST_TODAY = "pref_key_is_first_today" // 今天是否首次进入
    const val PREF_KEY_DEV_ID = "pref_key_dev_id" // 开发者id
    const val PREF_KEY_ACCOUNT = "pref_key_account" // 账号
    const val PREF_KEY_PWD = "pref_key_pwd" // 密码
    /**
     * Saved account and password keys sit beside this flag, which tells whether they should be
     * filled in.
     */
    const val PREF_KEY_IS_REMEMBER_LOGIN_INFO = "pref_key_is_remember_login_info" // 是否记住登录信息

    /**
     * bundle key
     */
    const val TYPE_NAME = "type_name" // 类型

    /**
     * When used with a FileProvider, it has to equal the authorities value declared for that
     * provider.
     */
    const val fileProviderAuthority = "com.jasper.application.provider"

    /**
     * 选择银行卡
     */
    const val REQUEST_BANK_CODE = 87
    /**
     * Request and result codes for bank card selection; the two values are different so the result
     * can be told apart.
     */
    const val RESULT_BANK_CODE = 86

    /**
     * PGY
     */
    const val PGY_SHORTCUT = "PGY_SHORTCUT_PLACEHOLDER"//应用备注
    const val PGY_API_KEY = "PGY_API_KEY_PLACEHOLDER"//UserKey
    const val PGY_APP_KEY = "PGY_APP_KEY_PLACEHOLDER"//应用apikey

    /**
     * WX
     */
    const val APP_ID_WX = "WX_APP_ID_PLACEHOLDER"// wx id
    const val APP_SECRET_WX = "WX_APP_SECRET_PLACEHOLDER"// wx密钥

    /**
     * QQ
     */
    const val APP_ID_QQ = "QQ_APP_ID_PLACEHOLDER"// qq id
}
