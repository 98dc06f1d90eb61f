/*
 * Each call builds a fresh a0_2 and passes it to a new b0_2; both companion instances do the same
 * thing.
 */
package retry2

import vn.a0_2
import vn.b0_2

class ServiceFactory private constructor() : () -> b0_2 {

    public override operator fun invoke(): b0_2 {

        val builder = a0_2()

        return b0_2(builder)

    }

    companion object {
        val defaultFactory: ServiceFactory = ServiceFactory()

        val alternateFactory: ServiceFactory = ServiceFactory()
    }
}
