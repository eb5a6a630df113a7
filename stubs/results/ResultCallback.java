// Stand-in for a request result callback interface merged by R8.
package results;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Object error);
}
