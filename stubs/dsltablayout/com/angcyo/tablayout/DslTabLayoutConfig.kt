// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout:TabLayout), which the registry does not
// serve: only the members this app calls.
package com.angcyo.tablayout

import android.view.View

/** The selection callbacks of a DslTabLayout. */
class DslTabLayoutConfig {
    /** (view selected before, views now selected, reselect, fromUser) */
    var onSelectViewChange: (View?, List<View>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** (index selected before, indexes now selected, reselect, fromUser) */
    var onSelectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }
}
