// Stand-in for a Firebase datatransport internal (R8-renamed): the encoded payload type whose encoder must be registered.
package payloads;

public final class Payload {
    public final byte[] bytes;

    public Payload(byte[] bytes) {
        this.bytes = bytes;
    }
}
