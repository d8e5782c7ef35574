/*
 * Binds one ArchiveInputStream to two Expander static helpers, so a single object serves as both
 * the entry supplier and the entry consumer, and both helpers receive that same stream.
 */
package org.apache.commons.compress.archivers.examples;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;

public final class d_2 implements Expander.ArchiveEntrySupplier, Expander.ArchiveEntryBiConsumer {

    public final ArchiveInputStream a;

    public d_2(final ArchiveInputStream stream) {
        this.a = stream;
    }

    @Override
    public void accept(final ArchiveEntry entry, final OutputStream outputStream) throws IOException {
        // Any IOException from Expander.e passes to the caller unchanged.
        Expander.e(a, entry, outputStream);
    }

    @Override
    public ArchiveEntry get() throws IOException {
        return Expander.a(a);
    }
}
