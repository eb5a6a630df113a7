// Stand-in for the Dagger Factory the datatransport runtime uses.
package inject;

public interface Factory {
    Object get();
}
