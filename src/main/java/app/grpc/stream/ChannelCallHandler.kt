/*
 * Waits on incomingFlow's condition first, and only then passes incomingChannel and incomingFlow
 * to sendFlow.c inside a BattleCoroutineBlock tagged 15.
 */
package app.grpc.stream

import app.battle.flow.BattleCoroutineBlock
import im.s0_2

class ChannelCallHandler(
    sendFlow: mn.b_2
) : w9.a_2() {

    val sendFlow: mn.e_2 = sendFlow

    override suspend fun k(
        incomingChannel: s0_2,
        incomingFlow: ConditionWaiter
    ) {

        incomingFlow.awaitCondition()

        sendFlow.c(
            BattleCoroutineBlock(15, incomingChannel, incomingFlow)
        )
    }
}
