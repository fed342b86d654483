/*
 * Drives a list in which the user rates each product from 1 to 5 stars and attaches pictures to
 * it. Every row shows the product's image and title, a five-column picture grid and five star
 * icons. Star taps are saved per position in starRatings and restored on each bind. Tapping a
 * row's add-picture button makes that row's grid the target in adapter and opens a
 * camera-or-gallery popup. The picker returns its result to the host Activity, which then passes
 * the chosen media to setPics so that it lands in the targeted grid.
 */
package com.galletia.ldrefuel.mine.adapters

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.wildma.idcardcamera.camera.IDCardCamera
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GlideEngine
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.MyOrderListBean
import com.galletia.ldrefuel.widget.SelectedPhotoSourceDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * @Description: 评论提交列表适配器
 */
class CommentSubmitAdapter(private val context: Context, private var data: ArrayList<MyOrderListBean.Data.DataX.Product>) :
    RecyclerView.Adapter<CommentSubmitAdapter.ViewHolder>(),
    EasyPermissions.PermissionCallbacks{

    /**
     * onPermissionsDenied checks PRC_PHOTO_PICKER before showing its toast.
     */
    companion object {
        private const val RC_CHOOSE_PHOTO = 1
        private const val RC_PHOTO_PREVIEW = 2
        private const val PRC_PHOTO_PICKER = 3
    }
    /**
     * A new manager is assigned on every bind, so this field only holds the one given to the most
     * recently bound row.
     */
    private lateinit var gridLayoutManagerType: GridLayoutManager
    /**
     * Holds the last star value tapped in any row, so it is shared across rows; starRatings keeps
     * each row's own value.
     */
    var star = 0
    /**
     * Points at the image grid of the row whose add button was last tapped, or at the first bound
     * row's grid until any add button is tapped.
     */
    lateinit var  adapter : GridImageAdapter  //过选框图片的适配器
    /**
     * Grids are keyed by adapter position, and no shown code removes an entry. If data is
     * reordered, a grid stays with its position, not with its product.
     */
    private val gridAdapters = HashMap<Int, GridImageAdapter>()
    /** Each row's own stars, by position, once tapped. */
    val starRatings = HashMap<Int, Int>()
    private var selectedPhotos: ArrayList<String> = ArrayList() //选择的照片集合
    var upList:ArrayList<String> = ArrayList()

    /**
     * Looks up every child view of item_comment_submit once per holder, so binding does no view
     * searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val imgOrderLogo: ImageView = itemView.findViewById(R.id.imgOrderLogo)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val imgCommentStar1 = itemView.findViewById<ImageView>(R.id.img_comment_star1)
        val imgCommentStar2 = itemView.findViewById<ImageView>(R.id.img_comment_star2)
        val imgCommentStar3 = itemView.findViewById<ImageView>(R.id.img_comment_star3)
        val imgCommentStar4 = itemView.findViewById<ImageView>(R.id.img_comment_star4)
        val imgCommentStar5 = itemView.findViewById<ImageView>(R.id.img_comment_star5)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val itemView =  LayoutInflater.from(context).inflate(R.layout.item_comment_submit,parent,false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {

        return data.size
    }

    private val onNationalEmblemAddPicClickListener = GridImageAdapter.OnAddPicClickListener {
        showSelectIdCardPhotoDialog(2)
    }

    /**
     * 选择图片来源：拍照或相册
     * @param idCardDirection 传给相机的身份证方向
     */
    private fun showSelectIdCardPhotoDialog(idCardDirection: Int) {
        // The first callback opens the camera and the second opens the gallery. Both cast context
        // to Activity, so a context that is not an Activity throws ClassCastException when the
        // user picks an option.
        XPopup.Builder(context)
            .asCustom(
                SelectedPhotoSourceDialog(context, {
                    // Passes idCardDirection unchanged to the camera library.
                    IDCardCamera.create(context as Activity).openCamera(idCardDirection)
                }, {
                    // Allows multiple selection, and the result goes to the Activity with request
                    // code 2. The host must match that code and call setPics, or the chosen images
                    // never reach a grid.
                    PictureSelector.create(context as Activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .selectionMode(PictureConfig.MULTIPLE) // 多选
                        .isSingleDirectReturn(true)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 竖屏
                        .isCompress(true) // 开启压缩
                        .isCamera(true) // 开启相机
                        .isPreviewImage(true) // 开启预览
                        .compressQuality(80) // 压缩质量
                        .synOrAsy(true)
                        .minimumCompressSize(100) // 小于100kb的不压缩
                        .forResult(2)
                })
            )
            .show()
    }


    /**
     * Binding can run many times for the same position and on recycled holders. For that reason,
     * all per-row state comes from gridAdapters and starRatings, not from the holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = data[position]
        Glide.with(context).load(URLConstants.BASE_IMG_URL + product.picture)
            .error(R.mipmap.icon_err).into(holder.imgOrderLogo)
        holder.tvTitle.text = product.title
        //图片预览选择框
        gridLayoutManagerType = GridLayoutManager(context,5)
        holder.recyclerView.layoutManager = gridLayoutManagerType
        // Each position keeps its own grid adapter, so images chosen for a product survive rebinds.
        val rowAdapter = gridAdapters.getOrPut(position) {
            GridImageAdapter(context, GridImageAdapter.OnAddPicClickListener {
                // The target is set before the popup opens so that the result from this tap fills
                // this row and not the previous one.
                adapter = gridAdapters.getValue(position)
                showSelectIdCardPhotoDialog(2)
            })
        }
        // Until any add button is tapped, setPics fills the first row that was bound. This also
        // keeps setPics from throwing once any row has been bound.
        if (!::adapter.isInitialized) adapter = rowAdapter
        holder.recyclerView.adapter = rowAdapter
        // Recycled holders still show the previous row's icons. For example, if row 0 was rated 3
        // and its holder is reused for unrated row 7, this resets all five stars to empty.
        showStars(holder, starRatings[position] ?: 0)
        // Each star sets the shared star, records the value for this position, and fills stars 1
        // through n while clearing the rest. For example, tapping the third star sets star and
        // starRatings[position] to 3, shows stars 1 to 3 as down and 4 to 5 as init.
        holder.imgCommentStar1.singleClick {
            star = 1
            starRatings[position] = star
            holder.imgCommentStar1.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar2.setImageResource(R.mipmap.ic_star_init)
            holder.imgCommentStar3.setImageResource(R.mipmap.ic_star_init)
            holder.imgCommentStar4.setImageResource(R.mipmap.ic_star_init)
            holder.imgCommentStar5.setImageResource(R.mipmap.ic_star_init)
        }
        holder.imgCommentStar2.singleClick {
            star = 2
            starRatings[position] = star
            holder.imgCommentStar1.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar2.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar3.setImageResource(R.mipmap.ic_star_init)
            holder.imgCommentStar4.setImageResource(R.mipmap.ic_star_init)
            holder.imgCommentStar5.setImageResource(R.mipmap.ic_star_init)
        }

        holder.imgCommentStar3.singleClick {
            star = 3
            starRatings[position] = star
            holder.imgCommentStar1.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar2.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar3.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar4.setImageResource(R.mipmap.ic_star_init)
            holder.imgCommentStar5.setImageResource(R.mipmap.ic_star_init)
        }

        holder.imgCommentStar4.singleClick {
            star = 4
            starRatings[position] = star
            holder.imgCommentStar1.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar2.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar3.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar4.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar5.setImageResource(R.mipmap.ic_star_init)
        }

        holder.imgCommentStar5.singleClick {
            star = 5
            starRatings[position] = star
            holder.imgCommentStar1.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar2.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar3.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar4.setImageResource(R.mipmap.ic_star_down)
            holder.imgCommentStar5.setImageResource(R.mipmap.ic_star_down)
        }
    }

    /**
     * 删除图片
     */
    private fun deletePicture(path: String) {
        // Posts the path as a body field, tagged with this adapter. A success needs no UI change,
        // a failed connection shows a generic toast, and a server error shows the server's
        // message.
        OkHttpUtils.RequestParams(URLConstants.deletePicture, "POST")
            .withTag(this)
            .addBody("path", path)
            .build<BaseNullDataBean>(
                object : OkHttpCallback<BaseNullDataBean> {
                    override fun onSuccess(bean: BaseNullDataBean) {
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }
                }
            )
    }

    /**
     * Denials under other request codes are ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == PRC_PHOTO_PICKER) {
            ToastUtil.showShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    /**
     * Fills the icon at index i when i < count. For example, count 2 fills the first two stars, 0
     * leaves all five empty and 5 fills all of them.
     */
    private fun showStars(holder: ViewHolder, count: Int) {
        listOf(holder.imgCommentStar1, holder.imgCommentStar2, holder.imgCommentStar3,
            holder.imgCommentStar4, holder.imgCommentStar5).forEachIndexed { i, img ->
            img.setImageResource(if (i < count) R.mipmap.ic_star_down else R.mipmap.ic_star_init)
        }
    }

    /**
     * Fills only the grid held in adapter, which is the row whose add button was last tapped. Throws
     * if called before any row has been bound, because adapter is lateinit.
     */
    fun setPics(list: ArrayList<LocalMedia>){
        // Replaces the grid's whole list rather than appending to it, then redraws the entire
        // grid.
        adapter.setList(list)
        adapter.notifyDataSetChanged()
    }



    /**
     * Nothing is done on grant; the popup flow does not wait for this callback.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
    }
}
