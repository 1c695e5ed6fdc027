/*
 * Stores and loads shop information in the `shop_info` table of a Room database. `insertShop`
 * writes one entity with insert-or-replace, `clearShopInfo` deletes every row, and `getShopInfo`
 * reads all rows back into new entities. Each write runs in its own transaction, which is
 * committed only if the statement completes and is rolled back otherwise. Nullable strings are
 * stored as SQL NULL and read back as null. The `kpos` flag is stored as an integer 1 or 0 and
 * read back as true for any nonzero value.
 */
package com.ralrolia.saas.pos.kds.device.domain.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrolia.saas.pos.kds.device.domain.entity.ShopInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShopDao_Impl implements ShopDao {
    /**
     * The database that all three operations run against; its transaction calls and query helpers
     * are shared by every method.
     */
    private final RoomDatabase __db;

    /**
     * Reusable adapter that holds the insert SQL and binds one ShopInfoEntity's ten fields to it.
     */
    private final EntityInsertionAdapter<ShopInfoEntity> __insertionAdapterOfShopInfoEntity;

    /**
     * Shared delete statement that clearShopInfo acquires and releases on each call, so the
     * compiled statement is reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearShopInfo;

    public ShopDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShopInfoEntity = new EntityInsertionAdapter<ShopInfoEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts with an existing one replaces it
                // instead of failing. Placeholder positions 1 to 10 follow this column list, so
                // any change to the list must be matched by the bind indexes below.
                return "INSERT OR REPLACE INTO `shop_info` (`shopId`,`shopName`,`brandId`,`outShopId`,`outBrandId`,`shopAddr`,`kpos`,`enterpriseId`,`brandName`,`env`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShopInfoEntity value) {
                // Each nullable string getter binds NULL when the value is null and the string
                // otherwise, at the position of its column in the insert list.
                if (value.getShopId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getShopId());
                }
                if (value.getShopName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getShopName());
                }
                if (value.getBrandId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBrandId());
                }
                if (value.getOutShopId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOutShopId());
                }
                if (value.getOutBrandId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOutBrandId());
                }
                if (value.getShopAddr() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getShopAddr());
                }
                // The boolean has no null case: true is bound as 1 and false as 0 at position 7.
                final int _tmp;
                _tmp = value.isKpos() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                if (value.getEnterpriseId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getEnterpriseId());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBrandName());
                }
                if (value.getEnv() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getEnv());
                }
            }
        };
        this.__preparedStmtOfClearShopInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `shop_info`";
                return _query;
            }
        };
    }

    @Override
    public void insertShop(final ShopInfoEntity shopInfo) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The transaction is marked successful only after the insert returns. If the insert
        // throws, endTransaction in the finally block rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfShopInfoEntity.insert(shopInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearShopInfo() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It is released in the finally
        // block after endTransaction, so it returns to the shared slot even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearShopInfo.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded. On an empty table the call simply deletes
            // nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearShopInfo.release(_stmt);
        }
    }

    @Override
    public List<ShopInfoEntity> getShopInfo() {
        final String _sql = "SELECT * FROM `shop_info`";
        // Zero bind arguments, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and a missing column
            // throws. Renaming a column in the table therefore requires renaming it here too.
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
            final int _cursorIndexOfOutShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "outShopId");
            final int _cursorIndexOfOutBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "outBrandId");
            final int _cursorIndexOfShopAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "shopAddr");
            final int _cursorIndexOfKpos = CursorUtil.getColumnIndexOrThrow(_cursor, "kpos");
            final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
            final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final List<ShopInfoEntity> _result = new ArrayList<ShopInfoEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShopInfoEntity _item;
                _item = new ShopInfoEntity();
                final String _tmpShopId;
                // A NULL column becomes a null field; otherwise the stored string is copied.
                if (_cursor.isNull(_cursorIndexOfShopId)) {
                    _tmpShopId = null;
                } else {
                    _tmpShopId = _cursor.getString(_cursorIndexOfShopId);
                }
                _item.setShopId(_tmpShopId);
                final String _tmpShopName;
                if (_cursor.isNull(_cursorIndexOfShopName)) {
                    _tmpShopName = null;
                } else {
                    _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
                }
                _item.setShopName(_tmpShopName);
                final String _tmpBrandId;
                if (_cursor.isNull(_cursorIndexOfBrandId)) {
                    _tmpBrandId = null;
                } else {
                    _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
                }
                _item.setBrandId(_tmpBrandId);
                final String _tmpOutShopId;
                if (_cursor.isNull(_cursorIndexOfOutShopId)) {
                    _tmpOutShopId = null;
                } else {
                    _tmpOutShopId = _cursor.getString(_cursorIndexOfOutShopId);
                }
                _item.setOutShopId(_tmpOutShopId);
                final String _tmpOutBrandId;
                if (_cursor.isNull(_cursorIndexOfOutBrandId)) {
                    _tmpOutBrandId = null;
                } else {
                    _tmpOutBrandId = _cursor.getString(_cursorIndexOfOutBrandId);
                }
                _item.setOutBrandId(_tmpOutBrandId);
                final String _tmpShopAddr;
                if (_cursor.isNull(_cursorIndexOfShopAddr)) {
                    _tmpShopAddr = null;
                } else {
                    _tmpShopAddr = _cursor.getString(_cursorIndexOfShopAddr);
                }
                _item.setShopAddr(_tmpShopAddr);
                final boolean _tmpKpos;
                final int _tmp;
                // `kpos` is read as an int and converted so that 0 gives false and any other value
                // gives true. For example, a stored 1 gives true.
                _tmp = _cursor.getInt(_cursorIndexOfKpos);
                _tmpKpos = _tmp != 0;
                _item.setKpos(_tmpKpos);
                final String _tmpEnterpriseId;
                if (_cursor.isNull(_cursorIndexOfEnterpriseId)) {
                    _tmpEnterpriseId = null;
                } else {
                    _tmpEnterpriseId = _cursor.getString(_cursorIndexOfEnterpriseId);
                }
                _item.setEnterpriseId(_tmpEnterpriseId);
                final String _tmpBrandName;
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpBrandName = null;
                } else {
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                }
                _item.setBrandName(_tmpBrandName);
                final String _tmpEnv;
                if (_cursor.isNull(_cursorIndexOfEnv)) {
                    _tmpEnv = null;
                } else {
                    _tmpEnv = _cursor.getString(_cursorIndexOfEnv);
                }
                _item.setEnv(_tmpEnv);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released in finally, so they are freed even
            // if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list: no type converters are needed, because every column maps directly to
     * a string or an int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
