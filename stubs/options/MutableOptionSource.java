// Stand-in for a CameraX internal (R8-renamed): MutableConfig.
package options;

public interface MutableOptionSource extends OptionSource {
    void insertOption(Key key, Object value);
}
