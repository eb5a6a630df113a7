/*
 * Integer encoding modes; the shown code only ever uses DEFAULT, inside ProtobufTag.
 */
package app.proto.encode;

public enum IntEncoding
{
    DEFAULT, SIGNED, FIXED;
}
