/*
 * Opens the product list for a clicked home item: the item's id and name go as string extras, with
 * type 1, into an explicit Intent started from the owning fragment.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.view.View
import com.galletia.ldrefuel.home.adapters.HomeTypeAdapter
import com.galletia.ldrefuel.shopping.ui.ProductListActivity

class HomeTelItemClickListener(
    private val fragment: HomeFragment
) : HomeTypeAdapter.OnItemClickListener {
    override fun onItemClick(v: View, position: Int, id: Int, name: String) {
        val intent = Intent().apply {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            setClass(fragment.requireContext(), ProductListActivity::class.java)
            putExtra("intent_key_type",1)
            putExtra("intent_key_category_id", id.toString())// 应使用分类id
            putExtra("intent_key_title", name.toString()) // 应使用分类name
        }
        fragment.startActivity(intent)
    }
}
