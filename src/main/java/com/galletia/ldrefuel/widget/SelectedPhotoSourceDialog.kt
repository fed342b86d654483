/*
 * Shows a bottom sheet with three choices: take a photo, pick from the album, or cancel. Each
 * photo choice runs its callback first and then closes the sheet.
 */
package com.galletia.ldrefuel.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.R
import com.galletia.ldrefuel.databinding.DialogChoosePicBinding

class SelectedPhotoSourceDialog(
    context: Context,
    val takePhoto: () -> Unit,
    val chooseFromPhotoAlbum: () -> Unit
) : BottomPopupView(context) {
    private var _binding: DialogChoosePicBinding? = null

    private val binding: DialogChoosePicBinding
        get() = _binding!!

    override fun onCreate() {
        _binding = DialogChoosePicBinding.bind(popupImplView)
        //点击拍照
        binding.tvTakePicture.singleClick {
            // The callback runs before dismiss, so the caller starts the camera or album flow
            // while the sheet is still attached.
            takePhoto.invoke()
            dismiss()
        }
        //点击从相册中选择照片
        binding.tvChooseFromPhotoAlbum.singleClick {
            chooseFromPhotoAlbum.invoke()
            dismiss()
        }
        //点击关闭对话框
        binding.tvCancelChoose.singleClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_pic
    }


}
