/*
 * Implements QrCodeDao on one RoomDatabase over two tables: ScanDetail rows map to FoodBean and
 * ScanHistory rows map to QRCodeModel. Food products are written through an INSERT OR REPLACE
 * adapter and removed by _id through a reusable delete statement, each in its own transaction.
 * Every read binds a pooled query and hands it to RxRoom, which reruns it when the named table
 * changes. readFoodBeans and readQRCodeModels turn the cursor rows into objects, rebuilding
 * structured fields from stored text through ScanTypeConverters.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScanDaoImpl extends QrCodeDao {
  /**
   * The database that every adapter, statement and query of this instance runs against.
   */
  private final RoomDatabase __db;

  /**
   * Prepares the ScanDetail INSERT OR REPLACE once and binds each FoodBean into it.
   */
  private final EntityInsertionAdapter<FoodBean> __insertionAdapterOfFoodBean;

  /**
   * One DELETE statement reused across calls; acquire and release must be paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Creates the insertion adapter and the delete statement, both tied to the given database.
   */
  public ScanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodBean = new EntityInsertionAdapter<FoodBean>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders follow the column list: 1 timestamps, 2 _id, 3 code through 11
        // ingredientsText, then 12 images, 13 nutriScoreData, 14 packagings and 15 nutriments.
        // Changing the list means renumbering bind. A row that conflicts on a unique column is
        // replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `ScanDetail` (`timestamps`,`_id`,`code`,`productName`,`brands`,`categories`,`countries`,`quantity`,`productQuantity`,`servingQuantity`,`ingredientsText`,`images`,`nutriScoreData`,`packagings`,`nutriments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBean value) {
        // timestamps is bound directly as a long. Each string after it is bound as NULL when null,
        // since bindString does not take null.
        stmt.bindLong(1, value.getTimestamps());
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        if (value.getBrands() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrands());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategories());
        }
        if (value.getCountries() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountries());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuantity());
        }
        if (value.getProductQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductQuantity());
        }
        if (value.getServingQuantity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServingQuantity());
        }
        if (value.getIngredientsText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIngredientsText());
        }
        // The four structured fields are stored as text from ScanTypeConverters, and a null from a
        // converter is stored as NULL. readFoodBeans reverses this with the matching stringTo
        // methods.
        final String _tmpImages = ScanTypeConverters.imagesToString(value.getImages());
        if (_tmpImages == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpImages);
        }
        final String _tmpNutriScoreData = ScanTypeConverters.nutriScoreToString(value.getNutriScoreData());
        if (_tmpNutriScoreData == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpNutriScoreData);
        }
        final String _tmpPackagings = ScanTypeConverters.packagingsToString(value.getPackagings());
        if (_tmpPackagings == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpPackagings);
        }
        final String _tmpNutriments = ScanTypeConverters.nutrimentsToString(value.getNutriments());
        if (_tmpNutriments == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpNutriments);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ScanDetail WHERE _id = ?";
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if insert returns, so endTransaction in finally rolls
   * the insert back when it throws.
   */
  @Override
  public void insert(final FoodBean food) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodBean.insert(food);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null id deletes nothing, because _id = NULL never matches in SQL.
   */
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back for reuse only after the transaction ends, even when the delete
      // failed.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<FoodBean>> loadFoodHistory() {
    // The Flowable watches ScanDetail, so each insert or delete on that table produces a new
    // newest-first list.
    final String _sql = "SELECT * FROM ScanDetail ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ScanDetail"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        return readFoodBeans(_statement);
      }

      // Every rerun reuses the bound query, so it returns to the pool only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FoodBean>> loadFoodBetween(final long start, final long end) {
    // For example, start 100 and end 200 include rows stamped 100 and 200. A start greater than
    // end yields an empty list.
    final String _sql = "SELECT * FROM ScanDetail WHERE timestamps BETWEEN ? AND ? ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // start fills the first placeholder and end the second, matching their order in BETWEEN.
    _statement.bindLong(1, start);
    _statement.bindLong(2, end);
    return RxRoom.createFlowable(__db, false, new String[]{"ScanDetail"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        return readFoodBeans(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<FoodBean>> findFoodByCode(final String code) {
    // Emits an empty list, not an error, when no row has the given _id. A null code binds NULL and
    // so matches nothing.
    final String _sql = "SELECT * FROM ScanDetail WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"ScanDetail"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        return readFoodBeans(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The count is run again whenever ScanDetail changes.
   */
  @Override
  public Flowable<Integer> countAll() {
    final String _sql = "SELECT COUNT(*) FROM ScanDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ScanDetail"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row and the value is read from column 0. null is returned only if
          // the cursor has no row or that value is NULL.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> loadQrHistory() {
    final String _sql = "SELECT * FROM ScanHistory ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // These ScanHistory reads watch only that table, so writes to ScanDetail do not rerun them.
    return RxRoom.createFlowable(__db, false, new String[]{"ScanHistory"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        return readQRCodeModels(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> loadQrScanned() {
    // history is stored as an integer, so = 1 selects rows whose flag was stored as 1.
    final String _sql = "SELECT * FROM ScanHistory WHERE history = 1 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ScanHistory"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        return readQRCodeModels(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> loadQrFavorites() {
    final String _sql = "SELECT * FROM ScanHistory WHERE favorite = 1 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"ScanHistory"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        return readQRCodeModels(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> loadQrRecent(final long since) {
    final String _sql = "SELECT * FROM ScanHistory WHERE timestamps >= ? ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The comparison is inclusive, so a row stamped exactly at since is returned.
    _statement.bindLong(1, since);
    return RxRoom.createFlowable(__db, false, new String[]{"ScanHistory"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        return readQRCodeModels(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Each column index is found once before the loop, and a missing column throws. The list is
   * sized to the row count, and finally closes the cursor even if a converter throws.
   */
  private List<FoodBean> readFoodBeans(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
      final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "servingQuantity");
      final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfNutriScoreData = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriScoreData");
      final int _cursorIndexOfPackagings = CursorUtil.getColumnIndexOrThrow(_cursor, "packagings");
      final int _cursorIndexOfNutriments = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments");
      final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoodBean _item = new FoodBean();
        _item.setTimestamps(_cursor.getLong(_cursorIndexOfTimestamps));
        // Each text column is checked with isNull first, so a NULL is set as null explicitly.
        _item.set_id(_cursor.isNull(_cursorIndexOf_id) ? null : _cursor.getString(_cursorIndexOf_id));
        _item.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
        _item.setProductName(_cursor.isNull(_cursorIndexOfProductName) ? null : _cursor.getString(_cursorIndexOfProductName));
        _item.setBrands(_cursor.isNull(_cursorIndexOfBrands) ? null : _cursor.getString(_cursorIndexOfBrands));
        _item.setCategories(_cursor.isNull(_cursorIndexOfCategories) ? null : _cursor.getString(_cursorIndexOfCategories));
        _item.setCountries(_cursor.isNull(_cursorIndexOfCountries) ? null : _cursor.getString(_cursorIndexOfCountries));
        _item.setQuantity(_cursor.isNull(_cursorIndexOfQuantity) ? null : _cursor.getString(_cursorIndexOfQuantity));
        _item.setProductQuantity(_cursor.isNull(_cursorIndexOfProductQuantity) ? null : _cursor.getString(_cursorIndexOfProductQuantity));
        _item.setServingQuantity(_cursor.isNull(_cursorIndexOfServingQuantity) ? null : _cursor.getString(_cursorIndexOfServingQuantity));
        _item.setIngredientsText(_cursor.isNull(_cursorIndexOfIngredientsText) ? null : _cursor.getString(_cursorIndexOfIngredientsText));
        // A NULL structured column reaches its stringTo converter as null, and the converter's
        // result is set as is.
        _item.setImages(ScanTypeConverters.stringToImages(_cursor.isNull(_cursorIndexOfImages) ? null : _cursor.getString(_cursorIndexOfImages)));
        _item.setNutriScoreData(ScanTypeConverters.stringToNutriScore(_cursor.isNull(_cursorIndexOfNutriScoreData) ? null : _cursor.getString(_cursorIndexOfNutriScoreData)));
        _item.setPackagings(ScanTypeConverters.stringToPackagings(_cursor.isNull(_cursorIndexOfPackagings) ? null : _cursor.getString(_cursorIndexOfPackagings)));
        _item.setNutriments(ScanTypeConverters.stringToNutriments(_cursor.isNull(_cursorIndexOfNutriments) ? null : _cursor.getString(_cursorIndexOfNutriments)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like readFoodBeans over ScanHistory. rawValue and scanPath are read as text, history and
   * favorite as integers, and codeFormat, codeType and formatDataMap go through
   * ScanTypeConverters.
   */
  private List<QRCodeModel> readQRCodeModels(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
      final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
      final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
      final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
      final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
      final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
      final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QRCodeModel _item = new QRCodeModel();
        _item.setRawValue(_cursor.isNull(_cursorIndexOfRawValue) ? null : _cursor.getString(_cursorIndexOfRawValue));
        _item.setTimestamps(_cursor.getLong(_cursorIndexOfTimestamps));
        _item.setScanPath(_cursor.isNull(_cursorIndexOfScanPath) ? null : _cursor.getString(_cursorIndexOfScanPath));
        // 0 gives false and any other integer gives true; a stored 1 yields true.
        _item.setHistory(_cursor.getInt(_cursorIndexOfHistory) != 0);
        _item.setFavorite(_cursor.getInt(_cursorIndexOfFavorite) != 0);
        _item.setCodeFormat(ScanTypeConverters.stringToFormat(_cursor.isNull(_cursorIndexOfCodeFormat) ? null : _cursor.getString(_cursorIndexOfCodeFormat)));
        _item.setCodeType(ScanTypeConverters.stringToType(_cursor.isNull(_cursorIndexOfCodeType) ? null : _cursor.getString(_cursorIndexOfCodeType)));
        _item.setFormatDataMap(ScanTypeConverters.stringToDataMap(_cursor.isNull(_cursorIndexOfFormatDataMap) ? null : _cursor.getString(_cursorIndexOfFormatDataMap)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No converter classes are listed; ScanTypeConverters is called directly through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
