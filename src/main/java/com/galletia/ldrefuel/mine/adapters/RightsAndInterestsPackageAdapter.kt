/*
 * Binds welfare package entries to rows, showing the title, the exchange code and an icon loaded
 * by Glide; LoadMoreModule lets the host page in more entries.
 */
package com.galletia.ldrefuel.mine.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.common.URLConstants
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.MyWelfareBean

class RightsAndInterestsPackageAdapter(resourceId: Int, data: ArrayList<MyWelfareBean.Data.Data_2>) :
    BaseQuickAdapter<MyWelfareBean.Data.Data_2, BaseViewHolder>(resourceId, data), LoadMoreModule {

    lateinit var adapter: MyOrderListProuctAdapter

    override fun convert(holder: BaseViewHolder, item: MyWelfareBean.Data.Data_2) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDHM, item.exchange_code)
        // The icon path is appended to BASE_IMG_URL; if loading fails, Glide shows icon_err
        // instead.
        Glide.with(context).load(URLConstants.BASE_IMG_URL + item.icon).error(R.mipmap.icon_err)
            .into(holder.getView<ImageView>(R.id.img))
    }

}
