/*
 * Base descriptor for a package fragment: a module-owned declaration named by the short name of
 * its fully qualified name, with no source element. Visitors are dispatched to
 * visitPackageFragmentDescriptor, and toString reports the package and module.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class AbstractPackageFragmentDescriptor(
    module: ModuleDescriptor,
    private val fqName: FqName,
) : DeclarationDescriptorNonRootImpl(
    module,
    /* annotations = */ DescriptorAccess.emptyAnnotations(),
    fqName.shortNameOrSpecial(),
    /*source = */SourceElement.NO_SOURCE,
), PackageFragmentDescriptor {
    /**
     * Built once at construction from fqName and the module's string form.
     */
    private val description = "package $fqName of $module"

    /**
     * The cast holds because the constructor passes module as the containing declaration.
     */
    override fun getContainingDeclaration(): ModuleDescriptor =
        super.containingDeclaration as ModuleDescriptor

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun getFqName(): FqName = fqName

    override fun toString(): String = description
}
