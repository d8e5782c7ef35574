/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.harmony.unpack200.bytecode;

import java.util.List;

public class CodeAttribute {

    public static void e(List offsets, ExceptionTableEntry entry) {
        entry.renumber(offsets);
    }
}
