/*
 * Fragment base that binds the presenter through an MvpProxyFragment before the base class
 * inflates the view, and unbinds it before the base class tears the view down.
 */
package com.galletia.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galletia.common.proxy.MvpProxyFragment

abstract class BaseMvpFragment<VB : ViewBinding> : BaseFragment<VB>() {
    lateinit var proxyFragment: MvpProxyFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        proxyFragment = createProxyFragment()
        // The presenter is bound before the binding exists, so the presenter must not touch views
        // during binding.
        proxyFragment.bindPresenter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun createProxyFragment(): MvpProxyFragment {
        // The same proxy survives view recreation, because the fragment instance outlives its
        // views.
        return if (!::proxyFragment.isInitialized) {
            MvpProxyFragment(this)
        } else {
            this.proxyFragment
        }
    }

    override fun onDestroyView() {
        // Runs before BaseFragment cancels requests and nulls the binding.
        proxyFragment.unbindPresenter()
        super.onDestroyView()
    }
}
