/*
 * Stand-in for commons-compress's class of this name: the served release keeps the static callback
 * below as a private lambda body, so this class takes its place on the class path, with only the
 * members that the project's adapters call.
 */
package org.apache.commons.compress.harmony.unpack200;

public abstract class BandSet {

    public static String b(String[] names, int[] references, int index) {
        return names[references[index]];
    }
}
