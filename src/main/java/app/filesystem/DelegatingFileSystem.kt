/*
 * Wraps another FileSystem and forwards most calls to it unchanged. list returns a sorted copy.
 * metadataOrNull rebuilds the metadata when its d value is present. sinkWithParents first creates
 * any missing ancestor directories through this wrapper's own exists and createDirectory, then
 * forwards.
 */
package app.filesystem

import storage.FileSystem
import storage.RequestSessionContinuation
import storage.Source
import storage.StateCollector
import storage.SubmitTokenContinuation

/**
 * Delegation wrapper to intercept operations and modify behavior if required.
 */
class DelegatingFileSystem(val delegate: FileSystem) : FileSystem() {

    override fun sink(file: StateCollector): SubmitTokenContinuation
        = delegate.sink(file)

    override fun atomicMove(source: StateCollector, target: StateCollector)
        = delegate.atomicMove(source, target)

    override fun createDirectory(dir: StateCollector)
        = delegate.createDirectory(dir)

    override fun delete(path: StateCollector)
        = delegate.delete(path)

    override fun list(dir: StateCollector): List<StateCollector> {
        // The delegate's list is copied before sorting, so it is not changed.
        val result = delegate.list(dir).toMutableList()
        // Sorting uses StateCollector's natural order and is skipped for zero or one entries.
        if (result.size > 1) {
            result.sort()
        }
        return result
    }

    override fun metadataOrNull(path: StateCollector): com.bytedance.sdk.openadsdk.core.e0_2? {
        // A null from the delegate is returned as null.
        val metadata = delegate.metadataOrNull(path) ?: return null
        // With d present, a new object is built from b through i, with d in the third position.
        // Without d, the delegate's object is returned as is.
        return metadata.d?.let { symlinkTarget ->
            com.bytedance.sdk.openadsdk.core.e0_2(
                metadata.b,
                metadata.c,
                symlinkTarget,
                metadata.e,
                metadata.f,
                metadata.g,
                metadata.h,
                metadata.i,
            )
        } ?: metadata
    }

    override fun source(file: StateCollector): Source
        = delegate.source(file)

    override fun sinkWithParents(file: StateCollector): SubmitTokenContinuation {
        val parent = file.parent()
        if (parent != null) {
            // Missing ancestors are collected outermost first, then created in that order.
            val directories = ArrayDeque<StateCollector>()

            var current: StateCollector? = parent
            // The walk climbs until it finds an existing ancestor or the root. For a file under
            // /a/b/c where only /a exists, directories ends as [/a/b, /a/b/c], so each parent is
            // created before its child.
            while (current != null && !exists(current)) {
                directories.addFirst(current)
                current = current.parent()
            }

            for (dir in directories) {
                createDirectory(dir)
            }
        }
        // The delegate's own sinkWithParents still runs after the ancestors exist.
        return delegate.sinkWithParents(file)
    }

    override fun openReadWrite(file: StateCollector): RequestSessionContinuation
        = delegate.openReadWrite(file)

    fun describe(): String = "${this::class.simpleName}($delegate)"

    override fun toString(): String = describe()
}
