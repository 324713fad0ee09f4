/*
 * Settings option holding two integers that createParams turns into a SettingsParam and that
 * equals compares. Its byte form is separate from those integers: readFrom copies length raw bytes
 * into data, and writeTo and toBytes send those bytes back out. Because of this, setLength must be
 * called before reading. The integers are never parsed from bytes or written to them.
 */
package art.entertainment.events.online;

import core.api.codec.CodecException;
import core.api.session.option.SettingsOption;
import core.api.session.param.Param;
import core.api.session.param.SettingsParam;
import core.api.util.Bytes;
import core.api.util.InvalidDataException;

public class OnlineSettings implements SettingsOption {

	public static final int MODE_NONE = 0;
	public static final int MODE_SINGLE = 1;
	public static final int MODE_DOUBLE = 2;
	public static final int MODE_TRIPLE = 3;

	private static final int DEFAULT_SIZE = 4;
	private static final int DEFAULT_OFFSET = 0;

	private int primary;
	private int secondary;

	private int length = 0;
	private byte[] data = new byte[0];

	// Default constructor
	public OnlineSettings() {
		// Chains to primary DEFAULT_SIZE (4) and then secondary DEFAULT_OFFSET (0).
		this(DEFAULT_SIZE);
	}

	// Constructor that takes a primary integer
	public OnlineSettings(int primary) {
		this(primary, DEFAULT_OFFSET);
	}

	// Constructor that takes both primary and secondary integer parameters
	public OnlineSettings(int primary, int secondary) {
		setPrimary(primary);
		setSecondary(secondary);
	}

	public int getPrimary() { return(primary); }

	public void setPrimary(int primary) { this.primary = primary; }

	public int getSecondary() { return(secondary); }

	public void setSecondary(int secondary) { this.secondary = secondary; }

	/**
	 * Two settings are equal only when both primary and secondary match; length and data are
	 * ignored. Null returns false, and so does any object of another type, through the caught
	 * cast.
	 */
	public boolean equals(Object object) {
		try {
			if (object == null)
				return false;

			OnlineSettings settings = (OnlineSettings)object;

			if (getPrimary() == settings.getPrimary() &&
					getSecondary() == settings.getSecondary())
				return(true);
		} catch (ClassCastException e) {
			return(false);
		}

		return(false);

	}

	public Param createParams() {
		return(new SettingsParam(primary, secondary));
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getLength() {
		return(length);
	}

	/**
	 * Copies exactly length bytes starting at position and returns length. With length zero,
	 * nothing is consumed and data becomes whatever Bytes.copy returns for zero bytes.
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

	/**
	 * Writes all of data at position and returns data.length. Any exception, such as the buffer
	 * being too short, becomes a CodecException.
	 */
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
	 * The buffer is sized by getLength, not by data.length. If length exceeds the bytes held, the
	 * result is trimmed: length 6 with 4 data bytes yields 4. If data is longer than length,
	 * arraycopy fails inside writeTo and a CodecException results.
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
	 * Shallow copy, so the clone shares the data array; returns null if super.clone throws.
	 */
	public Object clone() {
		try {
			return(super.clone());
		} catch (CloneNotSupportedException e) { }

		return(null);
	}

	private static String[] messages = {
		"".intern(),
		"".intern()
	};
}
