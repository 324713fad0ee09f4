/*
 * Adapts the gzip helpers in ByteUtils to the Codec contract. Each method passes one whole byte
 * array through and rethrows any UtilException as a CodecException that wraps it, so callers only
 * ever see codec errors.
 */
package org.a.f.compression;

import org.app.codec.Codec;
import org.app.codec.CodecException;
import org.a.util.ByteUtils;
import org.a.util.UtilException;

public class GzipCodec extends Codec {

    public byte[] compress(byte data[]) throws CodecException {
        try {
            return ByteUtils.gzipCompress(data);
        } catch (UtilException ue) {
            throw new CodecException(ue);
        }
    }

    public byte[] decompress(byte data[]) throws CodecException {
        try {
            return ByteUtils.gzipDecompress(data);
        } catch (UtilException ue) {
            throw new CodecException(ue);
        }
    }
}
