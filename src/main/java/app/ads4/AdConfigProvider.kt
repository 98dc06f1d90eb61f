/*
 * Returns the rewarded ad unit id's value on every call.
 */
package app.ads4

import ads.AdUnitId

internal object AdConfigProvider : () -> Any? {

    override fun invoke(): Any {
        return AdUnitId.AD_UNIT_REWARDED.value
    }

}
