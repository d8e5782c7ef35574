/*
 * Adapts CpBands.g to BiFunction by casting the first argument to CPClass and the second to
 * Integer.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.BiFunction;

public final class i_2 implements BiFunction {

    public i_2 () {

    }

    @Override
    public final Object apply(Object item, Object value) {

        return CpBands.g(
            (CPClass) item,
            (Integer) value
        );
    }
}
