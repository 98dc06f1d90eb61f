package app.candlesticks;

import com.google.protobuf.a0_2;
import com.google.protobuf.c0_2;

public final class ResponseBuilder extends a0_2 {
    public ResponseBuilder(c0_2 builder) {
        super(builder);
    }
}
