// Stand-in for a download result callback interface merged by R8.
package results;

public interface DownloadCallback {
    void onSuccess(Object result);

    void onFailure(Object error);
}
