package app.rentato;

import aa.T_2;

import ga.B_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves no type parameter. It checks the argument is non-null, then returns null.
 */
public final class NullTypeParameterResolver implements TypeParameterResolver {
    public static final NullTypeParameterResolver DEFAULT_INSTANCE = new NullTypeParameterResolver();
    /**
     * A separate object from DEFAULT_INSTANCE with identical behaviour.
     */
    public static final NullTypeParameterResolver EMPTY_INSTANCE = new NullTypeParameterResolver();

    @Override
    public T_2 resolveTypeParameter(B_2 javaTypeParameter) {
        Intrinsics.e(javaTypeParameter, "javaTypeParameter");
        return null;
    }
}
