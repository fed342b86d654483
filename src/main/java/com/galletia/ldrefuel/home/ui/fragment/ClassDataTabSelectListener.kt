/*
 * Reacts to a tab selection by requesting the product list for the matching first-level category.
 * The first selected position indexes fragment.calssIdList, and that id is sent as cate_1. The
 * request is tagged with the tab layout config and enqueued with a ClassOneDataListCallback, which
 * is wrapped in an OkHttp callback chosen by the request type.
 */
package com.galletia.ldrefuel.home.ui.fragment

import com.angcyo.tablayout.DslTabLayoutConfig
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import okhttp3.Request

class ClassDataTabSelectListener(
    private val fragment: HomeFragment,
    private val config: DslTabLayoutConfig
) : Function4<Int, List<Int>, Boolean, Boolean, Unit> {

    override fun invoke(index: Int, selectIndexList: List<Int>, isSelected: Boolean, fromUser: Boolean) {

        // Throws NoSuchElementException if selectIndexList is empty.
        val selectedIndex = selectIndexList.first()
        // Throws IndexOutOfBoundsException when the selected position is outside calssIdList, for
        // example position 3 when only three ids (0 to 2) are loaded.
        val cate1 = fragment.calssIdList[selectedIndex]//获取一级分类id
        val params = OkHttpUtils.RequestParams(URLConstants.getProductIndexList, "GET")
            .withTag(config)
            .addBody("cate_1", cate1)
        val callback: OkHttpCallback<*> = ClassOneDataListCallback(fragment)
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // Only the exact strings "POST" and "GET" enqueue anything; any other request type sends
        // no request.
        if (params.requestType == "POST") {
            params.getPostCall(builder).enqueue(ClassOneListCallback(callback, params))
        } else if (params.requestType == "GET") {
            params.getGetCall(builder).enqueue(ClassDataTabGetCallback(callback, params))
        }
    }
}
