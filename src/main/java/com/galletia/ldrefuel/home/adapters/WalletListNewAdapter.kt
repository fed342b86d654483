/*
 * Shows the same wallet row fields as WalletListAdapter, but through BaseQuickAdapter's convert,
 * and adds LoadMoreModule so further pages can be appended to the list with a footer.
 */
package com.galletia.ldrefuel.home.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.WalletListBean

class WalletListNewAdapter(resourceId: Int, data: ArrayList<WalletListBean.Data.DataX>) :
    BaseQuickAdapter<WalletListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WalletListBean.Data.DataX) {
        holder.setText(R.id.tvType, item.intro)
        holder.setText(R.id.tvTime, TimeUtils.getTime(item.create_time))
        // The text is built in the same way as in WalletListAdapter, so the two lists show
        // identical amounts.
        holder.setText(R.id.tvAmount, "${item.fx}${item.amount}")

    }
}
