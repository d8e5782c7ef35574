/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.archivers;

import java.util.Locale;
import java.util.TreeMap;

public final class ArchiveStreamFactory {

    public static void a(TreeMap map, ArchiveStreamProvider provider, String name) {
        map.put(name.toUpperCase(Locale.ROOT), provider);
    }

    public static void b(TreeMap map, ArchiveStreamProvider provider) {
        provider.getInputStreamArchiveNames().forEach(new b_2(map, provider, 0));
    }

    public static void e(TreeMap map, ArchiveStreamProvider provider) {
        provider.getOutputStreamArchiveNames().forEach(new b_2(map, provider, 0));
    }

    // Whether the character may stand in an archiver's name.
    public static boolean f(int c) {
        return Character.isLetterOrDigit(c);
    }
}
