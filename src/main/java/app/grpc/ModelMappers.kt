/*
 * Converts server and protobuf messages into the app's model objects: tournaments, currency pairs
 * and rates, market lots and categories, user profiles, transactions, balances and candles. It
 * also builds gRPC method descriptors for two achievements calls, and offers argument and state
 * checks and a placeholder substituter for strings. Every helper is a @JvmStatic member of the
 * companion, so callers need no instance. The only shared state is the two volatile descriptor
 * fields, each filled on first request under one class-level lock. Most numeric strings are parsed
 * leniently, falling back to 0.0 or null instead of throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.grpc

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import app.candlesticks.CurrencyList
import app.candlesticks.CurrentRate
import app.chart.CandleMessage
import ui.AuctionDetail
import ui.BetItem
import ui.ItemType
import ui.LotItem
import ui.LotStats
import ui.MarketCategory
import ui.UserItem
import app.model3.Balance
import app.model3.CandleInterval
import app.model3.CandlestickItem
import app.model3.CurrencyPair
import app.model3.CurrencyPairRate
import app.model3.DealItem
import app.model3.DealStatus
import app.model3.DealType
import app.model3.Domain
import app.model3.GlobalTournament
import app.model3.MessageCategory
import app.model3.MessageCategoryStatus
import app.notification.Preference as MessageCategorySetting
import app.model3.MonthTournament
import app.model3.Tournament
import app.model3.Transaction
import app.model3.UserInfo
import app.referral2.TemporaryRole
import app.referral2.UserProfile2
import app.model3.UserStatistic
import app.model3.WeekTournament
import app.proto.CatalogItem
import app.proto.LotCategory
import app.proto.OwnerAmountMessage
import app.query.AccountSummary
import ads.protocol.StatsBundle
import com.google.gson.Gson
import com.scichart.core.model.DoubleValues
import com.trading.battle.domain.models.TransactionMetadata
import io.grpc.MethodDescriptor
import app.grpc.OwnerRequest as ListAchievementsRequest
import app.grpc.ItemsMessage as ListAchievementsResponse
import app.grpc.OwnerResponse as UserAchievementsRequest
import app.grpc.ItemsResponse as UserAchievementsResponse
import io.grpc.protobuf.lite.ProtoLiteUtils
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import tournament.api.TournamentMessage
import java.io.Serializable
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Abstract and without instance members, so it only serves as a holder for the companion's static
 * helpers.
 */
abstract class ModelMappers {

  companion object {

    /** A Bundle of the key/value pairs (the screens' dialog arguments), as androidx's bundleOf. */
    @JvmStatic
    fun toBundle(pairs: Array<out Pair<String, Any?>>): Bundle = androidx.core.os.bundleOf(*pairs)

    /**
     * Null until getAchievementsListMethod first runs. It is volatile so that a descriptor
     * published inside the lock is seen by threads that read it without the lock.
     */
    @Volatile
    @JvmField
    var achievementsListMethod: MethodDescriptor<ListAchievementsRequest, ListAchievementsResponse>? = null

    @Volatile
    @JvmField
    var userAchievementsMethod: MethodDescriptor<UserAchievementsRequest, UserAchievementsResponse>? = null

    /**
     * Uses double-checked locking. One unlocked read serves every call after the first. On null,
     * it re-reads under the class lock, so racing threads build only one descriptor. Both
     * marshallers are built from the message types' default instances.
     */
    @JvmStatic
    fun getAchievementsListMethod(): MethodDescriptor<ListAchievementsRequest, ListAchievementsResponse> {
      var result = achievementsListMethod
      if (result == null) {
        synchronized(ModelMappers::class.java) {
          result = achievementsListMethod
          if (result == null) {
            val descriptor = MethodDescriptor.newBuilder<ListAchievementsRequest, ListAchievementsResponse>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("tr_achievements.protocol.achievements.Achievements", "List"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(ListAchievementsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(ListAchievementsResponse.getDefaultInstance()))
              .build()
            result = descriptor
            achievementsListMethod = descriptor
          }
        }
      }
      // Non-null here because either the first read or the locked branch assigned it.
      return result!!
    }

    /**
     * Same pattern as getAchievementsListMethod. Both methods lock the same class object, so
     * building one descriptor briefly blocks the other.
     */
    @JvmStatic
    fun getUserAchievementsMethod(): MethodDescriptor<UserAchievementsRequest, UserAchievementsResponse> {
      var result = userAchievementsMethod
      if (result == null) {
        synchronized(ModelMappers::class.java) {
          result = userAchievementsMethod
          if (result == null) {
            val descriptor = MethodDescriptor.newBuilder<UserAchievementsRequest, UserAchievementsResponse>()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName("tr_achievements.protocol.achievements.Achievements", "UserAchievements"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(UserAchievementsRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(UserAchievementsResponse.getDefaultInstance()))
              .build()
            result = descriptor
            userAchievementsMethod = descriptor
          }
        }
      }
      return result!!
    }

    /**
     * Returns the intercepted continuation only for ContinuationImpl instances. The elvis branch
     * handles every other continuation, which is returned as is.
     */
    @JvmStatic
    fun unwrapContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
      val impl = continuation as? ContinuationImpl
      return impl?.intercepted() ?: continuation
    }

    /**
     * Only codes 1 and 2 count as positive; 0, negatives and 3 or more give false.
     */
    @JvmStatic
    fun isPositiveStatus(status: Int): Boolean {
      return status == 1 || status == 2
    }

    /**
     * activeFrom and activeTo go straight into Date, so they are read as epoch milliseconds. The
     * domain match is exact and case-sensitive. Any other value, including an empty one, yields a
     * GlobalTournament that carries no id.
     */
    @JvmStatic
    fun TournamentMessage.toTournament(): Tournament {
      val startDate = Date(activeFrom)
      val endDate = Date(activeTo)
      val tournamentId = this.id
      val tournamentDomain: Domain = when (this.domain) {
        "WEEK-TOURNAMENT" -> WeekTournament(tournamentId)
        "MONTH-TOURNAMENT" -> MonthTournament(tournamentId)
        else -> GlobalTournament()
      }
      return Tournament(this.id, false, startDate, endDate, tournamentDomain)
    }

    /**
     * Null and empty input come back unchanged. Each placeholder is replaced everywhere by a
     * single value per call, so "a=[ss_random]&b=[ss_random]" gets the same number twice. If the
     * second replace throws, the trace is printed and the string is returned with only the random
     * value substituted.
     */
    @JvmStatic
    fun replaceDynamicPlaceholders(src: String?): String? {
      var result = src
      if (result != null && !TextUtils.isEmpty(result)) {
        try {
          result = result.replace("[ss_random]", SecureRandom().nextLong().toString())
          result = result.replace("[ss_timestamp]", System.currentTimeMillis().toString())
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      return result
    }

    @JvmStatic
    fun checkArgument(condition: Boolean) {
      if (!condition) {
        throw IllegalArgumentException()
      }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean, errorMessage: String?) {
      if (!condition) {
        throw IllegalArgumentException(errorMessage)
      }
    }

    /**
     * The message is the prefix's string form, so a null prefix yields the message "null".
     */
    @JvmStatic
    fun checkNotNull(obj: Any?, errorPrefix: Any?) {
      if (obj == null) {
        throw NullPointerException("$errorPrefix")
      }
    }

    /**
     * Zero and negatives throw; 1 is the smallest accepted level.
     */
    @JvmStatic
    fun checkParallelism(parallelism: Int) {
      if (parallelism < 1) throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism".toString())
    }

    /**
     * A null errorMessage becomes the literal text "null" through toString().
     */
    @JvmStatic
    fun checkState(condition: Boolean, errorMessage: String?) {
      if (!condition) {
        throw IllegalStateException(errorMessage.toString())
      }
    }


    /**
     * Keeps the source order and presizes the list. Crypto codes map to kind 2 and all others to
     * 1.
     */
    @JvmStatic
    fun CurrencyList.toCurrencyPairs(): ArrayList<CurrencyPair> {
      val pairs = pairsList
      val pairsResult = ArrayList<CurrencyPair>(pairs.size)
      for (el in pairs) {
        pairsResult.add(CurrencyPair(el.code, if (el.isCrypto) 2 else 1, false))
      }
      return pairsResult
    }

    /**
     * Unparseable rate or change text such as "abc" becomes 0.0 rather than failing the mapping.
     */
    @JvmStatic
    fun CurrentRate.toPairRate(): CurrencyPairRate {
      val currencyPair = pair
      val currentRate = rate.toDoubleOrNull() ?: 0.0
      return CurrencyPairRate(currencyPair, currentRate, changePercent.toDoubleOrNull() ?: 0.0)
    }

    /**
     * createdAt is taken as epoch milliseconds, unlike the transaction and candle mappers, which
     * scale seconds.
     */
    @JvmStatic
    fun OwnerAmountMessage.toTransfer(): BetItem {
      return BetItem(ownerId, amount.toDoubleOrNull() ?: 0.0, Date(createdAt))
    }

    /**
     * The catalog amount becomes the auction count. Prices that fail to parse become 0.0, and the
     * category goes through toCategory.
     */
    @JvmStatic
    fun CatalogItem.toMarketItem(): LotItem {
      val id = this.id
      val itemId = this.itemId
      val name = this.title
      val category = this.category.toCategory()
      val rarity = this.rarity
      val countAuctions = amount
      val imageUrl = icon
      val basePrice = initialPrice.toDoubleOrNull() ?: 0.0
      val nextBidPrice = currentPrice.toDoubleOrNull() ?: 0.0
      val startDate = Date(activeFrom)
      val endDate = Date(activeTo)
      return LotItem(id, itemId, name, category, rarity, countAuctions, imageUrl, basePrice, nextBidPrice, startDate, endDate)
    }

    /**
     * Exact, case-sensitive match on the type string, so "car" or an unknown type maps to
     * ERROR_TYPE.
     */
    @JvmStatic
    fun LotCategory.toCategory(): MarketCategory {
      val id = this.id
      val name = this.title
      val type = when (this.type) {
        "JEWELRY" -> ItemType.JEWELRY
        "TRANSPORT" -> ItemType.TRANSPORT
        "PROPERTY" -> ItemType.PROPERTY
        "CAR" -> ItemType.CAR
        "FLAG" -> ItemType.FLAG
        "FRAME" -> ItemType.FRAME
        "WATCH" -> ItemType.WATCH
        "PAINTING" -> ItemType.PAINTING
        "AVATAR" -> ItemType.AVATAR
        "EMOTICON" -> ItemType.EMOTICON
        else -> ItemType.ERROR_TYPE
      }
      return MarketCategory(id, name, type)
    }

    /**
     * isPremium is true when any temporary role other than "regular" exists. An empty role list
     * gives false, and elements that are not TemporaryRole are dropped first.
     */
    @JvmStatic
    fun UserProfile2.toUserProfile(): UserInfo {
      val uid = id
      val nickname = displayName
      val email = this.email
      val photo = photoUrl
      val referral = referralCode
      val countryCode = country
      val isPremium = accessMeta.temporaryRoles.filterIsInstance<TemporaryRole>().firstOrNull({ temporaryRole -> temporaryRole.role != "regular" }) != null
      val creationDate = Date(createdAt)
      val timezone = this.timezone
      return UserInfo(uid, nickname, email, photo, referral, countryCode, isPremium, creationDate, timezone)
    }

    /**
     * A metadata parse failure is logged, and the transaction is still built, with null metadata.
     */
    @JvmStatic
    fun app.query.Transaction.toTransaction(): Transaction {
      val parsedMetadata = try {
        Gson().fromJson(this.metadata, TransactionMetadata::class.java) as? TransactionMetadata
      } catch (e: Exception) {
        timber.log.Timber.Forest.e(e)
        null
      }
      val id = this.id
      // ORDER_COMPLETE rows report profit, where a null or unparseable value gives 0.0. Every
      // other category reports amount.
      val currentProfit: Double = if (this.category == "ORDER_COMPLETE") profit?.toDoubleOrNull() ?: 0.0 else amount.toDoubleOrNull() ?: 0.0
      // createdAt is in seconds, so 60 becomes a Date at 60000 ms.
      return Transaction(id, currentProfit, balance.toDoubleOrNull() ?: 0.0, message, Date(createdAt * 1000), this.category, parsedMetadata)
    }

    @JvmStatic
    fun MessageCategorySetting.toTypedPair(): MessageCategoryStatus {
      // The category is matched by the enum's toString. A name with no matching constant yields a
      // null category rather than an error.
      val category = MessageCategory.values().firstOrNull({ it.toString() == this.category })
      return MessageCategoryStatus(category, isEnabled)
    }

    @JvmStatic
    fun AccountSummary.toBalance(): Balance {
      // A null or unparseable balance becomes 0.0.
      val currentBalance = balance?.toDoubleOrNull() ?: 0.0
      val currencyCode = this.currency
      // Unlike the balance, unparseable assets stay null, so a missing value is not reported as
      // zero.
      val donatBalance = assets.toDoubleOrNull()
      return Balance(currentBalance, currencyCode, donatBalance)
    }

    @JvmStatic
    fun CandleMessage.toCandle(pair: CurrencyPair, timeFrame: CandleInterval): CandlestickItem {
      // time is in seconds, hence the 1000L scale.
      val date = Date(this.time * 1000L)
      val values = valuesList
      // The values list is read by position as open, high, low, close and volume, so it must hold
      // at least five entries.
      val openPrice = values[0].toDouble()
      val maxPrice = values[1].toDouble()
      val minPrice = values[2].toDouble()
      val closePrice = values[3].toDouble()
      val vol = values[4].toDouble()
      // The daily high, daily low and change percent become null when they cannot be parsed.
      val dailyHigh = this.dailyHighest.toDoubleOrNull()
      val dailyLow = this.dailyLowest.toDoubleOrNull()
      val changePercent = this.changePercent.toDoubleOrNull()
      // The constructor takes the low price before the open price, which is not the order the
      // values list uses.
      return CandlestickItem(date, minPrice, openPrice, maxPrice, closePrice, vol, pair, timeFrame, changePercent, dailyHigh, dailyLow)
    }

  }
}
