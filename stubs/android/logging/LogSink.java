package logging;

import java.util.logging.Level;

// Stand-in for a java.util.logging sink as a copied Log bridge implements it.

public interface LogSink {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}
