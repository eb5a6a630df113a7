package provider;

import app.lifecycle.CameraProviderHolder;
import concurrent.ResultFuture;

/** The one camera provider of the app; providerFuture is its start-up, made once under lock. */
public final class CameraProviderSingleton extends CameraProviderHolder {
    /**
     * Created when the class loads; providerFuture stays null until it is assigned.
     */
    public static final CameraProviderSingleton instance = new CameraProviderSingleton();
    public ResultFuture providerFuture;
}
