package app.serial;

import collections.ElementDeque;

/** Pool of char buffers: {@code a} counts the chars held, {@code b} holds the free buffers. */
public class CharBufferPool {
    private static final int MAX_CHARS = 2 * 1024 * 1024;
    public int a;
    public final ElementDeque b = new ElementDeque();

    /** Gives a buffer back, unless the pool is full. */
    public final synchronized void c(char[] array) {
        // The limit is strict and a never drops here. With a = 2,000,000, a buffer of 100,000
        // chars is dropped because the total would pass 2,097,152.
        if (a + array.length < MAX_CHARS) {
            a += array.length;
            b.addLast(array);
        }
    }
}
