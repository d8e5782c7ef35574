/*
 * Dispatches each item given to this Consumer, together with one captured target, to one of six
 * static callbacks chosen by the selector. The target's runtime type must match the branch: a
 * Lister for 0, a DumpArchiveInputStream for 1, a ZipFile for 2, a CpBands for 3, a List for 4 and
 * an IOConsumer for any other value.
 */
package org.apache.commons.compress.archivers;

import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.harmony.pack200.CPSignature;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute;
import org.apache.commons.compress.harmony.unpack200.bytecode.ExceptionTableEntry;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.Uncheck;

public final class f_2 implements Consumer {

    // Selects which callback receives the captured target and the item.
    public final int a;
    /**
     * Typed as Object because its class depends on the selector, so a mismatch shows up only as a
     * ClassCastException when accept runs.
     */
    public final Object b;

    public f_2(Object target, int selector) {

        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(Object object) {

        switch (this.a) {

            case 0:
                Lister.a(
                    (Lister) this.b,
                    (TarArchiveEntry) object
                );
                return;
            case 1:
                DumpArchiveInputStream.t(
                    (DumpArchiveInputStream) this.b,
                    (DumpArchiveEntry) object
                );
                return;
            case 2:
                ZipFile.t(
                    (ZipFile) this.b,
                    (ZipArchiveEntry) object
                );
                return;
            case 3:
                CpBands.h(
                    (CpBands) this.b,
                    (CPSignature) object
                );
                return;
            case 4:
                CodeAttribute.e(
                    (List) this.b,
                    (ExceptionTableEntry) object
                );
                return;
            // Any selector above 4 lands here and hands the captured IOConsumer and the raw item,
            // without a cast, to Uncheck.accept.
            default:
                Uncheck.accept(
                    (IOConsumer) this.b,
                    object
                );
        }
    }
}
