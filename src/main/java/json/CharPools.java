package json;

import androidx.datastore.preferences.protobuf.j_2;

public final class CharPools {
    public static final j_2 shared = new j_2();

    private CharPools() {
    }
}
