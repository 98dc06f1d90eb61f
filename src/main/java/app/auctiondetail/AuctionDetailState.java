/*
 * Immutable snapshot of the auction detail screen with value equality. copy builds a changed
 * snapshot in which each bit of mask takes one field from the old state. equals, hashCode and
 * toString cover all seven fields in declaration order.
 */
package app.auctiondetail;

import java.util.List;

import ui.AuctionDetail;

import kotlin.jvm.internal.Intrinsics;

public final class AuctionDetailState {
   public final AuctionDetail detail;
   public final double nextStep;
   public final boolean isIncorrectBet;
   public final boolean loadingBid;
   public final boolean loadingInfo;
   public final boolean loadingLastBets;
   public final List usersBetItem;

   public AuctionDetailState(AuctionDetail detail, double nextStep, boolean isIncorrectBet, boolean loadingBid, boolean loadingInfo, boolean loadingLastBets, List usersBetItem) {
      this.detail = detail;
      this.nextStep = nextStep;
      this.isIncorrectBet = isIncorrectBet;
      this.loadingBid = loadingBid;
      this.loadingInfo = loadingInfo;
      this.loadingLastBets = loadingLastBets;
      this.usersBetItem = usersBetItem;
   }

   // Flags not set in the mask keep the given value; unset boolean fields without a parameter fall back to false.
   public static AuctionDetailState copy(AuctionDetailState state, AuctionDetail detail, double nextStep, boolean loadingInfo, List usersBetItem, int mask) {
      // Mask bits follow the field order: 1 detail, 2 nextStep, 4 isIncorrectBet, 8 loadingBid, 16
      // loadingInfo, 32 loadingLastBets, 64 usersBetItem. For example, mask 94 (64+16+8+4+2) keeps
      // nextStep, isIncorrectBet, loadingBid, loadingInfo and usersBetItem from state, takes the
      // given detail, and sets loadingLastBets to false. Mask 0 uses every argument and clears all
      // three flags that have no parameter.
      if ((mask & 1) != 0) {
         detail = state.detail;
      }

      if ((mask & 2) != 0) {
         nextStep = state.nextStep;
      }

      boolean isIncorrectBet = false;
      if ((mask & 4) != 0) {
         isIncorrectBet = state.isIncorrectBet;
      }

      boolean loadingBid = false;
      if ((mask & 8) != 0) {
         loadingBid = state.loadingBid;
      }

      if ((mask & 16) != 0) {
         loadingInfo = state.loadingInfo;
      }

      boolean loadingLastBets = false;
      if ((mask & 32) != 0) {
         loadingLastBets = state.loadingLastBets;
      }

      if ((mask & 64) != 0) {
         usersBetItem = state.usersBetItem;
      }

      return new AuctionDetailState(detail, nextStep, isIncorrectBet, loadingBid, loadingInfo, loadingLastBets, usersBetItem);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuctionDetailState)) {
         return false;
      } else {
         AuctionDetailState state = (AuctionDetailState) other;
         // Intrinsics.areEqual treats two null details as equal, so a null detail matches only
         // another null.
         if (!Intrinsics.areEqual(this.detail, state.detail)) {
            return false;
         } else if (Double.compare(this.nextStep, state.nextStep) != 0) {
            return false;
         } else if (this.isIncorrectBet != state.isIncorrectBet) {
            return false;
         } else if (this.loadingBid != state.loadingBid) {
            return false;
         } else if (this.loadingInfo != state.loadingInfo) {
            return false;
         } else if (this.loadingLastBets != state.loadingLastBets) {
            return false;
         } else {
            return Intrinsics.areEqual(this.usersBetItem, state.usersBetItem);
         }
      }
   }

   @Override
   public int hashCode() {
      AuctionDetail detail = this.detail;
      int detailHash;
      // A null detail hashes to 0, which agrees with equals treating two nulls as equal.
      if (detail == null) {
         detailHash = 0;
      } else {
         detailHash = detail.hashCode();
      }

      long bits = Double.doubleToLongBits(this.nextStep);
      // Folds the 64-bit pattern into 32 bits by XOR of its two halves, as Double.hashCode does.
      int stepHash = (int) (bits ^ bits >>> 32);
      // Each field is folded in with multiplier 31. Booleans use 1231 for true and 1237 for false,
      // the same values as Boolean.hashCode.
      int result = (((((detailHash * 31 + stepHash) * 31 + (this.isIncorrectBet ? 1231 : 1237)) * 31
            + (this.loadingBid ? 1231 : 1237)) * 31 + (this.loadingInfo ? 1231 : 1237)) * 31
            + (this.loadingLastBets ? 1231 : 1237)) * 31;
      return this.usersBetItem.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("State(detail=");
      builder.append(this.detail);
      builder.append(", nextStep=");
      builder.append(this.nextStep);
      builder.append(", isIncorrectBet=");
      builder.append(this.isIncorrectBet);
      builder.append(", loadingBid=");
      builder.append(this.loadingBid);
      builder.append(", loadingInfo=");
      builder.append(this.loadingInfo);
      builder.append(", loadingLastBets=");
      builder.append(this.loadingLastBets);
      builder.append(", usersBetItem=");
      builder.append(this.usersBetItem);
      builder.append(")");
      return builder.toString();
   }
}
