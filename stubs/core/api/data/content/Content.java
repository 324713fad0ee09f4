/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.data.content;

import core.api.codec.CodecException;
import core.api.data.DataException;

public interface Content extends Cloneable {

	public int getLength();

	public Object getValue() throws DataException;

	public int readFrom(byte msgContent[], int position) throws CodecException;

	public int writeTo(byte msgBuffer[], int position) throws CodecException;

	public Object clone();
}
