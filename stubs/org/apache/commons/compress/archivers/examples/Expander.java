/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.archivers.examples;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.io.IOUtils;

public class Expander {

    interface ArchiveEntrySupplier {
        ArchiveEntry get() throws IOException;
    }

    interface ArchiveEntryBiConsumer {
        void accept(ArchiveEntry entry, OutputStream out) throws IOException;
    }

    // The next entry whose data the stream can read, null at the end.
    public static ArchiveEntry a(ArchiveInputStream in) throws IOException {
        ArchiveEntry entry = in.getNextEntry();
        while (entry != null && !in.canReadEntryData(entry)) {
            entry = in.getNextEntry();
        }
        return entry;
    }

    // Copies the current entry's data.
    public static void e(ArchiveInputStream in, ArchiveEntry entry, OutputStream out) throws IOException {
        IOUtils.copy(in, out);
    }
}
