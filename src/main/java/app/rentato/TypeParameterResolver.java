package app.rentato;

import aa.T_2;

import ga.B_2;

/**
 * Maps a Java type parameter to a T_2. The result may be null.
 */
public interface TypeParameterResolver {
    T_2 resolveTypeParameter(B_2 javaTypeParameter);
}
