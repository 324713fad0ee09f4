/*
 * Singleton option factory holding a settings template and a timeout template. Each getter returns
 * a clone of its template, so callers can change their copy without touching the stored one, or a
 * default-constructed option when none was set. Setters keep the passed reference, so later
 * changes to that object show up in later clones.
 */
package art.entertainment.events.online;

import core.api.session.option.OptionFactory;
import core.api.session.option.SettingsOption;
import core.api.session.option.TimeoutOption;

public class OnlineConfig implements OptionFactory {

	private OnlineTimeout timeout;
	private OnlineSettings settings;

	private static OnlineConfig instance = new OnlineConfig();

	public static OnlineConfig getInstance() {
		return(instance);
	}

	public void setSettings(OnlineSettings settings) {
		this.settings = settings;
	}

	public SettingsOption getSettings() {
		if (settings != null)
			return((OnlineSettings)settings.clone());

		return(new OnlineSettings());
	}

	public void setTimeout(OnlineTimeout timeout) {
		this.timeout = timeout;
	}

	public TimeoutOption getTimeout() {
		if (timeout != null)
			return((OnlineTimeout)timeout.clone());

		return(new OnlineTimeout());
	}
}
