/*
 * Room's implementation of MyDB over four tables: buffer, stock_solution, buffers and
 * mastermix_custom. createOpenHelper hands SQLite a RoomOpenHelper whose delegate creates and
 * drops the tables and passes create and open events on to the registered callbacks. On open, the
 * delegate also checks that each table still matches its entity. The identity hash stored in
 * room_master_table at creation is the one given to RoomOpenHelper, which lets Room notice a
 * schema that changed under the same version. DAOs are built lazily, once each, and all share this
 * database; the invalidation tracker watches the same four tables.
 */
package com.velbevia.labhacks.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velbevia.labhacks.buffers.BufferDao;
import com.velbevia.labhacks.buffers.BufferDao_Impl;
import com.velbevia.labhacks.buffersCustom.BufferCustomDao;
import com.velbevia.labhacks.buffersCustom.BufferCustomDao_Impl;
import com.velbevia.labhacks.mastermixes.database.MastermixDao;
import com.velbevia.labhacks.mastermixes.database.MastermixDao_Impl;
import com.velbevia.labhacks.stockSolutions.StockSolutionDao;
import com.velbevia.labhacks.stockSolutions.StockSolutionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDB_Impl extends MyDB {
  // Volatile, so the unlocked null check in a getter sees a fully built DAO made on another
  // thread.
  private volatile StockSolutionDao _stockSolutionDao;

  private volatile BufferDao _bufferDao;

  private volatile BufferCustomDao _bufferCustomDao;

  private volatile MastermixDao _mastermixDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // buffer and stock_solution declare a plain NOT NULL integer key, while buffers and
        // mastermix_custom let AUTOINCREMENT generate ids. IF NOT EXISTS keeps a rerun from
        // failing on a table that is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `buffer` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `components` TEXT NOT NULL, `hazard` INTEGER NOT NULL, `water_quality` TEXT NOT NULL, `water_percentage` REAL, `picture` INTEGER, `steps` TEXT NOT NULL, `information` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_solution` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `conc` TEXT NOT NULL, `component` TEXT NOT NULL, `mw` TEXT NOT NULL, `factor` REAL NOT NULL, `hazard` INTEGER NOT NULL, `water_quality` TEXT NOT NULL, `water_percentage` REAL NOT NULL, `steps` TEXT NOT NULL, `information` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `buffers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `components` TEXT NOT NULL, `solvent` TEXT NOT NULL, `notes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mastermix_custom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `components` TEXT NOT NULL, `solvent` TEXT NOT NULL, `notes` TEXT)");
        // room_master_table is Room's own bookkeeping table and holds the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row, so rerunning only rewrites the
        // hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8cfc4c3696813d94b12ad2a49f5d4fb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The same four tables are dropped. Each registered callback is then told of the
        // destructive migration, in registration order.
        _db.execSQL("DROP TABLE IF EXISTS `buffer`");
        _db.execSQL("DROP TABLE IF EXISTS `stock_solution`");
        _db.execSQL("DROP TABLE IF EXISTS `buffers`");
        _db.execSQL("DROP TABLE IF EXISTS `mastermix_custom`");
        // Each callback loop is skipped when mCallbacks is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The builder's callbacks run here: MyDB seeds the stock solutions, buffers and mastermixes.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up on it before the callbacks
        // run, so the callbacks see an open, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked in turn: buffer, stock_solution, buffers, mastermix_custom. The
        // expected TableInfo built from the entity is compared with what the file holds. The first
        // mismatch returns a failure that names the table and entity and prints both descriptions.
        final HashMap<String, TableInfo.Column> _columnsBuffer = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type, not-null flag and primary key position. Here id is NOT
        // NULL at key position 1, while 0 on the other columns means they are not part of the key;
        // no default value is expected.
        _columnsBuffer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("components", new TableInfo.Column("components", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("hazard", new TableInfo.Column("hazard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("water_quality", new TableInfo.Column("water_quality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here but NOT NULL in stock_solution, matching each CREATE statement; a column
        // whose nullability differs from the file makes equals fail.
        _columnsBuffer.put("water_percentage", new TableInfo.Column("water_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("picture", new TableInfo.Column("picture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuffer.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuffer = new TableInfo("buffer", _columnsBuffer, _foreignKeysBuffer, _indicesBuffer);
        // TableInfo.read reports the columns, keys and indices the file really has, and the
        // expected info is compared against that.
        final TableInfo _existingBuffer = TableInfo.read(_db, "buffer");
        if (! _infoBuffer.equals(_existingBuffer)) {
          return new RoomOpenHelper.ValidationResult(false, "buffer(com.velbevia.labhacks.buffers.Buffer).\n"
                  + " Expected:\n" + _infoBuffer + "\n"
                  + " Found:\n" + _existingBuffer);
        }
        // stock_solution has twelve columns; factor and water_percentage are NOT NULL REAL here.
        final HashMap<String, TableInfo.Column> _columnsStockSolution = new HashMap<String, TableInfo.Column>(12);
        _columnsStockSolution.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("conc", new TableInfo.Column("conc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("component", new TableInfo.Column("component", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("mw", new TableInfo.Column("mw", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("factor", new TableInfo.Column("factor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("hazard", new TableInfo.Column("hazard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("water_quality", new TableInfo.Column("water_quality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("water_percentage", new TableInfo.Column("water_percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("steps", new TableInfo.Column("steps", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockSolution.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockSolution = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockSolution = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockSolution = new TableInfo("stock_solution", _columnsStockSolution, _foreignKeysStockSolution, _indicesStockSolution);
        final TableInfo _existingStockSolution = TableInfo.read(_db, "stock_solution");
        if (! _infoStockSolution.equals(_existingStockSolution)) {
          return new RoomOpenHelper.ValidationResult(false, "stock_solution(com.velbevia.labhacks.stockSolutions.StockSolution).\n"
                  + " Expected:\n" + _infoStockSolution + "\n"
                  + " Found:\n" + _existingStockSolution);
        }
        // These six columns, with notes the only nullable one, are what BufferCustomDao_Impl binds
        // and reads.
        final HashMap<String, TableInfo.Column> _columnsBufferCustom = new HashMap<String, TableInfo.Column>(6);
        _columnsBufferCustom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBufferCustom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBufferCustom.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBufferCustom.put("components", new TableInfo.Column("components", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBufferCustom.put("solvent", new TableInfo.Column("solvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBufferCustom.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBufferCustom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBufferCustom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBufferCustom = new TableInfo("buffers", _columnsBufferCustom, _foreignKeysBufferCustom, _indicesBufferCustom);
        final TableInfo _existingBufferCustom = TableInfo.read(_db, "buffers");
        if (! _infoBufferCustom.equals(_existingBufferCustom)) {
          return new RoomOpenHelper.ValidationResult(false, "buffers(com.velbevia.labhacks.buffersCustom.BufferCustom).\n"
                  + " Expected:\n" + _infoBufferCustom + "\n"
                  + " Found:\n" + _existingBufferCustom);
        }
        // mastermix_custom has the same six columns as buffers, checked against the Mastermix
        // entity.
        final HashMap<String, TableInfo.Column> _columnsMastermix = new HashMap<String, TableInfo.Column>(6);
        _columnsMastermix.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastermix.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastermix.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastermix.put("components", new TableInfo.Column("components", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastermix.put("solvent", new TableInfo.Column("solvent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMastermix.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMastermix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMastermix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMastermix = new TableInfo("mastermix_custom", _columnsMastermix, _foreignKeysMastermix, _indicesMastermix);
        final TableInfo _existingMastermix = TableInfo.read(_db, "mastermix_custom");
        if (! _infoMastermix.equals(_existingMastermix)) {
          return new RoomOpenHelper.ValidationResult(false, "mastermix_custom(com.velbevia.labhacks.mastermixes.model.Mastermix).\n"
                  + " Expected:\n" + _infoMastermix + "\n"
                  + " Found:\n" + _existingMastermix);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8cfc4c3696813d94b12ad2a49f5d4fb");
    // The helper gets the database name and this callback, and the factory from the configuration
    // builds the actual SQLite helper. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are involved, so both maps are empty; only changes to the four
    // named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "buffer","stock_solution","buffers","mastermix_custom");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // getWritableDatabase opens the file first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, marked successful only after the last, so a
      // failing delete leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `buffer`");
      _db.execSQL("DELETE FROM `stock_solution`");
      _db.execSQL("DELETE FROM `buffers`");
      _db.execSQL("DELETE FROM `mastermix_custom`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so it runs after a rollback too: the checkpoint copies the write-ahead log
      // into the main file, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When the caller holds an outer transaction that
      // endTransaction leaves open, the space is not reclaimed now.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StockSolutionDao stockSolutionDao() {
    // The fast path reads the volatile field without locking. Otherwise the lock on this and a
    // second null check make sure only one StockSolutionDao_Impl is ever built.
    if (_stockSolutionDao != null) {
      return _stockSolutionDao;
    } else {
      synchronized(this) {
        if(_stockSolutionDao == null) {
          _stockSolutionDao = new StockSolutionDao_Impl(this);
        }
        return _stockSolutionDao;
      }
    }
  }

  @Override
  public BufferDao bufferDao() {
    // Same lazy, once-only creation as stockSolutionDao, for BufferDao_Impl.
    if (_bufferDao != null) {
      return _bufferDao;
    } else {
      synchronized(this) {
        if(_bufferDao == null) {
          _bufferDao = new BufferDao_Impl(this);
        }
        return _bufferDao;
      }
    }
  }

  @Override
  public BufferCustomDao bufferCustomDao() {
    // Same lazy, once-only creation, for BufferCustomDao_Impl.
    if (_bufferCustomDao != null) {
      return _bufferCustomDao;
    } else {
      synchronized(this) {
        if(_bufferCustomDao == null) {
          _bufferCustomDao = new BufferCustomDao_Impl(this);
        }
        return _bufferCustomDao;
      }
    }
  }

  @Override
  public MastermixDao masterMixDao() {
    // Same lazy, once-only creation, for MastermixDao_Impl.
    if (_mastermixDao != null) {
      return _mastermixDao;
    } else {
      synchronized(this) {
        if(_mastermixDao == null) {
          _mastermixDao = new MastermixDao_Impl(this);
        }
        return _mastermixDao;
      }
    }
  }
}
