// Left out of the build, kept as they stood in the first commit (README): AnnotationLoader is an
// R8 merge of the app's chat_messages DAO with library code. These parts are kotlin-reflect's
// binary annotation argument visitor and class lookup (constructors with StorageManager and
// ResolverComponents, visit*, findClass) and the measurement SDK's script interpreter (kind 6,
// evaluate). They reach library internals that have no public form, and the libraries run their
// own copy of this code.
// Imports these parts used (dropped from the file):
// import androidx.media3.session.legacy.J_2
// import annotations.AnnotationDescriptor
// import base.LazyValue
// import checks.Preconditions
// import collection.GraphMap
// import collection.LongKeyedArray
// import collection.ObjectMap
// import collector.ArgumentCollector
// import com.google.android.gms.internal.measurement.d0_2
// import com.google.android.gms.internal.measurement.m2
// import com.google.android.gms.internal.measurement.n4_2
// import com.google.android.gms.internal.measurement.n_2
// import com.google.android.gms.internal.measurement.o_2
// import com.google.android.gms.internal.measurement.q1_2
// import com.google.android.gms.internal.measurement.t_2
// import constants.AnnotationValue
// import constants.ClassLiteral
// import constants.ClassLiteralHolder
// import constants.ClassValue
// import constants.EnumValue
// import constants.TypedArrayValue
// import descriptors.ClassDescriptor
// import descriptors.ClassRequest
// import descriptors.LookupFunction
// import descriptors.ModuleDescriptor
// import descriptors.SourceElements
// import interpreter.Scope
// import kotlin.collections.CollectionsKt as ListUtils
// import loader.AnnotationConstantLoader
// import names.ClassId
// import names.Name
// import nested.NestedAnnotationVisitor
// import parameters.TypedDescriptor
// import pool.ListPool
// import resolve.ResolverComponents
// import storage.MemoizedFunction
// import storage.StorageManager
// import util.Resolution
// import visitor.ArgumentVisitor
// import visitor.ArrayArgumentVisitor


// lines 63-71 of the first commit
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        source = storageManager
        this.module = module
        // Two memoized functions built from one LookupFunction type and told apart by index;
        // findClass uses the one at index 1.
        target = storageManager.createMemoized(LookupFunction(this, 0))
        cache = storageManager.createMemoized(LookupFunction(this, 1))
    }


// lines 74-88 of the first commit
            6 -> {
                val evaluator = t_2(0)
                source = evaluator
                val scope = Scope(null, evaluator)
                target = scope
                // The module slot holds a child of the scope in target, so the scope's definitions
                // are also visible from module.
                module = scope.createChild()
                val modules = m2(1)
                cache = modules
                scope.define("require", n4_2(modules))
                val platform = d0_2()
                (modules.a as HashMap<Any?, Any?>).put("internal.platform", platform)
                scope.define("runtime.counter", com.google.android.gms.internal.measurement.g_2(0.0))
            }

// lines 104-114 of the first commit
    constructor(
        components: ResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        lazyValue: LazyValue
    ) {
        source = components
        module = typeParameterResolver
        target = lazyValue
        cache = J_2(this, typeParameterResolver)
    }


// lines 127-192 of the first commit
    override fun visit(value: Any?) {
        (source as ArrayList<Any?>).add(
            AnnotationConstantLoader.createConstant(module as AnnotationConstantLoader?, target as Name?, value)
        )
    }

    override fun visitClassLiteral(literal: ClassLiteral) {
        (source as ArrayList<Any?>).add(ClassValue(ClassLiteralHolder(literal)))
    }

    override fun visitEnum(classId: ClassId, name: Name) {
        (source as ArrayList<Any?>).add(EnumValue(classId, name))
    }

    override fun visitAnnotation(classId: ClassId): ArgumentVisitor {
        val arrayList = ArrayList<Any?>()
        val noSource = SourceElements.NONE
        val visitor = (module as AnnotationConstantLoader).loadAnnotation(classId, noSource, arrayList)
        // The nested visitor collects into a fresh list and keeps this visitor as its owner.
        val nested = NestedAnnotationVisitor()
        nested.visitor = visitor
        nested.owner = this
        nested.elements = arrayList
        nested.delegate = visitor
        return nested
    }

    override fun visitEnd() {
        val annotations = source as ArrayList<Any?>
        val accessor = cache as ArgumentCollector
        // With no argument name nothing is recorded and the collected elements are discarded.
        val name = target as Name?
        if (name != null) {
            val parameter = Resolution.parameterByName(
                name,
                accessor.annotationClass as ClassDescriptor?
            )
            // If the annotation class declares a parameter of this name, the elements are stored
            // as one typed array under that name, and the container case below is skipped.
            if (parameter != null) {
                val hashMap = accessor.arguments as HashMap<Any?, Any?>
                val values = ListUtils.compact(annotations)
                val type = (parameter as TypedDescriptor).getType()
                hashMap.put(name, TypedArrayValue(values, type))
                return
            }
            // Only the "value" argument of a container annotation is unpacked. Elements that are
            // not AnnotationValue are dropped, and each remaining one adds its inner descriptor to
            // the owner's annotation list.
            if ((accessor.loader as AnnotationConstantLoader).isContainerAnnotation(accessor.annotationClassId as ClassId?) &&
                name.asString() == "value"
            ) {
                val arrayList = ArrayList<AnnotationValue>()
                for (obj in annotations) {
                    if (obj is AnnotationValue) {
                        arrayList.add(obj)
                    }
                }
                for (annotationValue in arrayList) {
                    val descriptor = annotationValue.value as AnnotationDescriptor?
                    (accessor.annotations as MutableList<Any?>).add(descriptor)
                }
            }
        }
    }


// lines 221-225 of the first commit
    fun findClass(classId: ClassId, list: List<Any?>): ClassDescriptor {
        val request = ClassRequest(classId, list)
        return (cache as MemoizedFunction).compute(request) as ClassDescriptor
    }


// lines 231-246 of the first commit
    fun evaluate(scope: Scope, vararg statements: q1_2): n_2 {
        // This is the result when no statements are given; otherwise the value of the last
        // statement is returned.
        var value: n_2 = n_2.T
        for (statement in statements) {
            value = Resolution.statementValue(statement)
            Preconditions.checkNotNull(target as Scope?)
            // Only values of these two kinds go through the evaluator; all others are returned as
            // the statement gave them.
            if (value is o_2 || value is com.google.android.gms.internal.measurement.m_2) {
                value = (source as t_2).a(scope, value)
            }
        }
        return value
    }

