/*
 * Captures a throwable as plain text when constructed. The full stack trace is printed into a
 * string and paired with the wall-clock time in milliseconds, so the record can be serialized
 * without the exception itself.
 */
package model;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

/**
 * What a crash leaves for the crash screen: its stack trace and when it happened.
 */
public class CrashInfo implements Serializable {
    private final String stackTrace;
    private final long time;

    public CrashInfo(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        this.stackTrace = writer.toString();
        this.time = System.currentTimeMillis();
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public long getTime() {
        return time;
    }
}
