// Download result callback interface merged by R8: onSuccess/onFailure of a download callback.
package results;

public interface DownloadCallback extends app.result.DownloadCallback {
    @Override
    void onSuccess(Object result);

    @Override
    void onFailure(Object error);
}
