/*
 * Timeout option holding a millisecond value that createParams wraps in a TimeoutParam and that
 * equals compares. Its byte form works the same way as the settings option: readFrom copies length
 * raw bytes into data, and writeTo and toBytes return those bytes unchanged, so setLength must
 * come first. The timeout value is never parsed from bytes or written to them.
 */
package art.entertainment.events.online;

import core.api.codec.CodecException;
import core.api.session.option.TimeoutOption;
import core.api.session.param.Param;
import core.api.session.param.TimeoutParam;
import core.api.util.Bytes;
import core.api.util.InvalidDataException;

public class OnlineTimeout implements TimeoutOption {

	private static final long DEFAULT_TIMEOUT_MS = 4000L;	// Default value of 4 seconds

	private long timeoutMillis;

	private int length = 0;
	private byte[] data = new byte[0];

	public OnlineTimeout() {
		this(DEFAULT_TIMEOUT_MS);
	}

	public OnlineTimeout(long timeoutMillis) {
		setTimeoutMillis(timeoutMillis);
	}

	public long getTimeoutMillis() { return(timeoutMillis); }

	/**
	 * Zero is accepted, but any negative value becomes DEFAULT_TIMEOUT_MS; for example, -1 is
	 * stored as 4000.
	 */
	public void setTimeoutMillis(long timeoutMillis) {
		if (timeoutMillis >= 0)
			this.timeoutMillis = timeoutMillis;
		else
			this.timeoutMillis = DEFAULT_TIMEOUT_MS;
	}

	/**
	 * Only timeoutMillis is compared. Null or an object of another type returns false.
	 */
	public boolean equals(Object object) {
		try {
			if (object == null)
				return false;

			OnlineTimeout timeout = (OnlineTimeout)object;

			if (getTimeoutMillis() == timeout.getTimeoutMillis())
				return(true);
		} catch (ClassCastException e) { }

		return(false);
	}

	public Param createParams() {
		return(new TimeoutParam(timeoutMillis));
	}

	public void setLength(int length) { this.length = length; }

	public int getLength() { return(length); }

	/**
	 * Copies length bytes from position into data and returns length; an InvalidDataException
	 * becomes a CodecException.
	 */
	public int readFrom(byte msgContent[], int position)
			throws CodecException {
		int offset = 0;

		try {
			data = Bytes.copy(msgContent,
				(position + offset), length);
			offset += length;
		} catch (InvalidDataException inv_e) {
			throw new CodecException(messages[1].concat(inv_e.toString()));
		}

		return(offset);
	}

	public int readFrom(byte msgContent[]) throws CodecException {
		return(readFrom(msgContent, 0));
	}

	public int writeTo(byte msgBuffer[], int position)
			throws CodecException {
		int offset = 0;

		try {
			System.arraycopy(data, 0, msgBuffer,
				(position + offset), data.length);
			offset += data.length;
		} catch (Exception e) {
			throw new CodecException(messages[0].concat(e.toString()));
		}

		return(offset);
	}

	public int writeTo(byte msgBuffer[]) throws CodecException {
		return(writeTo(msgBuffer, 0));
	}

	/**
	 * The buffer is sized by getLength and trimmed to the count writeTo returns; zero length gives
	 * an empty array.
	 */
	public byte[] toBytes() throws CodecException {
		int size = getLength();

		if (size == 0)
			return(new byte[0]);

		byte msgBuffer[] = new byte[size];

		int byteLen = writeTo(msgBuffer, 0);

		if (byteLen < msgBuffer.length) {
			byte[] buffer = msgBuffer;

			msgBuffer = new byte[byteLen];
			
			System.arraycopy(buffer, 0, msgBuffer, 0, byteLen);
		}

		return(msgBuffer);
	}

	/**
	 * Shallow copy that shares data with the original; returns null if super.clone throws.
	 */
	public Object clone() {
		try { return(super.clone());
		} catch (CloneNotSupportedException e) { }

		return(null);
	}

	private static String[] messages = {
		"".intern(),
		"".intern()
	};
}
