/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.archivers;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

public final class Lister {

    public Lister() {
    }

    public static void a(Lister lister, TarArchiveEntry entry) {
        c(lister, entry);
    }

    public static void b(Lister lister, ZipArchiveEntry entry) {
        c(lister, entry);
    }

    public static void c(Lister lister, ArchiveEntry entry) {
        System.out.println(entry.getName());
    }
}
