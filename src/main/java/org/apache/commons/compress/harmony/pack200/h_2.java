/*
 * Maps an int index to an object through one of two static helpers, keeping a name array and a
 * source whose type decides the path. The ClassBands constructor fixes the selector at 0 and the
 * int[] constructor fixes it at 1. Because the selector is final, the cast in apply always matches
 * what was stored.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.function.IntFunction;

public final class h_2 implements IntFunction {

    // 0 delegates to ClassBands, 1 to the unpack200 BandSet.
    public final int a;
    public final Object c;
    public final String[] b;

    public h_2(ClassBands source, String[] names) {

        this.a = 0;
        this.c = source;
        this.b = names;
    }

    @Override
    public final Object apply(int index) {

        switch (this.a) {

            case 0:
                return ClassBands.e(
                    (ClassBands) this.c,
                    this.b,
                    index
                );
            default:
                return org.apache.commons.compress.harmony.unpack200.BandSet.b(
                    this.b,
                    (int[]) this.c,
                    index
                );
        }
    }

    public h_2(int[] source, String[] names) {

        this.a = 1;
        this.b = names;
        this.c = source;
    }
}
