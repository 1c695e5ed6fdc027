/*
 * Implements DeviceDao against a RoomDatabase, turning each DeviceEntity to and from the eleven
 * columns of the `device` table. The constructor builds the insert and update adapters and two
 * reusable delete statements once. Each write method then borrows one of them inside its own
 * transaction, which commits only when the statement finishes without throwing. Read methods bind
 * their arguments into a pooled query, find column positions by name, and copy each row into a new
 * DeviceEntity, keeping NULL columns as null. They always close the cursor and hand the query
 * back, and single-row reads return null when nothing matches.
 */
package com.ralrolia.saas.pos.kds.device.domain.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrolia.saas.pos.kds.device.domain.entity.DeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
  // Database that all adapters and queries run against; it supplies the transaction calls and
  // statements used by every method below.
  private final RoomDatabase __db;

  // Writes entities with INSERT OR REPLACE, so an incoming row that conflicts with an existing key
  // or unique constraint replaces the old row instead of failing.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  // Rewrites the stored row or rows whose deviceId equals the entity's deviceId; handle returns
  // how many rows changed.
  private final EntityDeletionOrUpdateAdapter<DeviceEntity> __updateAdapterOfDeviceEntity;

  // Compiled DELETE statements that are acquired and released on each call rather than prepared
  // anew; this one takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Its single placeholder is bound with the caller's deviceId on each call before it executes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDevice;

  // Only stores the database and creates the adapter and statement objects; no SQL is executed
  // here.
  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indices below: deviceId is 1, deviceType 3, model
        // 10 and userIp 11. Adding or moving a column means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `device` (`deviceId`,`outDeviceId`,`deviceType`,`deviceIpV4`,`deviceIpV6`,`deviceName`,`deviceModel`,`deviceSn`,`deviceMac`,`model`,`userIp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        // Each field is checked for null before binding. The Integer fields would throw a
        // NullPointerException when unboxed for bindLong, and a missing value of any type is
        // stored as SQL NULL through bindNull.
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getOutDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutDeviceId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(3);
        } else {
          // The Integer is widened to long for binding; reads turn it back into an Integer with
          // getInt.
          stmt.bindLong(3, value.getDeviceType());
        }
        if (value.getDeviceIpV4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceIpV4());
        }
        if (value.getDeviceIpV6() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceIpV6());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceModel());
        }
        if (value.getDeviceSn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceSn());
        }
        if (value.getDeviceMac() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceMac());
        }
        if (value.getModel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getModel());
        }
        if (value.getUserIp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserIp());
        }
      }
    };
    this.__updateAdapterOfDeviceEntity = new EntityDeletionOrUpdateAdapter<DeviceEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and surface as an
        // exception, which leaves the surrounding transaction in updateDeviceInfo uncommitted.
        return "UPDATE OR ABORT `device` SET `deviceId` = ?,`outDeviceId` = ?,`deviceType` = ?,`deviceIpV4` = ?,`deviceIpV6` = ?,`deviceName` = ?,`deviceModel` = ?,`deviceSn` = ?,`deviceMac` = ?,`model` = ?,`userIp` = ? WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceEntity value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getOutDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutDeviceId());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDeviceType());
        }
        if (value.getDeviceIpV4() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceIpV4());
        }
        if (value.getDeviceIpV6() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceIpV6());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceName());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeviceModel());
        }
        if (value.getDeviceSn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceSn());
        }
        if (value.getDeviceMac() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceMac());
        }
        if (value.getModel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getModel());
        }
        if (value.getUserIp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserIp());
        }
        // The twelfth parameter fills the WHERE clause with the same deviceId written to column 1,
        // so the key is set to its own value. With a null deviceId the test deviceId = NULL is
        // never true, and no row changes.
        if (value.getDeviceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeviceId());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row; the count returned is the number deleted,
        // so an empty table gives 0.
        final String _query = "DELETE FROM `device`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `device` WHERE deviceId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDevice(List<DeviceEntity> devices) {
    // Asserts with Room that this blocking call is not made inside a suspending transaction; each
    // DAO method below starts with the same check.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any entity fails, setTransactionSuccessful
    // is skipped, and endTransaction rolls back every row already inserted by this call.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element; an empty list runs no
      // statement and commits an empty transaction.
      __insertionAdapterOfDeviceEntity.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; the transaction is committed only if the line above was
      // reached.
      __db.endTransaction();
    }
  }

  @Override
  public int updateDeviceInfo(DeviceEntity device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, for example 0 when no stored row has the
      // entity's deviceId, so callers can tell that nothing was updated.
      final int _total = __updateAdapterOfDeviceEntity.handle(device);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only in the
    // finally block after endTransaction, so it is not handed to another call while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public int deleteDevice(String deviceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDevice.acquire();
    int _argIndex = 1;
    // The id fills the statement's only placeholder. A null id is bound as SQL NULL, and since
    // deviceId = NULL is never true, nothing is deleted and 0 is returned.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDevice.release(_stmt);
    }
  }

  @Override
  public List<DeviceEntity> getAllDevice() {
    final String _sql = "SELECT * FROM `device`";
    // Borrows a pooled query object sized for zero arguments; it is handed back by release() in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without first copying the cursor and with no cancellation signal; the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row; a
      // missing column throws here rather than producing misread data.
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceIpV4 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIpV4");
      final int _cursorIndexOfDeviceIpV6 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIpV6");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfUserIp = CursorUtil.getColumnIndexOrThrow(_cursor, "userIp");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceEntity _item;
        _item = new DeviceEntity();
        final String _tmpDeviceId;
        // isNull is checked before reading, so a NULL column stays null in the entity instead of
        // depending on what getString or getInt return for NULL.
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpOutDeviceId;
        if (_cursor.isNull(_cursorIndexOfOutDeviceId)) {
          _tmpOutDeviceId = null;
        } else {
          _tmpOutDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
        }
        _item.setOutDeviceId(_tmpOutDeviceId);
        final Integer _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          // getInt matches the entity's Integer field; a value stored from an Integer through
          // bindLong reads back unchanged.
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        }
        _item.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceIpV4;
        if (_cursor.isNull(_cursorIndexOfDeviceIpV4)) {
          _tmpDeviceIpV4 = null;
        } else {
          _tmpDeviceIpV4 = _cursor.getString(_cursorIndexOfDeviceIpV4);
        }
        _item.setDeviceIpV4(_tmpDeviceIpV4);
        final String _tmpDeviceIpV6;
        if (_cursor.isNull(_cursorIndexOfDeviceIpV6)) {
          _tmpDeviceIpV6 = null;
        } else {
          _tmpDeviceIpV6 = _cursor.getString(_cursorIndexOfDeviceIpV6);
        }
        _item.setDeviceIpV6(_tmpDeviceIpV6);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _item.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.setDeviceModel(_tmpDeviceModel);
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        _item.setDeviceSn(_tmpDeviceSn);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _item.setDeviceMac(_tmpDeviceMac);
        final Integer _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        }
        _item.setModel(_tmpModel);
        final String _tmpUserIp;
        if (_cursor.isNull(_cursorIndexOfUserIp)) {
          _tmpUserIp = null;
        } else {
          _tmpUserIp = _cursor.getString(_cursorIndexOfUserIp);
        }
        _item.setUserIp(_tmpUserIp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so no cursor
      // stays open and the pooled query is returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceEntity getMainDevice(Integer deviceType) {
    // Only deviceType is a parameter, and model = 1 is literal SQL; for example, deviceType 2
    // matches rows with deviceType 2 and model 1.
    final String _sql = "SELECT * FROM `device` WHERE deviceType = ? AND model = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceType binds SQL NULL, which makes deviceType = NULL false for every row, so the
    // method returns null.
    if (deviceType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, deviceType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceIpV4 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIpV4");
      final int _cursorIndexOfDeviceIpV6 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIpV6");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfUserIp = CursorUtil.getColumnIndexOrThrow(_cursor, "userIp");
      final DeviceEntity _result;
      // Only the first row is mapped. With no ORDER BY, if several rows share the type and model
      // 1, SQLite decides which comes first, and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpOutDeviceId;
        if (_cursor.isNull(_cursorIndexOfOutDeviceId)) {
          _tmpOutDeviceId = null;
        } else {
          _tmpOutDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
        }
        _result.setOutDeviceId(_tmpOutDeviceId);
        final Integer _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        }
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceIpV4;
        if (_cursor.isNull(_cursorIndexOfDeviceIpV4)) {
          _tmpDeviceIpV4 = null;
        } else {
          _tmpDeviceIpV4 = _cursor.getString(_cursorIndexOfDeviceIpV4);
        }
        _result.setDeviceIpV4(_tmpDeviceIpV4);
        final String _tmpDeviceIpV6;
        if (_cursor.isNull(_cursorIndexOfDeviceIpV6)) {
          _tmpDeviceIpV6 = null;
        } else {
          _tmpDeviceIpV6 = _cursor.getString(_cursorIndexOfDeviceIpV6);
        }
        _result.setDeviceIpV6(_tmpDeviceIpV6);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.setDeviceModel(_tmpDeviceModel);
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        _result.setDeviceSn(_tmpDeviceSn);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _result.setDeviceMac(_tmpDeviceMac);
        final Integer _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final String _tmpUserIp;
        if (_cursor.isNull(_cursorIndexOfUserIp)) {
          _tmpUserIp = null;
        } else {
          _tmpUserIp = _cursor.getString(_cursorIndexOfUserIp);
        }
        _result.setUserIp(_tmpUserIp);
      } else {
        // No matching row yields null rather than an empty entity, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceEntity getDeviceById(String deviceId) {
    // The query has one placeholder, so the pooled statement is acquired with an argument count of
    // 1.
    final String _sql = "SELECT * FROM `device` WHERE deviceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL and matches no row, which leads to a null result.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfDeviceIpV4 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIpV4");
      final int _cursorIndexOfDeviceIpV6 = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIpV6");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
      final int _cursorIndexOfDeviceMac = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMac");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfUserIp = CursorUtil.getColumnIndexOrThrow(_cursor, "userIp");
      final DeviceEntity _result;
      // Only the first row is read; its columns map exactly as in getAllDevice.
      if(_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpOutDeviceId;
        if (_cursor.isNull(_cursorIndexOfOutDeviceId)) {
          _tmpOutDeviceId = null;
        } else {
          _tmpOutDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
        }
        _result.setOutDeviceId(_tmpOutDeviceId);
        final Integer _tmpDeviceType;
        if (_cursor.isNull(_cursorIndexOfDeviceType)) {
          _tmpDeviceType = null;
        } else {
          _tmpDeviceType = _cursor.getInt(_cursorIndexOfDeviceType);
        }
        _result.setDeviceType(_tmpDeviceType);
        final String _tmpDeviceIpV4;
        if (_cursor.isNull(_cursorIndexOfDeviceIpV4)) {
          _tmpDeviceIpV4 = null;
        } else {
          _tmpDeviceIpV4 = _cursor.getString(_cursorIndexOfDeviceIpV4);
        }
        _result.setDeviceIpV4(_tmpDeviceIpV4);
        final String _tmpDeviceIpV6;
        if (_cursor.isNull(_cursorIndexOfDeviceIpV6)) {
          _tmpDeviceIpV6 = null;
        } else {
          _tmpDeviceIpV6 = _cursor.getString(_cursorIndexOfDeviceIpV6);
        }
        _result.setDeviceIpV6(_tmpDeviceIpV6);
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        _result.setDeviceName(_tmpDeviceName);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.setDeviceModel(_tmpDeviceModel);
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        _result.setDeviceSn(_tmpDeviceSn);
        final String _tmpDeviceMac;
        if (_cursor.isNull(_cursorIndexOfDeviceMac)) {
          _tmpDeviceMac = null;
        } else {
          _tmpDeviceMac = _cursor.getString(_cursorIndexOfDeviceMac);
        }
        _result.setDeviceMac(_tmpDeviceMac);
        final Integer _tmpModel;
        if (_cursor.isNull(_cursorIndexOfModel)) {
          _tmpModel = null;
        } else {
          _tmpModel = _cursor.getInt(_cursorIndexOfModel);
        }
        _result.setModel(_tmpModel);
        final String _tmpUserIp;
        if (_cursor.isNull(_cursorIndexOfUserIp)) {
          _tmpUserIp = null;
        } else {
          _tmpUserIp = _cursor.getString(_cursorIndexOfUserIp);
        }
        _result.setUserIp(_tmpUserIp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, because every column maps directly to a String or Integer field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
