package U;

import android.view.View;

/** A way of showing the preview inside a PreviewView; e takes a surface request. */
public abstract class l_2 {
    public final PreviewView a;
    public final m_2 c;
    public View view;

    public l_2(PreviewView previewView, m_2 transform) {
        this.a = previewView;
        this.c = transform;
    }

    /** Shows the request's output; notInUse runs once its surface is released. */
    public abstract void e(B.l0_2 request, D.Q_2 notInUse);

    /**
     * The previous view is removed first, so at most one such child is present.
     */
    public final void attach(View view) {
        if (this.view != null) {
            this.a.removeView(this.view);
        }
        this.view = view;
        this.a.addView(view);
    }
}
