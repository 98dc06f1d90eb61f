package app.proto;

public final class MessageBuilder extends com.google.protobuf.a0_2 {
   public MessageBuilder(com.google.protobuf.c0_2 message) {
      super(message);
   }
}
