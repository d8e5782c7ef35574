/*
 * Adapts TypeUtilsKt.accessor$TypeUtilsKt$lambda2 to Function1 through one shared stateless
 * instance, casting each argument to KotlinType first.
 */
package app.typeutils;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.jvm.functions.Function1;

public final class AccessorLambda2Adapter implements Function1
{
   public static final AccessorLambda2Adapter INSTANCE = new AccessorLambda2Adapter();
   
   @Override
   public final Object invoke(Object value)
   {
      return TypeUtilsKt.accessor$TypeUtilsKt$lambda2((KotlinType) value);
   }
}
