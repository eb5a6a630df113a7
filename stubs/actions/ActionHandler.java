// Stand-in for a dialog listener interface merged by R8: cancel of a prompt.
package actions;

public interface ActionHandler {
    void onCancel();
}
