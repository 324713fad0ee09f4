/*
 * Singleton factory for entry data: getRecord hands out a clone of the record stored by setRecord,
 * or a new empty GuideRecord when none is stored.
 */
package art.entertainment.events.guide;

import core.api.entry.data.EntryData;
import core.api.entry.data.EntryDataFactory;

public class GuideStore implements EntryDataFactory {

	private GuideRecord record;

	private static GuideStore instance = new GuideStore();

	public static GuideStore getInstance() {
		return(instance);
	}

	public EntryData getRecord() {
		if (record != null)
			return((GuideRecord)record.clone());

		return(new GuideRecord());
	}

	public void setRecord(GuideRecord record) {
		this.record = record;
	}
}
