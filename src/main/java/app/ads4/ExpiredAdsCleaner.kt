package app.ads4

import java.util.Date
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import timber.log.Timber

internal suspend fun NativeAdsController.expiredAdsCleaner() {
    // проверяем объявления каждые 60 секунд, что бы удалить просроченные
    ticker(60000, 60000).consumeEach { tick ->
        pool.removeAll { (it.loadedAt.time + cacheDurationMs < Date().time).also { e -> if (e) it.ad.destroy() } }
        val expired = loadedAds.filter {
            it.value.loadedAt.time + cacheDurationMs < Date().time
        }
        // Expired ads in loadedAds are destroyed before removal; expired pool entries are
        // destroyed as they are dropped.
        expired.forEach { it.value.ad.destroy() }

        val removed = expired.keys.toList()
        Timber.tag("NativeAdsController")
        Timber.d(
            "NativeBanner: expired ${removed.size} - ${
                removed.joinToString(
                    transform = StringIdentity
                )
            }"
        )
        expired.keys.forEach { loadedAds.remove(it) }
    }
}
