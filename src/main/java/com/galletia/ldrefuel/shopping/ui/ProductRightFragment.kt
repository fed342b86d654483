package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.base.view.BaseFragment
import com.galletia.ldrefuel.databinding.FragmentProductRightBinding

/**
 * ProductDetailsActivity's second page (fragment_product_right, a WebView); the activity only
 * declares it.
 */
class ProductRightFragment : BaseFragment<FragmentProductRightBinding>()
