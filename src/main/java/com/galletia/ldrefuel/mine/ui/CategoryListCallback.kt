/*
 * Selects the saved first-level category once the category list arrives: it scans the returned
 * entries for the fragment's categoryID1, then refreshes oneAdapter and moves spinner1 to that
 * entry's index, while errors and failures are silently ignored.
 */
package com.galletia.ldrefuel.mine.ui

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.ldrefuel.home.model.bean.ProductCateIndexBean

class CategoryListCallback(
    private val fragment: CommoditiesEditorInfoFragment
) : OkHttpCallback<ProductCateIndexBean> {
    override fun onSuccess(bean: ProductCateIndexBean) {
        bean.data.let {
            val len = it.size
            for (index in 0 until len) {
                // Each matching entry refreshes and reselects, so with duplicate ids the last
                // match wins; with no match, nothing is refreshed or selected.
                if (it[index].id == fragment.categoryID1){
                    fragment.oneAdapter.notifyDataSetChanged()
                    fragment.binding.spinner1.setSelection(index)
                }
            }
        }
    }

    override fun onError(code: Int, msg: String) {
    }

    override fun onFailure(e: Exception) {
    }

}
