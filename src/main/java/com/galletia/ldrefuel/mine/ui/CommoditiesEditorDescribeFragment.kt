/*
 * Edits a product's description as rich text in one editable field. When type is not 1, the
 * fragment loads the merchant product's existing HTML and renders it into the field with RichText.
 * Picking a gallery image resolves the image's file path and uploads the file. On success, it
 * inserts a span whose text is an img tag with the returned URL while the span displays the scaled
 * local bitmap, so the field's plain text carries the markup. A COMMODITY_DETAILS event received
 * over EventBus makes the fragment post that text back; registration happens in onViewCreated and
 * onStart and is undone in onDestroyView.
 */
package com.galletia.ldrefuel.mine.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.common.Constant
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtil
import com.galletia.common.utils.Utils
import com.galletia.ldrefuel.databinding.FragmentCommoditiesEditorDescribeBinding
import com.galletia.ldrefuel.mine.adapters.FragmentMessgeI
import com.galletia.ldrefuel.mine.bean.ImageBean
import com.galletia.ldrefuel.mine.bean.MerchantProductDetailBean
import com.galletia.ldrefuel.shopping.bean.ProductDetailsBean
import com.galletia.ldrefuel.widget.ImageUtils
import com.galletia.ldrefuel.widget.ScreenUtils
import com.zzhoujay.richtext.RichText

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: 商品编辑>商品描述
 */
class CommoditiesEditorDescribeFragment : BaseFragment<FragmentCommoditiesEditorDescribeBinding>() {

    lateinit var data: ProductDetailsBean.Data
    /**
     * Read from the "intent_key_type" argument with a default of 0; only the value 1 skips loading
     * an existing description from the server.
     */
    var type = 0

    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE =
        arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    /**
     * Filled from the "intent_key_id" argument; a missing argument becomes the text "null". When
     * type isn't 1 the value must be a decimal integer, because id.toInt() throws otherwise.
     */
    var id = ""
    /**
     * Holds the HTML last received from the server; the event reply does not use it and reads the
     * field's current text instead.
     */
    var info = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard matters because onStart registers too, and EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        id = arguments?.getString("intent_key_id").toString()
        // The !! requires an arguments bundle: with none, the safe call yields null and this line
        // throws.
        type = arguments?.getInt("intent_key_type", 0)!!

        if (type != 1) {
            //商家商品描述
            getInfoData(id.toInt())
        }
        binding.rrPhone.singleClick {
            callGallery()
        }

        // Tapping the scroll area focuses the editor and puts the cursor at the end, so an image
        // inserted next lands after the existing content; the soft keyboard is hidden afterwards.
        binding.scrollView.setOnClickListener {
            it.parent.requestDisallowInterceptTouchEvent(true)
            binding.content.apply {
                //获取焦点
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
                setSelection(binding.content.text.length)
            }
            Utils.hideSoftInputWindow(requireActivity())
        }
        // Returning false from both listeners leaves the events unconsumed, so normal scrolling
        // and click handling still run.
        binding.scrollView.setOnTouchListener { _, _ -> return@setOnTouchListener false }
        binding.scrollView.setOnLongClickListener { return@setOnLongClickListener false }
    }

    //动态权限申请
    val IMAGE_CODE = 99  //这个是调用android内置的intent，来过去图片
    /**
     * Checks both storage permissions and asks for them if either is missing, then starts the
     * image picker; the chosen image comes back in onActivityResult under IMAGE_CODE.
     */
    fun callGallery() {
        val permission1 = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permission2 = ActivityCompat.checkSelfPermission(
            requireContext(),
            "android.permission.READ_EXTERNAL_STORAGE"
        )
        if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            // 没有读写的权限，去申请权限，会弹出对话框
            ActivityCompat.requestPermissions(
                requireActivity(),
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
        val i = Intent(Intent.ACTION_PICK)
        i.type = "image/*"
        startActivityForResult(i, IMAGE_CODE)
    }

    //在startactivityforresult执行完后返回的消息，用于获取内置图库所选择的图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resolver = requireContext().contentResolver
        //如果请求是图片
        if (requestCode == IMAGE_CODE) {
            try {
                val imageUri = data!!.data
                MediaStore.Images.Media.getBitmap(resolver, imageUri)
                // Queries the DATA column to turn the content URI into a file path, which both the
                // upload and the later bitmap decoding need.
                val pro = arrayOf(MediaStore.Images.Media.DATA)
                val actualimagecursor = requireActivity().managedQuery(
                    imageUri,
                    pro,
                    null,
                    null,
                    null
                )
                val actual_image_column_index: Int =
                    actualimagecursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DATA
                    )
                actualimagecursor.moveToFirst()
                val path = actualimagecursor.getString(actual_image_column_index)
                exeImgUpload(path)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(requireContext(), "图片插入失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 插入一张图片
     */
    private fun insertImg(path: String, url: String) {
        // The image span later covers this whole string, so the field shows the picture while its
        // text still contains the img tag with the uploaded URL.
        val imgTag = "<img src=\"$url\"/>;                                                                                                                                                                                                            "
        // Decoding first confirms the local file can be read; a null bitmap ends in the
        // storage-permission toast and nothing is inserted.
        val bm: Bitmap? = BitmapFactory.decodeFile(path)
        if (bm != null) {
            val ss = getBitmapMime(path, imgTag)
            //将图片插入到当前编辑框光标所在的位置
            insertPhotoToEditText(ss!!)
            // The newline after the image makes further typing start on the next line.
            binding.content.append("\n")
        } else {
            Toast.makeText(requireContext(), "插入失败，无读写存储权限，请到权限中心开启", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns a SpannableString of the tag text overlaid with the scaled bitmap; it is never null
     * despite the nullable return type.
     */
    private fun getBitmapMime(path: String, tagPath: String): SpannableString? {
        //把图片标签的文字添加到spanablestring中
        val ss = SpannableString(tagPath)
        val screenWidth: Int = ScreenUtils.getScreenWidth(requireContext())
        val bm: Bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options())
        // Target width is 80% of the screen minus 32 px, and the height keeps the aspect ratio.
        // For example, a 1080 px screen gives d = 838.4, and a 2000×1500 bitmap gives 2000 / 838.4
        // ≈ 2.386, so the height is 1500 / 2.386 ≈ 628.7.
        val d = (screenWidth - 32) * 0.8
        var bitmap = ImageUtils.zoomImage(bm, d, bm.height / (bm.width / d))
        Log.d("YYPT_IMG_COMPRESS", "高度：" + bitmap.height + ",宽度:" + bitmap.width)
        val imageSpan = ImageSpan(requireContext(), bitmap)
        // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of the tag stays outside the span.
        ss.setSpan(imageSpan, 0, tagPath.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    private fun insertPhotoToEditText(ss: SpannableString) {
        //在当前所选位置插入图片
        val et_content = binding.content
        // Inserts at the cursor position (selectionStart).
        val et_text: Editable = et_content.text
        val start: Int = et_content.selectionStart
        et_text.insert(start, ss)
        et_content.setText(et_text)
        // Moving the cursor past the inserted span lets the next insert or keystroke follow the
        // image.
        et_content.setSelection(start + ss.length)
        et_content.isFocusableInTouchMode = true
        et_content.isFocusable = true
    }

    private var callback: FragmentMessgeI? = null
    private fun getInfoData(id: Int) {
        OkHttpUtils.RequestParams(URLConstants.getMerchantProductDetail, "GET")
            .withTag(this)
            .addBody("id", id)
            .build(object : OkHttpCallback<MerchantProductDetailBean> {
                override fun onSuccess(bean: MerchantProductDetailBean) {
                    // The response can arrive after the fragment is detached, when requireContext
                    // and binding would fail, so it is dropped.
                    if (!isAdded) {
                        return;
                    }
                    val data = bean.data
                    if (data != null) {
                        info = data.content
                        // The cache directory is initialised before each fromHtml render.
                        RichText.initCacheDir(requireContext())
                        RichText.fromHtml(info)
                            .bind(requireContext())
                            .showBorder(false)
                            //宽度占满，高度自适应
                            .size(Int.MAX_VALUE, Int.MIN_VALUE)
                            .into(binding.content)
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

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // COMMODITY_DETAILS asks for the current description, and the reply goes out as sticky
            // event 48 so a subscriber registering later still receives it.
            Constant.COMMODITY_DETAILS -> {
                // toString drops the spans, so each inserted image goes out as its img tag text,
                // and the reply is HTML-like content.
                val text = if (binding.content.text.length == 0) ""
                else binding.content.text.toString()
                EventBus.getDefault().postSticky(MsgEvent(48, text))
            }
        }
    }

    /**
     * 上传图片的方法
     */
    private fun exeImgUpload(imgPath: String) {
        OkHttpUtils.uploadFile(URLConstants.upload, File(imgPath),
            object : OkHttpCallback<ImageBean> {
                override fun onError(code: Int, msg: String) {
                    ToastUtils.showLong(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtils.showLong("网络连接失败")
                }

                override fun onSuccess(bean: ImageBean) {
                    // The upload can finish after the view is destroyed; insertImg touches
                    // binding, so both checks are needed.
                    if (!isAdded || view == null) {
                        return
                    }
                    // The server path goes into the tag, while the local imgPath is still used to
                    // draw the bitmap in the editor.
                    val url = bean.data.path
                    insertImg(imgPath, url)
                }

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registrations in onViewCreated and onStart. If the view is recreated,
        // onStart registers the fragment again so events reach the new view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
