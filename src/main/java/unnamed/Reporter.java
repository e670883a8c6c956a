/*
 * Reports a problem that is not thrown: it is logged as a warning.
 */
package unnamed;

import java.util.logging.Logger;

public class Reporter {
    public static final Logger LOGGER = Logger.getLogger("unnamed");

    public static void report(String message) {
        LOGGER.warning(message);
    }
}
