/*
 * Tests the logging classes. StreamLog must drop messages below its level and print the rest,
 * including an exception's message. NullLog and a default StreamLog must print nothing. SafeLogger
 * must do nothing when it is not available. Log4jConfigurer sets the level that Log4jLog instances
 * report, or turns logging off when given null.
 */
package org.a.logging;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.Test;

public class LoggingTest {

  @Test
  public void streamLogWritesWhatItsLevelLetsThrough() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Level 30000 passes warn and error but drops info, as the assertions below show.
    StreamLog log = new StreamLog(30000, new PrintStream(out, true));
    log.info("quiet");
    log.warn("loud");
    log.error("failed", new IOException("disk gone"));

    String written = out.toString();
    assertFalse(written.contains("quiet"));
    assertTrue(written.contains("loud"));
    assertTrue(written.contains("failed"));
    assertTrue(written.contains("disk gone"));
  }

  @Test
  public void nullLogAndDefaultStreamLogWriteNothing() {
    // Both standard streams are captured, because a default log could write to either one. They
    // are restored in finally, before the size check, so a failure cannot leave them redirected.
    PrintStream stdout = System.out, stderr = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    System.setErr(new PrintStream(out, true));
    try {
      for (Log log : new Log[] {new NullLog(), new StreamLog()}) {
        log.fatal("gone", new IOException("disk gone"));
        log.debug("detail");
        // Integer.MAX_VALUE is the level at which even fatal messages are not written.
        assertEquals(Integer.MAX_VALUE, log.getLevel());
      }
    } finally {
      System.setOut(stdout);
      System.setErr(stderr);
    }
    assertEquals(0, out.size());
  }

  @Test
  public void safeLoggerWithoutItsRequiredClassDoesNothing() {
    // The test expects SafeLogger's required class to be absent, so configure fails and new
    // loggers report Integer.MAX_VALUE.
    assertFalse(SafeLogger.isAvailable());
    assertFalse(SafeLogger.configure(new Properties()));
    assertEquals(Integer.MAX_VALUE, new SafeLogger("test").getLevel());
  }

  @Test
  public void log4jIsConfiguredFromPropertiesOrTurnedOff() {
    Properties properties = new Properties();
    properties.setProperty("log4j.rootLogger", "WARN, none");
    // NullAppender discards output, so configuring at WARN prints nothing during the test.
    properties.setProperty("log4j.appender.none", "org.apache.log4j.varia.NullAppender");
    assertTrue(new Log4jConfigurer().configure(properties));
    assertEquals(30000, new Log4jLog().getLevel());
    assertEquals(30000, new Log4jLog("some.name").getLevel());

    // configure(null) returns false, and loggers created afterwards report Integer.MAX_VALUE,
    // which turns them off.
    assertFalse(new Log4jConfigurer().configure(null));
    assertEquals(Integer.MAX_VALUE, new Log4jLog().getLevel());
  }
}
