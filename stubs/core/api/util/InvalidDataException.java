/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.util;

public class InvalidDataException extends Exception {

	public InvalidDataException(String message) {
		super(message);
	}
}
