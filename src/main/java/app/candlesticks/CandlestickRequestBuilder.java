/*
 * Builder for CandlestickRequest with getter and setter pairs for timeframe, pair and the from and
 * to timestamps. Each setter calls copyOnWrite before it changes the held instance, so a message
 * already built from this builder is left unchanged.
 */
package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class CandlestickRequestBuilder  extends GeneratedMessageLite.Builder<CandlestickRequest, CandlestickRequestBuilder> {
    public CandlestickRequestBuilder(GeneratedMessageLite builder) {
        // The argument must be a CandlestickRequest or the cast throws ClassCastException;
        // CandlestickRequest passes its DEFAULT_INSTANCE.
        super((CandlestickRequest) builder);
    }

    // Kotlin property accessors of the request fields (GameClient sets them in an apply block)
    public String getTimeframe() { return instance.getTimeframe(); }
    /**
     * A null value throws NullPointerException inside CandlestickRequest.setTimeframe, and setPair
     * behaves the same way.
     */
    public void setTimeframe(String value) { copyOnWrite(); CandlestickRequest.setTimeframe(instance, value); }
    public String getPair() { return instance.getPair(); }
    public void setPair(String value) { copyOnWrite(); CandlestickRequest.setPair(instance, value); }
    public int getTimestampFrom() { return instance.getTimestampFrom(); }
    public void setTimestampFrom(int value) { copyOnWrite(); CandlestickRequest.setTimestampFrom(instance, value); }
    public int getTimestampTo() { return instance.getTimestampTo(); }
    public void setTimestampTo(int value) { copyOnWrite(); CandlestickRequest.setTimestampTo(instance, value); }
}
