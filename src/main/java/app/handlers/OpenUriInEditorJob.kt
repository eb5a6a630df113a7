/*
 * Suspending function that delegates opening a URI for the editor to ToastHolder.exportToUri.
 */
package app.handlers

import android.net.Uri
import app.imageutil.ToastHolder
import com.velritec.pdf.ui.activity.EditActivity

suspend fun openUriInEditor(
    uri: Uri,
    activity: EditActivity
) = ToastHolder.exportToUri(uri, activity)
