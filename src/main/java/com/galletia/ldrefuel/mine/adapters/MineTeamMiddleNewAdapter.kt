/*
 * Declares a BaseQuickAdapter with load-more support for team member records whose convert sets no
 * views, so each row shows the layout from resourceId unchanged.
 */
package com.galletia.ldrefuel.mine.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.ldrefuel.mine.bean.MineTeamBean

import java.util.ArrayList

class MineTeamMiddleNewAdapter(resourceId: Int, data: ArrayList<MineTeamBean.Data.DataX>) :
    BaseQuickAdapter<MineTeamBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineTeamBean.Data.DataX) {
    }
}
