/*
 * Opens product details from an item tap, but only when UserInfoMgr holds a non-empty token.
 * Otherwise it shows a confirm popup whose action leads to LoginActivity.
 */
package com.galletia.ldrefuel.home.ui

import android.content.Intent
import android.view.View
import com.lxj.xpopup.XPopup
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.UserInfoMgr
import com.galletia.ldrefuel.home.adapters.ProductListAdapter
import com.galletia.ldrefuel.shopping.ui.ProductDetailsActivity
import com.galletia.user.ui.LoginActivity

class SearchNewsActivityHistoryResultClickListener(private val activity: SearchNewsActivity) :
    ProductListAdapter.OnItemClickListener {

    override fun onItemClick(v: View?, position: Int, id: Int) {
        if (UserInfoMgr.token.isEmpty()) {
            // Cancelling the popup does nothing. Confirming first calls finishAllActivities, then
            // launches LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
            XPopup.Builder(activity).asConfirm("提示", "您还未登录，确认登录吗？") {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                ActivityStackManager.getInstance().finishAllActivities()
                activity.startActivity(intent)
            }.show()
        } else {
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            // The item id is passed as the intent_key_id extra; the view and position arguments
            // are ignored.
            intent.putExtra("intent_key_id", id)
            activity.startActivity(intent)
        }
    }
}
