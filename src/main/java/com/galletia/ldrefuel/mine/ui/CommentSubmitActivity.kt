/*
 * Lets the user review the products of an order, attach photos, and submit the review. onCreate
 * reads the order id and product list from the intent, shows them through CommentSubmitAdapter,
 * and wires the title bar action to post the first product's rating, text and uploaded photo
 * paths. Photos chosen in the picker come back through onActivityResult; each newly seen
 * compressed path is uploaded, and the server path is added to upList. Submitting before uploads
 * finish sends only the paths returned so far. On success a sticky MsgEvent(70) is posted and the
 * screen closes.
 */
package com.galletia.ldrefuel.mine.ui

import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.ActivityCommentSubmitBinding
import com.galletia.ldrefuel.mine.adapters.CommentSubmitAdapter
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.CommentsLinshiBean
import com.galletia.ldrefuel.mine.bean.ImageBean
import com.galletia.ldrefuel.mine.bean.MyOrderListBean

import java.io.File

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.EasyPermissions

class CommentSubmitActivity : BaseActivity<ActivityCommentSubmitBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Holds the product rows and, through starRatings, the star value chosen for each position.
     */
    lateinit var adapter: CommentSubmitAdapter

    /**
     * 订单 ID
     */
    var orderId = ""

    /**
     * 产品 ID
     */
    var productId = ""

    /**
     * Compressed local paths already sent for upload, so a repeated selection does not upload the
     * same file twice.
     */
    private var selectedPhotos = arrayListOf<String>()
    /**
     * Server paths in the order uploads complete; submit joins them with commas, e.g. ["a.jpg",
     * "b.jpg"] becomes "a.jpg,b.jpg".
     */
    var upList = arrayListOf<String>()


    companion object {
        const val INTENT_KEY_ORDER_ID = "intent_key_order_id"
        const val INTENT_KEY_ORDER_DATA = "intent_key_order_data"
        const val INTENT_KEY_PRODUCT_ID = "intent_key_product_id"

        private const val RC_PHOTO_PREVIEW = 1
        private const val RC_CHOOSE_PHOTO = 2 //图片选择结果回调
        private const val PRC_PHOTO_PICKER = 3 //请求加载图片权限

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must supply the order id; the non-null cast throws if the extra is missing.
        this.orderId = intent.getStringExtra(INTENT_KEY_ORDER_ID) as String
        // The list must be non-empty, because submit reads element 0.
        val commentList =
            intent.getSerializableExtra(INTENT_KEY_ORDER_DATA) as ArrayList<MyOrderListBean.Data.DataX.Product>
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CommentSubmitAdapter(this, commentList)
        binding.recyclerView.adapter = adapter
        binding.titleCommentSubmit.setMoreTextContent("发布")
        // One review for the order's first product: its stars, its text and the uploaded photos.
        binding.titleCommentSubmit.setMoreTextAction {
            // Child 0 is the first laid-out row, so this reads the first product's text only while
            // that row is on screen.
            val edtComment = binding.recyclerView.getChildAt(0).findViewById<EditText>(R.id.edtComment)
            // A product with no star chosen is sent with rating 0.
            addCommentData(orderId, CommentsLinshiBean(orderId, commentList[0].pid.toString(), adapter.starRatings[0] ?: 0,
                edtComment.text.toString(), upList.joinToString(",")))
        }

    }

    private fun addCommentData(orderId: String, articles: CommentsLinshiBean) {
        OkHttpUtils.postRequest(URLConstants.addComment)
            .withTag(this)
            .addBody("order_id", orderId)
            .addBody("comments", articles)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    // The response can arrive after the activity is gone; skip the toast, event
                    // and finish then.
                    if (isDestroyed) {
                        return
                    }
                    ToastUtil.showShort("评论成功")
                    // Sticky, so a subscriber that registers after this screen closes still
                    // receives the event.
                    EventBus.getDefault().postSticky(MsgEvent(70))
                    finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    /**
     * Each call uploads independently, so with several photos, upList order follows which response
     * arrives first.
     */
    private fun exeImgUpload(imgPath: String) {
        OkHttpUtils.uploadFile(
            URLConstants.upload,
            File(imgPath),
            object : OkHttpCallback<ImageBean> {

                override fun onSuccess(bean: ImageBean) {
                    val url = bean.data.path
                    upList.add(url)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtils.showLong(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtils.showLong("网络连接失败")
                }
            })
    }

    /**
     * 删除图片
     *
     * @param path 图片路径
     */
    private fun deletePicture(path: String) {
        // Asks the server to remove an uploaded file by its path; a success response needs no
        // action.
        OkHttpUtils.postRequest(URLConstants.deletePicture)
            .withTag(this)
            .addBody("path", path)
            .build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {}
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only the photo-picker permission request code produces this message.
        if (requestCode == PRC_PHOTO_PICKER) {
            showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) return
        val addedPhotos = arrayListOf<String>()
        if (requestCode == RC_CHOOSE_PHOTO) {
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                // If "x.jpg" was picked earlier and the picker now returns "x.jpg" and "y.jpg",
                // only "y.jpg" is added.
                if (!selectedPhotos.contains(media.compressPath)) {
                    addedPhotos.add(media.compressPath)
                }
            }
            // The adapter gets the whole current selection, while only new paths go on to upload.
            adapter.setPics(ArrayList(selectList))
            adapter.notifyDataSetChanged()
            selectedPhotos.addAll(addedPhotos)
        } else return
        // Uploads start only after selectedPhotos records the new paths, so a later result skips
        // them.
        for (selectedPhoto in addedPhotos) {
            exeImgUpload(selectedPhoto)
        }
    }
}
