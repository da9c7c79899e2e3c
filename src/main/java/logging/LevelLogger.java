/*
 * Each public method forwards to one private writer that checks Log.isLoggable first, so a
 * disabled tag costs no string building; the writer appends up to three arguments after the format
 * and prints at the fixed priority.
 */
package logging;

import android.util.Log;

/** Logs "format: a1, a2, a3" (null arguments skipped) at one priority under one tag, if loggable. */
public class LevelLogger {
    public final int priority;
    public final String tag;

    public LevelLogger(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void log(String format) {
        write(format, null, null, null);
    }

    public void logWithArgument(String format, Object a) {
        write(format, a, null, null);
    }

    public void logWithTwoArguments(String format, Object a, Object b) {
        write(format, a, b, null);
    }

    public void logWithThreeArguments(String format, Object a, Object b, Object c) {
        write(format, a, b, c);
    }

    public void logWith(String format, Object a) {
        write(format, a, null, null);
    }

    public void logFailure(int code, Throwable t, String format) {
        // The code comes first in the message, then the throwable's toString, so no stack trace is
        // printed.
        write(format, code, t, null);
    }

    public void logDetails(String format, Object a, Object b, Object c) {
        write(format, a, b, c);
    }

    private void write(String format, Object a, Object b, Object c) {
        if (!Log.isLoggable(tag, priority)) {
            return;
        }
        // A null format becomes empty, so the message can start with ": ".
        StringBuilder message = new StringBuilder(format == null ? "" : format);
        // The separator switches after the first printed argument; for example, format "x" with a
        // null, b 1 and c 2 gives "x: 1, 2".
        String separator = ": ";
        for (Object arg : new Object[] {a, b, c}) {
            if (arg != null) {
                message.append(separator).append(arg);
                separator = ", ";
            }
        }
        Log.println(priority, tag, message.toString());
    }
}
