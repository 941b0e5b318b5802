package app.annotation

import android.util.SparseArray
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import annotations.AnnotationDescriptor
import base.LazyValue
import checks.Preconditions
import collection.GraphMap
import collection.LongKeyedArray
import collection.ObjectMap
import collector.ArgumentCollector
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.m2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q1_2
import com.google.android.gms.internal.measurement.t_2
*/
import com.bridevan.zentarex.db.AppDatabase_Impl
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import constants.AnnotationValue
import constants.ClassLiteral
import constants.ClassLiteralHolder
import constants.ClassValue
import constants.EnumValue
import constants.TypedArrayValue
import descriptors.ClassDescriptor
import descriptors.ClassRequest
import descriptors.LookupFunction
import descriptors.ModuleDescriptor
import descriptors.SourceElements
import interpreter.Scope
*/
import java.lang.reflect.Method
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.core.util.Pools
import androidx.room.util.performSuspending
import app.annotation.ChatMessageEntity as Entry
import app.annotation.ChatMessageQuery as EntryQuery
import app.annotation.ChatMessageWriter as EntryWrite
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Slot types of the graph (kind 8) and view-map (other kinds) holders.
private typealias ListPool = Pools.SimplePool<Any>
private typealias GraphMap = SimpleArrayMap<Any?, Any?>
private typealias ObjectMap = ArrayMap<Any?, Any?>
private typealias LongKeyedArray = LongSparseArray<Any?>

// Shared holder of four slots; each constructor gives the slots its own meaning.
class AnnotationLoader {

    @JvmField
    var source: Any? = null

    @JvmField
    var module: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var cache: Any? = null

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        source = storageManager
        this.module = module
        // Two memoized functions built from one LookupFunction type and told apart by index;
        // findClass uses the one at index 1.
        target = storageManager.createMemoized(LookupFunction(this, 0))
        cache = storageManager.createMemoized(LookupFunction(this, 1))
    }

*/
    constructor(kind: Int) {
        when (kind) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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
*/
            8 -> {
                source = ListPool(10)
                module = GraphMap(0)
                target = ArrayList<Any?>()
                cache = HashSet<Any?>()
            }
            else -> {
                source = ObjectMap(0)
                module = SparseArray<Any?>()
                target = LongKeyedArray()
                cache = ObjectMap(0)
            }
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    constructor(method: Method, method2: Method, builder: Method, invoke: Method) {
        source = method
        module = method2
        target = builder
        cache = invoke
    }

    /**
     * All four slots stay null until assigned.
     */
    constructor()

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    // Depth-first step of a topological sort over the adjacency map.
    fun dfs(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // A node already in the result was finished on an earlier path, so shared dependencies are
        // emitted once and never treated as a cycle.
        if (result.contains(node)) {
            return
        }
        // Reaching a node still on the current path means the graph loops back on itself; the sort
        // cannot finish, so it fails.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (module as GraphMap).get(node) as ArrayList<*>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                dfs(edges[i], result, visiting)
            }
        }
        // Leaving the path before adding to the result lets a later branch reach this node again
        // without a false cycle report.
        visiting.remove(node)
        // Post-order: every node reachable through the edges is added before this node, so
        // dependencies come first. For edges a→b and b→c, visiting a gives [c, b, a].
        result.add(node)
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    fun findClass(classId: ClassId, list: List<Any?>): ClassDescriptor {
        val request = ClassRequest(classId, list)
        return (cache as MemoizedFunction).compute(request) as ClassDescriptor
    }

*/
    suspend fun findByName(s: String): Any? {
        val query = EntryQuery(this, s, 0)
        return performSuspending(source as AppDatabase_Impl, true, false, query)
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        return com.bumptech.glide.e_2.D(source as AppDatabase_Impl, query, true, false)
    }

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
*/
    }

    companion object {

        // Updates entries that already exist by name and inserts the others.
        @JvmStatic
        suspend fun saveAll(loader: AnnotationLoader, list: ArrayList<*>) {
            for (item in list) {
                // Every element must be an Entry; any other element throws ClassCastException and
                // stops the loop, leaving earlier entries written.
                val entry = item as Entry
                val existing = performSuspending(
                    loader.source as AppDatabase_Impl,
                    true,
                    false,
                    EntryQuery(loader, entry.messageId, 1)
                )
                // One lookup by name per entry decides the write mode: 1 when a row exists, 0 when
                // it does not.
                if ((existing as Entry?) != null) {
                    performSuspending(loader.source as AppDatabase_Impl, false, true, EntryWrite(loader, entry, 1))
                } else {
                    performSuspending(loader.source as AppDatabase_Impl, false, true, EntryWrite(loader, entry, 0))
                }
            }
        }

        /** saveAll for callers that hold the continuation themselves, as a suspend lambda's body does. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun persistAll(loader: AnnotationLoader, list: ArrayList<*>, continuation: Continuation<*>): Any? =
            suspend { saveAll(loader, list) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
