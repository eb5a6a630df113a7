// Stand-in for a Firebase datatransport internal (R8-renamed): ObjectEncoder.
package encoder;

public interface ObjectEncoder extends Encoder {
}
