/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.codec;

public class CodecException extends Exception {

	public CodecException(String message) {
		super(message);
	}
}
