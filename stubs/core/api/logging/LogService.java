/* Stand-in for the host framework's core.api, written from its callers in this project. */
package core.api.logging;

import org.a.logging.Log;
import org.a.logging.SafeLogger;

public class LogService {

	private static LogService instance = new LogService();

	private LoggerFactory loggerFactory = new LoggerFactory();

	public static LogService getInstance() {
		return(instance);
	}

	public LoggerFactory getLoggerFactory() {
		return(loggerFactory);
	}

	public static class LoggerFactory {

		public Log getLogger(String name) {
			return(new SafeLogger(name));
		}
	}
}
