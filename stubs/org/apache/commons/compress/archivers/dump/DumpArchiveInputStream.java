/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.archivers.dump;

import java.util.ArrayDeque;
import java.util.Queue;

public class DumpArchiveInputStream {

    private final Queue<DumpArchiveEntry> queued = new ArrayDeque<>();

    public DumpArchiveInputStream() {
    }

    public static void t(DumpArchiveInputStream in, DumpArchiveEntry entry) {
        in.queued.add(entry);
    }

    // The queued entries in the order queued, null when none is left.
    public DumpArchiveEntry getNextDumpEntry() {
        return queued.poll();
    }
}
