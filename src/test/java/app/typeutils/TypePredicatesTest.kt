package app.typeutils

import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.contains
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TypePredicatesTest {
    class Holder<T>(val items: List<T>, val names: List<String>)

    // kotlin-reflect's own KotlinType behind a KType (KTypeImpl.getType()).
    private fun KType.kotlinType() = javaClass.getMethod("getType").invoke(this) as KotlinType

    // kotlin-reflect's contains() with an adapter, a raw Function1, as its predicate.
    @Suppress("UNCHECKED_CAST")
    private fun KotlinType.has(predicate: Function1<*, *>) = contains(this, predicate as (UnwrappedType) -> Boolean)

    @Test
    fun predicatesFindTypeParameters() {
        val withParameter = Holder<*>::items.returnType.kotlinType()
        val plain = Holder<*>::names.returnType.kotlinType()
        assertTrue(withParameter.has(AccessorLambda0Adapter.INSTANCE))
        assertFalse(plain.has(AccessorLambda0Adapter.INSTANCE))
        assertTrue(withParameter.has(AccessorLambda4Adapter.INSTANCE))
        assertFalse(plain.has(AccessorLambda4Adapter.INSTANCE))
        // A class's type parameter is not a type alias's.
        assertFalse(withParameter.has(AccessorLambda2Adapter.INSTANCE))
    }
}
