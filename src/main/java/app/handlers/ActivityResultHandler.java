/*
 * Reacts to results returned to MainActivity from launched activities, with kind picking one of
 * six reactions. Every branch acts only when the result code is 1. Most branches then read a
 * "uris" parcelable list from the returned Intent and pass it, with the activity, to a task
 * started through Z7.v_2.i; a missing Intent or list makes the call do nothing. Kind 2 needs no
 * data and starts RefreshTask. Kind 4 saves one URI under a generated, timestamped name. Kinds 0,
 * 1 and the default branch also pass an IndexMapper to E on the value that call returns.
 */
package app.handlers;

import com.velritec.pdf.R;
import android.content.Intent;
import android.net.Uri;

import com.velritec.pdf.ui.activity.MainActivity;
import app.util.StringResources;
import app.util.AppUtils;
import app.pdf.IndexMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback<Object> {
    /**
     * Chooses the branch: 0 ImportUrisTask, 1 ImportBatchTask, 2 RefreshTask, 3 ImportFilesTask, 4
     * SaveUriTask, and any other value ImportPagesTask.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        MainActivity mainActivity = this.activity;
        int i = this.kind;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)value;
        switch(i) {
            case 0: {
                int v = MainActivity.DEFAULT_STATE;
                Q7.i.e("result", result);
                // Only result code 1 counts as success here; RESULT_OK (-1) and RESULT_CANCELED
                // (0) both fall through to the plain return.
                if(result.getResultCode() == 1) {
                    Intent intent = result.getData();
                    if(intent != null) {
                        ArrayList uris = intent.getParcelableArrayListExtra("uris");
                        if(uris != null) {
                            // The IndexMapper argument differs per branch: 3 here, 2 for the batch
                            // import and 4 for the page import.
                            Z7.v_2.i(androidx.lifecycle.U_2.e(mainActivity), null, new ImportUrisTask(mainActivity, uris, null), 3).E(new IndexMapper(3));
                            return;
                        }
                    }
                }

                return;
            }
            case 1: {
                int v1 = MainActivity.DEFAULT_STATE;
                Q7.i.e("result", result);
                if(result.getResultCode() == 1) {
                    Intent intent = result.getData();
                    if(intent != null) {
                        ArrayList uris = intent.getParcelableArrayListExtra("uris");
                        if(uris != null) {
                            Z7.v_2.i(androidx.lifecycle.U_2.e(mainActivity), null, new ImportBatchTask(mainActivity, uris, null), 3).E(new IndexMapper(2));
                            return;
                        }
                    }
                }

                return;
            }
            case 2: {
                int v2 = MainActivity.DEFAULT_STATE;
                Q7.i.e("result", result);
                if(result.getResultCode() == 1) {
                    // This branch ignores the returned Intent entirely; result code 1 alone
                    // triggers the refresh.
                    Z7.v_2.i(androidx.lifecycle.U_2.e(mainActivity), null, new RefreshTask(mainActivity, null), 3);
                    return;
                }

                return;
            }
            case 3: {
                int v3 = MainActivity.DEFAULT_STATE;
                Q7.i.e("result", result);
                if(result.getResultCode() == 1) {
                    Intent intent = result.getData();
                    if(intent != null) {
                        ArrayList uris = intent.getParcelableArrayListExtra("uris");
                        if(uris != null) {
                            Z7.v_2.i(androidx.lifecycle.U_2.e(mainActivity), null, new ImportFilesTask(mainActivity, uris, null), 3);
                            return;
                        }
                    }
                }

                return;
            }
            case 4: {
                int v4 = MainActivity.DEFAULT_STATE;
                Q7.i.e("result", result);
                if(result.getResultCode() == 1) {
                    Intent intent = result.getData();
                    if(intent != null) {
                        ArrayList uris = intent.getParcelableArrayListExtra("uris");
                        if(uris != null) {
                            // D7.k_2.M picks one URI from the list; when it yields null nothing is
                            // saved, and no other URI in the list is used.
                            Uri uri = (Uri)D7.k_2.M(uris);
                            if(uri != null) {
                                String s = StringResources.getString(R.string.scan_doc_name);
                                Q7.i.b(s);
                                // The name is the scan_doc_name string, a space, and the current
                                // local time as six dash-separated fields (year, month, day, hour,
                                // minute, second); filterFileName is applied to the joined text
                                // before SaveUriTask receives it.
                                String s1 = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date());
                                Q7.i.d("format(...)", s1);
                                String s2 = AppUtils.filterFileName(s + ' ' + s1);
                                Q7.i.d("filterFileName(...)", s2);
                                Z7.v_2.i(androidx.lifecycle.U_2.e(mainActivity), null, new SaveUriTask(s2, uri, mainActivity, null), 3);
                                return;
                            }
                        }
                    }
                }

                return;
            }
            default: {
                int v5 = MainActivity.DEFAULT_STATE;
                Q7.i.e("result", result);
                if(result.getResultCode() == 1) {
                    Intent intent = result.getData();
                    if(intent != null) {
                        ArrayList uris = intent.getParcelableArrayListExtra("uris");
                        if(uris != null) {
                            // Every kind outside 0 to 4 lands here and imports the URIs with
                            // ImportPagesTask.
                            Z7.v_2.i(androidx.lifecycle.U_2.e(mainActivity), null, new ImportPagesTask(mainActivity, uris, null), 3).E(new IndexMapper(4));
                            return;
                        }
                    }
                }

            }
        }
    }
}
