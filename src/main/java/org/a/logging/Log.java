/*
 * Declares a logging contract with five severities, each taking a message object with or without a
 * throwable. getLevel reports the active threshold as an int, and the implementations here return
 * Integer.MAX_VALUE when nothing is logged.
 */
package org.a.logging;

public interface Log {

  public void debug (Object message);
  public void debug (Object message, Throwable throwable);

  public void info (Object message);
  public void info (Object message, Throwable throwable);

  public void warn (Object message);
  public void warn (Object message, Throwable throwable);

  public void error (Object message);
  public void error (Object message, Throwable throwable);

  public void fatal (Object message);
  public void fatal (Object message, Throwable throwable);

  public int getLevel();
}
