/*
 * Runs a search from edtSearchNews after a debounce check. Empty input only shows a toast.
 * Otherwise it hides the history and hot sections, shows the tab bar, result list and
 * rvSearchHistory, builds a two-column product grid, and fetches results using both stored sort
 * orders.
 */
package com.galletia.ldrefuel.home.ui

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.adapters.ProductListAdapter

class SearchNewsActivitySearchClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: SearchNewsActivity
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the view is checkable
        if (currentTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(currentTime)
            // TextUtils.isEmpty treats null and zero-length text alike, so in that case nothing
            // changes and nothing is fetched.
            if (TextUtils.isEmpty(activity.binding.edtSearchNews.text)) {
                ToastUtil.showShort("请输入搜索内容")
            } else {
                activity.createText()
                activity.binding.lytSearchHistory.visibility = View.GONE
                activity.binding.lytSearchHot.visibility = View.GONE
                activity.binding.lytab.visibility = View.VISIBLE
                activity.binding.swipeRefreshLayout.visibility = View.VISIBLE
                activity.binding.rvSearchHistory.visibility = View.VISIBLE
                // Each search builds a new GridLayoutManager and a new ProductListAdapter over
                // activity.info, replacing the previous adapter and its item listener.
                activity.gridLayoutManager = GridLayoutManager(activity, 2)
                activity.binding.productRecyclerView.layoutManager = activity.gridLayoutManager
                activity.binding.productRecyclerView.itemAnimator = DefaultItemAnimator()
                activity.adapter = ProductListAdapter(R.layout.item_product_list, activity.info)
                activity.binding.productRecyclerView.adapter = activity.adapter
                activity.adapter.setOnItemClickListener(
                    SearchNewsActivitySearchResultClickListener(
                        activity
                    )
                )
                // Unlike the price and sales listeners, which blank the other order, this call
                // sends both stored orders.
                activity.getData(
                    activity.orderPriceType,
                    activity.orderSalesType,
                    activity.binding.edtSearchNews.text.toString()
                )
            }
        }
    }

}
