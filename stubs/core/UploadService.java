// Stand-in for a Firebase measurement internal (R8-renamed): the sGTM upload service of a
// measurement root.
package core;

public final class UploadService extends HubComponent {
    public final Object component;

    public UploadService(Object component) {
        super(component);
        this.component = component;
    }
}
