/*
 * Binds each shop record into a row. The logo goes through the project's ImageView load extension,
 * and each text field is built by string concatenation. The text shows the shop and nickname, an
 * address prefix, the reward percentage, the distance as received and the profit in yuan.
 */
package com.galletia.ldrefuel.mine.adapters

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.load
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.bean.MyCommercialBean

class MyCommercialAdapter(
	resourceId: Int, data: ArrayList<MyCommercialBean.Info.Shop>
) : BaseQuickAdapter<MyCommercialBean.Info.Shop, BaseViewHolder>(
	resourceId, data
), LoadMoreModule {
	override fun convert(holder: BaseViewHolder, item: MyCommercialBean.Info.Shop) {
		holder.apply {
			getView<ImageView>(R.id.ivGoodsCover).load(item.shop_logo)
			// For example, shop_name "A" and shop_nickname "B" display as "A(B)".
			setText(R.id.tvGoodsTitle, item.shop_name + "(" + item.shop_nickname + ")")
			setText(R.id.tvAddress, "地址：" + item.address)
			setText(R.id.tvExtraInfo, "赠送" + item.return_percent + "%布兜币")
			setText(R.id.tvDistance, item.distance)
			setText(R.id.tvEarn, "获利" + item.profit_money + "元")
		}
	}
}
