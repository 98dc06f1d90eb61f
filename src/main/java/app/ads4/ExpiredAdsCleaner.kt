package app.ads4

import java.util.Date
import kotlinx.coroutines.channels.ticker
import timber.log.Timber

internal suspend fun NativeAdsController.expiredAdsCleaner() {
    // проверяем объявления каждые 60 секунд, что бы удалить просроченные
    for (tick in ticker(60000, 60000)) {
        pool.removeAll { it.loadedAt.time + cacheDurationMs < Date().time }
        val expired = loadedAds.filter {
            it.value.loadedAt.time + cacheDurationMs < Date().time
        }
        // Expired ads in loadedAds are destroyed before removal; expired pool entries are only
        // dropped.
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
