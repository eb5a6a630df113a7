// Stand-in for a CameraX internal (R8-renamed): Config: options by key, with their priorities.
package options;

import D.Key;
import java.util.Set;

public interface StoreSource extends OptionSource {
    Set getKeySet();

    Object transform(Key key, Request request);

    Object fetch(Key key);

    Object update(Key key, Object defaultValue);

    boolean hasMatch(Key key);

    Set collect(Key key);

    Request resolve(Key key);
}
