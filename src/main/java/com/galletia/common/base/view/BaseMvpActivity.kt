/*
 * Activity base that creates an MvpProxyActivity after super.onCreate and binds its presenter,
 * then unbinds it in onDestroy before super runs.
 */
package com.galletia.common.base.view

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galletia.common.proxy.MvpProxyActivity

abstract class BaseMvpActivity<VB : ViewBinding> : BaseActivity<VB>() {
    lateinit var proxyActivity: MvpProxyActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxyActivity = createProxyActivity()
        proxyActivity.bindPresenter()
    }

    private fun createProxyActivity(): MvpProxyActivity {
        // Reuses a proxy that is already set instead of making a second one.
        return if (!::proxyActivity.isInitialized) {
            MvpProxyActivity(this)
        } else {
            this.proxyActivity
        }
    }

    override fun onDestroy() {
        proxyActivity.unbindPresenter()
        super.onDestroy()
    }

}
