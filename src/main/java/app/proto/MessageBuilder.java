package app.proto;

public final class MessageBuilder extends GeneratedMessageLite.Builder {
   public MessageBuilder(GeneratedMessageLite message) {
      super(message);
   }
}
