// Stand-in for a completion callback interface merged by R8.
package functions;

public interface Consumer {
    void onComplete();
}
