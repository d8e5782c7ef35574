/*
 * Checks that wrapUnsafe shares the caller's array rather than copying it, so a later write to the
 * array shows through the wrapper.
 */
package app.bytes

import org.junit.Assert.assertEquals
import org.junit.Test

class UnsafeByteStringWrapperTest {
    @Test
    fun wrapsWithoutCopy() {
        val bytes = byteArrayOf(1, 2, 3)
        val wrapped = UnsafeByteStringWrapper.INSTANCE.wrapUnsafe(bytes)
        assertEquals(listOf<Byte>(1, 2, 3), wrapped.toByteArray().toList())
        bytes[0] = 9
        assertEquals(9.toByte(), wrapped[0])
    }
}
