package app.handlers

import app.imageutil.ToastHolder
import app.result.DownloadCallback
import app.service.AppTasks
import org.json.JSONObject

/**
 * Runs the server task [command] with [params]; [callback] gets the answer's "result" text, or
 * null once the error has been shown when the task fails or answers without a result.
 */
fun AppTasks.sendRequest(command: String, params: HashMap<String, *>, callback: ServerTaskCallback) {
    execute(command, params, object : DownloadCallback {
        override fun onSuccess(value: Any?) {
            // optString gives "" for a missing key and a non-JSONObject gives null; both count as
            // failure.
            val result = (value as? JSONObject)?.optString("result")
            if (result.isNullOrEmpty()) {
                // The whole answer is reported, so its own error text can be shown.
                ToastHolder.reportResult(value)
                callback.onResult(null)
            } else {
                callback.onResult(result)
            }
        }

        override fun onError(error: Any?) {
            // The callback still gets null, so the caller can finish its waiting state.
            ToastHolder.reportResult(error)
            callback.onResult(null)
        }
    })
}
