/*
 * Wires one database into a deals repository, a data loader and a result cache, and hands the
 * repository this module so it can reach the other parts.
 */
package app.ads.ui;

import cache.ResultCache;
import com.trading.battle.data.sources.db.AppDataBase;

import androidx.room.RoomDatabase;
import repository.DataLoader;
import repository.DealsRepository;

public final class DataModule {
  public final DealsRepository repository;
  public final DataLoader loader;
  public final ResultCache cache = new ResultCache();
  public final RoomDatabase database;

  public DataModule(AppDataBase database) {
    this.database = database;
    this.repository = new DealsRepository(this, database, 8);
    this.loader = new DataLoader(database);
  }
}
