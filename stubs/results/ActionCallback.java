// Stand-in for a cancellable action callback interface merged by R8.
package results;

public interface ActionCallback {
    void onCancel();
}
