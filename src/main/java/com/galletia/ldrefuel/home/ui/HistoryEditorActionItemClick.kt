/*
 * Handles a tap on a product row in the search screen's list. A user with an empty token is asked
 * to confirm logging in. Anyone else goes straight to the product's details screen for the tapped
 * item's id.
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

class HistoryEditorActionItemClick(private val activity: SearchNewsActivity): ProductListAdapter.OnItemClickListener {
    override fun onItemClick(v: View?, position: Int, id: Int) {
        if (UserInfoMgr.token.length==0){
            XPopup.Builder(activity)
                .asConfirm("提示", "您还未登录，确认登录吗？") {
                var intent=Intent(activity, LoginActivity::class.java)
                intent.flags=(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Confirming clears the stack through ActivityStackManager first, then starts
                // LoginActivity with FLAG_ACTIVITY_CLEAR_TOP from the captured activity.
                ActivityStackManager.getInstance().finishAllActivities()
                activity.startActivity(intent)
            }.show()
        }else{
            var intent=Intent(activity, ProductDetailsActivity::class.java)
            // The product is passed by the id argument, not by position, under the extra key
            // intent_key_id.
            intent.putExtra("intent_key_id",id)
            activity.startActivity(intent)
        }
    }
}
