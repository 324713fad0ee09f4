/*
 * Marks utility-layer failures, passing a message or a wrapped cause to WrappedException
 * unchanged.
 */
package org.a.util;

public class UtilException extends WrappedException {
    public UtilException() {
        super();
    }

    public UtilException(String s) {
        super(s);
    }

    public UtilException(Throwable t) {
        super(t);
    }
}
