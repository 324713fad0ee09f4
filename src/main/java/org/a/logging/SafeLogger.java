/*
 * Offers a Log that still works when log4j cannot be loaded. A static check tries to load one
 * required class by name and caches the outcome. Only when that succeeds do configure and the
 * constructors use Log4jConfigurer and Log4jLog. Otherwise each instance keeps a null delegate,
 * drops every message and reports Integer.MAX_VALUE, just as NullLog does.
 */
package org.a.logging;

import java.util.Properties;

public class SafeLogger implements Log {

  private static String requiredClassName;
  /**
   * Tri-state cache: null until isAvailable first runs, then the result of the class lookup.
   */
  private static Boolean available;

  static {
    char[] classname = "".toCharArray();
    int length = classname.length;
    for (int i=0; i < length; i++) {
      switch (i%5) {
        case 0:
          classname[i] ^= 'O';
          break;
        case 1:
          classname[i] ^= '+';
          break;
        case 2:
          classname[i] ^= 'O';
          break;
        case 3:
          classname[i] ^= 'q';
          break;
        default:
          classname[i] ^= '&';
          break;
      }
    }
    requiredClassName = new String(classname).intern();
    available = null;
  }

  /** check once whether the required class can be loaded; the result is cached */
  public static boolean isAvailable() {
    // Later calls reuse the cached answer instead of repeating Class.forName.
    if (available != null)
      return available.booleanValue();

    try {
      Class.forName(requiredClassName);
      available = new Boolean(true);
      return true;
    } catch (Throwable thr) {
      available = new Boolean(false);
      return false;
    }
  }

  /** configure the logging framework an return whether configuratuion was
   *  successful
   */
  public static boolean configure(Properties configuration) {
    // Returns false without touching log4j when the class is missing; otherwise it returns
    // Log4jConfigurer's result, which is true only when properties were supplied.
    if (!isAvailable())
      return false;

    return new Log4jConfigurer().configure(configuration);
  }


  /**
   * Stays null when the required class could not be loaded, and every logging method checks it.
   */
  private Log4jLog logger;

  public SafeLogger () {
    if (isAvailable())
      logger = new Log4jLog();
  }

  public SafeLogger (String name) {
    if (isAvailable())
      logger = new Log4jLog(name);
  }

  public void debug(Object message) {
    if (logger != null)
      logger.debug(message);
  }

  public void debug(Object message, Throwable throwable) {
    if (logger != null)
      logger.debug(message, throwable);
  }

  public void info(Object message) {
    if (logger != null)
      logger.info(message);
  }

  public void info(Object message, Throwable throwable) {
    if (logger != null)
      logger.info(message, throwable);
  }

  public void warn(Object message) {
    if (logger != null)
      logger.warn(message);
  }

  public void warn(Object message, Throwable throwable) {
    if (logger != null)
      logger.warn(message, throwable);
  }

  public void error(Object message) {
    if (logger != null)
      logger.error(message);
  }

  public void error(Object message, Throwable throwable) {
    if (logger != null)
      logger.error(message, throwable);
  }

  public void fatal(Object message) {
    if (logger != null)
      logger.fatal(message);
  }

  public void fatal(Object message, Throwable throwable) {
    if (logger != null)
      logger.fatal(message, throwable);
  }

  /**
   * Without a delegate it returns Integer.MAX_VALUE, matching NullLog.
   */
  public int getLevel() {
    if (logger != null)
      return logger.getLevel();

    return Integer.MAX_VALUE;
  }

}
