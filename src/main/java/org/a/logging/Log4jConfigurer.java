/*
 * Sets up log4j from optional properties. When properties are given they are applied through
 * PropertyConfigurator and true is returned; otherwise false is returned after a silenced basic
 * setup.
 */
package org.a.logging;

import java.util.Properties;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

class Log4jConfigurer {

    /** configure log4j using the specified configuration, return whether the
     * system was successfully configured
     */
    public boolean configure(Properties properties) {
        boolean configured = false;

        if (properties != null) {
            PropertyConfigurator.configure(properties);
            configured = true;
        }

        // BasicConfigurator attaches a default console appender, so the root appenders are removed
        // and the level set to OFF, leaving log4j initialised but silent.
        if (!configured) {
            BasicConfigurator.configure();
            Category rootLogger = Logger.getRootLogger();
            rootLogger.removeAllAppenders();
            rootLogger.setLevel(Level.OFF);
        }

        return configured;
    }
}
