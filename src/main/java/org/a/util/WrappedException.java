/*
 * An Exception that keeps its own cause field and prints it. getCause returns that field. Each
 * printStackTrace overload prints this exception's trace and then, when a cause is set, a fixed
 * prefix followed by the cause's trace to the same output.
 */
package org.a.util;

import java.io.PrintStream;
import java.io.PrintWriter;

public class WrappedException extends Exception {

    /**
     * Set only by the constructors that take a cause; the detail-only constructor leaves it null.
     * Package-private, so code in the same package can read it directly.
     */
    Throwable cause;

    private static String causePrefix;
    static {
        char[] causeprefix = "".toCharArray();
        int length = causeprefix.length;
        for (int i=0; i < length; i++) {
          switch (i%5) {
            case 0:
              causeprefix[i] ^= '/';
              break;
            case 1:
              causeprefix[i] ^= '8';
              break;
            case 2:
              causeprefix[i] ^= '^';
              break;
            case 3:
              causeprefix[i] ^= '\u0017';
              break;
            default:
              causeprefix[i] ^= '\u0019';
              break;
          }
        }
        causePrefix = new String(causeprefix).intern();
      }

    public WrappedException() {
        this.cause = null;
    }

    public WrappedException(String detail) {
        super(detail);
    }

    public WrappedException(String detail, Throwable cause) {
        this(detail);
        this.cause = cause;
    }


    public WrappedException(Throwable cause) {
        this();
        this.cause = cause;
    }

    /**
     * Overrides Throwable.getCause, so code that walks cause chains sees the wrapped throwable.
     */
    public Throwable getCause() {
        return cause;
    }

    /**
     * Writes to System.err, the same stream Throwable's no-argument printStackTrace uses.
     */
    public void printStackTrace() {
        super.printStackTrace(System.err);

        if (cause != null) {
          System.err.print(causePrefix);
          cause.printStackTrace(System.err);
        }
    }

    public void printStackTrace(PrintStream ps) {
        super.printStackTrace(ps);

        if (cause != null) {
          ps.print(causePrefix);
          cause.printStackTrace(ps);
        }
    }

    public void printStackTrace(PrintWriter pw) {
        super.printStackTrace(pw);

        if (cause != null) {
          pw.print(causePrefix);
          cause.printStackTrace(pw);
        }
    }

}
