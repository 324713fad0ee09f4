/*
 * Tests GuideRecord and GuideStore together. A record is built from a two-byte header, a one-byte
 * payload and a three-byte trailer. It must read exactly that many bytes, write them back
 * unchanged and build an entry from the payload value, header settings and label. The store must
 * hand out an empty record when it has no prototype. When it has one, it must hand out copies that
 * share neither header nor payload.
 */
package art.entertainment.events.guide;

import static org.junit.Assert.*;

import art.entertainment.events.online.OnlineSettings;
import core.api.codec.CodecException;
import core.api.data.content.Content;
import core.api.entry.model.Entry;
import core.api.session.param.SettingsParam;
import org.junit.Test;

public class GuideStoreTest {

	/**
	 * Layout is header {1, 2}, payload 42, trailer {3, 4, 5}.
	 */
	private static final byte[] MESSAGE = {1, 2, 42, 3, 4, 5};

	/** a host's one-byte payload */
	static class ByteContent implements Content {
		byte value;

		public int getLength() { return(1); }

		public Object getValue() { return(value); }

		public int readFrom(byte msgContent[], int position) { value = msgContent[position]; return(1); }

		public int writeTo(byte msgBuffer[], int position) { msgBuffer[position] = value; return(1); }

		/**
		 * A shallow clone is enough here because the only state is a primitive byte.
		 */
		public Object clone() {
			try { return(super.clone());
			} catch (CloneNotSupportedException e) { throw new AssertionError(e); }
		}
	}

	/**
	 * Sizes add up to 2 + 1 + 3 = 6, which is the length of MESSAGE. The settings 7 and 2 come
	 * back as primary and secondary in the entry's params.
	 */
	private static GuideRecord record() {
		OnlineSettings header = new OnlineSettings(7, 2);
		header.setLength(2);
		GuideRecord record = new GuideRecord(new ByteContent(), header, "label");
		record.setTrailerLength(3);
		return(record);
	}

	@Test
	public void recordRoundTripsMessageAndBuildsEntry() throws Exception {
		GuideRecord record = record();
		assertEquals(6, record.readFrom(MESSAGE));
		assertEquals(6, record.getLength());
		assertArrayEquals(MESSAGE, record.toBytes());

		Entry entry = record.createRecord();
		assertEquals((byte)42, entry.getValue());
		assertEquals(7, ((SettingsParam)entry.getParams()).getPrimary());
		assertEquals(2, ((SettingsParam)entry.getParams()).getSecondary());
		assertEquals("label", entry.getLabel());
	}

	@Test(expected = CodecException.class)
	public void recordRejectsMessageShorterThanItsTrailer() throws CodecException {
		// Five bytes leave the trailer one byte short, so the read must fail.
		record().readFrom(new byte[] {1, 2, 42, 3, 4});
	}

	@Test
	public void storeHandsOutClonesOfItsPrototypeOrEmptyRecords() throws Exception {
		GuideStore store = GuideStore.getInstance();
		// With no prototype, the store's record writes zero bytes and builds an entry with null
		// value and params.
		store.setRecord(null);
		assertEquals(0, store.getRecord().toBytes().length);
		Entry empty = store.getRecord().createRecord();
		assertNull(empty.getValue());
		assertNull(empty.getParams());

		GuideRecord prototype = record();
		prototype.readFrom(MESSAGE);
		store.setRecord(prototype);
		// The finally clears the shared singleton, so later tests start with no prototype.
		try {
			GuideRecord copy = (GuideRecord)store.getRecord();
			assertNotSame(prototype, copy);
			// Header and payload must be copied as well. Otherwise reading into a copy would
			// change the prototype.
			assertNotSame(prototype.getHeader(), copy.getHeader());
			assertNotSame(prototype.getPayload(), copy.getPayload());
			assertArrayEquals(MESSAGE, copy.toBytes());
			assertEquals("label", copy.getLabel());
		} finally {
			store.setRecord(null);
		}
	}
}
