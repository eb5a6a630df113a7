package androidx.lifecycle;

/** Relocated lifecycle helpers: e = lifecycleScope, g = Transformations.map, d = their lock. */
public final class U_2 {
    public static final Object d = new Object();

    private U_2() {
    }

    public static s_2 e(LifecycleOwner owner) {
        Q7.i.e("<this>", owner);
        return new s_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    public static app.ads.PictureMapper g(LiveData source, kotlin.jvm.functions.Function1 transform) {
        app.ads.PictureMapper result = new app.ads.PictureMapper();
        // The mapped value is set only while result has an active observer, because addSource
        // listens only then.
        result.addSource(source, value -> result.setValue(transform.invoke(value)));
        return result;
    }
}
