/* Stand-in for the org.app.codec API, written from its callers in this project. */
package org.app.codec;

public abstract class Codec {

	public abstract byte[] compress(byte data[]) throws CodecException;

	public abstract byte[] decompress(byte data[]) throws CodecException;
}
