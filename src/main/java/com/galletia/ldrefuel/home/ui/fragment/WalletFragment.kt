/*
 * Shows the member's wallet balances, loaded from three POST requests that each send
 * UserInfoMgr.memberId, and opens a detail screen for each balance tile. The three requests are
 * sent together on view creation and again on every swipe-to-refresh, with no required order
 * between them. Each callback returns early unless the fragment is still added, then writes its
 * figures into text views and stops the refresh spinner. Each tile tap sends
 * WalletBenefitsActivity a fixed type label and the text its matching TextView shows at that
 * moment.
 */
package com.galletia.ldrefuel.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentWalletBinding
import com.galletia.ldrefuel.home.model.bean.ShopMuQuanBean
import com.galletia.ldrefuel.home.model.bean.ShopStatusBean
import com.galletia.ldrefuel.home.model.bean.WalletBean
import com.galletia.ldrefuel.home.ui.WalletBenefitsActivity
import com.galletia.ldrefuel.mine.ui.GetBenefitsActivity

/**
 * Has both an onRefresh override and a lambda refresh listener; both run the same three loaders.
 */
class WalletFragment : BaseFragment<FragmentWalletBinding>(), SwipeRefreshLayout.OnRefreshListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three loaders do not wait on each other, so their responses can arrive and be drawn
        // in any order.
        getWalletData()
        getMerchantShopStatusInfo()
        getShopMuQuan()
        // Whichever of the three callbacks finishes first clears the spinner, so the spinner can
        // vanish while the other two figures are still loading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getWalletData()
            getMerchantShopStatusInfo()
            getShopMuQuan()
        }
        // The title's "more" action opens GetBenefitsActivity with no extras.
        binding.titleWallet.setMoreTextAction {
            startActivity(
                Intent(
                    requireContext(),
                    GetBenefitsActivity::class.java
                )
            )
        }
        // "price" is read from the tile's TextView when the tap happens, not from the response
        // bean. If tvMuQuan shows "12.5", the extra is the string "12.5". Before getWalletData
        // succeeds, it is whatever text the layout starts with.
        binding.rl1.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "牧券")
            intent.putExtra("price", binding.tvMuQuan.text.toString())
            startActivity(intent)
        }
        // Each tile pairs one type label with one TextView. rl2 sends tvMuBi, which getWalletData
        // fills from data.coins.
        binding.rl2.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "牧料")
            intent.putExtra("price", binding.tvMuBi.text.toString())
            startActivity(intent)
        }
        binding.rl3.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "银饲料账户")
            intent.putExtra("price", binding.tvXiaoNiuBao.text.toString())
            startActivity(intent)
        }
        // rl4 sends tvDaNiuBao, which is filled from data.daniuboCommission.
        binding.rl4.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "饲料费账户")
            intent.putExtra("price", binding.tvDaNiuBao.text.toString())
            startActivity(intent)
        }
        binding.rl5.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "肉款")
            intent.putExtra("price", binding.tvMuChangZhu.text.toString())
            startActivity(intent)
        }
        binding.rl6.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "社区店奖励")
            intent.putExtra("price", binding.tvHeZuoShe.text.toString())
            startActivity(intent)
        }
        binding.rl7.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "形象店佣金")
            intent.putExtra("price", binding.tvFenGongSi.text.toString())
            startActivity(intent)
        }
        binding.rl8.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "旗舰店佣金")
            intent.putExtra("price", binding.tvGuDong.text.toString())
            startActivity(intent)
        }
        // rl9 can only be tapped while getMerchantShopStatusInfo leaves it visible. Its price
        // comes from tvShangJiaMuQuan, which getShopMuQuan fills.
        binding.rl9.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "商家牧券")
            intent.putExtra("price", binding.tvShangJiaMuQuan.text.toString())
            startActivity(intent)
        }
        // The three r2x tiles send the score and lock figures: tvYJFZH from yinScore, tvJJFZH from
        // jinScore and, at r22, tvDJZH from lockCommission.
        binding.r20.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "消费积分")
            intent.putExtra("price", binding.tvYJFZH.text.toString())
            startActivity(intent)
        }
        binding.r21.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "金积分账户")
            intent.putExtra("price", binding.tvJJFZH.text.toString())
            startActivity(intent)
        }
        binding.r22.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), WalletBenefitsActivity::class.java)
            intent.putExtra("type", "绿色宝")
            intent.putExtra("price", binding.tvDJZH.text.toString())
            startActivity(intent)
        }
    }

    /**
     * Runs the same three requests as the initial load.
     */
    override fun onRefresh() {
        getWalletData()
        getMerchantShopStatusInfo()
        getShopMuQuan()
    }

    //获取钱包数据
    private fun getWalletData() {
        // The request is tagged with this fragment and sends only MemberId in its body.
        OkHttpUtils.post(URLConstants.getWallet)
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .build(object : OkHttpCallback<WalletBean> {
                override fun onSuccess(bean: WalletBean) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    val data = bean.data
                    // When data is null, the text views keep their previous values, but the
                    // spinner is still cleared below.
                    if (data != null) {
                        // Each value is drawn with toString(), so the number is shown exactly as
                        // that type prints it.
                        binding.tvMuQuan.setText(data.muQuan.toString())
                        binding.tvMuBi.setText(data.coins.toString())
                        binding.tvXiaoNiuBao.setText(data.xiaoniubaoCommission.toString())
                        binding.tvDaNiuBao.setText(data.daniuboCommission.toString())
                        binding.tvMuChangZhu.setText(data.muChangZhuCommission.toString())
                        binding.tvHeZuoShe.setText(data.cooperativeCommission.toString())
                        binding.tvFenGongSi.setText(data.branchCommission.toString())
                        binding.tvGuDong.setText(data.shareholderCommission.toString())
                        binding.tvYJFZH.setText(data.yinScore.toString())
                        binding.tvJJFZH.setText(data.jinScore.toString())
                        binding.tvDJZH.setText(data.lockCommission.toString())
                    }
                    // The spinner is cleared on every success path, including when data is null.
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                // onError shows the message passed to it. onFailure, for exceptions, shows a fixed
                // "network connection failed" message instead. Both clear the spinner first.
                override fun onError(code: Int, msg: String) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    //获取牧券
    private fun getShopMuQuan() {
        // Fills only the merchant voucher tile (rl9's figure). It runs alongside the shop-status
        // check that decides whether rl9 is shown at all.
        OkHttpUtils.post(URLConstants.getShopMuQuan)
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .build(object : OkHttpCallback<ShopMuQuanBean> {
                override fun onSuccess(bean: ShopMuQuanBean) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    val data = bean.data
                    // Without data, tvShangJiaMuQuan keeps its earlier text.
                    if (data != null) {
                        binding.tvShangJiaMuQuan.setText(data.shopMuQuan.toString())
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                override fun onError(code: Int, msg: String) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    //查询商家是否入驻
    private fun getMerchantShopStatusInfo() {
        // Uses the shop-status response to decide whether the merchant voucher tile rl9 is shown.
        OkHttpUtils.post(URLConstants.shopStatus)
            .withTag(this)
            .addBody("MemberId", UserInfoMgr.memberId)
            .build(object : OkHttpCallback<ShopStatusBean> {
                override fun onSuccess(bean: ShopStatusBean) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    // This step sets a first visibility, and the let block below may overwrite it
                    // when info is present.
                    if (bean.data.info == null) {
                        binding.rl9.visibility = View.GONE
                    } else {
                        binding.rl9.visibility = View.VISIBLE
                    }
                    // Taken together, rl9 is visible only when info exists and its status equals
                    // 3. A null info hides rl9. An info with status 2 first sets it VISIBLE at the
                    // step above, then GONE here.
                    bean.data.info?.let {
                        if(it.status==3){
                            binding.rl9.visibility = View.VISIBLE
                        }else{
                            binding.rl9.visibility = View.GONE
                        }
                    }
                    // Clearing the spinner here can end the refresh indicator before getWalletData
                    // or getShopMuQuan has answered.
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                override fun onError(code: Int, msg: String) {
                    // On error or failure, rl9 keeps whatever visibility it had before, since only
                    // onSuccess changes it.
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    if (!isAdded) return // 防止Fragment被销毁后异步回调导致的异常
                    binding.swipeRefreshLayout.isRefreshing = false
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
