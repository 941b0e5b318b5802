package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/**
 * Reaches kotlin-reflect's Annotations.EMPTY, which Kotlin sources cannot see through the
 * library's metadata but Java can.
 */
final class DescriptorAccess {
    private DescriptorAccess() {
    }

    static Annotations emptyAnnotations() {
        return Annotations.Companion.getEMPTY();
    }
}
