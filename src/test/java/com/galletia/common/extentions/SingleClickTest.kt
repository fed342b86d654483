/*
 * Checks that singleClick runs a first click and drops a second one inside its interval, using the
 * real clock and a 200 ms interval.
 */
package com.galletia.common.extentions

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SingleClickTest {

    /** singleClick reads System.currentTimeMillis(), which Robolectric leaves running in app code. */
    @Test
    fun aSecondClickWithinTheIntervalIsDroppedAndOneAfterItRuns() {
        val view = View(RuntimeEnvironment.getApplication())
        var runs = 0
        view.singleClick(200) { runs++ }
        view.performClick()
        view.performClick()
        assertEquals(1, runs)
        // 250 ms passes the 200 ms interval, so the third click runs.
        Thread.sleep(250)
        view.performClick()
        assertEquals(2, runs)
    }
}
