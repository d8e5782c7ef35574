/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.harmony.pack200;

public class ClassBands {

    public ClassBands() {
    }

    public static CPClass e(ClassBands bands, String[] names, int index) {
        return new CPClass(new CPUTF8(names[index]));
    }
}
