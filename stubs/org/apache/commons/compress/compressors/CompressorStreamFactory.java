/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.compressors;

import java.util.Locale;
import java.util.TreeMap;

import org.apache.commons.compress.archivers.b_2;

public final class CompressorStreamFactory {

    public static void e(TreeMap map, CompressorStreamProvider provider, String name) {
        map.put(name.toUpperCase(Locale.ROOT), provider);
    }

    public static void b(TreeMap map, CompressorStreamProvider provider) {
        provider.getInputStreamCompressorNames().forEach(new b_2(map, provider, 1));
    }

    public static void c(TreeMap map, CompressorStreamProvider provider) {
        provider.getOutputStreamCompressorNames().forEach(new b_2(map, provider, 1));
    }
}
