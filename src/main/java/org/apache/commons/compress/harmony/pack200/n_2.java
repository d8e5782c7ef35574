/*
 * Always throws an Error that carries the given message, so it never returns.
 */
package org.apache.commons.compress.harmony.pack200;

public final class n_2 {

    public static void a(final String string) {

        throw new Error(string);
    }
}
