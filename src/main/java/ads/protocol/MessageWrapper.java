/*
 * Protobuf-lite builder over whatever message it is given; ReportRequest creates one for itself.
 */
package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageWrapper extends GeneratedMessageLite.Builder {

    public MessageWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
