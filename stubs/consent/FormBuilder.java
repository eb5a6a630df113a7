// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: the builder of a form loader, bound to its component.
package consent;

public final class FormBuilder {
    public final CropBinding component;

    public FormBuilder(CropBinding component) {
        this.component = component;
    }
}
