// Stand-in for a CameraX internal (R8-renamed): MutableOptionsBundle.
package options;

import D.Key;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MutableOptions implements MutableOptionSource {
    public final LinkedHashMap<Key, Object> values = new LinkedHashMap<>();
    public final List<app.dispatch.MultiCallback> observers = new ArrayList<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    @Override
    public void insertOption(Key key, Object value) {
        values.put(key, value);
    }

    @Override
    public void register(app.dispatch.MultiCallback callback) {
        observers.add(callback);
    }
}
