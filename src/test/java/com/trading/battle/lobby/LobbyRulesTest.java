package com.trading.battle.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.auction.tasks.ApplyOwnershipLambda;
import app.auction.tasks.MarketItemModel;
import app.auction.tasks.MarketState;
import com.trading.battle.presentation.home.auction.detail.AuctionDetailViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import ui.ItemType;
import ui.LotItem;
import ui.MarketCategory;
import ui.MarketItem;
import ui.UserItem;

/** The rules the lobby's screens rest on that hold without the app around them. */
public class LobbyRulesTest {

    @Test
    public void aLotsNextBidIsAStepAboveItsPriceTheStepGrowingWithThePrice() {
        double[][] priceAndNext = {{0, 100}, {1000, 1100}, {1000.5, 1200.5}, {5000, 5200}, {10000, 10500},
                {100000, 101000}, {500000, 520000}, {600000, 650000}};
        for (double[] pair : priceAndNext) {
            assertEquals(pair[1], AuctionDetailViewModel.calculateBidIncrement(null, pair[0]), 0);
        }
    }

    @Test
    public void theMarketsLoadMarksWhatThePlayerOwnsKeepsTheLotAndEndsTheLoading() {
        MarketCategory avatars = new MarketCategory(1, "Avatars", ItemType.AVATAR);
        Date now = new Date();
        MarketItem bull = new MarketItem(101, "Bull", avatars, "COMMON", 1, 0, "bull", 100, now, now);
        MarketItem bear = new MarketItem(102, "Bear", avatars, "COMMON", 1, 0, "bear", 100, now, now);
        UserItem ownedBear = new UserItem(102, "me", "Bear", avatars, "COMMON", 1, 1, "bear", 100, true);
        LotItem lot = new LotItem(1, 10, "Golden bull", avatars, "RARE", 1, "bull", 500, 500, now, now);

        MarketState loaded = new ApplyOwnershipLambda(Arrays.asList(bull, bear), 42L, Collections.singletonList(ownedBear))
                .invoke(new MarketState(true, false, Collections.emptyList(), lot, 0L));

        List<?> items = loaded.items;
        assertFalse(((MarketItemModel) items.get(0)).bought);
        assertTrue(((MarketItemModel) items.get(1)).bought);
        assertSame(lot, loaded.lotItem);
        assertFalse(loaded.loadingMarket);
        assertEquals(42L, loaded.marketTimeRefresh);
    }
}
