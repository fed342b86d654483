/*
 * Serves as the tab-selection listener for a DslTabLayoutConfig. On a selection it maps the first
 * selected index to a category id from the fragment's calssIdList. It then requests the product
 * index list filtered by that id as cate_1. The call is tagged with the config and enqueued, and
 * its result reaches ClassOneDataListCallback through the OkHttp callback that matches the request
 * type.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.angcyo.tablayout.DslTabLayoutConfig
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.ldrefuel.home.model.bean.ProductIndexListBean
import okhttp3.Request

/**
 * 动态Tab选择
 */
internal class DynamicTabSelectAction(
    private val fragment: HomeFragment,
    private val config: DslTabLayoutConfig
) : (Int, List<Int>, Boolean, Boolean) -> Unit {

    override fun invoke(
        index: Int,
        selectIndexList: List<Int>,
        select: Boolean,
        fromClick: Boolean
    ) {
        // first() throws NoSuchElementException when nothing is selected, so this assumes a
        // non-empty list.
        val first = selectIndexList.first()
        val cateId = fragment.calssIdList.get(first)
        val params = OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET")
            .withTag(config)
            .addBody("cate_1", cateId)
        val callback: OkHttpCallback<ProductIndexListBean> = ClassOneDataListCallback(fragment)
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(ProductIndexCallback(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(ProductIndexListGetCallback(callback, params))
        }
    }
}
