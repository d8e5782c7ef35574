/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.archivers.zip;

import java.util.HashMap;
import java.util.Map;

public class ZipFile {

    private final Map<String, ZipArchiveEntry> entries = new HashMap<>();

    public ZipFile() {
    }

    public static void t(ZipFile zipFile, ZipArchiveEntry entry) {
        zipFile.entries.putIfAbsent(entry.getName(), entry);
    }

    // The first entry filed under the name, or null.
    public ZipArchiveEntry getEntry(String name) {
        return entries.get(name);
    }
}
