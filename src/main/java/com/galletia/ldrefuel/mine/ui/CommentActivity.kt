/*
 * A screen whose onCreate only calls super, so whatever BaseActivity does with the comment binding
 * is all that runs.
 */
package com.galletia.ldrefuel.mine.ui

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.ldrefuel.databinding.ActivityCommentBinding

/**
 * @typescript 我的
 */
class CommentActivity : BaseActivity<ActivityCommentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

}
