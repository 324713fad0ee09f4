/*
 * Gathers static byte-array helpers: little-endian conversion between byte arrays and int or long,
 * equality and concatenation that accept null, reading a stream to its end, and gzip compression
 * of whole arrays. gzipDecompress relies on readAll to drain the GZIPInputStream, and both gzip
 * methods wrap IOException in UtilException.
 */
package org.a.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ByteUtils {

    /**
     * Reads up to four bytes, least significant first; a null or short array gives a smaller value
     * and bytes past the fourth are ignored. Example: {0x01, 0x02} gives 1 + (2 << 8) = 513.
     */
    public static int bytesToInt(byte value[]) {
        int idx;
        int i;
        int result;

        result = 0;
        if (value == null)
            value = new byte[0];

        idx = Integer.BYTES;
        if (value.length < idx)
            idx = value.length;

        // Masking with 255 stops sign extension, and each byte lands in its own 8-bit slot, so the
        // sum never carries between slots.
        for (i = 0; i < idx; ++i)
            result += (value[i] & 255) << (i * 8);

        return result;
    }

    /**
     * Writes all eight bytes, least significant first, as the inverse of bytesToLong: 513L gives
     * {0x01, 0x02, 0, 0, 0, 0, 0, 0}.
     */
    public static byte[] longToBytes(long value) {
        long mask = 255;
        byte[] result = new byte[Long.BYTES];

        for (int i = 0; i < result.length;i++) {
            result[i] = (byte) ((value >> (i * 8)) & mask);
        }

        return result;
    }

    public static long bytesToLong(byte value[]) {
        long result;
        int idx;
        int i;

        result = 0;
        if (value == null)
            value = new byte[0];

        idx = Long.BYTES;
        if (value.length < idx)
            idx = value.length;

        // The 255L mask keeps the shift in long arithmetic; with an int, the shift count for bytes
        // past the fourth would be taken mod 32.
        for (i = 0; i < idx; ++i)
            result += (value[i] & 255L) << (i * 8);

        return result;
    }

    public static boolean arraysEqual(byte[] a, byte[] b) {
        // two missing arrays are equal.
        if ((a == null) && (b == null))
            return true;

        // at least one array is allocated at this point; if the other is null they cannot be equal
        if ((a == null) || (b == null))
            return false;

        // same length?
        if (a.length != b.length)
            return false;

        boolean result = true;
        // Clearing result ends the loop at the first differing byte.
        for (int i = 0; (i < a.length) && result;i++) {
            if (a[i] != b[i])
                result = false;
        }
        return result;
    }

    /** concatenate two byte arrays and return the result. null and zero length
     * arrays are handled as though they have length 0.
     *
     * The result may be null when rhs is null and lhs is null or empty.
     */
    public static byte[] concat(byte[] lhs, byte[] rhs) {
        // When only one side has bytes, that same array is returned rather than a copy, so later
        // writes to it also show in the result.
        if ((lhs == null) && (rhs == null))
            return null;

        if ((lhs == null) || (lhs.length == 0))
            return rhs;

        if ((rhs == null) || (rhs.length == 0))
            return lhs;

        byte result[] = new byte[lhs.length + rhs.length];
        System.arraycopy(lhs, 0, result, 0, lhs.length);
        System.arraycopy(rhs, 0, result, lhs.length, rhs.length);

        return result;
    }

    /**
     * Reads in 128-byte chunks until read reports the end of the stream with -1; a read of zero
     * bytes is skipped and retried.
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte tmpBuffer[] = new byte[128];

        int read = 0;
        while ((in.available() >= 0) && (read >= 0)) {
            read = in.read(tmpBuffer, 0, tmpBuffer.length);
            if (read < 1)
                continue;

            bytes.write(tmpBuffer, 0, read);
        }

        return bytes.toByteArray();
    }

    /** compress data using gzip encoding */
    public static byte[] gzipCompress(byte data[]) throws UtilException {
        // Compresses the whole array in memory; a null array fails with NullPointerException,
        // which is not wrapped in UtilException.
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);

            gzip.write(data, 0, data.length);
            // finish writes the gzip trailer into the buffer; the bytes can still be taken after
            // close because ByteArrayOutputStream keeps its contents.
            gzip.finish();

            gzip.close();
            bytes.close();

            return bytes.toByteArray();

        } catch (IOException ioe) {
            throw new UtilException(ioe);
        }
    }

    /** decompress data using gzip encoding */
    public static byte[] gzipDecompress(byte data[]) throws UtilException {
        try {
            // Input that is not gzip raises ZipException, an IOException, while the stream is
            // built, so it too surfaces as UtilException.
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            GZIPInputStream gzip = new GZIPInputStream(in);
            byte result[] = readAll(new BufferedInputStream(gzip));

            gzip.close();
            in.close();

            return result;

        } catch (IOException ioe) {
            throw new UtilException(ioe);
        }
    }
}
