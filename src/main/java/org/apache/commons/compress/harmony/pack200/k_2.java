/*
 * Turns an int into another int through one of three CpBands static methods, each given the
 * captured ArrayList. Selectors 0 and 1 pick j and e, and any other value falls through to f.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.ArrayList;
import java.util.function.IntUnaryOperator;

public final class k_2 implements IntUnaryOperator {

    // Selects which CpBands index mapping is applied.
    public final int a;
    public final ArrayList b;

    public k_2(ArrayList list, int selector) {

        this.a = selector;
        this.b = list;
    }

    @Override
    public final int applyAsInt(int number) {

        switch (this.a) {

            case 0:
                return CpBands.j(this.b, number);
            case 1:
                return CpBands.e(this.b, number);
            default:
                return CpBands.f(this.b, number);
        }
    }
}
