/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.session.param;

public class SettingsParam implements Param {

	private final int primary;
	private final int secondary;

	public SettingsParam(int primary, int secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}

	public int getPrimary() { return(primary); }

	public int getSecondary() { return(secondary); }
}
