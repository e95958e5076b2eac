/*
 * Saves, lists, fetches by id and deletes StockSolution records in the stock_solution table of a
 * caller-supplied RoomDatabase. The constructor prepares an INSERT OR REPLACE adapter that binds
 * all twelve fields and a DELETE adapter that binds only the id. Writes run inside a transaction
 * that commits only if the adapter finishes. Reads map each cursor row back into a StockSolution,
 * turning the stored hazard integer into a boolean and the steps text into a map through the
 * shared DBConverters. The column order in the insert and the constructor argument order in the
 * reads must stay in step with the StockSolution fields they name.
 */
package com.velbevia.labhacks.stockSolutions;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velbevia.labhacks.database.DBConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every method runs on the calling thread and first asserts that it is not running inside a
 * suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StockSolutionDao_Impl implements StockSolutionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StockSolution> __insertionAdapterOfStockSolution;

  // The same converter serialises steps on insert and parses it on both reads, so its mapToString
  // output must stay readable by its stringToMap.
  private final DBConverters __dBConverters = new DBConverters();

  private final EntityDeletionOrUpdateAdapter<StockSolution> __deletionAdapterOfStockSolution;

  public StockSolutionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockSolution = new EntityInsertionAdapter<StockSolution>(__db) {
      @Override
      public String createQuery() {
        // Unlike the id handling for mastermixes, the id here is bound as given, so an id of 0 is
        // stored as 0, and a second StockSolution with the same id replaces the first wherever id
        // is a unique key.
        return "INSERT OR REPLACE INTO `stock_solution` (`id`,`name`,`description`,`conc`,`component`,`mw`,`factor`,`hazard`,`water_quality`,`water_percentage`,`steps`,`information`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockSolution value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getConc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConc());
        }
        if (value.getComponent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComponent());
        }
        if (value.getMw() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMw());
        }
        // factor and water_percentage come from primitive getters, so they are always bound as
        // numbers and never as NULL.
        stmt.bindDouble(7, value.getFactor());
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmp = value.getHazard() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getWater_quality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWater_quality());
        }
        stmt.bindDouble(10, value.getWater_percentage());
        // The steps map becomes one text column; if the converter returns null, the column is
        // written as NULL.
        final String _tmp_1 = __dBConverters.mapToString(value.getSteps());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getInformation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInformation());
        }
      }
    };
    // Deletion matches on id alone, so only the id of the passed object matters and a missing id
    // deletes nothing.
    this.__deletionAdapterOfStockSolution = new EntityDeletionOrUpdateAdapter<StockSolution>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stock_solution` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockSolution value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAllStockSolutions(final List<StockSolution> stockSolutionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: a failure on any element rolls back every earlier
      // element of the same call.
      __insertionAdapterOfStockSolution.insert(stockSolutionList);
      // Only reached when every row was written; without it endTransaction discards the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StockSolution stockSolution) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id matches, and commits only if the delete statement did not throw.
      __deletionAdapterOfStockSolution.handle(stockSolution);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StockSolution> allStockSolutions() {
    // Ascending name order places rows with a NULL name first, as SQLite treats NULL as smallest.
    final String _sql = "SELECT * FROM stock_solution ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Cursor and pooled statement are both freed in the finally block, whether or not mapping
    // succeeds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before the loop; a renamed or missing column
      // throws at once.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfConc = CursorUtil.getColumnIndexOrThrow(_cursor, "conc");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfMw = CursorUtil.getColumnIndexOrThrow(_cursor, "mw");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfHazard = CursorUtil.getColumnIndexOrThrow(_cursor, "hazard");
      final int _cursorIndexOfWaterQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "water_quality");
      final int _cursorIndexOfWaterPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "water_percentage");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
      // Presized from the row count; no rows gives an empty list rather than null.
      final List<StockSolution> _result = new ArrayList<StockSolution>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockSolution _item;
        final int _tmpId;
        // The id is read back with getInt to match the int id of StockSolution, even though it was
        // written with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpConc;
        _tmpConc = _cursor.getString(_cursorIndexOfConc);
        final String _tmpComponent;
        _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        final String _tmpMw;
        _tmpMw = _cursor.getString(_cursorIndexOfMw);
        final double _tmpFactor;
        _tmpFactor = _cursor.getDouble(_cursorIndexOfFactor);
        final boolean _tmpHazard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHazard);
        // Any nonzero stored value reads as true, so 1 or 2 both give a hazardous solution and
        // only 0 gives false.
        _tmpHazard = _tmp != 0;
        final String _tmpWater_quality;
        _tmpWater_quality = _cursor.getString(_cursorIndexOfWaterQuality);
        final double _tmpWater_percentage;
        // A NULL in a double column reads back as 0.0, because getDouble has no null result.
        _tmpWater_percentage = _cursor.getDouble(_cursorIndexOfWaterPercentage);
        final Map<String, Integer> _tmpSteps;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSteps);
        // Steps text is parsed back into a map of step names to integers by the shared converter.
        _tmpSteps = __dBConverters.stringToMap(_tmp_1);
        final String _tmpInformation;
        _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
        // Argument order here must match the StockSolution constructor, which takes the same
        // twelve values in table-column order.
        _item = new StockSolution(_tmpId,_tmpName,_tmpDescription,_tmpConc,_tmpComponent,_tmpMw,_tmpFactor,_tmpHazard,_tmpWater_quality,_tmpWater_percentage,_tmpSteps,_tmpInformation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StockSolution getStockSolutionById(final int stockSolutionId) {
    final String _sql = "SELECT * FROM stock_solution WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; the value itself does not change.
    _statement.bindLong(_argIndex, stockSolutionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfConc = CursorUtil.getColumnIndexOrThrow(_cursor, "conc");
      final int _cursorIndexOfComponent = CursorUtil.getColumnIndexOrThrow(_cursor, "component");
      final int _cursorIndexOfMw = CursorUtil.getColumnIndexOrThrow(_cursor, "mw");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfHazard = CursorUtil.getColumnIndexOrThrow(_cursor, "hazard");
      final int _cursorIndexOfWaterQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "water_quality");
      final int _cursorIndexOfWaterPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "water_percentage");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
      final StockSolution _result;
      // Reads only the first matching row; with no match the method returns null, and callers must
      // check for that.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpConc;
        _tmpConc = _cursor.getString(_cursorIndexOfConc);
        final String _tmpComponent;
        _tmpComponent = _cursor.getString(_cursorIndexOfComponent);
        final String _tmpMw;
        _tmpMw = _cursor.getString(_cursorIndexOfMw);
        final double _tmpFactor;
        _tmpFactor = _cursor.getDouble(_cursorIndexOfFactor);
        final boolean _tmpHazard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHazard);
        // Same integer-to-boolean rule as the list query: nonzero is true.
        _tmpHazard = _tmp != 0;
        final String _tmpWater_quality;
        _tmpWater_quality = _cursor.getString(_cursorIndexOfWaterQuality);
        final double _tmpWater_percentage;
        _tmpWater_percentage = _cursor.getDouble(_cursorIndexOfWaterPercentage);
        final Map<String, Integer> _tmpSteps;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSteps);
        // Steps are rebuilt through the same converter used when the row was inserted.
        _tmpSteps = __dBConverters.stringToMap(_tmp_1);
        final String _tmpInformation;
        _tmpInformation = _cursor.getString(_cursorIndexOfInformation);
        _result = new StockSolution(_tmpId,_tmpName,_tmpDescription,_tmpConc,_tmpComponent,_tmpMw,_tmpFactor,_tmpHazard,_tmpWater_quality,_tmpWater_percentage,_tmpSteps,_tmpInformation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool, including when a
      // StockSolution is not found.
      _cursor.close();
      _statement.release();
    }
  }
}
