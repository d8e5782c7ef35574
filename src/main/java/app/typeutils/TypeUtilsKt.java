/*
 * The predicates that the AccessorLambda adapters hand each KotlinType to, answering from
 * kotlin-reflect's own type helpers.
 */
package app.typeutils;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class TypeUtilsKt
{
   private TypeUtilsKt()
   {
   }
   
   // Whether the type is a type parameter.
   public static Boolean accessor$TypeUtilsKt$lambda0(KotlinType type)
   {
      return TypeUtils.isTypeParameter(type);
   }
   
   // Whether the type's classifier is a type-alias parameter; false when it has none.
   public static Boolean accessor$TypeUtilsKt$lambda2(KotlinType type)
   {
      ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
      return classifier != null
            && kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.isTypeAliasParameter(classifier);
   }
   
   // Whether the type asks for type-alias expansion: its classifier is a type alias or a type parameter.
   public static Boolean accessor$TypeUtilsKt$lambda4(KotlinType type)
   {
      ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
      return classifier instanceof TypeAliasDescriptor || classifier instanceof TypeParameterDescriptor;
   }
}
