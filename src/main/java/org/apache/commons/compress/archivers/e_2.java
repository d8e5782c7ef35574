/*
 * Passes each entry that this IOConsumer receives to a static Lister callback, along with the
 * captured Lister. Selector 0 accepts any ArchiveEntry. Every other value expects a
 * ZipArchiveEntry, and any other entry fails the cast.
 */
package org.apache.commons.compress.archivers;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

import org.apache.commons.io.function.IOConsumer;

public final class e_2 implements IOConsumer {

    // Selects which Lister callback receives the entry.
    public final int a;
    public final Lister b;

    public e_2(Lister lister, int selector) {

        this.a = selector;
        this.b = lister;
    }

    @Override
    public final void accept(Object object) {

        switch (this.a) {

            case 0:
                Lister.c(this.b, (ArchiveEntry) object);
                return;
            default:
                Lister.b(this.b, (ZipArchiveEntry) object);
        }
    }
}
