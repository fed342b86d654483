/*
 * Binds record entries into a load-more list. Each row shows a labelled member code, the amount
 * with a leading plus sign, a labelled account name and the creation time.
 */
package com.galletia.ldrefuel.mine.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.HZrecordListBean

class HZRecordAdapter(resourceId: Int, data: ArrayList<HZrecordListBean.Data.DataX>) :
    BaseQuickAdapter<HZrecordListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    var onItemClickListener: GetBenefitsAdapter.OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: HZrecordListBean.Data.DataX) {
        holder.setText(R.id.tvHYBH, "会员编号"+item.code)
        holder.setText(R.id.tvJE, "+"+item.amount)
        holder.setText(R.id.tvName, "类型："+item.account_name)
        // create_time is shown as its toString output, without the TimeUtils formatting used by
        // the benefits adapters.
        holder.setText(R.id.tvTime, item.create_time.toString())
    }
}
