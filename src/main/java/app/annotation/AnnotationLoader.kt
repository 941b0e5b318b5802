package app.annotation

import android.util.SparseArray
import com.bridevan.zentarex.db.AppDatabase_Impl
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

    constructor(kind: Int) {
        when (kind) {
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

    suspend fun findByName(s: String): Any? {
        val query = EntryQuery(this, s, 0)
        return performSuspending(source as AppDatabase_Impl, true, false, query)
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
