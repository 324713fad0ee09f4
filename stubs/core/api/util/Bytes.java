/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.util;

public class Bytes {

	/** copy length bytes of src from position into a new array */
	public static byte[] copy(byte src[], int position, int length)
			throws InvalidDataException {
		if (src == null || position < 0 || length < 0
				|| position > src.length - length)
			throw new InvalidDataException("range " + position + "+" + length
				+ " outside " + (src == null ? 0 : src.length) + " bytes");

		byte result[] = new byte[length];
		System.arraycopy(src, position, result, 0, length);
		return(result);
	}
}
