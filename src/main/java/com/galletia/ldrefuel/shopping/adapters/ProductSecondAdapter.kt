/*
 * Binds each product category row of a load-more quick-adapter list by showing only the category's
 * name in tvSecoundName, using the row layout id passed to the constructor.
 */
package com.galletia.ldrefuel.shopping.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.home.model.bean.HomeClassifyBean

class ProductSecondAdapter (resourceId: Int, data: ArrayList<HomeClassifyBean.Info.ShopProductCategoryInfo>) :
    BaseQuickAdapter<HomeClassifyBean.Info.ShopProductCategoryInfo, BaseViewHolder>(resourceId, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HomeClassifyBean.Info.ShopProductCategoryInfo) {
        holder.setText(R.id.tvSecoundName,item.name)
    }
}
