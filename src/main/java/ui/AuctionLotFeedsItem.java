/*
 * Wraps a single lot price as an immutable value whose equality and hash depend only on that
 * double.
 */
package ui;

public final class AuctionLotFeedsItem {

    public final double currentPrice;

    public AuctionLotFeedsItem(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuctionLotFeedsItem)) return false;

        AuctionLotFeedsItem that = (AuctionLotFeedsItem) o;

        // Double.compare together with the bit-based hash keeps equal objects hashing alike, NaN
        // included.
        return Double.compare(that.currentPrice, currentPrice) == 0;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(currentPrice);
        return (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        return "AuctionLotFeedsItem(currentPrice=" + currentPrice + ")";
    }
}
