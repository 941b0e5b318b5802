// Left out of the build: a copy of kotlinx-coroutines' own internal JobNode (R8 kept it in the app's
// dex). It reaches members the library keeps internal, and the served kotlinx-coroutines-core already
// holds the class under the same name, so the app uses the library's copy. Kept here as it stood (README).
package kotlinx.coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class JobNode : LockFreeLinkedListNode(), InternalCompletionHandler, DisposableHandle, Incomplete {
    /**
     * Must be assigned before dispose() or toString() is called, since both read it.
     */
    lateinit var job: JobSupport

    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null

    /**
     * Initialize before dispose.
     */
    override fun dispose() = job.removeNode(this)

    override fun toString(): String = "${javaClass.simpleName}@$hexAddress[job@${job.hexAddress}]"
}
