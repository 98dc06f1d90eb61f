/*
 * Immutable UI state of the lobby message dialog: whether a load is running and the message to
 * show. It has a copy that changes only the flag, and value equality over both fields.
 */
package app.lobby;

import app.model3.Message2;
import kotlin.jvm.internal.Intrinsics;

public final class LobbyState {
   public final boolean loading;
   public final Message2 message;

   public LobbyState(boolean loading, Message2 message) {
      this.loading = loading;
      this.message = message;
   }

   /**
    * The message is carried over unchanged; a null message in the source makes the check below
    * throw.
    */
   public static LobbyState copy(LobbyState state, boolean loading) {
      Message2 message = state.message;
      Intrinsics.checkNotNullParameter(message, "message");
      return new LobbyState(loading, message);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LobbyState)) {
         return false;
      } else {
         LobbyState state = (LobbyState)other;
         // loading is compared first, and the message is then compared with null-safe equality.
         if (this.loading != state.loading) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, state.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int loadingHash;
      if (this.loading) {
         loadingHash = 1231;
      } else {
         loadingHash = 1237;
      }

      // message must be non-null here. Example: loading true and a message hash of 5 give 1231 *
      // 31 + 5 = 38166.
      return loadingHash * 31 + this.message.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("State(loading=");
      builder.append(this.loading);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}
