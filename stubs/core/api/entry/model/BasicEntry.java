/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.entry.model;

import core.api.session.param.Param;

public class BasicEntry implements Entry {

	private final Object value;
	private final Param params;
	private final String label;

	public BasicEntry(Object value, Param params, String label) {
		this.value = value;
		this.params = params;
		this.label = label;
	}

	public Object getValue() { return(value); }

	public Param getParams() { return(params); }

	public String getLabel() { return(label); }
}
