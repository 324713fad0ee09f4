/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.entry.data;

import core.api.codec.CodecException;
import core.api.data.DataException;
import core.api.entry.model.Entry;

public interface EntryData extends Cloneable {

	public int getLength();

	public Entry createRecord() throws DataException;

	public int readFrom(byte msgContent[], int position) throws CodecException;

	public int readFrom(byte msgContent[]) throws CodecException;

	public int writeTo(byte msgBuffer[], int position) throws CodecException;

	public int writeTo(byte msgBuffer[]) throws CodecException;

	public byte[] toBytes() throws CodecException;

	public Object clone();
}
