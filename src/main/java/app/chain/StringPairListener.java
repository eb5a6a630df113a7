/*
 * Callback taking two strings; usable as a lambda.
 */
package app.chain;

@FunctionalInterface
public interface StringPairListener {
    void onPair(String a, String b);
}
