/*
 * A first-in, first-out queue of objects backed by a Vector. add appends at the end and
 * removeFirst takes from the front; both are synchronized on the queue. removeFirst throws
 * UtilException instead of waiting when nothing is queued.
 */
package org.a.util;

import java.util.Vector;

public class SyncQueue {
    protected Vector items;

    private static String emptyMessage;
    static {
        char[] empty = "".toCharArray();
        int length = empty.length;
        for (int i=0; i < length; i++) {
          switch (i%5) {
            case 0:
              empty[i] ^= '#';
              break;
            case 1:
              empty[i] ^= 'm';
              break;
            case 2:
              empty[i] ^= 'C';
              break;
            case 3:
              empty[i] ^= 'i';
              break;
            default:
              empty[i] ^= '\u001c';
              break;
          }
        }
        emptyMessage = new String(empty).intern();
    }

    public SyncQueue() {
        items = new Vector();
    }

    public int size() {
        return items.size();
    }

    public synchronized void add(Object o) {
        items.addElement(o);
    }

    /**
     * Checking the size and removing within one synchronized method stops another removeFirst call
     * from emptying the queue between the two steps.
     */
    public synchronized Object removeFirst() throws UtilException {
        if (size() <= 0) {
            throw new UtilException(emptyMessage);
        }

        Object o = items.elementAt(0);
        // removeElementAt(0) shifts the remaining elements down, so each removal costs time in
        // proportion to the queue length.
        items.removeElementAt(0);
        return o;
    }
}
