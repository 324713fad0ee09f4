/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.session.param;

public class TimeoutParam implements Param {

	private final long timeoutMillis;

	public TimeoutParam(long timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
	}

	public long getTimeoutMillis() { return(timeoutMillis); }
}
