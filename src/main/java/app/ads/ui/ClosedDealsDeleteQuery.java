/*
 * Room statement deleting closed deals: variant 0 clears the whole closed_deals table, and any
 * other variant deletes only rows whose closed_at is below the bound parameter.
 */
package app.ads.ui;

import com.trading.battle.data.sources.db.AppDataBase;

import androidx.room.SharedSQLiteStatement;

public final class ClosedDealsDeleteQuery extends SharedSQLiteStatement {
  public final int variant;

  public ClosedDealsDeleteQuery(AppDataBase database, int variant) {
    super(database);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    switch (variant) {
      case 0:
        return "DELETE FROM closed_deals";
      default:
        return "DELETE FROM closed_deals WHERE closed_at < ?";
    }
  }
}
