package com.galletia.common.common

import android.app.Activity

/** Tracks the live activities (BaseActivity adds and removes itself) so they can all be closed. */
class ActivityStackManager private constructor() {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivities() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
