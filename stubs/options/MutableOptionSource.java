// Stand-in for a CameraX internal (R8-renamed): MutableConfig.
package options;

import D.Key;

public interface MutableOptionSource extends OptionSource {
    void insertOption(Key key, Object value);
}
