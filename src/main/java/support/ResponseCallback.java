package support;

import kotlinx.serialization.json.internal.DescriptorSchemaCache;

/** Kind 12: the per-codec cache of descriptor schemas. */
public final class ResponseCallback {
    public final int kind;
    public final DescriptorSchemaCache schemaCache;

    public ResponseCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.schemaCache = new DescriptorSchemaCache();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
