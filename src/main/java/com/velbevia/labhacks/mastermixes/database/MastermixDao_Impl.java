/*
 * Stores, lists, looks up and deletes Mastermix rows in the mastermix_custom table through a
 * RoomDatabase supplied by the caller. The constructor builds two reusable adapters: one turns a
 * Mastermix into an INSERT OR REPLACE statement, the other into a DELETE by id. The write methods
 * wrap their adapter call in a transaction, so a failure part-way leaves the table unchanged. The
 * read methods run raw SELECTs and rebuild each Mastermix column by column. Both directions use
 * the same DBConverters instance to turn the components list into a single text column and back.
 */
package com.velbevia.labhacks.mastermixes.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velbevia.labhacks.database.DBConverters;
import com.velbevia.labhacks.mastermixes.model.Mastermix;
import com.velbevia.labhacks.mastermixes.model.MastermixComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method blocks while the database works, so callers must keep it off any thread that
 * must stay responsive; every method first checks that it is not inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MastermixDao_Impl implements MastermixDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Mastermix> __insertionAdapterOfMastermix;

  // Shared by the insert binding and both read paths, so the string written for components is
  // parsed back by the same converter instance.
  private final DBConverters __dBConverters = new DBConverters();

  private final EntityDeletionOrUpdateAdapter<Mastermix> __deletionAdapterOfMastermix;

  public MastermixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMastermix = new EntityInsertionAdapter<Mastermix>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new Mastermix with id 0 is inserted without a
        // caller-chosen key, while id 5 binds as 5 and replaces any row it clashes with on a
        // unique key.
        return "INSERT OR REPLACE INTO `mastermix_custom` (`id`,`name`,`timestamp`,`components`,`solvent`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mastermix value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTimestamp());
        // A null result from the converter is stored as NULL in components, and reads hand that
        // NULL back to the converter to rebuild.
        final String _tmp = __dBConverters.listOfMastermixComponentsToString(value.getComponents());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getSolvent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSolvent());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotes());
        }
      }
    };
    // Only the id is bound, so a Mastermix whose other fields differ from the stored row still
    // deletes it, and an id with no row deletes nothing without error.
    this.__deletionAdapterOfMastermix = new EntityDeletionOrUpdateAdapter<Mastermix>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mastermix_custom` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mastermix value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final Mastermix mastermix) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the inserted or replacing row, which is the new id when the
      // object came in with id 0.
      final long _result = __insertionAdapterOfMastermix.insertAndReturnId(mastermix);
      // Skipping this line on an exception makes endTransaction roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllMastermixes(final List<Mastermix> mastermixes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list runs in one transaction, so either every Mastermix is written or, if one
      // fails, none are.
      __insertionAdapterOfMastermix.insert(mastermixes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Mastermix mastermix) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the rows matching this Mastermix's id, then commits in the same way as
      // insert.
      __deletionAdapterOfMastermix.handle(mastermix);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Mastermix> allMastermixes() {
    // SQLite sorts NULL names ahead of all non-null names when ordering ascending.
    final String _sql = "SELECT * FROM mastermix_custom ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable; the cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "components");
      final int _cursorIndexOfSolvent = CursorUtil.getColumnIndexOrThrow(_cursor, "solvent");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // The cursor's row count presizes the list, and an empty table returns an empty list, never
      // null.
      final List<Mastermix> _result = new ArrayList<Mastermix>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Mastermix _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final List<MastermixComponent> _tmpComponents;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfComponents);
        // Components text from the row goes through the converter; malformed text fails in the
        // converter, not here.
        _tmpComponents = __dBConverters.stringToListOfMastermixComponents(_tmp);
        final String _tmpSolvent;
        _tmpSolvent = _cursor.getString(_cursorIndexOfSolvent);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item = new Mastermix(_tmpId,_tmpName,_tmpTimestamp,_tmpComponents,_tmpSolvent,_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to Room's pool happen even when a row
      // fails to convert.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Mastermix getMastermixById(final long mastermixId) {
    // The id is bound as a parameter instead of concatenated into the SQL.
    final String _sql = "SELECT * FROM mastermix_custom WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mastermixId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfComponents = CursorUtil.getColumnIndexOrThrow(_cursor, "components");
      final int _cursorIndexOfSolvent = CursorUtil.getColumnIndexOrThrow(_cursor, "solvent");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final Mastermix _result;
      // Only the first matching row is read; when none match the method returns null, so callers
      // must handle a missing Mastermix.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final List<MastermixComponent> _tmpComponents;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfComponents);
        _tmpComponents = __dBConverters.stringToListOfMastermixComponents(_tmp);
        final String _tmpSolvent;
        _tmpSolvent = _cursor.getString(_cursorIndexOfSolvent);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result = new Mastermix(_tmpId,_tmpName,_tmpTimestamp,_tmpComponents,_tmpSolvent,_tmpNotes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
