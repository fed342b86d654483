/*
 * Lets a merchant assemble a commodity's photos in an editable, sortable nine-photo grid while
 * keeping three collections in step: selectedPhotos holds what the grid shows, uploadedPaths maps
 * local files to their server paths, and upList holds the server paths to report. When type is not
 * 1, the product's existing images are fetched by id and shown as full URLs, and their raw paths
 * seed upList. New picks from the photo picker are appended to the grid and each one is uploaded.
 * Deleting a photo calls the server's delete endpoint when its server path is known. Another part
 * of the app gets upList by posting a COMMODITY_DETAILS event, which this fragment answers with a
 * sticky event.
 */
package com.galletia.ldrefuel.mine.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.common.Constant
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.FileUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.ldrefuel.databinding.FragmentCommoditiesEditorPhotoAlbumBinding
import com.galletia.ldrefuel.mine.bean.BaseNullDataBean
import com.galletia.ldrefuel.mine.bean.ImageBean
import com.galletia.ldrefuel.mine.bean.MerchantProductDetailBean
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class CommoditiesEditorPhotoAlbumFragment : BaseFragment<FragmentCommoditiesEditorPhotoAlbumBinding>()
    , EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {

    lateinit var data: ProductDetailsBean.Data


    var type=0
    /**
     * Server paths in the order they were loaded or their uploads finished; reordering the grid
     * changes only selectedPhotos, not this list.
     */
    var upList = ArrayList<String>()
    var id = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both onViewCreated and onStart register, so each checks first because EventBus refuses
        // to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        id = arguments?.getString("intent_key_id").toString()
        // Type 1 starts with an empty album; any other type loads the existing images, so id must
        // then parse as an Int.
        type = arguments?.getInt("intent_key_type",0)!!
        if (type!=1){
            getInfoData(id.toInt())
        }

        val cof=CommoditiesEditorInfoFragment()
        val bdte=Bundle()
        bdte.putString("phone",selectedPhotos.toString())
        cof.arguments=bdte


        // The grid reports add, delete, tap and drag events back to this fragment through the
        // Delegate callbacks below.
        binding.photoLayout.setDelegate(this)

        binding.photoLayout.setEditable(true)

        binding.photoLayout.setPlusEnable(true)

        binding.photoLayout.setSortable(true);


    }




    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }



    interface FragmentMessgeI{
        fun transferString(fragmentStytle:String,type:Int)
    }


    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        models: ArrayList<String>?
    ) {
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        model: String,
        models: ArrayList<String>?
    ) {
        // In both branches selectedPhotos is rebuilt from models, the layout's list as passed in,
        // so it matches the grid again.
        if (type==1){
            binding.photoLayout.removeItem(position)
            selectedPhotos.clear() // 不清除导致图片会重复添加
            selectedPhotos.addAll(models!!)
        }
        else{
            // The server path is looked up only for positions that selectedPhotos covers. For
            // example, deleting a photo shown as BASE_IMG_URL + "x.jpg" sends "x.jpg" to
            // deletePicture and drops it from upList.
            if (position<=selectedPhotos.size-1){
                val photo=selectedPhotos.get(position)
                val path=serverPath(photo)
                // A null path means the photo has no finished upload, so no delete request is
                // sent.
                if (path!=null){
                    deletePicture(path)
                    upList.remove(path)
                }
                binding.photoLayout.removeItem(position)
                selectedPhotos.clear()
            }
            else{
                binding.photoLayout.removeItem(position)
            }
            selectedPhotos.clear() // 不清除导致图片会重复添加
            selectedPhotos.addAll(models!!)
        }
    }


    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        model: String,
        models: ArrayList<String>
    ) {

        // 打开预览
        startActivityForResult(
            BGAPhotoPickerPreviewActivity.IntentBuilder(requireContext())
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(binding.photoLayout.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(
                    position
                ) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW
        )

    }



    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {
        //照片位置移动
        if (fromPosition>toPosition){
            // Both directions move the item with the same remove-then-insert step, and equal
            // positions change nothing. For example, [a,b,c] moved from 0 to 2 gives [b,c,a], and
            // moved from 2 to 0 gives [c,a,b].
            selectedPhotos.add(toPosition, selectedPhotos.removeAt(fromPosition))
        }
        else if (fromPosition<toPosition){
            selectedPhotos.add(toPosition, selectedPhotos.removeAt(fromPosition))
        }
    }

    // 保存已选择图片的全局变量
    private val selectedPhotos = ArrayList<String>()

    // Local file path -> server path returned by its upload
    private val uploadedPaths = HashMap<String, String>()

    /**
     * Images loaded from the server were shown as BASE_IMG_URL plus their path, so removing the
     * prefix gives the path back. Local files are looked up in uploadedPaths, which gives null
     * until their upload succeeds.
     */
    private fun serverPath(photo: String): String? =
        if (photo.startsWith(URLConstants.BASE_IMG_URL)) photo.removePrefix(URLConstants.BASE_IMG_URL)
        else uploadedPaths[photo]

    // 权限获取回调，必须重写
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * EasyPermissions calls this method again once the PRC_PHOTO_PICKER request is granted, so the
     * picker then opens without a second tap.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private fun choicePhotoWrapper() {
        val perms= arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // 拍照后照片的存放目录
            val takePhotoDir = File(FileUtil.getCacheFileDirPath(), "photo")

            // 拍照、选择图片
            startActivityForResult(
                BGAPhotoPickerActivity.IntentBuilder(requireContext())
                    // 拍照后照片的存放目录
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(binding.photoLayout.getMaxItemCount()) // 限制可选图片总数
                    // 当前已选中的图片路径集合
                    .selectedPhotos(selectedPhotos)
                    // 滚动加载其他照片时，是否暂停加载图片
                    .pauseOnScroll(false)
                    .build(),
                RC_CHOOSE_PHOTO
            )
        } else {
            // The rationale text is shown when the permissions are missing, and a denial is
            // reported by onPermissionsDenied.
            EasyPermissions.requestPermissions(
                this,
                "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                PRC_PHOTO_PICKER,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == PRC_PHOTO_PICKER) {
            showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                //去除重复的图片
                val list = ArrayList<String>()
                // Only paths not already in selectedPhotos are kept. For example, holding [a,b]
                // and getting [a,b,c] back appends and uploads only c.
                for (ac in BGAPhotoPickerActivity.getSelectedPhotos(data)) {
                    if (!selectedPhotos.contains(ac)) {
                        list.add(ac)
                    }
                }
                selectedPhotos.addAll(list)
                binding.photoLayout.addMoreData(list)
                for (a in list) {
                    exeImgUpload(a)
                }

            } else if (requestCode == RC_PHOTO_PREVIEW) {
                // Preview returns the photos the user kept. For each dropped photo, its server
                // path is removed from upList, but no delete request is sent to the server from
                // here.
                val kept = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
                for (p in selectedPhotos) {
                    if (!kept.contains(p)) {
                        serverPath(p)?.let { upList.remove(it) }
                    }
                }
                selectedPhotos.clear()
                selectedPhotos.addAll(kept)
                // The grid and selectedPhotos are both replaced with the kept list, which also
                // gives its order.
                binding.photoLayout.setData(kept)
            }
        }

    }

    /**
     * Asks the server to delete one stored image by its server path. Success needs no action here,
     * and errors are shown as toasts.
     */
    private fun deletePicture(path: String){
        OkHttpUtils.post(URLConstants.deletePicture)
            .withTag(this).addBody("path",path).build(object : OkHttpCallback<BaseNullDataBean> {
                override fun onSuccess(bean: BaseNullDataBean) {
                    if (!isAdded) {
                    }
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
     * Full image URLs built from the product detail response. It is filled in getInfoData.
     */
    var imgList = ArrayList<String>()

    var idList = ArrayList<Int>()

    private fun getInfoData(id: Int) {
        OkHttpUtils.get(URLConstants.getMerchantProductDetail).withTag(this)
            .addBody("id", id)
            .build(object : OkHttpCallback<MerchantProductDetailBean> {
                override fun onSuccess(bean: MerchantProductDetailBean) {
                    // The reply can arrive after the fragment is detached, when the binding can no
                    // longer be used, so it is ignored then.
                    if (!isAdded) {
                        return
                    }

                    bean.data?.apply {
                        selectedPhotos.clear()
                        for (a in images) {
                            imgList.add(URLConstants.BASE_IMG_URL+a)

                        }
                        // If the product has no images, the grid is left as it is.
                        if (imgList.size !=0){
                            selectedPhotos.addAll(imgList)
                            binding.photoLayout.setData(selectedPhotos)
                        }

                        // Raw server paths, without the URL prefix, go into upList so that
                        // unchanged existing images are reported along with new uploads.
                        for (a in images) {
                            upList.add(a)

                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    //销毁EventBus
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in onViewCreated, so events stop reaching
        // a fragment without a view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //收到请求后回传已上传的图片路径
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // COMMODITY_DETAILS is answered with a sticky event 50, so a subscriber that registers later
        // still gets it. The payload is the uploaded server paths, or an empty string when none
        // exist yet.
        if (Constant.COMMODITY_DETAILS == messageEvent.code) {
            // An empty upList is sent as an empty string rather than an empty list.
            if (upList.size!=0){
                EventBus.getDefault().postSticky(MsgEvent(50,upList))
            }
            else{
                EventBus.getDefault().postSticky(MsgEvent(50,""))
            }
        }
    }

    /**
     * Uploads one local file. On success, its server path is stored under the local path so that
     * serverPath can resolve it, and it is added to upList. On failure neither is updated, so the
     * photo stays in the grid but is not reported.
     */
    private fun exeImgUpload(imgPath: String) {
        val file = File(imgPath)

        OkHttpUtils.uploadFile(URLConstants.upload, file, object : OkHttpCallback<ImageBean> {
                override fun onSuccess(bean: ImageBean) {
                    val path = bean.data.path
                    uploadedPaths[imgPath] = path
                    upList.add(path)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtils.showLong(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtils.showLong("网络连接失败")
                }
            })
    }

    companion object {
        // 拍照或选择照片回调码
        private const val RC_CHOOSE_PHOTO = 1
        // 预览照片回调码
        private const val RC_PHOTO_PREVIEW = 2
        // 动态权限获取拍照和选择照片
        private const val PRC_PHOTO_PICKER = 3
    }

}
