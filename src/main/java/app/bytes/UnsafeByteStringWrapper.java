/*
 * Offers one shared entry point that turns a byte array into a ByteString through the companion's
 * wrap call; the private constructor keeps INSTANCE the only instance.
 */
package app.bytes;

import kotlinx.io.bytestring.ByteString;

public final class UnsafeByteStringWrapper {
    public static final UnsafeByteStringWrapper INSTANCE = new UnsafeByteStringWrapper();

    private UnsafeByteStringWrapper() {
    }

    // Wraps the array without copying it; later changes to the array show through.
    public final ByteString wrapUnsafe(byte[] bytes) {
        return ByteString.Companion.wrap$kotlinx_io_bytestring(bytes);
    }
}
