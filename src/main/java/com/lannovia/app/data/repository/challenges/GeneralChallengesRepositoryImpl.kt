/*
 * Serves the domain's general-challenges repository from two local data stores and a gRPC client.
 * Observation methods, settings and token or offer writes pass straight to ChallengeDataStore.
 * achieve, getStatus and takeReward instead read the current session key once from AppDataStore,
 * normalize it, call the remote client and map the reply into a domain model. The class holds no
 * state of its own; every persisted value lives in the stores.
 */
package com.lannovia.app.data.repository.challenges

import com.lannovia.app.data.database.toAchieveModel
import com.lannovia.app.data.database.toStatusModel
import com.lannovia.app.data.database.toTakeRewardModel
import com.lannovia.app.data.datastore.AppDataStore
import com.lannovia.app.data.datastore.ChallengeDataStore
import com.lannovia.app.data.utils.normalizeKey
import com.lannovia.app.domain.model.challenges.GeneralChallengeItem
import com.lannovia.app.domain.repository.GeneralChallengesRepository
import kotlinx.coroutines.flow.first
import ua.wc.grpc.client.games.GeneralChallengesClient

class GeneralChallengesRepositoryImpl(
    private val appDataStore: AppDataStore,
    private val challengeDataStore: ChallengeDataStore,
    private val generalChallengesClient: GeneralChallengesClient,
) : GeneralChallengesRepository {
    override fun observeDailyOffer() = challengeDataStore.observeDailyOffer()

    override fun observeBattleTokenState() = challengeDataStore.observeBattleTokenState()

    override fun observeChallengeList() = challengeDataStore.observeChallengeList()

    override fun observeProgress() = challengeDataStore.observeProgress()

    override fun observeRewards() = challengeDataStore.observeRewards()

    /**
     * first() takes the session key's current value and stops collecting, and orEmpty turns a
     * missing key into an empty string before normalizeKey sees it.
     */
    override suspend fun achieve(eventId: String, progress: Double) =
        generalChallengesClient.achieve(
            eventId = eventId,
            progress = progress,
            sessionKey = normalizeKey(appDataStore.sessionKey.first().orEmpty()),
        ).toAchieveModel()

    override suspend fun setSoundEnabled(enabled: Boolean) {
        challengeDataStore.saveSoundEnabled(enabled)
    }

    override suspend fun setPushEnabled(enabled: Boolean) {
        challengeDataStore.savePushEnabled(enabled)
    }

    /**
     * Uses the same one-shot session key read as achieve before fetching status.
     */
    override suspend fun getStatus() =
        generalChallengesClient.fetchStatus(normalizeKey(appDataStore.sessionKey.first().orEmpty())).toStatusModel()

    /**
     * The three values come from three separate reads rather than one snapshot, and the Triple is
     * ordered code, count, limit.
     */
    override suspend fun getBattleTokens(): Triple<String, Long, Long> {
        val code = challengeDataStore.battleTokenCode().first()
        val count = challengeDataStore.battleTokenCount().first()
        val limit = challengeDataStore.battleTokenLimit().first()
        return Triple(code, count, limit)
    }

    override suspend fun clearChallenges() {
        challengeDataStore.clearChallenges()
    }

    /**
     * Count and limit are written before the code, each as its own store call.
     */
    override suspend fun saveToken(code: String, count: Long, limit: Long) {
        challengeDataStore.saveBattleTokenCount(count)
        challengeDataStore.saveBattleTokenLimit(limit)
        challengeDataStore.saveBattleTokenCode(code)
    }

    override suspend fun takeReward(id: String, type: GeneralChallengeItem.RewardType) =
        generalChallengesClient.takeReward(
            id = id,
            // Money rewards are taken without a currency code
            currency = when (type) {
                // This when is an expression, so it must cover every RewardType value; a new type
                // will not compile until it gets a branch here.
                GeneralChallengeItem.RewardType.BTC -> "BTC"
                GeneralChallengeItem.RewardType.ETH -> "ETH"
                GeneralChallengeItem.RewardType.Money -> ""
            },
            sessionKey = normalizeKey(appDataStore.sessionKey.first().orEmpty()),
        ).toTakeRewardModel()

    /**
     * Price, availability and id are written as three separate store calls, in that order.
     */
    override suspend fun updateDailyOffer(id: String, isAvailable: Boolean, price: Long) {
        challengeDataStore.updateOfferPrice(price)
        challengeDataStore.setOfferAvailable(isAvailable)
        challengeDataStore.updateOfferId(id)
    }
}
