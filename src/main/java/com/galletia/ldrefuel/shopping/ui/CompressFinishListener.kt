/*
 * Chains photo compression for the refund screen. Each finished file is appended to the activity's
 * compressedPhotos, and once that list is as long as selectedPhotos the upload starts. Otherwise
 * the next selected path is posted to the activity's handler as message 2.
 */
package com.galletia.ldrefuel.shopping.ui

import com.galletia.common.utils.CompressUtils
import java.io.File

internal class CompressFinishListener(
    private val activity: ReturnsRefundsActivity, 
    private val filePath: String
) : CompressUtils.CompressFinishCallBack<File> {
    override fun compressStart(msg: String) {
    }

    override fun compressFinish(file: File?) {
        val files = activity.compressedPhotos
        files.add(file!!)
        if (activity.compressedPhotos.size == activity.selectedPhotos.size) {
            activity.upload()
        } else {
            // compress the next selected photo
            val message = activity.handler.obtainMessage(
                2,
                activity.selectedPhotos[activity.selectedPhotos.indexOf(filePath) + 1]
            )
            activity.handler.sendMessage(message)
        }
    }

    override fun compressError(msg: String?) {
        if (msg != null) {
            activity.showToastShort(msg)
        }
    }
}
