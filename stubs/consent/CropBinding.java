// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: the consent SDK component of an app: its providers, one per application.
package consent;

import android.content.Context;

public final class CropBinding {
    private static CropBinding instance;
    public final ContextHolder contextHolder;
    public final Initializer consentProvider;
    public final Initializer handlerProvider;
    public final Object importBinding;
    public final Initializer sharedProvider;
    public final Initializer optionsProvider;
    public final Initializer loaderProvider;

    private CropBinding(Context context) {
        contextHolder = new ContextHolder(context);
        consentProvider = Initializer.of(() -> new ConsentStatus(context));
        handlerProvider = Initializer.of(() -> new android.os.Handler(android.os.Looper.getMainLooper()));
        importBinding = null;
        sharedProvider = Initializer.of(() -> context.getSharedPreferences("consent_form", 0));
        optionsProvider = Initializer.of(() -> new java.util.concurrent.atomic.AtomicReference<FormOptions>());
        Initializer builderProvider = Initializer.of(() -> new FormBuilder(this));
        loaderProvider = Initializer.of(() -> new FormLoaderFactory(builderProvider));
    }

    public static synchronized CropBinding of(Context activity) {
        if (instance == null) {
            instance = new CropBinding(activity.getApplicationContext());
        }
        return instance;
    }
}
