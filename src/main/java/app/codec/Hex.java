/*
 * Turns the first length bytes of an array into two ASCII hex digit bytes each, looking every
 * half-byte up in the table of one shared HexAlphabet. Output is gathered block by block in a
 * ByteArrayOutputStream. Any exception raised while encoding is rethrown as a DocViewHolderFactory
 * that keeps the original as its cause.
 */
package app.codec;

import app.adapter.DocViewHolderFactory;

import java.io.ByteArrayOutputStream;

import app.encoding.HexAlphabet;

public abstract class Hex {

	/**
	 * Built once in the static block and shared by every call to encode.
	 */
	public static final HexAlphabet encoder;

	static {
		encoder = new HexAlphabet();
	}

	/**
	 * A zero or negative length returns an empty array; length 100 runs blocks of 36, 36 and 28
	 * bytes, writes 72, 72 and 56 digits, and returns 200 bytes.
	 */
	public static byte[] encode( final byte[] data, int length ) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			final HexAlphabet alphabet = Hex.encoder;
			if ( length >= 0 ) {
				// Each input byte becomes two hex digits; input is handled in blocks of 36 bytes
				final byte[] buffer = new byte[72];
				int inOff = 0;
				while ( length > 0 ) {
					final int blockLength = Math.min( 36, length );
					final int blockEnd = inOff + blockLength;
					int outLength = 0;
					for ( ; inOff < blockEnd; inOff++ ) {
						final byte value = data[inOff];
						final byte[] digits = alphabet.table;
						// High half first: 0xff masking stops a negative byte's sign bits reaching
						// the shift, so 0xA5 gives table[10] then table[5].
						buffer[outLength] = digits[( value & 0xff ) >>> 4];
						buffer[outLength + 1] = digits[value & 0xf];
						outLength += 2;
					}
					out.write( buffer, 0, outLength );
					length -= blockLength;
					inOff = blockEnd;
				}
			}
		}
		catch ( Exception e ) {
			// A length past the end of data ends up here as an index exception, wrapped with its
			// message.
			final DocViewHolderFactory error = new DocViewHolderFactory( "exception encoding Hex string: " + e.getMessage(), 2 );
			error.cause = e;
			throw error;
		}
		return out.toByteArray();
	}
}
