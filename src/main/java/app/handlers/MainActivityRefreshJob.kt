/*
 * Suspending wrapper that just calls the main activity's refresh.
 */
package app.handlers

import com.velritec.pdf.ui.activity.MainActivity

suspend fun refreshMainActivity(activity: MainActivity) {
    activity.refresh()
}
