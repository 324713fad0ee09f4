/*
 * Writes log messages as lines to a PrintStream, filtered by one int threshold. A message is
 * written only when the threshold is at or below its severity's fixed value, from 10000 for debug
 * up to 50000 for fatal. Calls with a throwable also print its stack trace to the same stream, and
 * a null stream swallows all output.
 */
package org.a.logging;

import java.io.PrintStream;

public class StreamLog implements Log {

  private PrintStream stream;
  private int level;

  /**
   * The default threshold Integer.MAX_VALUE lets no severity through and the stream is null, so
   * output stays off until setLevel and setStream are called.
   */
  public StreamLog() {
    this(Integer.MAX_VALUE, null);
  }

  public StreamLog(int level, PrintStream stream) {
    setStream(stream);
    setLevel(level);
  }

  /**
   * Example: at level 20000, debug is skipped because 20000 > 10000, while info, warn, error and
   * fatal are written.
   */
  public void debug(Object message) {
    // message.toString() runs only when the level passes, so a null message throws
    // NullPointerException only at levels that are written.
    if (level <= 10000)
      writeLine(message.toString());
  }

  public void debug(Object message, Throwable throwable) {
    if (level <= 10000) {
      writeLine(message.toString());
      printTrace(throwable);
    }
  }

  public void info(Object message) {
    if (level <= 20000)
      writeLine(message.toString());
  }

  public void info(Object message, Throwable throwable) {
    if (level <= 20000) {
      writeLine(message.toString());
      printTrace(throwable);
    }
  }

  public void warn(Object message) {
    if (level <= 30000)
      writeLine(message.toString());
  }

  public void warn(Object message, Throwable throwable) {
    if (level <= 30000) {
      writeLine(message.toString());
      printTrace(throwable);
    }
  }

  public void error(Object message) {
    if (level <= 40000)
      writeLine(message.toString());
  }

  public void error(Object message, Throwable throwable) {
    if (level <= 40000) {
      writeLine(message.toString());
      printTrace(throwable);
    }
  }

  public void fatal(Object message) {
    if (level <= 50000)
      writeLine(message.toString());
  }

  public void fatal(Object message, Throwable throwable) {
    if (level <= 50000) {
      writeLine(message.toString());
      printTrace(throwable);
    }
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  /**
   * Both output helpers are protected, so subclasses can redirect or reformat lines and traces.
   */
  protected void writeLine(String line) {
    if (stream != null)
      stream.println(line);
  }

  protected void printTrace(Throwable throwable) {
    if (stream != null)
      throwable.printStackTrace(stream);
  }

  public void flush() {
    if (stream != null)
      stream.flush();
  }

  /**
   * Flushes buffered output when the object is finalized, before the superclass finalizer runs.
   */
  public void finalize() throws Throwable {
    flush();
    super.finalize();
  }

  public void setStream(PrintStream stream) {
    this.stream = stream;
  }
}
