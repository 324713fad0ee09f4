/*
 * Tests OnlineConfig and its two options. With no prototypes set, the config yields settings 4 and
 * 0 and a 4000 ms timeout. Once prototypes are set, it hands out equal but distinct copies.
 * Options must read and write exactly their set length of raw bytes. The timeout must also fall
 * back to 4000 on negative input and compare equal only to timeouts.
 */
package art.entertainment.events.online;

import static org.junit.Assert.*;

import core.api.codec.CodecException;
import core.api.session.param.SettingsParam;
import core.api.session.param.TimeoutParam;
import org.junit.Test;

public class OnlineConfigTest {

	@Test
	public void configHandsOutDefaultsOrClonesOfItsPrototypes() {
		OnlineConfig config = OnlineConfig.getInstance();
		SettingsParam settings = (SettingsParam)config.getSettings().createParams();
		assertEquals(4, settings.getPrimary());
		assertEquals(0, settings.getSecondary());
		assertEquals(4000L, ((TimeoutParam)config.getTimeout().createParams()).getTimeoutMillis());

		OnlineSettings settingsPrototype = new OnlineSettings(2, 1);
		OnlineTimeout timeoutPrototype = new OnlineTimeout(1500);
		config.setSettings(settingsPrototype);
		config.setTimeout(timeoutPrototype);
		try {
			// Equal but not the same object: callers get a clone and cannot change the stored
			// prototype.
			assertEquals(settingsPrototype, config.getSettings());
			assertNotSame(settingsPrototype, config.getSettings());
			assertEquals(timeoutPrototype, config.getTimeout());
			assertNotSame(timeoutPrototype, config.getTimeout());
			assertEquals(1500L, ((TimeoutParam)config.getTimeout().createParams()).getTimeoutMillis());
		} finally {
			// Resetting to null restores the defaults for other tests that use the singleton.
			config.setSettings(null);
			config.setTimeout(null);
		}
	}

	@Test
	public void optionRoundTripsRawBytesOfItsLength() throws CodecException {
		OnlineTimeout timeout = new OnlineTimeout();
		timeout.setLength(3);
		// Reads three bytes starting at offset 1. The 9s on either side stay outside the range and
		// must not appear in toBytes.
		assertEquals(3, timeout.readFrom(new byte[] {9, 1, 2, 3, 9}, 1));
		assertArrayEquals(new byte[] {1, 2, 3}, timeout.toBytes());
	}

	@Test(expected = CodecException.class)
	public void optionRejectsMessageShorterThanItsLength() throws CodecException {
		OnlineSettings settings = new OnlineSettings();
		settings.setLength(4);
		// Four bytes from position 1 would need six bytes, but only two exist.
		settings.readFrom(new byte[2], 1);
	}

	@Test
	public void timeoutFallsBackOnNegativeAndEqualsOnlyTimeouts() {
		assertEquals(4000L, new OnlineTimeout(-5).getTimeoutMillis());
		assertFalse(new OnlineTimeout().equals(null));
		assertFalse(new OnlineTimeout().equals("4000"));
		// Settings and timeout must not compare equal even when both hold default values.
		assertFalse(new OnlineSettings().equals(new OnlineTimeout()));
	}
}
