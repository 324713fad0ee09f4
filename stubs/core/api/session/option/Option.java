/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.session.option;

import core.api.codec.CodecException;
import core.api.session.param.Param;

public interface Option extends Cloneable {

	public int getLength();

	public void setLength(int length);

	public int readFrom(byte msgContent[], int position) throws CodecException;

	public int writeTo(byte msgBuffer[], int position) throws CodecException;

	public Param createParams();

	public Object clone();
}
