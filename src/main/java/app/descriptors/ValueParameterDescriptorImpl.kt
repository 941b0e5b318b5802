package app.descriptors

import Y9.f_2
import aa.W

open class ValueParameterDescriptorImpl(
    containingDeclaration: CallableDescriptor,
    original: ValueParameterDescriptorImpl?,
    val index: Int,
    annotations: Annotations,
    name: Name,
    outType: KotlinType,
    val hasDefaultValue: Boolean,
    val isCrossinline: Boolean,
    val isNoinline: Boolean,
    val varargElementType: KotlinType?,
    source: SourceElement
) : VariableDescriptorImpl(containingDeclaration, annotations, name, outType, source), ValueParameterDescriptor, W {

    /**
     * A null original makes this descriptor its own original.
     */
    private val original: ValueParameterDescriptorImpl = original ?: this

    override fun getContainingDeclaration(): CallableDescriptor {
        return super.getContainingDeclaration() as CallableDescriptor
    }

    override fun getOriginal(): ValueParameterDescriptorImpl {
        // Follows the original chain to its root.
        return if (original === this) this else original.getOriginal()
    }

    override fun getCompileTimeInitializer(): ConstantValue<*>? {
        return null
    }

    override val isConst: Boolean
        get() = false

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitValueParameterDescriptor(this, data)
    }

    /**
     * Only an empty substitutor is supported. Any other substitutor throws instead of returning a
     * substituted copy.
     */
    override fun substitute(substitutor: TypeSubstitutor): ValueParameterDescriptor {
        if (!substitutor.isEmpty) {
            throw UnsupportedOperationException()
        }
        return this
    }

    override fun getOverriddenDescriptors(): Collection<ValueParameterDescriptor> {
        // Assumes every overridden callable has a parameter at this same index.
        return getContainingDeclaration().getOverriddenDescriptors().map { it.getValueParameters()[index] }
    }

    override fun getVisibility(): DescriptorVisibility {
        return DescriptorVisibilities.LOCAL
    }

    /**
     * A null original makes the copy its own original. It takes declaresDefaultValue(), so a copy
     * taken from a fake override never has a default value.
     */
    open fun copy(newOwner: f_2, newName: Name, index: Int): ValueParameterDescriptorImpl {
        return ValueParameterDescriptorImpl(
            newOwner, null, index, getAnnotations(), newName, getType(), declaresDefaultValue(),
            isCrossinline, isNoinline, varargElementType, SourceElement.NO_SOURCE
        )
    }

    /**
     * Fake overrides never count as declaring a default, even when hasDefaultValue is true.
     */
    fun declaresDefaultValue(): Boolean {
        return hasDefaultValue &&
            (getContainingDeclaration() as CallableMemberDescriptor).getKind() !== CallableMemberDescriptor.Kind.FAKE_OVERRIDE
    }
}
