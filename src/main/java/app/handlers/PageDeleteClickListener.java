/*
 * Click handler shared by the page-delete screen's buttons, where action picks the behaviour. 0
 * closes the activity and 1 launches SaveFilteredPdfTask. Any other value checks the page
 * selection and then launches DeleteSelectedPagesTask. Both tasks read the activity's document and
 * adapter directly instead of getting copies.
 */
package app.handlers;

import android.view.View;

import com.velritec.pdf.R;
import com.velritec.pdf.ui.activity.PdfPageDeleteActivity;

import java.util.ArrayList;
import java.util.Collections;

import Z7.v_2;
import androidx.lifecycle.U_2;
import app.imageutil.ToastHolder;
import app.pdf.IndexMapper;
import app.render.PdfPagesAdapter;

public final class PageDeleteClickListener implements View.OnClickListener {
    public final int action;
    public final PdfPageDeleteActivity activity;

    public PageDeleteClickListener(PdfPageDeleteActivity pdfPageDeleteActivity, int action) {
        this.action = action;
        this.activity = pdfPageDeleteActivity;
    }

    @Override
    public final void onClick(View view) {
        PdfPageDeleteActivity pdfPageDeleteActivity = this.activity;
        switch (this.action) {
            case 0:
                int zeroValue = PdfPageDeleteActivity.zeroValue;
                pdfPageDeleteActivity.finish();
                return;
            case 1:
                int zeroValue2 = PdfPageDeleteActivity.zeroValue;
                v_2.i(U_2.e(pdfPageDeleteActivity), null, new SaveFilteredPdfTask(pdfPageDeleteActivity, null), 3).E(new IndexMapper(10));
                return;
            default:
                PdfPagesAdapter pdfPagesAdapter = pdfPageDeleteActivity.adapter;
                if (pdfPagesAdapter == null) {
                    Q7.i.h("adapter");
                    throw null;
                } else if (pdfPagesAdapter.selectedPages.isEmpty()) {
                    ToastHolder.Companion.showToastRes(R.string.filter_select_page);
                    return;
                } else {
                    PdfPagesAdapter pdfPagesAdapter2 = pdfPageDeleteActivity.adapter;
                    if (pdfPagesAdapter2 == null) {
                        Q7.i.h("adapter");
                        throw null;
                    } else if (pdfPagesAdapter2.selectedPages.size() >= (pdfPageDeleteActivity.document != null ? pdfPageDeleteActivity.document.pageCount() : 0)) {
                        ToastHolder.Companion.showToastRes(R.string.filter_all_deny);
                        return;
                    } else {
                        PdfPagesAdapter pdfPagesAdapter3 = pdfPageDeleteActivity.adapter;
                        if (pdfPagesAdapter3 == null) {
                            Q7.i.h("adapter");
                            throw null;
                        }
                        ArrayList arrayList = pdfPagesAdapter3.selectedPages;
                        Q7.i.e("<this>", arrayList);
                        // The sort runs in place on the adapter's own list, which
                        // DeleteSelectedPagesTask then iterates, so deletion runs from the highest
                        // index down. For example, [2, 7, 4] becomes [7, 4, 2].
                        java.util.Comparator comparator = kotlin.comparisons.ComparisonsKt.reverseOrder();
                        // A one-element list is already in order, so the sort is skipped.
                        if (arrayList.size() > 1) {
                            Collections.sort(arrayList, comparator);
                        }
                        v_2.i(U_2.e(pdfPageDeleteActivity), null, new DeleteSelectedPagesTask(pdfPageDeleteActivity, null), 3);
                        return;
                    }
                }
        }
    }

}
