/*
 * Tests the org.a.util helpers. ByteUtils is covered for little-endian conversions, concat and
 * arraysEqual, including how they handle null and empty arrays. SyncQueue must keep
 * first-in-first-out order and throw when it is empty. UtilException must keep its cause.
 */
package org.a.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Test;

public class UtilTest {

    @Test
    public void longAndIntAreLittleEndian() {
        // The least significant byte comes first. bytesToInt reads only the first four bytes,
        // giving 0x05060708.
        byte[] bytes = ByteUtils.longToBytes(0x0102030405060708L);
        assertArrayEquals(new byte[] {8, 7, 6, 5, 4, 3, 2, 1}, bytes);
        assertEquals(0x0102030405060708L, ByteUtils.bytesToLong(bytes));
        assertEquals(0x05060708, ByteUtils.bytesToInt(bytes));
    }

    @Test
    public void concatAndArraysEqual() {
        byte[] a = {1, 2};
        byte[] b = {3};
        assertArrayEquals(new byte[] {1, 2, 3}, ByteUtils.concat(a, b));
        // When one side is null or empty, concat returns the other array itself rather than a
        // copy, so changes to the result reach that input.
        assertSame(b, ByteUtils.concat(null, b));
        assertSame(a, ByteUtils.concat(a, new byte[0]));
        assertNull(ByteUtils.concat(null, null));

        assertTrue(ByteUtils.arraysEqual(new byte[] {1, 2}, a));
        // Two nulls count as equal. A null against an array, a differing byte, or a different
        // length does not.
        assertTrue(ByteUtils.arraysEqual(null, null));
        assertFalse(ByteUtils.arraysEqual(a, null));
        assertFalse(ByteUtils.arraysEqual(a, new byte[] {1, 3}));
        assertFalse(ByteUtils.arraysEqual(a, b));
    }

    @Test
    public void queueIsFirstInFirstOut() throws UtilException {
        SyncQueue queue = new SyncQueue();
        queue.add("a");
        queue.add("b");
        assertEquals("a", queue.removeFirst());
        assertEquals("b", queue.removeFirst());
        assertEquals(0, queue.size());
    }

    @Test(expected = UtilException.class)
    public void emptyQueueThrows() throws UtilException {
        // removeFirst on an empty queue throws UtilException rather than returning null.
        new SyncQueue().removeFirst();
    }

    @Test
    public void wrappedExceptionCarriesItsCause() {
        IOException cause = new IOException("disk gone");
        UtilException wrapped = new UtilException(cause);
        assertSame(cause, wrapped.getCause());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The printed trace must include the cause's message.
        wrapped.printStackTrace(new PrintStream(out, true));
        assertTrue(out.toString().contains("disk gone"));
    }
}
