package com.galletia.common.proxy

import com.galletia.common.base.view.MvpView

/** The fragment's form of MvpProxyActivity: bound on each onCreateView, unbound on onDestroyView. */
class MvpProxyFragment(view: MvpView) : MvpProxyActivity(view)
