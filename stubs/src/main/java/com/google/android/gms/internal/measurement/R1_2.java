// STAND-IN: the byte string of Play services' measurement code, whose real class is obfuscated in
// the published library and cannot be named from source. Only the two members the app calls.
package com.google.android.gms.internal.measurement;

/** An immutable run of bytes: d() is its length and b(i) the byte at index i. */
public abstract class R1_2 {
    public abstract int d();

    public abstract byte b(int index);
}
