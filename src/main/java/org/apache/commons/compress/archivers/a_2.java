/*
 * Routes each provider given to this Consumer into one of four static factory callbacks, and
 * always passes the same captured TreeMap along. Selector values 0 and 1 send an
 * ArchiveStreamProvider to ArchiveStreamFactory. Value 2 and every other value send a
 * CompressorStreamProvider to CompressorStreamFactory.
 */
package org.apache.commons.compress.archivers;

import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamProvider;

public final class a_2 implements Consumer {

    // Selects which factory callback receives the provider.
    public final int a;
    /**
     * Every accept call shares this map, and this class only hands it on to the callbacks and
     * never reads it.
     */
    public final TreeMap b;

    public a_2(TreeMap providers, int selector) {

        this.a = selector;
        this.b = providers;
    }

    @Override
    public final void accept(Object object) {

        switch (this.a) {

            case 0:
                ArchiveStreamFactory.b(
                    this.b,
                    (ArchiveStreamProvider) object
                );
                return;
            case 1:
                ArchiveStreamFactory.e(
                    this.b,
                    (ArchiveStreamProvider) object
                );
                return;
            case 2:
                CompressorStreamFactory.b(
                    this.b,
                    (CompressorStreamProvider) object
                );
                return;
            // Any selector other than 0, 1 or 2 lands here, so an out-of-range value goes to
            // CompressorStreamFactory.c instead of failing.
            default:
                CompressorStreamFactory.c(
                    this.b,
                    (CompressorStreamProvider) object
                );
        }
    }
}
