/*
 * Wraps a log4j Logger behind the same method set as Log, though it does not declare that
 * interface. Each call checks that the logger is non-null and enabled for the matching log4j level
 * before forwarding, so a null logger turns every call into a no-op. getLevel maps the logger's
 * effective threshold back to log4j's integer level constants.
 */
package org.a.logging;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

class Log4jLog {

  private Logger logger;

  /**
   * Uses the root logger, so output follows whatever the root logger is configured to do.
   */
  public Log4jLog () {
    setLogger(Logger.getRootLogger());
  }

  public Log4jLog (String name) {
    setLogger(Logger.getLogger(name));
  }

  /**
   * Accepts null; all logging methods then do nothing and getLevel returns Integer.MAX_VALUE.
   */
  public void setLogger(Logger logger) {
    this.logger = logger;
  }

  public void debug(Object message) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.DEBUG))
        logger.debug(message);
    }
  }

  public void debug(Object message, Throwable throwable) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.DEBUG))
        logger.debug(message, throwable);
    }
  }

  public void info(Object message) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.INFO))
        logger.info(message);
    }
  }

  public void info(Object message, Throwable throwable) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.INFO))
        logger.info(message, throwable);
    }
  }

  public void warn(Object message) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.WARN))
        logger.warn(message);
    }
  }

  public void warn(Object message, Throwable throwable) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.WARN))
        logger.warn(message, throwable);
    }
  }

  public void error(Object message) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.ERROR))
        logger.error(message);
    }
  }

  public void error(Object message, Throwable throwable) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.ERROR))
        logger.error(message, throwable);
    }
  }

  public void fatal(Object message) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.FATAL))
        logger.fatal(message);
    }
  }

  public void fatal(Object message, Throwable throwable) {
    if (logger != null) {
      if (logger.isEnabledFor(Level.FATAL))
        logger.fatal(message, throwable);
    }
  }

  /**
   * Probes levels from most to least verbose and returns the first one that is enabled. For
   * example, a logger set to WARN fails the ALL, DEBUG and INFO probes and returns Level.WARN_INT.
   * Integer.MIN_VALUE stands for everything enabled.
   */
  public int getLevel() {
    if (logger != null) {
      if (logger.isEnabledFor(Level.ALL))
        return Integer.MIN_VALUE;
      if (logger.isEnabledFor(Level.DEBUG))
        return Level.DEBUG_INT;
      if (logger.isEnabledFor(Level.INFO))
        return Level.INFO_INT;
      if (logger.isEnabledFor(Level.WARN))
        return Level.WARN_INT;
      if (logger.isEnabledFor(Level.ERROR))
        return Level.ERROR_INT;
      if (logger.isEnabledFor(Level.FATAL))
        return Level.FATAL_INT;

      // Reached when even FATAL is disabled, for example at level OFF; this matches NullLog's
      // value for no output.
      return Integer.MAX_VALUE;
    }

    return Integer.MAX_VALUE;
  }
}
