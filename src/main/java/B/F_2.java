package B;

import androidx.lifecycle.LifecycleOwnerKt;

import app.common.ResultCallback;
import app.crop.OpenOcrActivityTaskKt;
import app.crop.PictureExportCoroutineKt;
import app.crop.PictureListPrintCoroutineKt;

import com.velritec.pdf.ui.fragment.PictureListFragmentV2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Result handler whose kind picks the owner; 10: the picture list's options dialog. */
public final class F_2 implements ResultCallback {
    public final int kind;
    public final Object owner;

    public F_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object value) {
        // Every kind goes this way: owner must be a PictureListFragmentV2 and value an Integer, or
        // the casts fail.
        switch (this.kind) {
            default: {
                // 0 saves the pictures as a document, 1 adds photos, 2 prints them.
                PictureListFragmentV2 fragment = (PictureListFragmentV2) this.owner;
                int option = ((Integer) value).intValue();
                Function2<Object, Continuation<Object>, Object> block;
                if (option == 0) {
                    block = (scope, continuation) -> PictureExportCoroutineKt.pictureExport(fragment, continuation);
                } else if (option == 1) {
                    block = (scope, continuation) -> OpenOcrActivityTaskKt.openOcrActivity(fragment, continuation);
                } else {
                    // Any option other than 0 and 1, negative ones included, prints.
                    block = (scope, continuation) -> PictureListPrintCoroutineKt.pictureListPrint(fragment, continuation);
                }
                // Runs in the view lifecycle's scope, so the work is cancelled when the view is
                // destroyed; it throws if there is no view.
                Z7.v_2.i(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, block, 3);
                return;
            }
        }
    }
}
