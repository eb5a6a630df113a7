/*
 * Coroutine body that exports the page-delete screen's current document as a new PDF, then closes
 * the screen with result code 1. Without a document it shows the filter_all_fail toast and leaves
 * the screen open. PageDeleteClickListener launches it for its save action.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.PdfPageDeleteActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import G7.d_2;
import I7.i;
import kotlin.jvm.functions.Function2;
import Z7.t_2;
import app.core.AppContext;
import app.dialog.ProgressDialogHelper;
import app.imageutil.EditSource;
import app.imageutil.FileCache;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import app.util.StringResources;
import app.util.AppUtils;

public final class SaveFilteredPdfTask extends i implements Function2<Object, Object, Object> {
    public final PdfPageDeleteActivity activity;

    public SaveFilteredPdfTask(PdfPageDeleteActivity pdfPageDeleteActivity, d_2 continuation) {
        super(2, continuation);
        this.activity = pdfPageDeleteActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        t_2 coroutineScope = (t_2) scope;
        SaveFilteredPdfTask task = (SaveFilteredPdfTask) j((d_2) completion, coroutineScope);
        Unit coroutineUnit = Unit.INSTANCE;
        task.m(coroutineUnit);
        return coroutineUnit;
    }

    /**
     * Only the activity carries over to the new instance, and the value argument is unused.
     */
    @Override
    public final d_2 j(d_2 continuation, Object value) {
        return new SaveFilteredPdfTask(this.activity, continuation);
    }

    @Override
    public final Object m(Object result) {
        ResultHelpers.n(result);
        ProgressDialogHelper.show(this.activity);
        PdfPageDeleteActivity pdfPageDeleteActivity = this.activity;
        EditSource editSource = pdfPageDeleteActivity.document;
        if (editSource != null) {
            String exportName = StringResources.getString(R.string.filter_export);
            Q7.i.b(exportName);
            // The name is the filter_export text, a space, and a timestamp of year, month, day,
            // hour, minute and second joined by hyphens. It is passed through sanitizeFileName
            // before export. Two saves within the same second produce the same name.
            String sanitizeFileName = AppUtils.sanitizeFileName(exportName + " " + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()));
            Q7.i.d("filterFileName(...)", sanitizeFileName);
            FileCache.exportPdf(editSource, sanitizeFileName);
            // setResult comes before finish, so the caller receives result code 1 when this screen
            // closes.
            pdfPageDeleteActivity.setResult(1);
            pdfPageDeleteActivity.finish();
        } else {
            Toast currentToast = ToastHolder.lastToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            // Same routing as the other failure toasts: on the main looper it is shown and
            // remembered, and on any other thread it is posted there.
            if (Q7.i.a(Looper.getMainLooper(), Looper.myLooper())) {
                Toast toast = Toast.makeText(AppContext.context, R.string.filter_all_fail, Toast.LENGTH_SHORT);
                toast.show();
                ToastHolder.lastToast = toast;
            } else {
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(R.string.filter_all_fail));
            }
        }
        return Unit.INSTANCE;
    }

}
