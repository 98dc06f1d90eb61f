/*
 * Wraps the protobuf lite builder base around the given message.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MessageBuilder extends GeneratedMessageLite.Builder {
   public MessageBuilder(GeneratedMessageLite message) {
      super(message);
   }
}
