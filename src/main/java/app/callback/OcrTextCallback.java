/*
 * Links a folder picker, a value listener and an OCR response listener to one coroutine
 * continuation. A folder pick closes the shared FolderPickerDialog instance and resumes with the
 * picked list. A success resumes with a Boolean for type 0, and for other types with OCR text
 * built from the response. Errors do not fail the continuation: they resume with false or an empty
 * string, so the caller has to treat those values as failure markers.
 */
package app.callback;

import F5.FolderPickCallback;
import app.dialog2.FolderPickerDialog;
import listener.ResponseListener;
import listener.ValueListener;
import util.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OcrTextCallback implements ValueListener, ResponseListener, FolderPickCallback {

    public final int type;

    public final Continuation continuation;

    public OcrTextCallback(Continuation safeContinuation, int type) {
        this.type = type;
        this.continuation = safeContinuation;
    }

    @Override
    public final void onPicked(ArrayList arrayList) {
        // The dialog is held in a static field; clearing it after dismissal means a later pick
        // finds no open dialog.
        FolderPickerDialog folderPickerDialog = FolderPickerDialog.instance;
        if (folderPickerDialog != null) {
            DialogHelper.dismiss(folderPickerDialog);
            FolderPickerDialog.instance = null;
        }
        Continuation safeContinuation = this.continuation;
        if (arrayList == null) {
            // A null pick becomes an empty list, so the caller is resumed with a list in both
            // cases.
            safeContinuation.resumeWith(Collections.EMPTY_LIST);
            return;
        }
        safeContinuation.resumeWith(arrayList);
    }

    @Override
    public final void onError(Object obj) {
        // With type 0 an error resumes the continuation with false;
        // other types resume with an empty string.
        switch (this.type) {
            case 0:
                this.continuation.resumeWith(Boolean.FALSE);
                break;
            default:
                this.continuation.resumeWith("");
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                // For type 0, obj must be a Boolean or null, or the cast throws.
                this.continuation.resumeWith((Boolean) obj);
                break;
            default:
                JSONObject response = (JSONObject) obj;
                String text = "";
                String resultJson;
                // The result field is a JSON string that is parsed again; the text comes from
                // Result.regions[].lines[].text.
                if (response != null && (resultJson = response.optString("result")) != null) {
                    try {
                        StringBuilder sb = new StringBuilder();
                        JSONObject resultObject = new JSONObject(resultJson).optJSONObject("Result");
                        JSONArray regions = resultObject != null ? resultObject.optJSONArray("regions") : null;
                        if (regions != null) {
                            int length = regions.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject region = regions.optJSONObject(i);
                                if (region != null) {
                                    JSONArray lines = region.optJSONArray("lines");
                                    if (lines != null) {
                                        int lineCount = lines.length();
                                        for (int j = 0; j < lineCount; j++) {
                                            JSONObject line = lines.optJSONObject(j);
                                            if (line != null) {
                                                // The lines of one region are joined with no
                                                // separator, and a newline follows each region that
                                                // has a lines array. For example, regions with lines
                                                // "ab","c" and "d" give "abc\nd\n".
                                                sb.append(line.optString("text"));
                                            }
                                        }
                                        sb.append("\n");
                                    }
                                }
                            }
                            // If Result or regions is missing, text stays empty and the caller is
                            // resumed with "".
                            text = sb.toString();
                        }
                    } catch (JSONException e) {
                        // A missing or malformed result string leaves the text empty,
                        // so the caller is still resumed.
                        text = "";
                    }
                }
                this.continuation.resumeWith(text);
                break;
        }
    }

    /** The OCR response: resumes with its text, as onSuccess does. */
    public final void onResult(JSONObject response) {
        onSuccess(response);
    }
}
