/*
 * Implements ChatDao on one RoomDatabase. Writes go through an insertion adapter, a deletion
 * adapter or one of two reusable update statements, and each runs in its own transaction. Reads
 * bind a pooled query and turn the cursor rows into ChatMessage objects in readMessages. The two
 * Flowable reads rerun their query whenever the ChatMessage table changes and hold their bound
 * query until the callable is finalized. loadMessages runs once on the calling thread and releases
 * its query right after.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.beans.ChatMessage;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatMessageDaoImpl extends ChatDao {
  /**
   * The database that every adapter, statement and query of this instance runs against.
   */
  private final RoomDatabase __db;

  /**
   * Prepares the INSERT OR REPLACE once and binds each ChatMessage into it in column order.
   */
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire must be
   * paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRenameChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  public ChatMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a message not yet saved is inserted without
        // 0 as its id. A row that conflicts on a unique column is replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `ChatMessage` (`chatId`,`id`,`message`,`type`,`time`,`aiDoctor`,`sayHi`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Placeholders follow the column list: 1 chatId, 2 id, 3 message, 4 type, 5 time, 6
        // aiDoctor, 7 sayHi. Null strings are bound as NULL because bindString does not take null.
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        stmt.bindLong(2, value.getId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getTime());
        // The doctor is stored as the text AiDoctorConverter returns, and a null result is stored
        // as NULL.
        final String _tmp = AiDoctorConverter.doctorToString(value.getAiDoctor());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so sayHi is stored as 1 or 0; readMessages reads any nonzero
        // value back as true.
        _tmp_1 = value.isSayHi() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    // Deletes match on id alone and ignore every other field of the message passed in.
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfRenameChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ChatMessage SET chatId = ? WHERE chatId = ?";
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ChatMessage WHERE chatId = ?";
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if insert returns, so endTransaction in finally rolls
   * the insert back when it throws.
   */
  @Override
  public void saveMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void renameChatId(final String oldChatId, final String newChatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRenameChatId.acquire();
    // The SET value takes placeholder 1 and the old id takes 2, the reverse of the argument order.
    // A null oldChatId renames nothing, since chatId = NULL is never true in SQL.
    int _argIndex = 1;
    if (newChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChatId);
    }
    _argIndex = 2;
    if (oldChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse only after the transaction ends, whether the update
      // succeeded or not.
      __preparedStmtOfRenameChatId.release(_stmt);
    }
  }

  @Override
  public void deleteChat(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
    int _argIndex = 1;
    // A null chatId deletes no rows, as chatId = NULL never matches.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChat.release(_stmt);
    }
  }

  @Override
  public Flowable<List<ChatMessage>> loadAllMessages() {
    // MAX(id) per chatId picks each chat's row with the highest id. For example, chat A with ids 1
    // and 3 and chat B with id 2 yield rows 3 and 2, which are then sorted newest time first.
    final String _sql = "SELECT * FROM ChatMessage WHERE id IN (SELECT MAX(id) FROM ChatMessage GROUP BY chatId) ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom reruns the callable whenever the ChatMessage table is invalidated, so a new list is
    // emitted after each write. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ChatMessage"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        return readMessages(_statement);
      }

      // Every rerun reuses the bound query, so it goes back to the pool only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ChatMessage>> loadMessagesFor(final String chatId) {
    final String _sql = "SELECT * FROM ChatMessage WHERE chatId = ? ORDER BY time ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"ChatMessage"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        return readMessages(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ChatMessage> loadMessages(final String chatId, final int limit) {
    // Time and id both descend, so LIMIT keeps the newest rows. For example, limit 2 over times
    // 10, 20, 20 with ids 1, 2, 3 returns ids 3 then 2. In SQLite a negative limit means no limit.
    final String _sql = "SELECT * FROM ChatMessage WHERE chatId = ? ORDER BY time DESC, id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    try {
      // Runs once on the caller's thread; finally releases the pooled query even when reading
      // throws.
      return readMessages(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * Each column index is found once before the loop, and a missing column throws. The list is
   * sized to the row count, and the cursor is closed in finally.
   */
  private List<ChatMessage> readMessages(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDoctor");
      final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "sayHi");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _item.setChatId(null);
        } else {
          _item.setChatId(_cursor.getString(_cursorIndexOfChatId));
        }
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.setMessage(null);
        } else {
          _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        }
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
        }
        // A NULL aiDoctor column reaches the converter as null, and whatever it returns is set on
        // the message.
        _item.setAiDoctor(AiDoctorConverter.stringToDoctor(_tmp));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
        _item.setSayHi(_tmp_1 != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No converter classes are listed; AiDoctorConverter is called directly through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
