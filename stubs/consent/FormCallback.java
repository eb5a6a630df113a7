// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: the callback of a form load.
package consent;

public interface FormCallback {
    void onError(Object error);
}
