package com.galletia.ldrefuel.home.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.MemberCheckLoginBean
import okhttp3.Callback

/**
 * Hands the Post reply of the member login check to its OkHttpCallback as a MemberCheckLoginBean.
 */
internal class MemberCheckLoginPostCallback(callback: OkHttpCallback<MemberCheckLoginBean>, params: OkHttpUtils.RequestParams) :
    Callback by OkHttpUtils.okCallback(params.url, MemberCheckLoginBean::class.java, callback)
