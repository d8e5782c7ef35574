/*
 * Builds the numbered adapter classes, each with a target and a selector number, and checks the
 * effect each selector has on its target. The effects include keys filed in a TreeMap, names
 * printed, entries queued or filed, bands edited, offsets renumbered, indices counted and values
 * looked up. The provider helper fakes both stream-provider interfaces with a dynamic proxy, and
 * printed captures standard output.
 */
package org.apache.commons.compress

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.PrintStream
import java.io.UncheckedIOException
import java.lang.reflect.Proxy
import java.util.TreeMap
import org.apache.commons.compress.archivers.ArchiveStreamProvider
import org.apache.commons.compress.archivers.Lister
import org.apache.commons.compress.archivers.a_2
import org.apache.commons.compress.archivers.b_2
import org.apache.commons.compress.archivers.d_2
import org.apache.commons.compress.archivers.dump.DumpArchiveEntry
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream
import org.apache.commons.compress.archivers.e_2
import org.apache.commons.compress.archivers.f_2
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.compress.archivers.zip.ZipFile
import org.apache.commons.compress.compressors.CompressorStreamProvider
import org.apache.commons.compress.harmony.pack200.CPClass
import org.apache.commons.compress.harmony.pack200.CPMethodOrField
import org.apache.commons.compress.harmony.pack200.CPSignature
import org.apache.commons.compress.harmony.pack200.CPUTF8
import org.apache.commons.compress.harmony.pack200.ClassBands
import org.apache.commons.compress.harmony.pack200.CpBands
import org.apache.commons.compress.harmony.pack200.h_2
import org.apache.commons.compress.harmony.pack200.i_2
import org.apache.commons.compress.harmony.pack200.k_2
import org.apache.commons.compress.harmony.pack200.n_2
import org.apache.commons.compress.harmony.unpack200.bytecode.ExceptionTableEntry
import org.apache.commons.io.function.IOConsumer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.apache.commons.compress.archivers.examples.d_2 as EntryBinder

class CompressAdaptersTest {
    /** An archive and compressor provider whose input and output names are the given ones. */
    private fun provider(input: String, output: String) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ArchiveStreamProvider::class.java, CompressorStreamProvider::class.java)
    ) { _, method, _ -> setOf(if (method.name.startsWith("getInput")) input else output) }

    /**
     * Swaps System.out for a buffer while block runs and restores it in finally, so a failing
     * assertion cannot leave output redirected. The trim drops println's line break.
     */
    private fun printed(block: () -> Unit): String {
        val out = ByteArrayOutputStream()
        val old = System.out
        System.setOut(PrintStream(out))
        try { block() } finally { System.setOut(old) }
        return out.toString().trim()
    }

    @Test
    fun providersLandUnderTheirNames() {
        val map = TreeMap<String, Any>()
        val p = provider("tar", "cpio")
        // Selectors 0 and 1 file the same provider under its input name and its output name,
        // upper-cased, so TAR and CPIO both map to p.
        a_2(map, 0).accept(p)
        a_2(map, 1).accept(p)
        assertEquals(setOf("CPIO", "TAR"), map.keys)
        assertSame(p, map["TAR"])
        val names = TreeMap<String, Any>()
        // Selectors 2 and 7 fill the map from a compressor provider, and the keys GZ and XZ come
        // from its two name sets.
        a_2(names, 2).accept(provider("gz", "xz"))
        a_2(names, 7).accept(provider("gz", "xz"))
        assertEquals(setOf("GZ", "XZ"), names.keys)
        // A letter is expected to pass the name-character test and a slash to fail it.
        assertTrue(d_2().test('a'.code))
        assertFalse(d_2().test('/'.code))
    }

    @Test
    fun entriesAreListedAndDispatched() {
        val lister = Lister()
        assertEquals("a.tar", printed { e_2(lister, 0).accept(TarArchiveEntry("a.tar")) })
        assertEquals("b.zip", printed { e_2(lister, 1).accept(ZipArchiveEntry("b.zip")) })
        // Selector 1 takes a zip entry, so passing a tar entry fails the cast.
        assertThrows(ClassCastException::class.java) { e_2(lister, 1).accept(TarArchiveEntry("a.tar")) }
        assertEquals("c.tar", printed { f_2(lister, 0).accept(TarArchiveEntry("c.tar")) })

        val dump = DumpArchiveInputStream()
        val dumped = DumpArchiveEntry("d", "d")
        // Selector 1 on a dump stream queues the entry, and getNextDumpEntry then returns it
        // first.
        f_2(dump, 1).accept(dumped)
        assertSame(dumped, dump.nextDumpEntry)
        val zip = ZipFile()
        val zipped = ZipArchiveEntry("e.txt")
        // ZipFile files entries by name with putIfAbsent, so an earlier entry under the same name
        // would be kept instead.
        f_2(zip, 2).accept(zipped)
        assertSame(zipped, zip.getEntry("e.txt"))

        val bands = CpBands()
        val form = CPUTF8("(I)V")
        bands.cp_Utf8.add(form)
        // Applying the signature removes its form from cp_Utf8, so the form added above is gone.
        f_2(bands, 3).accept(CPSignature("(I)V", form, emptyList()))
        assertFalse(form in bands.cp_Utf8)

        val entry = ExceptionTableEntry(0, 1, 2, null)
        // The entry's offsets are renumbered through the list, and the written bytes are four
        // big-endian shorts: 10, 20, 40 and 0.
        f_2(listOf(10, 20, 30, 40), 4).accept(entry)
        val written = ByteArrayOutputStream()
        entry.write(DataOutputStream(written))
        assertArrayEquals(byteArrayOf(0, 10, 0, 20, 0, 40, 0, 0), written.toByteArray())

        val seen = mutableListOf<Any>()
        f_2(IOConsumer<Any> { seen += it }, 5).accept("item")
        assertEquals(listOf("item"), seen)
        // An IOException thrown by the consumer is expected to come out wrapped as
        // UncheckedIOException.
        assertThrows(UncheckedIOException::class.java) { f_2(IOConsumer<Any> { throw IOException("disk") }, 6).accept("item") }
    }

    @Test
    fun expanderReadsEachEntry() {
        val tar = ByteArrayOutputStream()
        // Each entry's size must equal the bytes written to it, since closeArchiveEntry checks the
        // count.
        TarArchiveOutputStream(tar).use { out ->
            for (name in listOf("one", "two")) {
                out.putArchiveEntry(TarArchiveEntry(name).apply { size = name.length.toLong() })
                out.write(name.toByteArray())
                out.closeArchiveEntry()
            }
        }
        val binder = EntryBinder(TarArchiveInputStream(ByteArrayInputStream(tar.toByteArray())))
        for (name in listOf("one", "two")) {
            // Each get yields the next readable entry and accept copies that entry's data, so the
            // two calls must alternate in entry order.
            val entry = binder.get()
            assertEquals(name, entry.name)
            val data = ByteArrayOutputStream()
            binder.accept(entry, data)
            assertEquals(name, data.toString())
        }
        assertNull(binder.get())
    }

    @Test
    fun pack200IndicesAndNames() {
        val indices = HashMap<Any, Any>()
        // Each member's index counts the earlier members of the same class, so a gets 0, 1 and 2
        // and b starts again at 0. This follows from CpBands.g, which returns 0 for null and adds
        // one otherwise.
        val next = b_2(indices, i_2(), 2)
        val (a, b) = CPClass(CPUTF8("A")) to CPClass(CPUTF8("B"))
        val members = listOf(a, a, a, b).map { CPMethodOrField(it, null) }
        members.forEach(next)
        assertEquals(listOf(0, 1, 2, 0), members.map { it.indexInClass })

        val names = arrayOf("x", "y", "z")
        // ClassBands picks names[1] directly. With an int array the reference is followed instead:
        // names[references[0]] = names[2] = z.
        assertEquals("y", (h_2(ClassBands(), names).apply(1) as CPClass).toString())
        assertEquals("z", h_2(intArrayOf(2, 0), names).apply(0))

        val form = CPUTF8("()V").apply { index = 7 }
        // Selector 0 reads the signature form's index, 7, while selectors 1 and 2 read the Integer
        // at the given position.
        assertEquals(7, k_2(arrayListOf(CPSignature("()V", form, emptyList())), 0).applyAsInt(0))
        assertEquals(5, k_2(arrayListOf(4, 5), 1).applyAsInt(1))
        assertEquals(4, k_2(arrayListOf(4, 5), 2).applyAsInt(0))

        // n_2.a is expected to throw an Error that carries the given text as its message.
        assertEquals("bad band", assertThrows(Error::class.java) { n_2.a("bad band") }.message)
    }
}
