/*
 * Base fragment that inflates a ViewBinding from its generic type and owns a loading popup, a
 * coroutine Job and a list of RxJava disposables. onCreateView makes a new Job if the old one was
 * cancelled, inflates the binding and builds the popup. The showLoading and hideLoading methods
 * reuse that popup. onDestroyView cancels OkHttp requests tagged with this fragment and each
 * disposable in requestList, dismisses the popup, cancels the Job and, after super, drops the
 * binding, so binding is usable only between those two callbacks.
 */
package com.galletia.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zhouyou.http.EasyHttp
import com.galletia.common.utils.OkHttpUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

open class BaseFragment<T : ViewBinding> : Fragment(), MvpView, CoroutineScope {

    private var _binding: T? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has nulled
     * the backing field.
     */
    val binding: T
        get() = _binding!!

    /**
     * Subclasses add their EasyHttp subscriptions here so onDestroyView can cancel them and empty
     * the list.
     */
    val requestList: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }

    private var loadingDialog: LoadingPopupView? = null

    private var job: Job = Job()

    /**
     * Coroutines launched from this scope run on the main thread. They are cancelled in
     * onDestroyView.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment returning from the back stack gets a new view after the old Job was
        // cancelled; without a new Job, every launch in the new view would be cancelled at once.
        if (job.isCancelled) job = Job()
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater)
        initLoadingView()
        return binding.root
    }

    override fun onDestroyView() {
        OkHttpUtils.cancelTag(this)
        for (disposable in requestList) {
            EasyHttp.cancelSubscription(disposable)
        }
        // Clearing after cancelling keeps old disposables from being cancelled again when the view
        // is next destroyed.
        requestList.clear()
        if (loadingDialog != null && loadingDialog!!.isShow) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
        job.cancel()
        super.onDestroyView()
        // Nulled last, so the fragment keeps no reference to the destroyed view while it sits on
        // the back stack.
        _binding = null
    }

    private fun initLoadingView() {
        loadingDialog = XPopup.Builder(requireContext()).asLoading("请稍候...")
    }

    override fun showLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.show()
        } else {
            // Covers calls made after onDestroyView set the popup to null.
            initLoadingView()
            loadingDialog!!.show()
        }
    }

    override fun showLoading(msg: String) {
        if (loadingDialog != null) {
            // An empty msg keeps whatever title the popup already shows.
            if (msg.isNotEmpty())
                loadingDialog!!.setTitle(msg)
            loadingDialog!!.show()
        } else {
            initLoadingView()
            if (msg.isNotEmpty())
                loadingDialog!!.setTitle(msg)
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShow) {
            val dialog = loadingDialog!!
            // The title is reset only after dismissal finishes, so a custom message from
            // showLoading(msg) does not carry over to the next plain showLoading().
            dialog.dismissWith {
                dialog.setTitle("请稍候...")
            }
        }
    }

    override fun showToastLong(msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun showToastLong(id: Int) {
        ToastUtils.showLong(id)
    }

    override fun showToastShort(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showToastShort(id: Int) {
        ToastUtils.showShort(id)
    }

    /** The activity this fragment is attached to, as the BaseActivity subclass the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <A : BaseActivity<*>> getBaseActivity(): A = requireActivity() as A

    /**
     * Wraps an HTML fragment in a page with a non-zoomable device-width viewport and images capped
     * at 100% width, for example "<p>a</p>" becomes head + "<p>a</p></body></html>".
     */
    open fun getHtmlData(bodyHTML: String): String {
        var head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
        return "$head$bodyHTML</body></html>"
    }
}
