/*
 * Exposes ArchiveStreamFactory.f as a stateless IntPredicate, which passes each int straight
 * through and returns the answer.
 */
package org.apache.commons.compress.archivers;

import java.util.function.IntPredicate;

public final class d_2 implements IntPredicate {

    public d_2 () {

    }

    @Override
    public final boolean test(int value) {

        return ArchiveStreamFactory.f(value);
    }
}
