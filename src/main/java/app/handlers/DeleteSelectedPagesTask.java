/*
 * Coroutine body that deletes the selected pages from the page-delete screen's open document, then
 * empties the selection and redraws the page list. PageDeleteClickListener sorts the adapter's
 * selectedPages in place into descending order before it launches this task, and this task relies
 * on that order. A progress dialog covers the whole run and is reset in a finally block. An
 * IOException stops the loop early and shows the save_fail toast.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.ResultHelpers;
import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.PdfPageDeleteActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import G7.d_2;
import I7.i;
import kotlin.jvm.functions.Function2;
import Z7.t_2;
import app.core.AppContext;
import app.dialog.ProgressDialogHelper;
import app.imageutil.EditSource;
import app.imageutil.ToastHolder;
import app.imageutil.ToastRunnable;
import app.render.PdfPagesAdapter;

public final class DeleteSelectedPagesTask extends i implements Function2<Object, Object, Object> {
    public final PdfPageDeleteActivity activity;

    public DeleteSelectedPagesTask(PdfPageDeleteActivity pdfPageDeleteActivity, d_2 continuation) {
        super(2, continuation);
        this.activity = pdfPageDeleteActivity;
    }

    @Override
    public final Object m(Object result) {
        PdfPageDeleteActivity pdfPageDeleteActivity = this.activity;
        ResultHelpers.n(result);
        try {
            // deletePage may throw an IOException that it does not declare
            if (false) {
                throw (IOException) null;
            }
            ProgressDialogHelper.show(pdfPageDeleteActivity);
            PdfPagesAdapter pdfPagesAdapter = pdfPageDeleteActivity.adapter;
            if (pdfPagesAdapter != null) {
                // Because of that sort, pages are deleted from the highest index down. If
                // deletePage renumbers the pages after the one it removes, no index still waiting
                // in the list is affected. For example, the selection [7, 2] removes page 7 first,
                // so page 2 keeps its number.
                Iterator it = pdfPagesAdapter.selectedPages.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    EditSource editSource = pdfPageDeleteActivity.document;
                    // With no document the loop still walks the whole selection and deletes
                    // nothing, and the selection is cleared afterwards all the same.
                    if (editSource != null) {
                        editSource.deletePage(intValue);
                    }
                }
                PdfPagesAdapter pdfPagesAdapter2 = pdfPageDeleteActivity.adapter;
                if (pdfPagesAdapter2 == null) {
                    Q7.i.h("adapter");
                    throw null;
                }
                ArrayList<Integer> arrayList = pdfPagesAdapter2.selectedPages;
                // The list is cleared only after the loop, because the iterator above walks this
                // same list.
                arrayList.clear();
                RecyclerView.Adapter listAdapter = pdfPageDeleteActivity.adapter;
                if (listAdapter != null) {
                    // A full refresh is used because pages were removed at arbitrary positions and
                    // every selection mark was cleared.
                    listAdapter.notifyDataSetChanged();
                } else {
                    Q7.i.h("adapter");
                    throw null;
                }
            } else {
                Q7.i.h("adapter");
                throw null;
            }
        } catch (IOException e) {
            Toast currentToast = ToastHolder.lastToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            // A toast is created and shown directly only on the main looper, and only then is it
            // stored in lastToast. From any other thread a ToastRunnable is posted to the main
            // looper instead.
            if (Q7.i.a(Looper.getMainLooper(), Looper.myLooper())) {
                Toast toast = Toast.makeText(AppContext.context, R.string.save_fail, Toast.LENGTH_SHORT);
                toast.show();
                ToastHolder.lastToast = toast;
            } else {
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(R.string.save_fail));
            }
        } finally {
            // This runs on success, on the IOException path and when a missing adapter throws, so
            // the dialog is reset in every case.
            ProgressDialogHelper.reset();
        }
        return Unit.INSTANCE;
    }

    /**
     * A new task is built through j and its body runs at once with Unit. The body's own return
     * value is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        t_2 coroutineScope = (t_2) scope;
        DeleteSelectedPagesTask task = (DeleteSelectedPagesTask) j((d_2) completion, coroutineScope);
        Unit coroutineUnit = Unit.INSTANCE;
        task.m(coroutineUnit);
        return coroutineUnit;
    }

    @Override
    public final d_2 j(d_2 continuation, Object value) {
        return new DeleteSelectedPagesTask(this.activity, continuation);
    }
}
