/*
 * Type parameter resolver that resolves nothing: it requires a non-null argument and returns null
 * for every parameter. Two distinct instances exist, and the package fragment provider builds its
 * context with EMPTY_INSTANCE.
 */
package app.rentato;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

import kotlin.jvm.internal.Intrinsics;

public final class NullTypeParameterResolver implements TypeParameterResolver {
    public static final NullTypeParameterResolver DEFAULT_INSTANCE = new NullTypeParameterResolver();
    public static final NullTypeParameterResolver EMPTY_INSTANCE = new NullTypeParameterResolver();

    @Override
    public TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter javaTypeParameter) {
        Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
