/*
 * Maps one stack trace array to another, returned by implementations.
 */
package app.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
