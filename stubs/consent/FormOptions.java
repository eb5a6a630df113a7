// Stand-in for a Google UMP consent SDK internal (R8-renamed); no network: the consent form settings a consent info update delivers.
package consent;

public final class FormOptions {
    public final String formUrl;

    public FormOptions(String formUrl) {
        this.formUrl = formUrl;
    }
}
