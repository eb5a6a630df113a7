package app.doc;

import com.priratra.globallibs.file.FileInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * A document folder as the document list sees it: the pictures it was made from and the documents
 * produced from them.
 */
public final class DocBean extends app.model.DocBean {
    public final String path;
    /** The original pictures or files, under "origins". */
    public final ArrayList<FileInfo> images;
    /** The produced files, under "results". */
    public final ArrayList<FileInfo> documents;

    public DocBean(File file) {
        // The superclass reads the folder first. images and documents are the same list objects as
        // its sourceFiles and outputFiles, not copies.
        super(file);
        this.path = file.getPath();
        this.images = this.sourceFiles;
        this.documents = this.outputFiles;
    }
}
