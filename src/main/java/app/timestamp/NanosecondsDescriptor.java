/*
 * Kotlin property reference to Timestamp's nanoseconds. The shared NANOSECONDS instance carries
 * the owner class, name and JVM signature getNanoseconds()I. Its get method casts its argument to
 * Timestamp and returns the int boxed.
 */
package app.timestamp;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.google.firebase.Timestamp;

public final class NanosecondsDescriptor extends PropertyReference1Impl {
    public static final NanosecondsDescriptor NANOSECONDS = new NanosecondsDescriptor(Timestamp.class, "nanoseconds", "getNanoseconds()I", 0);

    public NanosecondsDescriptor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Timestamp) obj).getNanoseconds());
    }
}
