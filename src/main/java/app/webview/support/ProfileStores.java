/*
 * Returns one shared ProfileStore. It fails when the PROFILE_STORE feature is unsupported, and
 * otherwise creates the wrapper over the glue factory's store once and returns that same wrapper
 * on later calls.
 */
package app.webview.support;

import webkit.Features;
import webkit.GlueHolder;
import webkit.ProfileStoreImpl;

import androidx.webkit.ProfileStore;

public abstract class ProfileStores {
    public static ProfileStore getProfileStore() {
        if (!Features.PROFILE_STORE.isSupported()) {
            throw Features.unsupportedOperation();
        }
        // The wrapper is built on the first successful call and cached in a static field.
        if (ProfileStoreImpl.instance == null) {
            ProfileStoreImpl.instance = new ProfileStoreImpl(GlueHolder.factory.getProfileStore());
        }
        return ProfileStoreImpl.instance;
    }
}
