/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.entry.data;

public interface EntryDataFactory {

	public EntryData getRecord();
}
