/*
 * Defines the SQLite schema and lifecycle for this database through Room: it supplies the open
 * helper, table creation, a destructive rebuild, schema validation, change tracking, table
 * clearing and two DAOs that are built when first requested. Room calls createOpenHelper once. The
 * RoomOpenHelper wired in there then drives createAllTables, onCreate, the migration hooks,
 * onValidateSchema and onOpen, based on the version stored in the file. Every table name and SQL
 * statement comes from StringDecoder.decode, so when a table is added or renamed, the create,
 * drop, validate, tracker and clear lists must be changed together by hand. The two DAO fields are
 * shared across threads, and each is created at most once.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the hooks of BPRecordDb. Room reaches this class through the base type, and callers get
 * their DAOs from the two getters at the end.
 */
public final class BPRecordDb_Impl extends BPRecordDb {
  /**
   * Declared volatile so that a DAO assigned inside getStatsDao's synchronized block is seen fully
   * built by threads on the unlocked fast path. It stays null until the first call.
   */
  private volatile ChatDao readingDao;

  /**
   * Follows the same publication rule as readingDao, but is filled by getBpRecordDao.
   */
  private volatile RecordDao recordDao;

  /**
   * Builds the platform open helper. The RoomOpenHelper callback carries schema version 3, the
   * delegate below, and two decoded hash strings that RoomOpenHelper compares with the identity
   * stored in the file. No delegate method runs here; they run when the helper first opens the
   * database.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 passed to the delegate is the schema version. When a file with a lower stored version
    // is opened, RoomOpenHelper applies migrations, or falls back to dropAllTables followed by
    // createAllTables when the build allows a destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      // Runs for a new file, and after dropAllTables during a destructive rebuild. It executes
      // twelve decoded statements in order, while onValidateSchema checks ten tables. Any new
      // table needs a statement here, a check there, a drop, a tracker name and a clear statement.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
      }

      // Executes ten decoded statements, then tells each registered RoomDatabase.Callback through
      // onDestructiveMigration. Rows in the dropped tables are lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        // The callbacks are reached only after all drops have run, so they see the database in its
        // emptied state. The null check skips notification when no callback list exists.
        if (mCallbacks != null) {
          // The size is read once before the loop, so the loop walks the list exactly as it was at
          // entry.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables for a new file. It does no work of its own and only forwards to
      // each callback's onCreate, which therefore sees the freshly created tables.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, whether the file was just created, migrated or already current.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection in the RoomDatabase before the later steps run, so the tracker
        // setup and the callbacks operate on an instance that already holds it.
        mDatabase = db;
        // Binds the InvalidationTracker from createInvalidationTracker to this connection. Because
        // this runs on each open, a reopened file is tracked again.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run after the tracker is set up, so any queries they issue are already
            // covered by change tracking.
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration runs, Room's DBUtil removes FTS sync triggers from the file.
      // createInvalidationTracker declares no shadow tables, yet this call runs on every
      // migration.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty, so nothing extra runs once migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds an expected TableInfo for each of ten tables, reads the live one with
      // TableInfo.read and compares the two. It returns false with a message at the first
      // mismatch, so tables after that one are not checked. RoomOpenHelper calls this after
      // creation and after migrations, and on a false result it throws an IllegalStateException
      // carrying the message.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity of 9 equals the number of columns put below. Each TableInfo.Column takes a
        // name, a declared type, a not-null flag, a primary-key position (1 for the first key
        // column, 0 for columns outside the key), no default and CREATED_FROM_ENTITY. In this
        // table seven columns are not null, two are nullable, and only the first put is the key.
        final HashMap<String, TableInfo.Column> _columnsFirstTable = new HashMap<String, TableInfo.Column>(9);
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirstTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected table declares no foreign keys and no indices. A
        // foreign key or index present in the file makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirstTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirstTable = new TableInfo(StringDecoder.decode("", ""), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
        // TableInfo.read queries the live file for the named table's columns, foreign keys and
        // indices. A missing table yields no columns, which fails the equals check.
        final TableInfo _existingFirstTable = TableInfo.read(db, StringDecoder.decode("", ""));
        // equals compares the table name, the column map, the foreign keys and the indices.
        // Because the map is keyed by column name, the order of the puts above does not matter.
        if (!_infoFirstTable.equals(_existingFirstTable)) {
          // The message joins decoded text with the expected and the found TableInfo, so the
          // failure shows both shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFirstTable + StringDecoder.decode("", "") + _existingFirstTable);
        }
        // Seven columns: the first five puts are not null, the last two are nullable, and the
        // first is the key.
        final HashMap<String, TableInfo.Column> _columnsSecondTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondTable = new TableInfo(StringDecoder.decode("", ""), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
        final TableInfo _existingSecondTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoSecondTable.equals(_existingSecondTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSecondTable + StringDecoder.decode("", "") + _existingSecondTable);
        }
        // Eight columns: six are not null, the last two are nullable, and the first is the key.
        final HashMap<String, TableInfo.Column> _columnsThirdTable = new HashMap<String, TableInfo.Column>(8);
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThirdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdTable = new TableInfo(StringDecoder.decode("", ""), _columnsThirdTable, _foreignKeysThirdTable, _indicesThirdTable);
        final TableInfo _existingThirdTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoThirdTable.equals(_existingThirdTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoThirdTable + StringDecoder.decode("", "") + _existingThirdTable);
        }
        // Same not-null pattern as the third table, six required and two nullable, but it is
        // checked separately under its own decoded name.
        final HashMap<String, TableInfo.Column> _columnsFourthTable = new HashMap<String, TableInfo.Column>(8);
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFourthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFourthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFourthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFourthTable = new TableInfo(StringDecoder.decode("", ""), _columnsFourthTable, _foreignKeysFourthTable, _indicesFourthTable);
        final TableInfo _existingFourthTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoFourthTable.equals(_existingFourthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFourthTable + StringDecoder.decode("", "") + _existingFourthTable);
        }
        // Fourteen columns, the widest table here. Eleven are not null, and the fourth, thirteenth
        // and fourteenth puts are nullable. A mismatch in any one of them fails the whole table.
        final HashMap<String, TableInfo.Column> _columnsFifthTable = new HashMap<String, TableInfo.Column>(14);
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFifthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFifthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFifthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFifthTable = new TableInfo(StringDecoder.decode("", ""), _columnsFifthTable, _foreignKeysFifthTable, _indicesFifthTable);
        final TableInfo _existingFifthTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoFifthTable.equals(_existingFifthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFifthTable + StringDecoder.decode("", "") + _existingFifthTable);
        }
        // Seven columns: the fourth and seventh puts are nullable and the other five are not null,
        // with the first as the key.
        final HashMap<String, TableInfo.Column> _columnsSixthTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSixthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSixthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSixthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSixthTable = new TableInfo(StringDecoder.decode("", ""), _columnsSixthTable, _foreignKeysSixthTable, _indicesSixthTable);
        final TableInfo _existingSixthTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoSixthTable.equals(_existingSixthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSixthTable + StringDecoder.decode("", "") + _existingSixthTable);
        }
        // Nine columns: the fifth, sixth and ninth puts are nullable and the other six are not
        // null.
        final HashMap<String, TableInfo.Column> _columnsSeventhTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeventhTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeventhTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeventhTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeventhTable = new TableInfo(StringDecoder.decode("", ""), _columnsSeventhTable, _foreignKeysSeventhTable, _indicesSeventhTable);
        final TableInfo _existingSeventhTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoSeventhTable.equals(_existingSeventhTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoSeventhTable + StringDecoder.decode("", "") + _existingSeventhTable);
        }
        // Four columns: only the second put is nullable, and the first is the key.
        final HashMap<String, TableInfo.Column> _columnsEighthTable = new HashMap<String, TableInfo.Column>(4);
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEighthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEighthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEighthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEighthTable = new TableInfo(StringDecoder.decode("", ""), _columnsEighthTable, _foreignKeysEighthTable, _indicesEighthTable);
        final TableInfo _existingEighthTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoEighthTable.equals(_existingEighthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoEighthTable + StringDecoder.decode("", "") + _existingEighthTable);
        }
        // Seven columns. Here the key is the second put, not the first. Since the map is keyed by
        // name, only the key position of 1 marks it, and put order has no effect. The first, third
        // and sixth puts are nullable.
        final HashMap<String, TableInfo.Column> _columnsNinthTable = new HashMap<String, TableInfo.Column>(7);
        _columnsNinthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only column in this table with key position 1, and it is declared not null.
        _columnsNinthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNinthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNinthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNinthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNinthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNinthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNinthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNinthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNinthTable = new TableInfo(StringDecoder.decode("", ""), _columnsNinthTable, _foreignKeysNinthTable, _indicesNinthTable);
        final TableInfo _existingNinthTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoNinthTable.equals(_existingNinthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoNinthTable + StringDecoder.decode("", "") + _existingNinthTable);
        }
        // Three columns, all not null, with the first as the key.
        final HashMap<String, TableInfo.Column> _columnsTenthTable = new HashMap<String, TableInfo.Column>(3);
        _columnsTenthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTenthTable.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTenthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTenthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTenthTable = new TableInfo(StringDecoder.decode("", ""), _columnsTenthTable, _foreignKeysTenthTable, _indicesTenthTable);
        final TableInfo _existingTenthTable = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoTenthTable.equals(_existingTenthTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoTenthTable + StringDecoder.decode("", "") + _existingTenthTable);
        }
        // Reached only when all ten tables matched, so the result is valid with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    // The callback links every delegate method above to the platform open events. A null
    // config.name makes SupportSQLiteOpenHelper open an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses the factory held in the DatabaseConfiguration, so whichever helper implementation the
    // build selected performs the actual opens.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both maps are empty, so no table is treated as an FTS shadow and no view is mapped to tables.
   * The ten decoded names are the only tables observers can watch by name. Observing any other
   * name makes InvalidationTracker reject the observer.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
  }

  /**
   * Runs ten decoded statements in one transaction on the writable connection, then runs a closing
   * query and a final statement outside it.
   */
  @Override
  public void clearAllTables() {
    // Room's assertion rejects a call on the main thread unless main-thread queries were allowed
    // when the database was built.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed. On a first open, that triggers
    // createAllTables or the migration hooks and onOpen above before any statement here runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The ten statements commit together. If any of them throws, setTransactionSuccessful is
      // skipped, so endTransaction in the finally block rolls all of them back.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      _db.execSQL(StringDecoder.decode("", ""));
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the statements succeeded or failed, so the transaction is always closed
      // before the follow-up steps.
      super.endTransaction();
      // Runs the decoded query and closes its cursor immediately; its rows are never read.
      _db.query(StringDecoder.decode("", "")).close();
      // If this call is nested inside a caller's transaction, endTransaction leaves the outer one
      // open, and the final statement is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode("", ""));
      }
    }
  }


  /**
   * Maps each DAO interface to the converter classes reported by its implementation's
   * getRequiredConverters. Room uses this map to match required converters with converter
   * instances supplied to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, RecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatMessageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set because no auto-migration spec classes are required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Arrays.asList over an empty array gives a fixed-size empty list, so there are no
   * auto-migrations. Version upgrades rely on migrations given to the builder or on the
   * destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Uses double-checked locking. A non-null volatile read returns at once without locking.
   * Otherwise the method locks on this database object, checks again and creates RecordDaoImpl
   * once, so every call returns the same instance.
   */
  @Override
  public RecordDao getBpRecordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        // Checks again because another thread may have created the DAO between the unlocked read
        // and acquiring the lock. Without this check, two instances could be created.
        if(recordDao == null) {
          recordDao = new RecordDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern for the ChatDao held in readingDao, implemented by
   * ChatMessageDaoImpl. It shares the lock on this with getBpRecordDao, so first-time creation of
   * the two DAOs never runs concurrently.
   */
  @Override
  public ChatDao getStatsDao() {
    if (readingDao != null) {
      return readingDao;
    } else {
      synchronized(this) {
        // Checks again under the lock, for the same reason as in getBpRecordDao.
        if(readingDao == null) {
          readingDao = new ChatMessageDaoImpl(this);
        }
        return readingDao;
      }
    }
  }
}
