// Stand-in for a Google UMP consent SDK internal (R8-renamed): a javax.inject-style Provider.
package consent;

public interface ValueSource {
    Object get();
}
