/* Stand-in for the org.app.codec API, written from its callers in this project. */
package org.app.codec;

public class CodecException extends Exception {

	public CodecException(Throwable cause) {
		super(cause);
	}
}
