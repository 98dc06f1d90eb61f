/*
 * Wraps any lite message's default instance in a plain, untyped builder.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class GenericBuilder extends GeneratedMessageLite.Builder {
  public GenericBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
