/*
 * Wraps a gRPC order stub so that every call carries credentials from the authenticator and is
 * recorded as a tracing span. Each suspend method builds a protobuf request, derives a span path
 * from the RPC method's full name, and starts the span. It then invokes the stub, finishes the
 * span with a status code and closes it. The two list methods share the same pagination and filter
 * construction and differ only in the domain criterion they add.
 */
package app.rpc

import app.config.TokenRepository
import app.query.Deal
import app.query.EmptyMessage
import app.query.EmptyMessage2
import app.query.IdMessage
import app.query.IdRequest
import app.query.ItemList
import app.query.ItemQuery
import app.query.OrderStub
import app.query.RpcUtil
import app.query.StatusFilter
import app.query.StopLevels
import app.refresh.AuthHeaderInterceptor
import app.refresh.Authenticator
import timber.log.Timber
import app.ipc.Tracing
import pagination.PaginationRequest
import io.grpc.ManagedChannel
import io.grpc.CallOptions
import io.grpc.StatusException
import java.util.Locale

class AuthStub(
  val authenticator: Authenticator,
  channel: ManagedChannel,
) {
      
    /**
     * Every call through this stub passes through AuthHeaderInterceptor, so callers never attach
     * auth headers themselves.
     */
    val channel = OrderStub(
      channel,
      CallOptions.DEFAULT
    ).withCallCredentials(AuthHeaderInterceptor(authenticator))
  

  /**
   * Sends the token as the id of an IdMessage to the complete RPC and discards the returned Deal;
   * errors propagate to the caller after the span is finished.
   */
  suspend fun submitLoginRequest(
    token: String,
  ) {
    val request =
      IdMessage.newBuilder().also { message ->
        message.setId(token)
        
      }.build()

    val method = RpcUtil.getCompleteMethod()
    // Drops everything up to the first dot and lowercases the rest, so a full name such as
    // "shop.Orders/Complete" gives the path suffix "orders/complete".
    val path = "https://api.example/" + method.fullMethodName.substringAfter('.').lowercase(Locale.ROOT)

    val span = Tracing.startSpan(path)
    span.start()

    try {
      val result: Deal = channel.complete(request)

      span.finish(statusCode = 200)
    } catch (exc: StatusException) {
      Timber.d("Request URL (" + path + "): " )

      span.finish(statusCode = 400)
      throw exc
    } catch (exc: Throwable) {
      // Failures other than gRPC status errors are reported as 300.
      span.finish(statusCode = 300)
      throw exc
    } finally {
        // Runs on success and on every failure, so the span is closed exactly once per call.
        span.close()
    }
  }


  /**
   * Lists items for a single host, filtered by owner and status, one page at a time.
   */
  suspend fun requestSession(
    host: String,
    bearerToken: String?,
    pageSize: Int?,
    pageToken: String?,
    state: String?,
  ): ItemList {
    // A null bearerToken falls back to the stored token, which requires the authenticator to also
    // be a TokenRepository; otherwise the cast throws ClassCastException.
    val tokenVal = bearerToken ?: (authenticator as TokenRepository).loadStoredToken()

    // Null paging arguments are left unset, so the request keeps the protobuf defaults (0 and an
    // empty token) and the server decides the first page.
    val pageRequest = PaginationRequest.newBuilder().also {
        if (pageSize != null) {
            it.pageSize = pageSize
        }

        if (pageToken != null) {
            it.pageToken = pageToken
        }
      }.build()

    // The host becomes a single domain entry; the batch variant uses a list of domains instead.
    val query = StatusFilter.newBuilder()
          .addOwnerIds(tokenVal)
          .addDomains(host)
          .addAllStatuses(state)
          .setDefaultOrderBy().build()
    
    val filter = ItemQuery.newBuilder().also {
      it.setFilter(query)
      it.setPagination(pageRequest)
    }.build()

    
    val req = RpcUtil.getListMethod()
    val uri = "https://api.example/" + req.fullMethodName.substringAfter('.').lowercase(Locale.ROOT)

    val span = Tracing.startSpan(uri)
    span.start()

    try {
        
        val rs = channel.list(filter)
        span.finish(statusCode = 200)

        return rs

        
      } catch (e: StatusException) {
        Timber.d("Request URL (" + uri + "): " )

        span.finish(statusCode = 400)
        
        throw e
      } catch (e: Throwable) {
        span.finish(statusCode = 300)

        throw e
      } finally {
        span.close()
    }
    
  }

  /**
   * Same flow as requestSession, but the filter matches any of the given URLs instead of one host.
   */
  suspend fun requestBatchSession(
    listUrls: List<String>,
    bearerToken: String?,
    pageSize: Int?,
    pageToken: String?,
    state: String?,
  ): ItemList {
    val tokenVal = bearerToken ?: (authenticator as TokenRepository).loadStoredToken()
    val pageRequest = PaginationRequest.newBuilder().also {
        if (pageSize != null) {
            it.pageSize = pageSize
        }

        if (pageToken != null) {
            it.pageToken = pageToken
        }
      }.build()

    val query = StatusFilter.newBuilder()
          .addOwnerIds(tokenVal)
          .addAllStatuses(state)
          .addAllActiveDomainBasements(listUrls)
          .setDefaultOrderBy().build()

    val filter = ItemQuery.newBuilder().also {
      it.setFilter(query)
      it.setPagination(pageRequest)
        
    }.build()

    
    val req = RpcUtil.getListMethod()
    val uri = "https://api.example/" + req.fullMethodName.substringAfter('.').lowercase(Locale.ROOT)

    val span = Tracing.startSpan(uri)
    span.start()

    try {
        val rs = channel.list(filter)
        span.finish(statusCode = 200)

        return rs

        
      } catch (e: StatusException) {
        Timber.d("Request URL (" + uri + "): " )

        span.finish(statusCode = 400)
        
        throw e
      } catch (e: Throwable) {
        span.finish(statusCode = 300)

        throw e
      } finally {
        span.close()
    }
    
  }

  /**
   * Sends a StopLevels update whose values are passed through unchanged as longs; the empty reply
   * is discarded.
   */
  suspend fun reportScore(
    id: String,
    slPice:  Long,
    tpPrice: Long,
 ) {
    val request =
      StopLevels.newBuilder().also { message ->
        message.setId(id)
        message.setSlAmount(slPice)
        message.setTpAmount(tpPrice)
      }.build()

    val method = RpcUtil.getChangeTriggersMethod()
    val path = "https://api.example/" + method.fullMethodName.substringAfter('.').lowercase(Locale.ROOT)

    val span = Tracing.startSpan(path)
    span.start()

    try {
      val result: EmptyMessage = channel.changeTriggers(request)
      span.finish(statusCode = 200)
    } catch (exc: StatusException) {
      Timber.d("Request URL (" + path + "): " )

      span.finish(statusCode = 400)
      throw exc
    } catch (exc: Throwable) {
      span.finish(statusCode = 300)
      throw exc
    } finally {
        span.close()
    }
   
  }

  /**
   * Sends the token as an IdRequest to the rollback RPC, tracing it with the same span and
   * status-code handling as the other calls.
   */
  suspend fun submitToken(
    token: String,
  ) {
    val request =
      IdRequest.newBuilder().also { message ->
        message.setId(token)

        
      }.build()

    val method = RpcUtil.getRollbackMethod()
    val path = "https://api.example/" + method.fullMethodName.substringAfter('.').lowercase(Locale.ROOT)

    val span = Tracing.startSpan(path)
    span.start()
    
    try {
      val result: EmptyMessage2 = channel.rollback(request)
      span.finish(statusCode = 200)
    } catch (exc: StatusException) {
      Timber.d("Request URL (" + path + "): " )

      span.finish(statusCode = 400)
      throw exc
    } catch (exc: Throwable) {
      span.finish(statusCode = 300)
      throw exc
    } finally {
      span.close()
    }

  }

}
