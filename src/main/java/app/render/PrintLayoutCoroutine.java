package app.render;

import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import app.imageutil.EditSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body of a print layout: opens the PDF to print off the main thread, keeps it in the
 * adapter for onWrite and reports its page count.
 */
public final class PrintLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfPrintAdapter adapter;
    public final PrintDocumentAdapter.LayoutResultCallback callback;
    /**
     * label is the resume point: 0 before the document is opened, and 1 after withContext has
     * returned it.
     */
    public int label;

    public PrintLayoutCoroutine(PdfPrintAdapter adapter, PrintDocumentAdapter.LayoutResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrintLayoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrintLayoutCoroutine(this.adapter, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loaded;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before suspending, so a resume enters case 1 holding the loaded
                // result.
                this.label = 1;
                Function2<CoroutineScope, Continuation<? super Object>, Object> open = (scope, continuation) -> {
                    try {
                        // A failure is returned as the value, not thrown, so it reaches
                        // onLayoutFailed instead of ending the coroutine with an exception.
                        return EditSource.load(this.adapter.outputFile, (String) null);
                    } catch (Exception e) {
                        return e;
                    }
                };
                // The file is opened on the IO dispatcher, and the code below runs back on this
                // coroutine's own context.
                loaded = BuildersKt.withContext(Dispatchers.getIO(), open, this);
                // When this suspends, the coroutine comes back through invokeSuspend with label 1.
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return loaded;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                loaded = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (loaded instanceof Exception) {
            // getMessage can be null, so onLayoutFailed may get no text.
            this.callback.onLayoutFailed(((Exception) loaded).getMessage());
            return Unit.INSTANCE;
        }
        PdfPrintAdapter adapter = this.adapter;
        // A document of an earlier layout pass is replaced by the new one.
        if (adapter.document != null) {
            try {
                adapter.document.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The new document stays in the adapter for onWrite, and a later layout pass closes it
        // when replacing it.
        adapter.document = (EditSource) loaded;
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(adapter.outputFile.getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(adapter.document.q())
                .build();
        // true marks the layout as changed, so the print framework asks for the pages to be
        // written again.
        this.callback.onLayoutFinished(info, true);
        return Unit.INSTANCE;
    }
}
