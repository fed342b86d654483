/*
 * Collects a handwritten signature on mPathView, set up with a white background and a black pen of
 * width 20. Saving goes ahead only once the view reports it was touched. It then writes a PNG,
 * sets result code 100, finishes, and posts the bitmap as a sticky event. An IOException from
 * saving is printed, and the result, finish and event are all skipped.
 */
package com.galletia.ldrefuel.home.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.base.MsgEvent
import com.galletia.common.extentions.singleClick
import com.galletia.ldrefuel.databinding.ActivitySignatureBinding
import java.io.IOException
import org.greenrobot.eventbus.EventBus

class SignatureActivity : BaseActivity<ActivitySignatureBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            mPathView.apply {
                setBackColor(Color.WHITE)
                setPaintWidth(20)
                setPenColor(Color.BLACK)
            }

            mBtnClear.singleClick {
                mPathView.apply {
                    // The same colours and width are reapplied here, so the pad after clearing
                    // matches its setup on creation.
                    clear()
                    setBackColor(Color.WHITE)
                    setPaintWidth(20)
                    setPenColor(Color.BLACK)
                }
            }

            mBtnSave.singleClick {
                // An untouched view means nothing was drawn, so no file is written and a short
                // toast is shown instead.
                if (mPathView.getTouched()) {
                    try {
                        mPathView.save("/sdcard/qm.png", true, 10)
                        setResult(100)
                        // A sticky post is kept by EventBus, so a subscriber that registers after
                        // this activity has finished still receives the bitmap.
                        finish()
                        // Hand the signature bitmap to whoever listens for event 60
                        EventBus.getDefault().postSticky(
                            MsgEvent(
                                60,
                                mPathView.getBitMap()
                            )
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@SignatureActivity, "您没有签名~", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
