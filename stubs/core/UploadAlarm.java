// Stand-in for a Firebase measurement internal (R8-renamed); no network, local state only: the upload alarm of an upload controller.
package core;

public final class UploadAlarm {
    public final Object controller;

    public UploadAlarm(Object controller) {
        this.controller = controller;
    }
}
