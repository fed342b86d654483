package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.bean.AddBankCodeBean
import okhttp3.Callback

/** Hands the answer to a bank card save (bank/add.html, bank/edit.html) to its callback. */
class PostCallback(callback: OkHttpCallback<AddBankCodeBean>, params: OkHttpUtils.RequestParams) :
    Callback by OkHttpUtils.okCallback(params.url, AddBankCodeBean::class.java, callback)

typealias GetCallback = PostCallback
