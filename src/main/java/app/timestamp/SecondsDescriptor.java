/*
 * Kotlin property reference to Timestamp's seconds, named with the JVM signature getSeconds()J.
 * The get method casts its argument to Timestamp and returns the long result boxed.
 */
package app.timestamp;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.google.firebase.Timestamp;

public final class SecondsDescriptor extends PropertyReference1Impl {
    public static final SecondsDescriptor SECONDS = new SecondsDescriptor(Timestamp.class, "seconds", "getSeconds()J", 0);

    public SecondsDescriptor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((Timestamp) obj).getSeconds());
    }
}
