// Stand-in for javax.inject.Provider as the Firebase components use it.
package inject;

public interface Provider {
    Object get();
}
