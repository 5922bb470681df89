/*
 * Holds one static logger, obtained by name through java.util.logging.
 */
package app.io.stream;

import java.util.logging.Logger;

public abstract class ByteLogs {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
