/*
 * Collects a refund request for one order: the order's products are loaded into a list, and the
 * user picks a reason, writes a description and chooses photos. UploadImageHandler does the photo
 * work on the main looper, with message 2 compressing a path and message 1 uploading a File. The
 * handler is passed into ImageUploadCallback so the chain can keep posting to it. The submit click
 * resets compressedPhotos, httpUrls and handler.index before the chain starts, and selectedPhotos
 * mirrors the photo layout.
 */
package com.galletia.ldrefuel.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.CompressUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.ActivityReturnsRefundsBinding
import com.galletia.ldrefuel.shopping.adapters.ReturnsRefundsAdapter
import com.galletia.ldrefuel.shopping.bean.MyOrderDetailsBean
import java.io.File

/**
 * 申请退款: the order's products, the refund type (ReturnsRefundsDialog), a description and photos.
 * Without photos SubmitClickListener sends the request; with photos they are compressed and uploaded
 * one after another first (CompressFinishListener, ImageUploadCallback), and the last upload sends it.
 */
class ReturnsRefundsActivity : BaseActivity<ActivityReturnsRefundsBinding>(), BGASortableNinePhotoLayout.Delegate {
    var orderId = ""
    var cause = 0
    var imgUp = false
    /**
     * Cleared at the start of every photo submission so nothing from an earlier attempt carries
     * over.
     */
    val httpUrls = ArrayList<String>()
    /**
     * upload() reads element 0, so at least one compressed file must be here before it is called.
     */
    val compressedPhotos = ArrayList<File>()
    /**
     * Paths shown in the photo layout; replaced by picker results and shrunk by deletes.
     */
    val selectedPhotos = ArrayList<String>()
    val handler = UploadImageHandler(0, null)
    var dialog: BasePopupView? = null
    private val products = ArrayList<MyOrderDetailsBean.Data.Product>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was started without the order id extra.
        orderId = intent.getStringExtra(MyOrderDetailsActivity.INTENT_KEY_ORDER_ID)!!
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter holds the same products list that the detail request later refills in place,
        // so notifyDataSetChanged is enough to redraw it.
        binding.recyclerView.adapter = ReturnsRefundsAdapter(this, products)
        binding.rlType.setOnClickListener(ReasonClickListener(binding.rlType, 500L, this))
        binding.photoLayout.setDelegate(this)
        val submit = SubmitClickListener(binding.btnSubmit, 500L, this)
        binding.btnSubmit.setOnClickListener {
            // The compress-and-upload chain runs only when there are photos and the description is
            // not empty; any other case goes straight to SubmitClickListener.
            if (selectedPhotos.isEmpty() || binding.edtDescribe.text.isEmpty()) {
                submit.onClick(it)
            } else {
                compressedPhotos.clear()
                httpUrls.clear()
                handler.index = 0
                // The loading popup is also given to the handler, which ImageUploadCallback
                // receives, so the chain can reach it.
                dialog = XPopup.Builder(this).asLoading("提交中").show()
                handler.dialog = dialog
                // Only the first path is posted; compression of the other paths is not started
                // here.
                handler.sendMessage(handler.obtainMessage(2, selectedPhotos[0]))
            }
        }
        OkHttpUtils.RequestParams(URLConstants.getOrderDetail, "GET").withTag(this)
            .addBody("id", orderId)
            .build(object : OkHttpCallback<MyOrderDetailsBean> {
                override fun onSuccess(bean: MyOrderDetailsBean) {
                    // The reply can arrive after the screen is gone, and returning leaves the list
                    // and views of a destroyed activity untouched.
                    if (isDestroyed) return
                    products.clear()
                    products.addAll(bean.data.product)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /** Uploads the first compressed photo; ImageUploadCallback sends the rest. */
    fun upload() {
        handler.sendMessage(handler.obtainMessage(1, compressedPhotos[0]))
    }

    /** Message 1 uploads the File in obj, message 2 compresses the photo path in obj. */
    inner class UploadImageHandler(var index: Int, var dialog: BasePopupView?) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> OkHttpUtils.uploadFile(URLConstants.upload, msg.obj as File, ImageUploadCallback(this@ReturnsRefundsActivity, this))
                2 -> CompressUtils.compress(this@ReturnsRefundsActivity, msg.obj as String,
                    CompressFinishListener(this@ReturnsRefundsActivity, msg.obj as String))
            }
        }
    }

    /**
     * The picker is capped at the layout's capacity and seeded with the current paths, so its
     * result is the whole new selection.
     */
    override fun onClickAddNinePhotoItem(layout: BGASortableNinePhotoLayout, view: View, position: Int, models: ArrayList<String>) {
        val intent = BGAPhotoPickerActivity.IntentBuilder(this)
            .maxChooseCount(layout.maxItemCount)
            .selectedPhotos(models)
            .build()
        startActivityForResult(intent, RC_CHOOSE_PHOTO)
    }

    override fun onClickDeleteNinePhotoItem(layout: BGASortableNinePhotoLayout, view: View, position: Int, model: String, models: ArrayList<String>) {
        // Removes the photo from both the layout and selectedPhotos so the two stay in step;
        // remove drops the first equal path.
        layout.removeItem(position)
        selectedPhotos.remove(model)
    }

    override fun onClickNinePhotoItem(layout: BGASortableNinePhotoLayout, view: View, position: Int, model: String, models: ArrayList<String>) {
    }

    override fun onNinePhotoItemExchanged(layout: BGASortableNinePhotoLayout, fromPosition: Int, toPosition: Int, models: ArrayList<String>) {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous selection. A completed one replaces it, since the
        // picker was seeded with it.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            selectedPhotos.clear()
            selectedPhotos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data))
            binding.photoLayout.setData(selectedPhotos)
        }
    }

    companion object {
        private const val RC_CHOOSE_PHOTO = 1
    }
}
