/*
 * Room's implementation of BufferCustomDao over the buffers table. Writes go through two adapters
 * built once in the constructor: one binds every column for inserts, the other binds only the id
 * for deletes. Each write runs inside its own transaction. Reads run a query, walk the cursor and
 * turn each row into a BufferCustom with __entityCursorConverter. The components list crosses the
 * database as text through one DBConverters instance in both directions.
 */
package com.velbevia.labhacks.buffersCustom;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velbevia.labhacks.database.DBConverters;
import com.velbevia.labhacks.objects.Component;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BufferCustomDao_Impl implements BufferCustomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BufferCustom> __insertionAdapterOfBufferCustom;

  // Shared by bind and the read path, so components are written and read with the same converter.
  private final DBConverters __dBConverters = new DBConverters();

  private final EntityDeletionOrUpdateAdapter<BufferCustom> __deletionAdapterOfBufferCustom;

  public BufferCustomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBufferCustom = new EntityInsertionAdapter<BufferCustom>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new custom buffer gets the next id of the table.
        return "INSERT OR ABORT INTO `buffers` (`id`,`name`,`timestamp`,`components`,`solvent`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BufferCustom value) {
        stmt.bindLong(1, value.getId());
        // In the schema MyDB_Impl creates, name, components and solvent are NOT NULL, so a null
        // bound here makes the insert fail under OR ABORT. notes is the only nullable column.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getTimestamp());
        final String _tmp = __dBConverters.listOfComponentsToString(value.getComponents());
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
    this.__deletionAdapterOfBufferCustom = new EntityDeletionOrUpdateAdapter<BufferCustom>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `buffers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BufferCustom value) {
        // Only the id matters for deleting; the other fields are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(final BufferCustom buffer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, which for an id of 0 is the one the table
      // generated.
      final long _result = __insertionAdapterOfBufferCustom.insertAndReturnId(buffer);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCustomBuffers(final List<BufferCustom> buffers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row fails, setTransactionSuccessful is
      // skipped and every row of this call is rolled back.
      __insertionAdapterOfBufferCustom.insert(buffers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BufferCustom buffer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no row deletes nothing and raises no error.
      __deletionAdapterOfBufferCustom.handle(buffer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BufferCustom> allCustomBuffers() {
    // Newest first; an empty table gives an empty list.
    final String _sql = "SELECT * FROM buffers ORDER BY timestamp DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BufferCustom> _result = new ArrayList<BufferCustom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Closed and released in finally, also when converting a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BufferCustom getCustomBufferById(final long id) {
    final String _sql = "SELECT * FROM buffers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the one placeholder, at index 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; with no match the method returns null.
      return _cursor.moveToFirst() ? __entityCursorConverter(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private BufferCustom __entityCursorConverter(Cursor _cursor) {
    // Columns are found by name, so their order in SELECT * does not matter; a missing column
    // throws.
    final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    final String _tmpName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name"));
    final long _tmpTimestamp = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp"));
    final List<Component> _tmpComponents = __dBConverters.stringToListOfComponents(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "components")));
    final String _tmpSolvent = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "solvent"));
    final String _tmpNotes = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "notes"));
    return new BufferCustom(_tmpId,_tmpName,_tmpTimestamp,_tmpComponents,_tmpSolvent,_tmpNotes);
  }
}
