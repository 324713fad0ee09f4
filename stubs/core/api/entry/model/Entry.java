/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.entry.model;

import core.api.session.param.Param;

public interface Entry {

	public Object getValue();

	public Param getParams();

	public String getLabel();
}
