package app.descriptors

abstract class AbstractPackageFragmentDescriptor(
    module: ModuleDescriptor,
    override val fqName: FqName,
) : DeclarationDescriptorNonRootImpl(
    module,
    /* annotations = */ Annotations.EMPTY,
    fqName.shortNameOrSpecial(),
    /*source = */SourceElement.NO_SOURCE,
), PackageFragmentDescriptor {
    /**
     * Built once at construction and returned by every toString call.
     */
    private val description = "package $fqName of $module"

    /**
     * The cast holds because the constructor always passes module as the container.
     */
    override fun getContainingDeclaration(): ModuleDescriptor =
        super.containingDeclaration as ModuleDescriptor

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun toString(): String = description
}
