package webkit;

import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

import java.util.List;

/**
 * The provider's profile store. Names and deletion go to the provider's store directly; profile
 * objects come from the library's wrapper of that same store.
 */
public final class ProfileStoreImpl implements ProfileStore {
    public static ProfileStore instance;
    public final ProfileStoreBoundaryInterface store;

    public ProfileStoreImpl(ProfileStoreBoundaryInterface store) {
        this.store = store;
    }

    @Override
    public Profile getOrCreateProfile(String name) {
        return androidx.webkit.internal.ProfileStoreImpl.getInstance().getOrCreateProfile(name);
    }

    @Override
    public Profile getProfile(String name) {
        return androidx.webkit.internal.ProfileStoreImpl.getInstance().getProfile(name);
    }

    @Override
    public List<String> getAllProfileNames() {
        return store.getAllProfileNames();
    }

    @Override
    public boolean deleteProfile(String name) {
        return store.deleteProfile(name);
    }
}
