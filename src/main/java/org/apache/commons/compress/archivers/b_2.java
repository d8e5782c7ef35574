/*
 * Forwards each item given to this Consumer to one of three static callbacks chosen by the
 * selector, together with a captured map and a captured value. The item is a String name for the
 * two stream factories and a CPMethodOrField for CpBands. The captured map and value must have the
 * types that the chosen branch casts them to.
 */
package org.apache.commons.compress.archivers;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamProvider;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.compress.harmony.pack200.i_2;

public final class b_2 implements Consumer {

    // Selects which callback receives the map, the captured value and the item.
    public final int a;
    public final AbstractMap b;
    /**
     * Holds a provider for branches 0 and 1 and an i_2 for the default branch.
     */
    public final Object c;

    public b_2(AbstractMap map, Object value, int selector) {

        this.a = selector;
        this.b = map;
        this.c = value;
    }

    @Override
    public final void accept(Object object) {

        switch (this.a) {

            case 0:
                ArchiveStreamFactory.a(
                    (TreeMap) this.b,
                    (ArchiveStreamProvider) this.c,
                    (String) object
                );
                return;
            case 1:
                CompressorStreamFactory.e(
                    (TreeMap) this.b,
                    (CompressorStreamProvider) this.c,
                    (String) object
                );
                return;
            default:
                CpBands.i(
                    (HashMap) this.b,
                    (i_2) this.c,
                    (CPMethodOrField) object
                );
        }
    }
}
