package net.ralterio.kit.utils

import android.app.Activity

/** Runs [block] on the activity's UI thread. */
fun postToUi(activity: Activity, block: () -> Unit) = activity.runOnUiThread(block)
