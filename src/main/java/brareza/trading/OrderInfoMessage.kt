/*
 * Holds one trading order record as an immutable proto3 message with fifteen scalar fields,
 * together with the Wire ProtoAdapter that sizes, writes, reads and redacts it. Encoding skips any
 * field that equals its default, an empty string or zero, and decoding starts every field at that
 * same default, so absent and default values round-trip identically. Tags the decoder does not
 * recognise are kept as raw bytes in unknownFields and appended after the known fields when the
 * message is written again. Each skip rule in encode has a matching rule in encodedSize, and the
 * two must change together or the size will not match the bytes written.
 */
package brareza.trading

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The rates and profit are carried as strings, and the amounts and times as longs. No arithmetic
 * or parsing is done on them here. unknownFields is passed to Message together with ADAPTER, and
 * both ADAPTER.encode methods write it back out unchanged.
 */
public class OrderInfoMessage(
  public val id: String,
  public val pair: String,
  public val deal_type: String,
  public val status: String,
  public val amount: Long,
  public val multiplier: Int,
  public val open_rate: String,
  public val complete_rate: String,
  public val profit: String,
  public val slAmount: Long,
  public val tpAmount: Long,
  public val openedAt: Long,
  public val completedAt: Long,
  public val owner_id: String,
  public val domain: String,
  unknownFields: ByteString,
) : Message<OrderInfoMessage, Nothing>(ADAPTER, unknownFields) {
  // Builders are not supported for this message.
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Compares unknownFields before the known fields, so two orders with identical known fields
   * still differ if they kept different unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderInfoMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (pair != other.pair) return false
    if (deal_type != other.deal_type) return false
    if (status != other.status) return false
    if (amount != other.amount) return false
    if (multiplier != other.multiplier) return false
    if (open_rate != other.open_rate) return false
    if (complete_rate != other.complete_rate) return false
    if (profit != other.profit) return false
    if (slAmount != other.slAmount) return false
    if (tpAmount != other.tpAmount) return false
    if (openedAt != other.openedAt) return false
    if (completedAt != other.completedAt) return false
    if (owner_id != other.owner_id) return false
    if (domain != other.domain) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed", so a
   * message whose folded hash really is 0 is recomputed on every call. Each step multiplies by 37
   * and adds the next hash, for example ((u*37+h(id))*37+h(pair))… in field order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + pair.hashCode()
      result = result * 37 + deal_type.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + multiplier.hashCode()
      result = result * 37 + open_rate.hashCode()
      result = result * 37 + complete_rate.hashCode()
      result = result * 37 + profit.hashCode()
      result = result * 37 + slAmount.hashCode()
      result = result * 37 + tpAmount.hashCode()
      result = result * 37 + openedAt.hashCode()
      result = result * 37 + completedAt.hashCode()
      result = result * 37 + owner_id.hashCode()
      result = result * 37 + domain.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * String fields go through sanitize and numbers are printed as they are. The five camelCase
   * properties appear under snake_case labels (sl_amount, tp_amount, opened_at, completed_at), so
   * the printed keys do not all match the property names.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """pair=${sanitize(pair)}"""
    result += """deal_type=${sanitize(deal_type)}"""
    result += """status=${sanitize(status)}"""
    result += """amount=$amount"""
    result += """multiplier=$multiplier"""
    result += """open_rate=${sanitize(open_rate)}"""
    result += """complete_rate=${sanitize(complete_rate)}"""
    result += """profit=${sanitize(profit)}"""
    result += """sl_amount=$slAmount"""
    result += """tp_amount=$tpAmount"""
    result += """opened_at=$openedAt"""
    result += """completed_at=$completedAt"""
    result += """owner_id=${sanitize(owner_id)}"""
    result += """domain=${sanitize(domain)}"""
    return result.joinToString(prefix = "OrderInfoMessage{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderInfoMessage> = object : ProtoAdapter<OrderInfoMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderInfoMessage::class,
      "type.googleapis.com/brareza.trading.OrderInfoMessage",
      Syntax.PROTO_3,
      null,
      "brareza/trading.proto"
    ) {
      // Fields holding their default value are not written.
      override fun encodedSize(value: OrderInfoMessage): Int {
        // Starts from the unknown bytes because both encode methods write them in addition to the
        // known fields.
        var size = value.unknownFields.size
        // For example, id "A1" adds 1 key byte (tag 1, length-delimited), 1 length byte and 2
        // UTF-8 bytes, which is 4 in total.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.pair != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pair)
        if (value.deal_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deal_type)
        if (value.status != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.status)
        // INT64 is a plain varint, so amount 300 costs 1 key byte plus 2 varint bytes, and any
        // negative value costs 10 varint bytes.
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.amount)
        // A negative INT32 is sign-extended to 64 bits on the wire, so it also takes 10 varint
        // bytes rather than 5.
        if (value.multiplier != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.multiplier)
        if (value.open_rate != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.open_rate)
        if (value.complete_rate != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.complete_rate)
        if (value.profit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.profit)
        if (value.slAmount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.slAmount)
        if (value.tpAmount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.tpAmount)
        if (value.openedAt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.openedAt)
        if (value.completedAt != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(13, value.completedAt)
        if (value.owner_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.owner_id)
        if (value.domain != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.domain)
        return size
      }

      // Writes the fields in ascending tag order and puts the unknown bytes last. The field set
      // and the default-skip checks must stay the same as in encodedSize.
      override fun encode(writer: ProtoWriter, value: OrderInfoMessage) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.pair != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pair)
        if (value.deal_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deal_type)
        if (value.status != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.status)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amount)
        if (value.multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.multiplier)
        if (value.open_rate != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.open_rate)
        if (value.complete_rate != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.complete_rate)
        if (value.profit != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.profit)
        if (value.slAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.slAmount)
        if (value.tpAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.tpAmount)
        if (value.openedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.openedAt)
        if (value.completedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.completedAt)
        if (value.owner_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.owner_id)
        if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.domain)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end backwards, so everything is emitted in the
      // opposite order: unknown bytes first, then tags 15 down to 1. The finished bytes come out
      // in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OrderInfoMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.domain)
        if (value.owner_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.owner_id)
        if (value.completedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13,
            value.completedAt)
        if (value.openedAt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.openedAt)
        if (value.tpAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.tpAmount)
        if (value.slAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.slAmount)
        if (value.profit != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.profit)
        if (value.complete_rate != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.complete_rate)
        if (value.open_rate != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.open_rate)
        if (value.multiplier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.multiplier)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amount)
        if (value.status != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.status)
        if (value.deal_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deal_type)
        if (value.pair != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pair)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Every local starts at its proto3 default, so a tag missing from the input leaves that
      // default in the result.
      override fun decode(reader: ProtoReader): OrderInfoMessage {
        var id: String = ""
        var pair: String = ""
        var dealType: String = ""
        var status: String = ""
        var amount: Long = 0L
        var multiplier: Int = 0
        var openRate: String = ""
        var completeRate: String = ""
        var profit: String = ""
        var slAmount: Long = 0L
        var tpAmount: Long = 0L
        var openedAt: Long = 0L
        var completedAt: Long = 0L
        var ownerId: String = ""
        var domain: String = ""
        // forEachTag calls the block once per tag read and returns the bytes gathered by
        // readUnknownField as the new unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once simply overwrites the earlier value, so the last
            // occurrence wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> pair = ProtoAdapter.STRING.decode(reader)
            3 -> dealType = ProtoAdapter.STRING.decode(reader)
            4 -> status = ProtoAdapter.STRING.decode(reader)
            5 -> amount = ProtoAdapter.INT64.decode(reader)
            // INT32 decode reads a varint and keeps its low 32 bits, which matches how negative
            // values were sign-extended when written.
            6 -> multiplier = ProtoAdapter.INT32.decode(reader)
            7 -> openRate = ProtoAdapter.STRING.decode(reader)
            8 -> completeRate = ProtoAdapter.STRING.decode(reader)
            9 -> profit = ProtoAdapter.STRING.decode(reader)
            10 -> slAmount = ProtoAdapter.INT64.decode(reader)
            11 -> tpAmount = ProtoAdapter.INT64.decode(reader)
            12 -> openedAt = ProtoAdapter.INT64.decode(reader)
            13 -> completedAt = ProtoAdapter.INT64.decode(reader)
            14 -> ownerId = ProtoAdapter.STRING.decode(reader)
            // Tag numbers here must match the numbers used in encodedSize and both encode methods.
            // Any other tag falls through to readUnknownField, so a field added to the schema but
            // not to this list is kept only as raw bytes.
            15 -> domain = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built only after the whole input has been read, which keeps it immutable
        // and lets the camelCase locals fill the snake_case properties.
        return OrderInfoMessage(
          id = id,
          pair = pair,
          deal_type = dealType,
          status = status,
          amount = amount,
          multiplier = multiplier,
          open_rate = openRate,
          complete_rate = completeRate,
          profit = profit,
          slAmount = slAmount,
          tpAmount = tpAmount,
          openedAt = openedAt,
          completedAt = completedAt,
          owner_id = ownerId,
          domain = domain,
          unknownFields = unknownFields
        )
      }

      // None of the known fields are treated as sensitive, so each one is copied as it is and only
      // the unrecognised bytes are dropped. A redacted copy therefore equals the original unless
      // the original kept unknown fields.
      override fun redact(value: OrderInfoMessage): OrderInfoMessage = OrderInfoMessage(
        id = value.id,
        pair = value.pair,
        deal_type = value.deal_type,
        status = value.status,
        amount = value.amount,
        multiplier = value.multiplier,
        open_rate = value.open_rate,
        complete_rate = value.complete_rate,
        profit = value.profit,
        slAmount = value.slAmount,
        tpAmount = value.tpAmount,
        openedAt = value.openedAt,
        completedAt = value.completedAt,
        owner_id = value.owner_id,
        domain = value.domain,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
