/*
 * Checks that GzipCodec round-trips 1000 patterned bytes and rejects input that is not gzip data.
 */
package org.a.f.compression;

import static org.junit.Assert.assertArrayEquals;

import org.app.codec.CodecException;
import org.junit.Test;

public class GzipCodecTest {

    @Test
    public void decompressGivesBackWhatWasCompressed() throws CodecException {
        byte[] data = new byte[1000];
        // The (byte) cast wraps i * 7, so the pattern repeats every 256 bytes.
        for (int i = 0; i < data.length; i++)
            data[i] = (byte) (i * 7);

        GzipCodec codec = new GzipCodec();
        assertArrayEquals(data, codec.decompress(codec.compress(data)));
    }

    @Test(expected = CodecException.class)
    public void decompressRejectsBytesThatAreNotGzip() throws CodecException {
        new GzipCodec().decompress(new byte[] {1, 2, 3, 4});
    }
}
