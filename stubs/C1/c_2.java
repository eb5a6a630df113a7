// Stand-in for a component-runtime SDK internal (its inject Provider); not rebuilt.
package C1;

/** Provides one component. */
public interface c_2 {
    Object get();
}
