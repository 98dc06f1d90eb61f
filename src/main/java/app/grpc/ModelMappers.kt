@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.grpc

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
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
import app.model3.MonthTournament
import app.model3.Tournament
import app.model3.Transaction
import app.model3.UserInfo
import app.model3.UserStatistic
import app.model3.WeekTournament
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

abstract class ModelMappers {

  companion object {

    @Volatile
    @JvmField
    var achievementsListMethod: MethodDescriptor<ListAchievementsRequest, ListAchievementsResponse>? = null

    @Volatile
    @JvmField
    var userAchievementsMethod: MethodDescriptor<UserAchievementsRequest, UserAchievementsResponse>? = null

    @JvmStatic
    fun getAchievementsListMethod(): MethodDescriptor<ListAchievementsRequest, ListAchievementsResponse> {
      // Double-checked lazy init: the field is @Volatile, so a thread that sees it non-null also
      // sees the fully built descriptor. The field is assigned only after build() returns.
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
      // Never null here, because both paths either read a non-null field or assign the freshly
      // built descriptor.
      return result!!
    }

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

    @JvmStatic
    fun unwrapContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
      val impl = continuation as? ContinuationImpl
      // A continuation that is not a ContinuationImpl is returned as it is.
      return impl?.intercepted() ?: continuation
    }

    @JvmStatic
    fun isPositiveStatus(status: Int): Boolean {
      // Only statuses 1 and 2 count as positive.
      return status == 1 || status == 2
    }

    @JvmStatic
    fun TournamentMessage.toTournament(): Tournament {
      val startDate = Date(activeFrom)
      val endDate = Date(activeTo)
      val tournamentId = this.id
      // Matching is exact and case-sensitive. Any other domain, including an empty one, maps to
      // GlobalTournament, which carries no id.
      val tournamentDomain: Domain = when (this.domain) {
        "WEEK-TOURNAMENT" -> WeekTournament(tournamentId)
        "MONTH-TOURNAMENT" -> MonthTournament(tournamentId)
        else -> GlobalTournament()
      }
      return Tournament(this.id, false, startDate, endDate, tournamentDomain)
    }

    @JvmStatic
    fun replaceDynamicPlaceholders(src: String?): String? {
      var result = src
      // Null and empty input are returned unchanged.
      if (result != null && !TextUtils.isEmpty(result)) {
        try {
          // Every occurrence of a token gets the same value, because each replace call is given a
          // single string.
          result = result.replace("[ss_random]", SecureRandom().nextLong().toString())
          result = result.replace("[ss_timestamp]", System.currentTimeMillis().toString())
        } catch (e: Exception) {
          // On failure the error is printed and any replacements already made are kept.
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

    @JvmStatic
    fun checkNotNull(obj: Any?, errorPrefix: Any?) {
      if (obj == null) {
        // A null prefix gives the message "null".
        throw NullPointerException("$errorPrefix")
      }
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
      // Zero and negative levels are rejected.
      if (parallelism < 1) throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism".toString())
    }

    @JvmStatic
    fun checkState(condition: Boolean, errorMessage: String?) {
      if (!condition) {
        // A null message becomes the text "null".
        throw IllegalStateException(errorMessage.toString())
      }
    }


  }
}
