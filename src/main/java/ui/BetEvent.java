/*
 * Lists the kinds of bet activity an AuctionBet can record.
 */
package ui;

public enum BetEvent {
    BID,
    OUTBID,

    HOLD,
    OUTHOLD
}
