/*
 * Runs a sample message through the guide plug-ins and a gzip codec, then prints each result.
 * TextContent is the payload: a fixed-length UTF-8 text placed between a record's header and
 * trailer. main takes a header and timeout from OnlineConfig and registers a prototype GuideRecord
 * with GuideStore. It then reads and rewrites the message through a copy of that record and builds
 * an entry from it. Last, it compresses and decompresses the same bytes.
 */
import java.nio.charset.StandardCharsets;

import art.entertainment.events.guide.GuideRecord;
import art.entertainment.events.guide.GuideStore;
import art.entertainment.events.online.OnlineConfig;
import core.api.codec.CodecException;
import core.api.data.content.Content;
import core.api.entry.data.EntryData;
import core.api.entry.model.Entry;
import core.api.session.option.SettingsOption;
import core.api.session.option.TimeoutOption;
import core.api.session.param.SettingsParam;
import core.api.session.param.TimeoutParam;
import core.api.util.Bytes;
import core.api.util.InvalidDataException;
import org.a.f.compression.GzipCodec;
import org.a.util.ByteUtils;

/** Does the host's part: joins the plug-ins, runs a message through a record, then gzips a text. */
public class Example {

	/** the host's payload: a text of fixed length */
	static class TextContent implements Content {
		/**
		 * The length is fixed when the object is built, and it sets how many bytes readFrom takes
		 * and writeTo puts out.
		 */
		private byte[] text;

		TextContent(int length) { text = new byte[length]; }

		public int getLength() { return(text.length); }

		public Object getValue() { return(new String(text, StandardCharsets.UTF_8)); }

		/**
		 * Returns the count consumed, which always equals the fixed length.
		 */
		public int readFrom(byte msgContent[], int position) throws CodecException {
			try {
				// Bytes.copy throws when position plus length runs past the array. Replacing the
				// reference, rather than writing into the old array, means a shallow clone that
				// shares the array is not changed by this read.
				text = Bytes.copy(msgContent, position, text.length);
			} catch (InvalidDataException e) {
				throw new CodecException(e.toString());
			}
			return(text.length);
		}

		public int writeTo(byte msgBuffer[], int position) {
			// The caller must size msgBuffer to hold text.length bytes from position. Otherwise
			// System.arraycopy throws IndexOutOfBoundsException.
			System.arraycopy(text, 0, msgBuffer, position, text.length);
			return(text.length);
		}

		/**
		 * Object.clone is shallow, so the clone shares the text array until its next readFrom
		 * replaces it.
		 */
		public Object clone() {
			try { return(super.clone());
			} catch (CloneNotSupportedException e) { throw new AssertionError(e); }
		}
	}

	public static void main(String[] args) throws Exception {
		String text = args.length > 0 ? args[0] : "v1Hello, guide!--";
		byte[] message = text.getBytes(StandardCharsets.UTF_8);

		SettingsOption header = OnlineConfig.getInstance().getSettings();
		header.setLength(2);
		TimeoutOption timeout = OnlineConfig.getInstance().getTimeout();
		// OnlineConfigTest expects 4000 ms when no timeout prototype has been set.
		System.out.println("timeout: " + ((TimeoutParam)timeout.createParams()).getTimeoutMillis() + " ms");

		// Four bytes are left out of the payload: two for the header and two for the trailer set
		// on the next line. For the 17-byte default text, 2 + 13 + 2 = 17, so the record covers
		// the whole message.
		GuideRecord prototype = new GuideRecord(new TextContent(message.length - 4), header, "greeting");
		prototype.setTrailerLength(2);
		GuideStore.getInstance().setRecord(prototype);

		// GuideStoreTest shows that getRecord returns a copy of the prototype, so this read fills
		// the copy and leaves the stored prototype unread.
		EntryData record = GuideStore.getInstance().getRecord();
		int read = record.readFrom(message);
		// "same" is true only if header, payload and trailer are written back in the order they
		// were read.
		byte[] written = record.toBytes();
		System.out.println("read " + read + " bytes, wrote " + written.length + ": "
			+ new String(written, StandardCharsets.UTF_8) + " (same: " + ByteUtils.arraysEqual(message, written) + ")");

		Entry entry = record.createRecord();
		SettingsParam params = (SettingsParam)entry.getParams();
		System.out.println("entry value: " + entry.getValue() + ", params: primary " + params.getPrimary()
			+ " secondary " + params.getSecondary() + ", label: " + entry.getLabel());

		// Checks that gzip round-trips the raw message bytes on their own, apart from the record.
		GzipCodec codec = new GzipCodec();
		byte[] compressed = codec.compress(message);
		String back = new String(codec.decompress(compressed), StandardCharsets.UTF_8);
		System.out.println("gzip: " + message.length + " -> " + compressed.length + " bytes -> " + back
			+ " (same: " + back.equals(text) + ")");
	}
}
