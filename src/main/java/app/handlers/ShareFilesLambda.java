/*
 * Shares a document's files from a coroutine: it takes the document's files, or its fallback list
 * when that is empty, gathers each file's Uri into an array and passes them with the activity and
 * the document's output directory to FileExporter.export. invoke builds a fresh instance through
 * create with the given continuation and runs it at once with Unit.
 */
package app.handlers;

import android.net.Uri;

import app.callback.FileExporter;
import app.model.DocBean;
import app.kotlin.ResultHelpers;
import com.velritec.pdf.ui.activity.MainActivity;
import com.priratra.globallibs.file.FileInfo;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Coroutine body that shares a document's files through FileExporter; each run gets a fresh
 * instance built by create.
 */
public final class ShareFilesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final DocBean docBean;

    public ShareFilesLambda(MainActivity activity, DocBean docBean, Continuation eVar) {
        super(2, eVar);
        this.activity = activity;
        this.docBean = docBean;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareFilesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation eVar) {
        return new ShareFilesLambda(activity, docBean, eVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelpers.n(obj);
        MainActivity mainActivity = this.activity;
        // A null activity or docBean throws here, naming the field, before any file is read.
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        DocBean docBean = this.docBean;
        Intrinsics.checkNotNullParameter(docBean, "docBean");
        ArrayList arrayList = docBean.files;
        // Only an empty files list switches to fallbackFiles; if both are empty, export receives a
        // zero-length Uri array.
        if (arrayList.isEmpty()) {
            arrayList = docBean.fallbackFiles;
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((FileInfo) it.next()).fileUri);
        }
        Uri[] uriArr = (Uri[]) arrayList2.toArray(new Uri[0]);
        // Arrays.copyOf hands the exporter a separate array holding the same Uris.
        FileExporter.export(mainActivity, docBean.outputDir, (Uri[]) Arrays.copyOf(uriArr, uriArr.length));
        return Unit.INSTANCE;
    }
}
