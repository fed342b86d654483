package com.galletia.ldrefuel

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.galletia.common.LibApp
import com.galletia.common.common.Constants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.ui.MainActivity
import com.galletia.user.UserLoginMgr
import com.galletia.user.ui.LoginActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class APP : LibApp() {
    companion object {
        val context: Context get() = LibApp.context

        /** 0: the pay-password screens set a new pay password; anything else: they recover it. */
        @JvmField
        var curSource = 0
    }

    override fun onCreate() {
        super.onCreate()
        // the stored login, with its token header
        UserLoginMgr.instance.initContext(this)
        if (UserInfoMgr.token.isNotEmpty()) OkHttpUtils.addCommonHeader("token", UserInfoMgr.token)
        // ARouter finds its route groups by scanning the installed dex files, which the host here
        // has none of: its own services' group and the two paths the app navigates to are
        // registered before it starts.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        LogisticsCenter.addRouteGroupDynamic("user") { it["/user/ui/LoginActivity"] = route(LoginActivity::class.java, "/user/ui/LoginActivity", "user") }
        LogisticsCenter.addRouteGroupDynamic("app") { it["/app/home/ui/MainActivity"] = route(MainActivity::class.java, "/app/home/ui/MainActivity", "app") }
        ARouter.init(this)
        WXAPIFactory.createWXAPI(this, Constants.APP_ID_WX, true).registerApp(Constants.APP_ID_WX)
    }

    private fun route(activity: Class<*>, path: String, group: String) =
        RouteMeta.build(RouteType.ACTIVITY, activity, path, group, null, -1, Int.MIN_VALUE)
}
