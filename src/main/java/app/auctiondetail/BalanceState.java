/*
 * Immutable balance snapshot with value equality, holding the starting balance, the current
 * balance and a ticket count. copy rebuilds it with selected fields taken from an existing state.
 */
package app.auctiondetail;

public final class BalanceState {
   public final double initBalance;
   public final double currentBalance;
   public final int countTickets;

   public BalanceState(double initBalance, double currentBalance, int countTickets) {
      this.initBalance = initBalance;
      this.currentBalance = currentBalance;
      this.countTickets = countTickets;
   }

   /**
    * Each set bit of mask takes that field from state instead of from the argument: 1 initBalance,
    * 2 currentBalance, 4 countTickets. For example, mask 6 keeps currentBalance and countTickets
    * and uses the given initBalance.
    */
   public static BalanceState copy(BalanceState state, double initBalance, double currentBalance, int countTickets, int mask) {
      if ((mask & 1) != 0) {
         initBalance = state.initBalance;
      }

      if ((mask & 2) != 0) {
         currentBalance = state.currentBalance;
      }

      if ((mask & 4) != 0) {
         countTickets = state.countTickets;
      }

      return new BalanceState(initBalance, currentBalance, countTickets);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BalanceState)) {
         return false;
      } else {
         BalanceState state = (BalanceState) other;
         // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, consistent with
         // hashCode using the raw bits.
         if (Double.compare(this.initBalance, state.initBalance) != 0) {
            return false;
         } else if (Double.compare(this.currentBalance, state.currentBalance) != 0) {
            return false;
         } else {
            return this.countTickets == state.countTickets;
         }
      }
   }

   @Override
   public int hashCode() {
      long initBits = Double.doubleToLongBits(this.initBalance);
      long currentBits = Double.doubleToLongBits(this.currentBalance);
      // Each double is folded to 32 bits by XOR of its halves, then combined with the ticket count
      // using multiplier 31.
      return ((int) (initBits ^ initBits >>> 32) * 31 + (int) (currentBits ^ currentBits >>> 32)) * 31 + this.countTickets;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("StateBalance(initBalance=");
      builder.append(this.initBalance);
      builder.append(", currentBalance=");
      builder.append(this.currentBalance);
      builder.append(", countTickets=");
      builder.append(this.countTickets);
      builder.append(")");
      return builder.toString();
   }
}
