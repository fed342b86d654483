/*
 * Routes product-item taps by login state. With no token, a confirm popup offers LoginActivity;
 * with a token, ProductDetailsActivity opens for that item.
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

class SearchNewsActivityHotResultClickListener(private val activity: SearchNewsActivity) :
    ProductListAdapter.OnItemClickListener {

    override fun onItemClick(v: View?, position: Int, id: Int) {
        // token.isEmpty() is the only check. The popup's confirm lambda calls
        // ActivityStackManager's finishAllActivities, then starts LoginActivity with
        // FLAG_ACTIVITY_CLEAR_TOP.
        if (UserInfoMgr.token.isEmpty()) {
            XPopup.Builder(activity).asConfirm("提示", "您还未登录，确认登录吗？") {
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                ActivityStackManager.getInstance().finishAllActivities()
                activity.startActivity(intent)
            }.show()
        } else {
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            // ProductDetailsActivity receives the id under intent_key_id; position is not used.
            intent.putExtra("intent_key_id", id)
            activity.startActivity(intent)
        }
    }

}
