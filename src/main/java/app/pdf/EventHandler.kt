/*
 * Runs one reaction per incoming event, chosen by the kind given at construction, and casts the
 * untyped target to the class that reaction needs. Kind 0 reloads a file list view model. Kind 1
 * re-runs the main activity's intent handling with its current intent. Kind 2 updates a select-all
 * label from a message bundle. Any other kind refreshes billing state and then posts to the event
 * hub. If a kind is paired with a target of another class, the cast fails with ClassCastException
 * when an event arrives, not at construction.
 */
package app.pdf

import android.os.Bundle
import android.os.Message
import android.widget.TextView
import com.velritec.pdf.R
import com.velritec.pdf.ui.activity.MainActivity
import com.velritec.pdf.ui.activity.PdfCreationActivity
import a6.EventHub
import app.event.EventListener
import eventbus.ResultCallback
import billing.BillingManager

/** Event listener whose reaction is selected by [kind]. */
class EventHandler(val kind: Int, val target: Any) : EventListener {

    override fun onEvent(eventMessage: ResultCallback) {
        when (kind) {
            0 -> {
                val vm = target as FileListViewModel
                vm.loadFiles()
            }

            1 -> {
                val activity = target as MainActivity
                activity.handleIntent(activity.intent)
            }

            2 -> {
                eventMessage.ensureMessage()
                // The label changes only when the message payload is a Bundle. Any other payload
                // leaves it as it was.
                if ((eventMessage.message as Message).obj is Bundle) {
                    eventMessage.ensureMessage()
                    val bundle = (eventMessage.message as Message).obj as Bundle
                    // Bundle.getBoolean returns false when the key is absent, so such a bundle
                    // selects the second string.
                    val isSelectAll = bundle.getBoolean("isSelectAll")
                    val activity = target as PdfCreationActivity
                    if (isSelectAll) {
                        (activity.binding.selectAllText as TextView).text = activity.getString(R.string.notes_52)
                    } else {
                        (activity.binding.selectAllText as TextView).text = activity.getString(R.string.notes_39)
                    }
                }
            }

            else -> {
                val manager = target as BillingManager
                manager.refreshState()
                app.util.AppHelpers.s(R.string.notice_90, null)
                // This is posted only after refreshState returns and the notice call has run.
                EventHub.getInstance().post(103)
            }
        }
    }
}
