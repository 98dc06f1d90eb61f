/*
 * Serves four flow operators with one collector class. Each constructor fixes the mode and puts
 * that operator's objects into the three untyped fields. emit casts those fields back according to
 * the mode, then decides whether and how to pass the value downstream. State that must outlive a
 * single emit, such as the emitted flag or the last key, lives in Ref holders shared with the
 * caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.achievements

import kotlinx.coroutines.flow.firstOrNull
import app.model3.AppBalance
import app.model3.Domain
import im.i3_2
import io.grpc.StatusException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import nn.b_2
import rpc.SingleValueFlow

/**
 * Collector shared by several flow operators; [mode] selects what [emit] does:
 * 0 skips unchanged balances, 1 allows a single value, 2 drops equivalent
 * consecutive keys, 3 emits inside another coroutine context.
 */
class CollectorWrapper : FlowCollector<Any?> {
    /**
     * Set once by each constructor; emit's casts rely on it matching the types stored in the other
     * fields.
     */
    private val mode: Int
    private val source: Any?
    private val target: Any?
    private val state: Any?

    constructor(source: DistinctFlowImpl<Any?>, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        mode = 2
        this.source = source
        this.state = previousKey
        this.target = downstream
    }

    constructor(downstream: FlowCollector<Any?>, updater: BalanceUpdater, domain: Domain) {
        mode = 0
        this.target = downstream
        this.source = updater
        this.state = domain
    }

    constructor(source: SingleValueFlow, downstream: FlowCollector<Any?>, emitted: Ref.BooleanRef) {
        mode = 1
        this.source = source
        this.target = downstream
        this.state = emitted
    }

    /**
     * Here target holds the context rather than a collector, and the thread-context elements are
     * computed once here rather than on every emit.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 3
        this.target = context
        this.source = threadContextElements(context)
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.state = emitBlock
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                val balance = value as AppBalance
                // Reads the first value of the domain's state flow; when there is none, current is
                // null and the balance is forwarded.
                val domainState = (source as BalanceUpdater).repository.getOrCreateDomainState(state as Domain)
                // Only liveBalance and balance are compared: if the stored value is 10/12, an
                // incoming 10/12 is skipped and an incoming 10/13 is forwarded.
                val current = domainState.firstOrNull() as AppBalance?
                if (current != null && current.liveBalance == balance.liveBalance && current.balance == balance.balance) {
                    return
                }

                downstream.emit(value)
            }

            1 -> {
                val emitted = state as Ref.BooleanRef
                if (emitted.element) {
                    val flow = source as SingleValueFlow
                    throw StatusException(
                        i3_2.m.g("Expected one " + flow.expected + " for " + flow.actual + " but received two")
                    )
                }

                // The flag is set before forwarding, so it stays true even if the downstream emit
                // throws.
                emitted.element = true
                (target as FlowCollector<Any?>).emit(value)
            }

            2 -> {
                val distinct = source as DistinctFlowImpl<Any?>
                val newKey = distinct.keySelector(value)
                val ref = state as Ref.ObjectRef<Any?>
                val previousKey = ref.element
                // A sentinel marks that no key has been seen yet
                if (previousKey === b_2.b || !distinct.areEquivalent(previousKey, newKey)) {
                    // The key is stored before emitting; with keys A, A, B, only the first and
                    // third values pass.
                    ref.element = newKey
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                // Runs the stored emit block in the target context without dispatching, using the
                // precomputed thread-context elements.
                withContextUndispatched(
                    target as CoroutineContext,
                    value,
                    source as Any,
                    state as suspend (Any?) -> Unit
                )
            }
        }
    }
}
