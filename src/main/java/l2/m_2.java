package l2;

import com.tom_roush.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;

/** Annotation filters of page rendering, by kind: 11 draws every annotation. */
public final class m_2 implements AnnotationFilter {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(PDAnnotation annotation) {
        // Every kind, not only 11, accepts every annotation, so nothing is filtered out.
        switch (this.kind) {
            case 11:
            default:
                return true;
        }
    }
}
