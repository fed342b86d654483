package com.galletia.ldrefuel.widget

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The list footer; [nothingText] shows once there is no more to load. */
class FooterRreshLayout(context: Context, nothingText: String) : ClassicsFooter(context) {
    init {
        mTextNothing = nothingText
    }
}
