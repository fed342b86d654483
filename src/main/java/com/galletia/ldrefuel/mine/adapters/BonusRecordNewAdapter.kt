/*
 * Binds WalletListBean entries into BaseQuickAdapter rows with load-more support. The base class
 * inflates resourceId and calls convert once for each item it shows.
 */
package com.galletia.ldrefuel.mine.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.utils.TimeUtils
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.WalletListBean

class BonusRecordNewAdapter(resourceId: Int, data: ArrayList<WalletListBean.Data.DataX>) :
    BaseQuickAdapter<WalletListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    var onItemClickListener: GetBenefitsAdapter.OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, x: WalletListBean.Data.DataX) {
        holder.setText(R.id.tvName, x.intro)
        // fx and amount are joined with no space between them into a single text.
        holder.setText(R.id.tvMoney, "${x.fx}${x.amount}")
        holder.setText(R.id.tvTime, TimeUtils.getTime(x.create_time))
    }
}
