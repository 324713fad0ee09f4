/*
 * Holds an entry made of an optional header option, an optional content payload and a label,
 * followed by a raw trailer of a set length, and moves it between byte arrays and an Entry.
 * readFrom and writeTo both walk header, then payload, then trailer, with each part starting where
 * the previous one ended; the returned count is the total number of bytes read or written.
 * setTrailerLength must be called before readFrom, because it fixes how many trailer bytes are
 * copied. writeTo emits whatever trailer bytes were last read. getLength sums the same three parts
 * so that toBytes can size its buffer.
 */
package art.entertainment.events.guide;

import core.api.codec.CodecException;
import core.api.data.DataException;
import core.api.data.content.Content;
import core.api.entry.data.EntryData;
import core.api.entry.model.BasicEntry;
import core.api.entry.model.Entry;
import core.api.logging.LogService;
import core.api.session.option.Option;
import core.api.util.Bytes;
import core.api.util.InvalidDataException;

import java.io.Serializable;

public class GuideRecord implements EntryData, Serializable {

	private Content payload;
	private Option header;
	private String label;

	/**
	 * Number of bytes readFrom copies after the header and payload. The copied bytes go into data,
	 * which writeTo sends back out; data starts empty, so a record that was never read writes no
	 * trailer.
	 */
	private int trailerLength = 0;
	private byte[] data = new byte[0];

	public GuideRecord() {
		setPayload(null);
		setHeader(null);
		setLabel(null);
	}
	
	public GuideRecord(Content payload, Option header, String label) {
		setPayload(payload);
		setHeader(header);
		setLabel(label);
	}

	public Content getPayload() {
		return(payload);
	}
	
	public void setPayload(Content payload) { this.payload = payload; }

	public Option getHeader() {
		return(header);
	}
	
	public void setHeader(Option header) { this.header = header; }
	
	public String getLabel() { return(label); }
	
	public void setLabel(String label) { this.label = label; }

	public void setTrailerLength(int trailerLength) {
		this.trailerLength = trailerLength;
	}

	/**
	 * Adds header length, payload length and trailerLength, with a null part adding zero. A
	 * payload whose getLength throws ClassCastException also adds zero. For example, header 3,
	 * payload 10 and trailer 2 give 15.
	 */
	public int getLength() {
		int size = 0;

		if (getHeader() != null)
			size += getHeader().getLength();

		if (getPayload() != null) {
			try { size += getPayload().getLength();
			} catch (ClassCastException e) { }
		}

		size += trailerLength;

		return(size);
	}

	/**
	 * Passes the payload value, the parameters built by the header, and the label to a BasicEntry,
	 * using null for a missing payload or header; trailer bytes are not carried into the entry.
	 */
	public Entry createRecord() throws DataException {
		return(new BasicEntry((getPayload() != null) ? getPayload().getValue() : null,
			(getHeader() != null) ? getHeader().createParams() : null, getLabel()));
	}

	public int readFrom(byte msgContent[], int position) throws CodecException {
		int offset = 0;

		if (getHeader() != null)
			offset += getHeader().readFrom(msgContent, (position + offset));

		if (getPayload() != null) {
			try { offset += getPayload().readFrom(msgContent, (position + offset));
			} catch (ClassCastException e) { }
		}

		// The trailer begins at position plus the bytes taken by header and payload; an
		// InvalidDataException from Bytes.copy is rethrown as CodecException.
		try {
			data = Bytes.copy(msgContent,
				(position + offset), trailerLength);
			offset += trailerLength;
		} catch (InvalidDataException inv_e) {
			throw new CodecException(messages[0].concat(inv_e.toString()));
		}

		return(offset);
	}

	public int readFrom(byte msgContent[]) throws CodecException {
		return(readFrom(msgContent, 0));
	}

	public int writeTo(byte msgBuffer[], int position)
			throws CodecException {
		int offset = 0;

		if (getHeader() != null)
			offset += getHeader().writeTo(msgBuffer, (position + offset));

		if (getPayload() != null) {
			try { offset += getPayload().writeTo(msgBuffer, (position + offset));
			} catch (ClassCastException e) { }
		}

		// The count written is data.length, taken from the last readFrom, not trailerLength. Any
		// exception, such as msgBuffer being too short, is rethrown as CodecException.
		try {
			System.arraycopy(data, 0, msgBuffer,
				(position + offset), data.length);
			offset += data.length;
		} catch (Exception e) {
			throw new CodecException(messages[2].concat(e.toString()));
		}

		return(offset);
	}

	public int writeTo(byte msgBuffer[]) throws CodecException {
		return(writeTo(msgBuffer, 0));
	}

	/**
	 * Returns an empty array when getLength is zero; otherwise the buffer is sized by getLength
	 * and filled by writeTo.
	 */
	public byte[] toBytes() throws CodecException {
		int size = getLength();

		if (size == 0)
			return(new byte[0]);

		byte msgBuffer[] = new byte[size];

		int byteLen = writeTo(msgBuffer, 0);

		// Make sure the returned array is the minimum size possible
		// 	for the data contained in the record!
		if (byteLen < msgBuffer.length) {
			byte[] buffer = msgBuffer;
			msgBuffer = new byte[byteLen];
			System.arraycopy(buffer, 0, msgBuffer, 0, byteLen);
		}
		return(msgBuffer);
	}

	/**
	 * super.clone copies field references, so the label, payload and header are then replaced with
	 * copies and are not shared; the trailer array stays shared. If super.clone throws, an error
	 * is logged and null is returned.
	 */
	public Object clone() {
		GuideRecord returnObj = null;

		try { returnObj = (GuideRecord)super.clone();

			if (getLabel() != null)
				returnObj.setLabel(new String(getLabel()));

			if (getPayload() != null)
				returnObj.setPayload((Content)getPayload().clone());

			if (getHeader() != null)
				returnObj.setHeader((Option)getHeader().clone());
		} catch (CloneNotSupportedException e) {
			LogService.getInstance().getLoggerFactory().getLogger(
				this.getClass().getName()).error(messages[1]);

			returnObj = null;
		}

		return(returnObj);
	}

	private static String[] messages = {
		"".intern(),
		"".intern(),
		"".intern()
	};
}
