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
import app.model3.MonthTournament
import app.model3.Tournament
import app.model3.Transaction
import app.model3.UserInfo
import app.model3.UserStatistic
import app.model3.WeekTournament
import app.notifications.MessageCategorySetting
import app.proto.CatalogItem
import app.proto.CategoryListResponse
import app.proto.ItemListResponse
import app.proto.ItemPageResponse
import app.proto.LotCategory
import app.proto.OwnerAmountMessage
import app.query.AccountSummary
import app.query.Deal
import app.referral2.UserProfile2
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

    @JvmStatic
    fun resumeWithResult(task: DispatchedTask<Any?>, continuation: Continuation<Any?>, undispatched: Boolean) {
      // The state is taken once, and both the exception check and the success value are read from
      // that same snapshot, so the outcome is decided a single time.
      val state = task.takeState()
      val exception = task.getExceptionalResult(state)
      val resumeValue: Result<Any?> =
        if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult<Any?>(state))
      // With undispatched true, the continuation must be a DispatchedContinuation, or the cast
      // throws. Its delegate is then resumed on the current thread instead of being handed on for
      // dispatch.
      if (undispatched) {
        val dispatched = continuation as DispatchedContinuation<Any?>
        val delegate = dispatched.continuation
        val context = delegate.context
        // Install the continuation's thread context elements while resuming in place
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        // When thread context elements were installed, updateUndispatchedCompletion may return a
        // coroutine that takes over restoring them. A null result leaves the restore to the
        // finally block below.
        val undispatchedCompletion =
          if (oldValue !== NO_THREAD_ELEMENTS) delegate.updateUndispatchedCompletion(context, oldValue) else null
        try {
          delegate.resumeWith(resumeValue)
        } finally {
          // Running the restore in finally returns the caller's thread context even if resumeWith
          // throws. The restore is skipped only when clearThreadContext returns false.
          if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
            restoreThreadContext(context, oldValue)
          }
        }
      } else {
        // In this path the result goes straight to continuation.resumeWith, without any thread
        // context being installed or restored here.
        continuation.resumeWith(resumeValue)
      }
    }

    @JvmStatic
    fun UserAchievementsResponse.toItemNames(): ArrayList<String> {
      // Names keep the response order. An empty itemsList gives an empty list, and the list is
      // sized up front.
      val items = itemsList
      val namesList = ArrayList<String>(items.size)
      for (current in items) {
        namesList.add(current.name)
      }
      return namesList
    }

    @JvmStatic
    fun CategoryListResponse.toCategoryList(): ArrayList<MarketCategory> {
      val items2 = itemsList
      val categoriesList = ArrayList<MarketCategory>(items2.size)
      // Each entry maps through toCategory, so the result holds one category per entry, in the
      // same order.
      for (current in items2) {
        categoriesList.add(current.toCategory())
      }
      return categoriesList
    }

    @JvmStatic
    fun ItemListResponse.toOwnedItems(): ArrayList<UserItem> {
      // The response list is captured as items first because the next line declares a local
      // itemsList, which shadows the message property for the rest of the function.
      val items = itemsList
      val itemsList = ArrayList<UserItem>(items.size)
      for (current in items) {
        val id = current.id
        val ownerId = current.ownerId
        val name = current.title
        val category = current.category.toCategory()
        val rarity = current.rarity
        val countAuctions = current.amount
        val totalBids = current.bought
        val imageUrl = current.icon
        // A price that is not a number becomes 0.0: "abc" gives 0.0, while "12.5" gives 12.5.
        val initBidPrice = current.price.toDoubleOrNull() ?: 0.0
        itemsList.add(UserItem(id, ownerId, name, category, rarity, countAuctions, totalBids, imageUrl, initBidPrice, current.isActivated))
      }
      return itemsList
    }

    @JvmStatic
    fun Deal.toDeal(): DealItem {
      val id = this.id
      val initialPrice = amount
      val openPrice = this.openRate
      val openPriceValue = if (openPrice.isNotEmpty()) openPrice.toDouble() else 0.0
      val initialDate = Date(completedAt)
      val finishDate = Date(openedAt)
      val operation = DealType.fromValue(dealType)
      val domain = this.domain
      val multiplier = this.multiplier
      val uid = ownerId
      // The pair is built from its name alone, with 0 and false for the other fields.
      val currencyPair = CurrencyPair(pair, 0, false)
      val stopLossPrice = slAmount
      val takeProfitPrice = tpAmount
      val status = DealStatus.fromValue(this.status)
      val profit = this.profit.toDoubleOrNull()
      // The fourteenth argument is fixed at 0L and the last at false. completeRate and profit stay
      // null when they do not parse.
      return DealItem(id, initialPrice, openPriceValue, initialDate, finishDate, operation, domain, multiplier, uid, currencyPair, stopLossPrice, takeProfitPrice, status, 0L, completeRate.toDoubleOrNull(), profit, false)
    }

    @JvmStatic
    fun StatsBundle.toUserStatistic(): UserStatistic {
      val stats = this.statsList
      // Counts are parsed as Double and then truncated, so "7.0" and "7.9" both give 7. A missing
      // key or an unparsable value gives 0. Because firstOrNull is used, only the first entry with
      // a given key counts when keys repeat.
      val totalOrders = stats.firstOrNull({ it.key == "ORDERS:TOTAL" })?.value?.toDoubleOrNull()?.toInt() ?: 0
      val profitable = stats.firstOrNull({ it.key == "ORDERS:WIN" })?.value?.toDoubleOrNull()?.toInt() ?: 0
      val unprofitable = stats.firstOrNull({ it.key == "ORDERS:LOST" })?.value?.toDoubleOrNull()?.toInt() ?: 0
      val midBet = stats.firstOrNull({ it.key == "ORDERS:AVG-BET" })?.value?.toDoubleOrNull() ?: 0.0
      val maxBet = stats.firstOrNull({ it.key == "ORDERS:MAX-BET" })?.value?.toDoubleOrNull() ?: 0.0
      val minBet = stats.firstOrNull({ it.key == "ORDERS:MIN-BET" })?.value?.toDoubleOrNull() ?: 0.0
      val maxProfit = stats.firstOrNull({ it.key == "ORDERS:MAX-WON" })?.value?.toDoubleOrNull() ?: 0.0
      val maxLoss = stats.firstOrNull({ it.key == "ORDERS:MAX-LOST" })?.value?.toDoubleOrNull() ?: 0.0
      val percentOfProfitable = stats.firstOrNull({ it.key == "ORDERS:WIN-PERCENT" })?.value?.toDoubleOrNull() ?: 0.0
      // Unlike the order counts, the three tournament counts have no default. They stay null when
      // the key is missing or the value does not parse.
      val totalTournaments = stats.firstOrNull({ it.key == "TOURNAMENTS:TOTAL" })?.value?.toDoubleOrNull()?.toInt()
      val weeklyRewards = stats.firstOrNull({ it.key == "TOURNAMENTS:WEEKLY:WIN" })?.value?.toDoubleOrNull()?.toInt()
      val monthlyRewards = stats.firstOrNull({ it.key == "TOURNAMENTS:MONTHLY:WIN" })?.value?.toDoubleOrNull()?.toInt()
      // The argument order differs from the order the values are read above: percentOfProfitable
      // is passed before maxProfit and maxLoss.
      return UserStatistic(totalOrders, profitable, unprofitable, midBet, maxBet, minBet, percentOfProfitable, maxProfit, maxLoss, totalTournaments, weeklyRewards, monthlyRewards)
    }

    @JvmStatic
    fun ItemPageResponse.toPortfolioItem(): AuctionDetail {
      val marketItem = item.toMarketItem()
      val itemStats = stats
      // holdSize falls back to 0.0 when it does not parse. The participant and bet numbers pass
      // through unchanged.
      return AuctionDetail(marketItem, LotStats(itemStats.participantsNumber, itemStats.betsNumber, itemStats.holdSize.toDoubleOrNull() ?: 0.0))
    }

    @JvmStatic
    fun startUninterceptedCoroutine(receiver: Any?, completion: Continuation<Any?>, fn: Function2<Any?, Continuation<Any?>, Any?>): Any? {
      // The completion is wrapped by um.d_2 when its context is EmptyCoroutineContext and by
      // um.e_2 with the context otherwise. fn then runs with that wrapper, and its return value is
      // passed back unchanged.
      val context = completion.context
      val wrapped = if (context === EmptyCoroutineContext) um.d_2(completion) else um.e_2(completion, context)
      return fn.invoke(receiver, wrapped as Continuation<Any?>)
    }

    @JvmStatic
    fun replaceTrackingMacros(src: ArrayList<String>?): ArrayList<String?> {
      // The user id is looked up once per call, before the null check, and reused for every URL.
      val userId = com.bytedance.sdk.openadsdk.core.l_2.d(com.bytedance.sdk.openadsdk.core.t_2.a())
      // A null list yields a new empty list rather than null.
      if (src == null) {
        return ArrayList()
      } else {
        val urls = ArrayList<String?>()
        for (item in src) {
          var url: String = item
          // The timestamp is read separately for each URL, so URLs in one call may carry different
          // millisecond values. Both placeholder spellings get the same value within one URL.
          if (url.contains("{TS}") || url.contains("__TS__")) {
            val strTs = System.currentTimeMillis().toString()
            url = url.replace("{TS}", strTs).replace("__TS__", strTs)
          }
          // UID placeholders are left in place when the user id is empty.
          if ((url.contains("{UID}") || url.contains("__UID__")) && !TextUtils.isEmpty(userId)) {
            url = url.replace("{UID}", userId).replace("__UID__", userId)
          }
          // Every URL, whether changed or not, passes through replaceDynamicPlaceholders as the
          // last step.
          urls.add(replaceDynamicPlaceholders(url))
        }
        return urls
      }
    }

    @JvmStatic
    fun replaceTrackingMacrosForCreative(src: ArrayList<String>?, adSession: y7.o_2?): ArrayList<String?> {
      val userId = com.bytedance.sdk.openadsdk.core.l_2.d(com.bytedance.sdk.openadsdk.core.t_2.a())
      if (src == null) {
        return ArrayList()
      } else {
        val urls = ArrayList<String?>()
        for (item in src) {
          var url: String = item
          if (url.contains("{TS}") || url.contains("__TS__")) {
            val strTs = System.currentTimeMillis().toString()
            url = url.replace("{TS}", strTs).replace("__TS__", strTs)
          }
          if ((url.contains("{UID}") || url.contains("__UID__")) && !TextUtils.isEmpty(userId)) {
            url = url.replace("{UID}", userId).replace("__UID__", userId)
          }
          if (url.contains("__CID__")) {
            // __CID__ stays in the URL when adSession is null or its p is empty.
            if (adSession != null && !TextUtils.isEmpty(adSession.p)) {
              url = url.replace("__CID__", adSession.p)
            }
          }
          if (url.contains("__CTYPE__")) {
            // With a null adSession, __CTYPE__ is left untouched. For example, s = 4 writes "4",
            // while s = 7 writes "-1".
            if (adSession != null) {
              // Values 2..5 pass through (15 reports as 5); anything else becomes -1
              val creativeType: Int
              val materialType = adSession.s
              creativeType = if (materialType != 2) {
                if (materialType != 3) {
                  if (materialType != 4) {
                    if (materialType == 5 || materialType == 15) {
                      5
                    } else {
                      -1
                    }
                  } else {
                    4
                  }
                } else {
                  3
                }
              } else {
                2
              }
              url = url.replace("__CTYPE__", creativeType.toString())
            }
          }
          if (url.contains("__GAID__")) {
            url = url.replace("__GAID__", l9.a_2.e().g())
          }
          // Any __OS__ placeholder is replaced by the fixed string "0".
          if (url.contains("__OS__")) {
            url = url.replace("__OS__", "0")
          }
          if (url.contains("__UA1__")) {
            // The value from a9.l_2.n() is URL-encoded before substitution, so it can sit inside a
            // query string.
            url = url.replace("__UA1__", URLEncoder.encode(a9.l_2.n()))
          }
          urls.add(replaceDynamicPlaceholders(url))
        }
        return urls
      }
    }

    @JvmStatic
    fun addStepValues(values: DoubleValues, start: Double, end: Double, step: Double, majorStep: Double) {
      var i = 0
      // includeMax decides which values are kept. When step equals majorStep, only values for
      // which ih.d_2.b(current, majorStep) is true are added; otherwise only those for which it is
      // false.
      val includeMax = step == majorStep
      var first = start
      // A start that fails the ih.d_2.b check against step is rounded up to a multiple of step.
      // For example, start 2.3 and step 0.5 give ceil(4.6) * 0.5 = 2.5.
      if (!ih.d_2.b(first, step)) {
        first = Math.ceil(first / step) * step
      }
      var current = first
      while (current <= end) {
        if (ih.d_2.b(current, majorStep) == includeMax) {
          values.add(current)
        }
        i++
        current = i * step + first
      }
    }

    @JvmStatic
    fun badIndexMessage(index: Int, size: Int, desc: String?): String {
      // A negative index is checked before size, so index -1 with size -2 still takes the first
      // branch. A negative size with a non-negative index throws IllegalArgumentException instead
      // of returning a message.
      if (index < 0) {
        return po.a_2.k("%s (%s) must not be negative", desc, index)
      } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
      } else {
        return po.a_2.k("%s (%s) must not be greater than size (%s)", desc, index, size)
      }
    }

    @JvmStatic
    fun createBundle(vararg params: Pair<String, Any?>): Bundle {
      // The Bundle is created with the pair count as its capacity.
      val b = Bundle(params.size)
      for (param in params) {
        val (name, value) = param
        // Branch order matters. Bundle and CharSequence are tested before Parcelable, and arrays
        // before Serializable, because a Java array is Serializable and would otherwise be stored
        // whole.
        when (value) {
          // A null value is stored as a null String, so the key is still present in the Bundle.
          null -> b.putString(name, null as String?)
          is Boolean -> b.putBoolean(name, value)
          is Byte -> b.putByte(name, value)
          is Char -> b.putChar(name, value)
          is Double -> b.putDouble(name, value)
          is Float -> b.putFloat(name, value)
          is Int -> b.putInt(name, value)
          is Long -> b.putLong(name, value)
          is Short -> b.putShort(name, value)
          is Bundle -> b.putBundle(name, value)
          is CharSequence -> b.putCharSequence(name, value)
          is Parcelable -> b.putParcelable(name, value)
          is BooleanArray -> b.putBooleanArray(name, value)
          is ByteArray -> b.putByteArray(name, value)
          is CharArray -> b.putCharArray(name, value)
          is DoubleArray -> b.putDoubleArray(name, value)
          is FloatArray -> b.putFloatArray(name, value)
          is IntArray -> b.putIntArray(name, value)
          is LongArray -> b.putLongArray(name, value)
          is ShortArray -> b.putShortArray(name, value)
          is Array<*> -> {
            val array = value as Array<Any?>
            // The element type decides how the array is stored. String is tested before
            // CharSequence so String arrays use putStringArray, and arrays of any other
            // Serializable element type go to putSerializable.
            value.javaClass.componentType.let { classType ->
              when {
                Parcelable::class.java.isAssignableFrom(classType!!) ->
                  b.putParcelableArray(name, array as Array<out Parcelable?>)
                String::class.java.isAssignableFrom(classType) ->
                  b.putStringArray(name, array as Array<out String?>)
                CharSequence::class.java.isAssignableFrom(classType) ->
                  b.putCharSequenceArray(name, array as Array<out CharSequence?>)
                Serializable::class.java.isAssignableFrom(classType) ->
                  b.putSerializable(name, value)
                else -> {
                  // An Array<Any> lands here because Object is not Serializable. For example,
                  // arrayOf<Any>(1) throws even though its only element is an Int.
                  val valueType = classType.canonicalName
                  throw IllegalArgumentException(
                      "Illegal value array type $valueType for key \"$name\"")
                }
              }
            }
          }
          is Serializable -> b.putSerializable(name, value)
          is IBinder -> b.putBinder(name, value)
          is Size -> m0.c_2.a(b, name, value)
          is SizeF -> m0.c_2.b(b, name, value)
          else -> {
            // Any unmatched type raises IllegalArgumentException naming its canonical class and
            // the key.
            val valueType = value.javaClass.canonicalName
            throw IllegalArgumentException("Illegal value type $valueType for key \"$name\"")
          }
        }
      }
      return b
    }

    @JvmStatic
    fun checkArgument(messageTemplate: String?, arg: Int, condition: Boolean) {
      if (!condition) {
        throw IllegalArgumentException(po.a_2.k(messageTemplate, arg))
      }
    }

    @JvmStatic
    fun checkArgument(messageTemplate: String?, condition: Boolean, arg: Long) {
      if (!condition) {
        throw IllegalArgumentException(po.a_2.k(messageTemplate, arg))
      }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean, messageTemplate: String?, arg: Any?) {
      if (!condition) {
        throw IllegalArgumentException(po.a_2.k(messageTemplate, arg))
      }
    }

    @JvmStatic
    fun checkArgument(condition: Boolean, messageTemplate: String?, arg1: Any?, arg2: Any?) {
      if (!condition) {
        throw IllegalArgumentException(po.a_2.k(messageTemplate, arg1, arg2))
      }
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
      // Valid indexes run from 0 until size, so index 3 with size 3 fails, while index 2 passes.
      if (index < 0 || index >= size) {
        val msg = if (index < 0) {
          po.a_2.k("%s (%s) must not be negative", "index", index)
        } else if (size < 0) {
          throw IllegalArgumentException("negative size: $size")
        } else {
          po.a_2.k("%s (%s) must be less than size (%s)", "index", index, size)
        }
        throw IndexOutOfBoundsException(msg)
      }
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
      // Unlike checkIndex, index may equal size, so index 3 with size 3 passes, and only index 4
      // or more fails.
      if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badIndexMessage(index, size, "index"))
      }
    }

    @JvmStatic
    fun checkRangeIndexes(start: Int, end: Int, size: Int) {
      if (start < 0 || end < start || end > size) {
        // The message names the first problem found: a start outside 0..size, then an end outside
        // it, then an end before the start. For example, start 2, end 1 and size 5 report the
        // end-before-start case.
        val msg = if (start in 0..size) {
          if (end in 0..size) {
            po.a_2.k("end index (%s) must not be less than start index (%s)", end, start)
          } else {
            badIndexMessage(end, size, "end index")
          }
        } else {
          badIndexMessage(start, size, "start index")
        }
        throw IndexOutOfBoundsException(msg)
      }
    }

    @JvmStatic
    fun checkState(condition: Boolean, messageTemplate: String?, arg: Any?) {
      // Same shape as checkArgument, but the failure surfaces as IllegalStateException.
      if (!condition) {
        throw IllegalStateException(po.a_2.k(messageTemplate, arg))
      }
    }

    @JvmStatic
    fun createCoroutineUnintercepted(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<*> {
      // A block that is itself a BaseContinuationImpl builds the continuation through its own
      // create. Any other block is wrapped by um.b_2 or um.c_2, depending on whether the
      // completion's context is EmptyCoroutineContext.
      return if (block is BaseContinuationImpl) {
        block.create(receiver, completion)
      } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) um.b_2(receiver, completion, block) else um.c_2(completion, context, block, receiver)
      }
    }
  }
  /**
   * Every abstract operation is declared twice, once over the c3 types and once over the v types,
   * so a concrete subclass must implement all ten.
   */
  abstract fun putNext(waiter: c3.g_2, next: c3.g_2)

  abstract fun putNext(waiter: v.g_2, next: v.g_2)

  abstract fun putThread(waiter: c3.g_2, thread: Thread)

  abstract fun putThread(waiter: v.g_2, thread: Thread)

  abstract fun casListeners(future: c3.h_2, expect: c3.c_2, update: c3.c_2): Boolean

  abstract fun casListeners(future: v.h_2, expect: v.d_2, update: v.d_2): Boolean

  abstract fun casValue(future: c3.h_2, expect: Any?, update: Any?): Boolean

  abstract fun casValue(future: v.h_2, expect: Any?, update: Any?): Boolean

  abstract fun casWaiters(future: c3.h_2, expect: c3.g_2, update: c3.g_2): Boolean

  abstract fun casWaiters(future: v.h_2, expect: v.g_2, update: v.g_2): Boolean
}
