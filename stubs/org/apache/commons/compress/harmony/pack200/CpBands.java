/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.harmony.pack200;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

public class CpBands {

    // The UTF-8 entries.
    public final Set<CPUTF8> cp_Utf8 = new TreeSet<>();

    public CpBands() {
    }

    // The next index within a class: 0 for the first.
    public static Integer g(CPClass item, Integer value) {
        return value == null ? 0 : value + 1;
    }

    public static void h(CpBands bands, CPSignature signature) {
        bands.cp_Utf8.remove(signature.getSignatureForm());
    }

    public static void i(HashMap map, i_2 next, CPMethodOrField member) {
        member.setIndexInClass((Integer) map.compute(member.getClassName(), next));
    }

    public static int j(ArrayList list, int index) {
        return ((CPSignature) list.get(index)).getIndexInCpUtf8();
    }

    public static int e(ArrayList list, int index) {
        return (Integer) list.get(index);
    }

    public static int f(ArrayList list, int index) {
        return (Integer) list.get(index);
    }
}
