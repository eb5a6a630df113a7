/*
 * Copies each FileInfo's file from its URI path to a target path given by FileSaver.targetPath,
 * and registers the target when the copy reports success. invoke builds a fresh instance through j
 * with the same list and document, then runs that instance's m with Unit. The document name is
 * passed to targetPath only when it is non-null and non-empty; otherwise null is passed.
 */
package app.handlers;

import android.net.Uri;

import model.DocBean;
import app.imageutil.FileCache;
import app.kotlin.ResultHelpers;
import com.priratra.globallibs.file.FileInfo;
import storage.FileSaver;

import java.io.File;
import java.util.ArrayList;

public final class FileCleanupCoroutine extends I7.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList files;
    public final DocBean doc;

    public FileCleanupCoroutine(ArrayList files, DocBean doc, G7.d_2 completion) {
        super(2, completion);
        this.files = files;
        this.doc = doc;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Z7.t_2 coroutineScope = (Z7.t_2)scope;
        FileCleanupCoroutine coroutine = (FileCleanupCoroutine)this.j(((G7.d_2)completion), coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final G7.d_2 j(G7.d_2 completion, Object value) {
        // Copies files and doc into the new instance; the value argument is not used.
        return new FileCleanupCoroutine(this.files, this.doc, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultHelpers.n(result);
        for(Object item: this.files) {
            FileCache fileCache = FileCache.INSTANCE;
            FileInfo fileInfo = (FileInfo)item;
            DocBean docBean = this.doc;
            Q7.i.e("fileInfo", fileInfo);
            String s = null;
            // An empty name is treated like a missing one, so targetPath receives null in both
            // cases.
            if(docBean.name != null && docBean.name.length() != 0) {
                String target = FileSaver.targetPath(fileInfo, docBean.name);
                Uri uri = fileInfo.fileUri;
                if(uri != null) {
                    s = uri.getPath();
                }

                if(FileSaver.copy(new File(s), target)) {
                    // Registration happens only after copy returns true, so a failed copy leaves
                    // nothing registered for that file and the loop moves on.
                    FileSaver.register(target);
                }
            }
            else {
                String target = FileSaver.targetPath(fileInfo, null);
                Uri uri = fileInfo.fileUri;
                if(uri != null) {
                    s = uri.getPath();
                }

                if(FileSaver.copy(new File(s), target)) {
                    FileSaver.register(target);
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
