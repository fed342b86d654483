/*
 * Toggles the product's collected state on a click and ignores repeat clicks that come too soon
 * after the last accepted one on target. The fragment supplies the current state, the collect and
 * cancelCollect calls, and the icon and label that are redrawn.
 */
package com.galletia.ldrefuel.shopping.ui

import android.view.View
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.galletia.common.extentions.lastClickTime
import com.galletia.ldrefuel.R

class CollectClickListener(
    target: View,
    waitMillis: Long,
    fragment: ProductLeftFragment
) : View.OnClickListener {

    private val target: View
    private val waitMillis: Long
    private val fragment: ProductLeftFragment

    init {
        this.target = target
        this.waitMillis = waitMillis
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()//记录当前点击的时间
        //两次点击之间的间隔需超过设定时间，上次点击时间保存在视图上
        if (currentClickTime - target.lastClickTime > waitMillis || target is Checkable) {
            target.lastClickTime = currentClickTime //更新上次点击的时间
            // This listener only reads isCollect to pick a branch and never sets it itself.
            if (fragment.isCollect) {
                fragment.cancelCollect(fragment.id)
                Glide.with(fragment.requireContext())
                    .load(R.mipmap.icon_shoucang_un)
                    .into(fragment.binding.imgCollect)
                fragment.binding.tvSCZT.text = "收藏"
            } else {
                fragment.collect(fragment.id)
                Glide.with(fragment.requireContext())
                    .load(R.mipmap.icon_shoucanged)
                    .into(fragment.binding.imgCollect)
                fragment.binding.tvSCZT.text = "已收藏"
            }
        }
    }

}
