/*
 * Describes one value parameter of a callable: its position, type, default-value flag, crossinline
 * and noinline flags, and vararg element type. It is never const, var or lateinit, has local
 * visibility, and has no compile-time initializer. Substitution accepts only an empty substitutor.
 * Overridden parameters are looked up by index on the owner's overridden callables, and copy
 * builds a new descriptor that is its own original.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as f_2
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor as W
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.VariableDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

open class ValueParameterDescriptorImpl(
    containingDeclaration: CallableDescriptor,
    original: ValueParameterDescriptorImpl?,
    private val index: Int,
    annotations: Annotations,
    name: Name,
    outType: KotlinType,
    val hasDefaultValue: Boolean,
    private val isCrossinline: Boolean,
    private val isNoinline: Boolean,
    private val varargElementType: KotlinType?,
    source: SourceElement
) : VariableDescriptorImpl(containingDeclaration, annotations, name, outType, source), ValueParameterDescriptor, W {

    /**
     * A null original makes this instance its own original, which ends the chain walked by
     * getOriginal.
     */
    private val original: ValueParameterDescriptorImpl = original ?: this

    override fun getContainingDeclaration(): CallableDescriptor {
        return super.getContainingDeclaration() as CallableDescriptor
    }

    override fun getOriginal(): ValueParameterDescriptorImpl {
        // Recurses through originals until it reaches one that points to itself.
        return if (original === this) this else original.getOriginal()
    }

    override fun getCompileTimeInitializer(): ConstantValue<*>? {
        return null
    }

    override fun isConst(): Boolean = false

    override fun isVar(): Boolean = false

    override fun isLateInit(): Boolean = false

    override fun getIndex(): Int = index

    override fun isCrossinline(): Boolean = isCrossinline

    override fun isNoinline(): Boolean = isNoinline

    override fun getVarargElementType(): KotlinType? = varargElementType

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitValueParameterDescriptor(this, data)
    }

    override fun substitute(substitutor: TypeSubstitutor): ValueParameterDescriptor {
        // Any non-empty substitutor throws; with an empty one, the same instance is returned
        // unchanged.
        if (!substitutor.isEmpty) {
            throw UnsupportedOperationException()
        }
        return this
    }

    override fun getOverriddenDescriptors(): Collection<ValueParameterDescriptor> {
        // Each overridden callable contributes its parameter at this same index, so each one must
        // have more than index parameters or the lookup throws.
        return getContainingDeclaration().getOverriddenDescriptors().map { it.getValueParameters()[index] }
    }

    override fun getVisibility(): DescriptorVisibility {
        return DescriptorVisibilities.LOCAL
    }

    /**
     * Passes null as original so the copy is its own original. It uses declaresDefaultValue rather
     * than hasDefaultValue, so a parameter of a fake override is copied with no default value. The
     * source is reset to NO_SOURCE.
     */
    override fun copy(newOwner: f_2, newName: Name, index: Int): ValueParameterDescriptorImpl {
        return ValueParameterDescriptorImpl(
            newOwner, null, index, getAnnotations(), newName, getType(), declaresDefaultValue(),
            isCrossinline, isNoinline, varargElementType, SourceElement.NO_SOURCE
        )
    }

    override fun declaresDefaultValue(): Boolean {
        // A stored default is reported only when the owner is not a FAKE_OVERRIDE. The cast throws
        // if the owner is not a CallableMemberDescriptor.
        return hasDefaultValue &&
            (getContainingDeclaration() as CallableMemberDescriptor).getKind() !== CallableMemberDescriptor.Kind.FAKE_OVERRIDE
    }
}
