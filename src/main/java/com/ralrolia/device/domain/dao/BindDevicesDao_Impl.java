/*
 * Stores and reads device-binding records in the SQLite table bind_devices_list through Room,
 * mapping each row to and from a BindDevicesEntity with 28 columns. The constructor builds an
 * insert adapter, an update adapter and a shared delete statement on one RoomDatabase. The write
 * methods reuse these inside a begin, mark-successful, end transaction sequence, so a failure part
 * way through rolls back the whole batch. Read methods bind arguments into a pooled
 * RoomSQLiteQuery, copy cursor columns into new entities, and close the cursor and release the
 * query in finally blocks. getAllFlow re-runs the same select whenever the table changes.
 */
package com.ralrolia.device.domain.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrolia.device.domain.entity.BindDevicesEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements BindDevicesDao on one RoomDatabase. Every method names the same table, so renaming it
 * means changing each SQL string and the table array passed to the Flow.
 */
public final class BindDevicesDao_Impl implements BindDevicesDao {
  /**
   * Supplies transactions, query execution and the table invalidation tracking that getAllFlow
   * relies on; every adapter and statement below is bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert call; for each entity it binds all 28 columns in the
   * positional order of the INSERT column list.
   */
  private final EntityInsertionAdapter<BindDevicesEntity> __insertionAdapterOfBindDevicesEntity;

  /**
   * Reused by update and updateList; its statement has 29 parameters, the last of which selects
   * the row by deviceId.
   */
  private final EntityDeletionOrUpdateAdapter<BindDevicesEntity> __updateAdapterOfBindDevicesEntity;

  /**
   * Holds the delete-all statement; acquire and release must be paired so later clearAll calls can
   * reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only stores the database and builds the statement holders; no SQL is executed while
   * constructing.
   */
  public BindDevicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBindDevicesEntity = new EntityInsertionAdapter<BindDevicesEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that conflicts on a unique constraint is deleted and the new
        // row written, so inserting an entity whose key already exists overwrites every column
        // instead of failing, and fields left null become NULL in the stored row.
        return "INSERT OR REPLACE INTO `bind_devices_list` (`storeId`,`storeName`,`onlineState`,`lastBindTime`,`deviceId`,`deviceName`,`deviceModelCode`,`deviceManufacturerName`,`mode`,`imgRecognitionUrl`,`deviceModelImgUrl`,`deviceModelImgUrlWithToken`,`productName`,`sn`,`ipv4`,`ipv6`,`deviceTypeName`,`deviceTypeNumber`,`deviceNo`,`groupId`,`groupName`,`osType`,`osVersion`,`mac`,`creatorId`,`creatorName`,`creatorPhone`,`outDeviceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BindDevicesEntity value) {
        // Each nullable field is checked first so that a null reaches its column as SQL NULL
        // through bindNull instead of being passed to bindString.
        if (value.storeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.storeId);
        }
        if (value.storeName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.storeName);
        }
        if (value.onlineState == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.onlineState);
        }
        if (value.lastBindTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastBindTime);
        }
        // deviceId is bound at position 5 here, the fifth name in the column list; the update
        // adapter binds it at 5 and again at 29.
        if (value.deviceId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceId);
        }
        if (value.deviceName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceName);
        }
        if (value.deviceModelCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceModelCode);
        }
        if (value.deviceManufacturerName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceManufacturerName);
        }
        if (value.mode == null) {
          // mode is a boxed integer: null becomes NULL, otherwise it is widened to long because
          // the statement only offers a long binder for integers; for example mode 2 is bound as
          // 2L.
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.mode);
        }
        if (value.imgRecognitionUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imgRecognitionUrl);
        }
        if (value.deviceModelImgUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deviceModelImgUrl);
        }
        if (value.deviceModelImgUrlWithToken == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deviceModelImgUrlWithToken);
        }
        if (value.productName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.productName);
        }
        if (value.sn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sn);
        }
        if (value.ipv4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ipv4);
        }
        if (value.ipv6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.ipv6);
        }
        if (value.deviceTypeName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.deviceTypeName);
        }
        // Same treatment as mode; the value is read back later with getInt, so only values that
        // fit in 32 bits round-trip unchanged.
        if (value.deviceTypeNumber == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.deviceTypeNumber);
        }
        if (value.deviceNo == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.deviceNo);
        }
        if (value.groupId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.groupId);
        }
        if (value.groupName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.groupName);
        }
        if (value.osType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.osType);
        }
        if (value.osVersion == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.osVersion);
        }
        if (value.mac == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.mac);
        }
        if (value.creatorId == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.creatorId);
        }
        if (value.creatorName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.creatorName);
        }
        if (value.creatorPhone == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.creatorPhone);
        }
        // outDeviceId at 28 is the last placeholder; in SQLite a placeholder left unbound reads as
        // NULL, and binding past the placeholder count raises an error, so the list and these
        // indices must grow together.
        if (value.outDeviceId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.outDeviceId);
        }
      }
    };
    // deviceId appears in both the SET list and the WHERE clause with the same value, so an update
    // cannot change a row's deviceId; it can only rewrite the other columns of the row already
    // holding that deviceId.
    this.__updateAdapterOfBindDevicesEntity = new EntityDeletionOrUpdateAdapter<BindDevicesEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts this statement and throws, so the
        // caller's transaction never reaches setTransactionSuccessful and is rolled back. When no
        // row has the given deviceId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `bind_devices_list` SET `storeId` = ?,`storeName` = ?,`onlineState` = ?,`lastBindTime` = ?,`deviceId` = ?,`deviceName` = ?,`deviceModelCode` = ?,`deviceManufacturerName` = ?,`mode` = ?,`imgRecognitionUrl` = ?,`deviceModelImgUrl` = ?,`deviceModelImgUrlWithToken` = ?,`productName` = ?,`sn` = ?,`ipv4` = ?,`ipv6` = ?,`deviceTypeName` = ?,`deviceTypeNumber` = ?,`deviceNo` = ?,`groupId` = ?,`groupName` = ?,`osType` = ?,`osVersion` = ?,`mac` = ?,`creatorId` = ?,`creatorName` = ?,`creatorPhone` = ?,`outDeviceId` = ? WHERE `deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BindDevicesEntity value) {
        if (value.storeId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.storeId);
        }
        if (value.storeName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.storeName);
        }
        if (value.onlineState == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.onlineState);
        }
        if (value.lastBindTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastBindTime);
        }
        // deviceId is bound here as a SET value and again below as the WHERE value, from the same
        // field.
        if (value.deviceId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceId);
        }
        if (value.deviceName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.deviceName);
        }
        if (value.deviceModelCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deviceModelCode);
        }
        if (value.deviceManufacturerName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.deviceManufacturerName);
        }
        if (value.mode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.mode);
        }
        if (value.imgRecognitionUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imgRecognitionUrl);
        }
        if (value.deviceModelImgUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.deviceModelImgUrl);
        }
        if (value.deviceModelImgUrlWithToken == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.deviceModelImgUrlWithToken);
        }
        if (value.productName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.productName);
        }
        if (value.sn == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sn);
        }
        if (value.ipv4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.ipv4);
        }
        if (value.ipv6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.ipv6);
        }
        if (value.deviceTypeName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.deviceTypeName);
        }
        if (value.deviceTypeNumber == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.deviceTypeNumber);
        }
        if (value.deviceNo == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.deviceNo);
        }
        if (value.groupId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.groupId);
        }
        if (value.groupName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.groupName);
        }
        if (value.osType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.osType);
        }
        if (value.osVersion == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.osVersion);
        }
        if (value.mac == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.mac);
        }
        if (value.creatorId == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.creatorId);
        }
        if (value.creatorName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.creatorName);
        }
        if (value.creatorPhone == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.creatorPhone);
        }
        if (value.outDeviceId == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.outDeviceId);
        }
        // Feeds WHERE deviceId = ?. A null deviceId binds NULL, and NULL = NULL is not true in
        // SQL, so such an entity matches no row and the update affects nothing without any error.
        if (value.deviceId == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.deviceId);
        }
      }
    };
    // One statement object for clearing the table, kept as a field so repeated clearAll calls
    // reuse its compiled form.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM `bind_devices_list`";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends BindDevicesEntity> devices) {
    // Rejects calls made inside a suspending Room transaction, since this method opens its own
    // blocking transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBindDevicesEntity.insert(devices);
      // Reached only after every entity is bound and inserted; an exception skips it, so
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, committing when marked successful and rolling back otherwise; without
      // it the transaction would stay open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BindDevicesEntity device) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this one entity through the update adapter and executes the UPDATE once.
      __updateAdapterOfBindDevicesEntity.handle(device);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<? extends BindDevicesEntity> templates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple walks the list in order; an empty list executes nothing and the transaction
      // commits with no changes.
      __updateAdapterOfBindDevicesEntity.handleMultiple(templates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block, so the statement
    // is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows; the count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder on every path so the next clearAll can acquire it
      // again.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<BindDevicesEntity> getAll() {
    final String _sql = "SELECT * FROM `bind_devices_list`";
    // The second argument is the number of bind parameters, zero because this query has no
    // placeholders; acquire may hand back a pooled instance, which is why release in the finally
    // block is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws IllegalArgumentException instead of
      // silently filling the wrong field.
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfOnlineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineState");
      final int _cursorIndexOfLastBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBindTime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelCode");
      final int _cursorIndexOfDeviceManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceManufacturerName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfImgRecognitionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgRecognitionUrl");
      final int _cursorIndexOfDeviceModelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrl");
      final int _cursorIndexOfDeviceModelImgUrlWithToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrlWithToken");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIpv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDeviceTypeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeNumber");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      // Capacity comes from getCount so the list need not grow while filling; three rows give an
      // initial capacity of 3.
      final List<BindDevicesEntity> _result = new ArrayList<BindDevicesEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final BindDevicesEntity _item;
        // Fields are assigned directly after a no-argument constructor, so this mapping depends on
        // BindDevicesEntity keeping that constructor and these mutable fields.
        _item = new BindDevicesEntity();
        // getString yields null for a SQL NULL, so the string fields need no isNull test.
        _item.storeId = _cursor.getString(_cursorIndexOfStoreId);
        _item.storeName = _cursor.getString(_cursorIndexOfStoreName);
        _item.onlineState = _cursor.getString(_cursorIndexOfOnlineState);
        _item.lastBindTime = _cursor.getString(_cursorIndexOfLastBindTime);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _item.deviceModelCode = _cursor.getString(_cursorIndexOfDeviceModelCode);
        _item.deviceManufacturerName = _cursor.getString(_cursorIndexOfDeviceManufacturerName);
        // Integer columns are tested with isNull first because getInt cannot express NULL; without
        // the test a NULL mode could come back as 0 and be indistinguishable from a stored 0.
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _item.mode = null;
        } else {
          // For example a stored 3 becomes Integer 3, while a NULL stays null through the branch
          // above.
          _item.mode = _cursor.getInt(_cursorIndexOfMode);
        }
        _item.imgRecognitionUrl = _cursor.getString(_cursorIndexOfImgRecognitionUrl);
        _item.deviceModelImgUrl = _cursor.getString(_cursorIndexOfDeviceModelImgUrl);
        _item.deviceModelImgUrlWithToken = _cursor.getString(_cursorIndexOfDeviceModelImgUrlWithToken);
        _item.productName = _cursor.getString(_cursorIndexOfProductName);
        _item.sn = _cursor.getString(_cursorIndexOfSn);
        _item.ipv4 = _cursor.getString(_cursorIndexOfIpv4);
        _item.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _item.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
        // Same NULL guard as mode, keeping a missing type number distinct from 0.
        if (_cursor.isNull(_cursorIndexOfDeviceTypeNumber)) {
          _item.deviceTypeNumber = null;
        } else {
          _item.deviceTypeNumber = _cursor.getInt(_cursorIndexOfDeviceTypeNumber);
        }
        _item.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.osType = _cursor.getString(_cursorIndexOfOsType);
        _item.osVersion = _cursor.getString(_cursorIndexOfOsVersion);
        _item.mac = _cursor.getString(_cursorIndexOfMac);
        _item.creatorId = _cursor.getString(_cursorIndexOfCreatorId);
        _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.creatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
        _item.outDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
        // Each row produces its own new entity; no instance is shared between rows or between
        // calls.
        _result.add(_item);
      }
      // The list is complete before the finally block closes the cursor, so nothing in it depends
      // on the cursor staying open.
      return _result;
    } finally {
      // The cursor is closed before the query is released, whether the mapping succeeded or threw.
      _cursor.close();
      // Returns the RoomSQLiteQuery to Room's pool; skipping this would leave pooled instances
      // unreturned.
      _statement.release();
    }
  }

  @Override
  public Flow<List<BindDevicesEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM `bind_devices_list`";
    // Unlike the blocking reads, this statement outlives the method: it is acquired once here and
    // reused by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's changes trigger a re-query, and the false flag
    // means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bind_devices_list"}, new Callable<List<BindDevicesEntity>>() {
      @Override
      public List<BindDevicesEntity> call() throws Exception {
        // Executed on each re-query with the same statement object; only the cursor is new each
        // time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfOnlineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineState");
          final int _cursorIndexOfLastBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBindTime");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
          final int _cursorIndexOfDeviceModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelCode");
          final int _cursorIndexOfDeviceManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceManufacturerName");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfImgRecognitionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgRecognitionUrl");
          final int _cursorIndexOfDeviceModelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrl");
          final int _cursorIndexOfDeviceModelImgUrlWithToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrlWithToken");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfIpv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4");
          final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
          final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
          final int _cursorIndexOfDeviceTypeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeNumber");
          final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
          final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
          final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
          // Rebuilt on every run, so a collector receives a new list on each emission even when
          // the rows are unchanged.
          final List<BindDevicesEntity> _result = new ArrayList<BindDevicesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BindDevicesEntity _item;
            _item = new BindDevicesEntity();
            _item.storeId = _cursor.getString(_cursorIndexOfStoreId);
            _item.storeName = _cursor.getString(_cursorIndexOfStoreName);
            _item.onlineState = _cursor.getString(_cursorIndexOfOnlineState);
            _item.lastBindTime = _cursor.getString(_cursorIndexOfLastBindTime);
            _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            _item.deviceModelCode = _cursor.getString(_cursorIndexOfDeviceModelCode);
            _item.deviceManufacturerName = _cursor.getString(_cursorIndexOfDeviceManufacturerName);
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _item.mode = null;
            } else {
              _item.mode = _cursor.getInt(_cursorIndexOfMode);
            }
            _item.imgRecognitionUrl = _cursor.getString(_cursorIndexOfImgRecognitionUrl);
            _item.deviceModelImgUrl = _cursor.getString(_cursorIndexOfDeviceModelImgUrl);
            _item.deviceModelImgUrlWithToken = _cursor.getString(_cursorIndexOfDeviceModelImgUrlWithToken);
            _item.productName = _cursor.getString(_cursorIndexOfProductName);
            _item.sn = _cursor.getString(_cursorIndexOfSn);
            _item.ipv4 = _cursor.getString(_cursorIndexOfIpv4);
            _item.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
            _item.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
            if (_cursor.isNull(_cursorIndexOfDeviceTypeNumber)) {
              _item.deviceTypeNumber = null;
            } else {
              _item.deviceTypeNumber = _cursor.getInt(_cursorIndexOfDeviceTypeNumber);
            }
            _item.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
            _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            _item.osType = _cursor.getString(_cursorIndexOfOsType);
            _item.osVersion = _cursor.getString(_cursorIndexOfOsVersion);
            _item.mac = _cursor.getString(_cursorIndexOfMac);
            _item.creatorId = _cursor.getString(_cursorIndexOfCreatorId);
            _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.creatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
            _item.outDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
            _result.add(_item);
          }
          // As in getAll, an empty table yields an empty list rather than null, so collectors
          // always get a list.
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must remain usable for later runs.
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
  public BindDevicesEntity getBindDevicesByShopId(final String shopId) {
    final String _sql = "SELECT * FROM `bind_devices_list` WHERE storeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null shopId binds NULL, and storeId = NULL never holds in SQL, so a null argument always
    // yields null, even if rows exist with a null storeId.
    if (shopId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shopId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, like getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfOnlineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineState");
      final int _cursorIndexOfLastBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBindTime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelCode");
      final int _cursorIndexOfDeviceManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceManufacturerName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfImgRecognitionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgRecognitionUrl");
      final int _cursorIndexOfDeviceModelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrl");
      final int _cursorIndexOfDeviceModelImgUrlWithToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrlWithToken");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIpv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDeviceTypeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeNumber");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      final BindDevicesEntity _result;
      // moveToFirst returns false on an empty result, which selects the null branch; rows after
      // the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new BindDevicesEntity();
        _result.storeId = _cursor.getString(_cursorIndexOfStoreId);
        _result.storeName = _cursor.getString(_cursorIndexOfStoreName);
        _result.onlineState = _cursor.getString(_cursorIndexOfOnlineState);
        _result.lastBindTime = _cursor.getString(_cursorIndexOfLastBindTime);
        _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceModelCode = _cursor.getString(_cursorIndexOfDeviceModelCode);
        _result.deviceManufacturerName = _cursor.getString(_cursorIndexOfDeviceManufacturerName);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.mode = null;
        } else {
          _result.mode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result.imgRecognitionUrl = _cursor.getString(_cursorIndexOfImgRecognitionUrl);
        _result.deviceModelImgUrl = _cursor.getString(_cursorIndexOfDeviceModelImgUrl);
        _result.deviceModelImgUrlWithToken = _cursor.getString(_cursorIndexOfDeviceModelImgUrlWithToken);
        _result.productName = _cursor.getString(_cursorIndexOfProductName);
        _result.sn = _cursor.getString(_cursorIndexOfSn);
        _result.ipv4 = _cursor.getString(_cursorIndexOfIpv4);
        _result.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _result.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
        if (_cursor.isNull(_cursorIndexOfDeviceTypeNumber)) {
          _result.deviceTypeNumber = null;
        } else {
          _result.deviceTypeNumber = _cursor.getInt(_cursorIndexOfDeviceTypeNumber);
        }
        _result.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.osType = _cursor.getString(_cursorIndexOfOsType);
        _result.osVersion = _cursor.getString(_cursorIndexOfOsVersion);
        _result.mac = _cursor.getString(_cursorIndexOfMac);
        _result.creatorId = _cursor.getString(_cursorIndexOfCreatorId);
        _result.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.creatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
        _result.outDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
      } else {
        // null means no row matched; callers must test for it before reading any field.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, on the success path and the exception path alike.
      _statement.release();
    }
  }

  @Override
  public BindDevicesEntity getBindDevicesByOnline(final String onlineState) {
    final String _sql = "SELECT * FROM `bind_devices_list` WHERE onlineState=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Same NULL rule as the store lookup: a null state can never match any row.
    if (onlineState == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, onlineState);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfOnlineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineState");
      final int _cursorIndexOfLastBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBindTime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelCode");
      final int _cursorIndexOfDeviceManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceManufacturerName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfImgRecognitionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgRecognitionUrl");
      final int _cursorIndexOfDeviceModelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrl");
      final int _cursorIndexOfDeviceModelImgUrlWithToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrlWithToken");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIpv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDeviceTypeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeNumber");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      final BindDevicesEntity _result;
      // Only the first row is mapped; any further matches stay unread until the cursor is closed.
      if(_cursor.moveToFirst()) {
        _result = new BindDevicesEntity();
        _result.storeId = _cursor.getString(_cursorIndexOfStoreId);
        _result.storeName = _cursor.getString(_cursorIndexOfStoreName);
        _result.onlineState = _cursor.getString(_cursorIndexOfOnlineState);
        _result.lastBindTime = _cursor.getString(_cursorIndexOfLastBindTime);
        _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceModelCode = _cursor.getString(_cursorIndexOfDeviceModelCode);
        _result.deviceManufacturerName = _cursor.getString(_cursorIndexOfDeviceManufacturerName);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.mode = null;
        } else {
          _result.mode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result.imgRecognitionUrl = _cursor.getString(_cursorIndexOfImgRecognitionUrl);
        _result.deviceModelImgUrl = _cursor.getString(_cursorIndexOfDeviceModelImgUrl);
        _result.deviceModelImgUrlWithToken = _cursor.getString(_cursorIndexOfDeviceModelImgUrlWithToken);
        _result.productName = _cursor.getString(_cursorIndexOfProductName);
        _result.sn = _cursor.getString(_cursorIndexOfSn);
        _result.ipv4 = _cursor.getString(_cursorIndexOfIpv4);
        _result.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _result.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
        if (_cursor.isNull(_cursorIndexOfDeviceTypeNumber)) {
          _result.deviceTypeNumber = null;
        } else {
          _result.deviceTypeNumber = _cursor.getInt(_cursorIndexOfDeviceTypeNumber);
        }
        _result.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.osType = _cursor.getString(_cursorIndexOfOsType);
        _result.osVersion = _cursor.getString(_cursorIndexOfOsVersion);
        _result.mac = _cursor.getString(_cursorIndexOfMac);
        _result.creatorId = _cursor.getString(_cursorIndexOfCreatorId);
        _result.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.creatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
        _result.outDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query whether or not a row was found.
      _statement.release();
    }
  }

  @Override
  public BindDevicesEntity getBindDevicesByDeviceId(final String deviceId) {
    final String _sql = "SELECT * FROM `bind_devices_list` WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null deviceId binds NULL and returns null, consistent with update never matching a null
    // deviceId.
    if (deviceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfOnlineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineState");
      final int _cursorIndexOfLastBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBindTime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelCode");
      final int _cursorIndexOfDeviceManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceManufacturerName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfImgRecognitionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgRecognitionUrl");
      final int _cursorIndexOfDeviceModelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrl");
      final int _cursorIndexOfDeviceModelImgUrlWithToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrlWithToken");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIpv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDeviceTypeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeNumber");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      final BindDevicesEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BindDevicesEntity();
        _result.storeId = _cursor.getString(_cursorIndexOfStoreId);
        _result.storeName = _cursor.getString(_cursorIndexOfStoreName);
        _result.onlineState = _cursor.getString(_cursorIndexOfOnlineState);
        _result.lastBindTime = _cursor.getString(_cursorIndexOfLastBindTime);
        _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceModelCode = _cursor.getString(_cursorIndexOfDeviceModelCode);
        _result.deviceManufacturerName = _cursor.getString(_cursorIndexOfDeviceManufacturerName);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.mode = null;
        } else {
          _result.mode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result.imgRecognitionUrl = _cursor.getString(_cursorIndexOfImgRecognitionUrl);
        _result.deviceModelImgUrl = _cursor.getString(_cursorIndexOfDeviceModelImgUrl);
        _result.deviceModelImgUrlWithToken = _cursor.getString(_cursorIndexOfDeviceModelImgUrlWithToken);
        _result.productName = _cursor.getString(_cursorIndexOfProductName);
        _result.sn = _cursor.getString(_cursorIndexOfSn);
        _result.ipv4 = _cursor.getString(_cursorIndexOfIpv4);
        _result.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _result.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
        if (_cursor.isNull(_cursorIndexOfDeviceTypeNumber)) {
          _result.deviceTypeNumber = null;
        } else {
          _result.deviceTypeNumber = _cursor.getInt(_cursorIndexOfDeviceTypeNumber);
        }
        _result.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.osType = _cursor.getString(_cursorIndexOfOsType);
        _result.osVersion = _cursor.getString(_cursorIndexOfOsVersion);
        _result.mac = _cursor.getString(_cursorIndexOfMac);
        _result.creatorId = _cursor.getString(_cursorIndexOfCreatorId);
        _result.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.creatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
        _result.outDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BindDevicesEntity getBindDevicesByModeAndTypeNumber(final int mode,
      final int deviceTypeNumber) {
    final String _sql = "SELECT * FROM `bind_devices_list` WHERE mode=? AND deviceTypeNumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Indices follow the order of the placeholders in the SQL, mode first and deviceTypeNumber
    // second; swapping them would query the reversed pairing without any error.
    int _argIndex = 1;
    // The int is widened to long for binding; a negative mode binds as the same negative long.
    _statement.bindLong(_argIndex, mode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deviceTypeNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfOnlineState = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineState");
      final int _cursorIndexOfLastBindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBindTime");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelCode");
      final int _cursorIndexOfDeviceManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceManufacturerName");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfImgRecognitionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgRecognitionUrl");
      final int _cursorIndexOfDeviceModelImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrl");
      final int _cursorIndexOfDeviceModelImgUrlWithToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModelImgUrlWithToken");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIpv4 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv4");
      final int _cursorIndexOfIpv6 = CursorUtil.getColumnIndexOrThrow(_cursor, "ipv6");
      final int _cursorIndexOfDeviceTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeName");
      final int _cursorIndexOfDeviceTypeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeNumber");
      final int _cursorIndexOfDeviceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceNo");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorPhone");
      final int _cursorIndexOfOutDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "outDeviceId");
      final BindDevicesEntity _result;
      // As in the other lookups, only the first match is mapped and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new BindDevicesEntity();
        _result.storeId = _cursor.getString(_cursorIndexOfStoreId);
        _result.storeName = _cursor.getString(_cursorIndexOfStoreName);
        _result.onlineState = _cursor.getString(_cursorIndexOfOnlineState);
        _result.lastBindTime = _cursor.getString(_cursorIndexOfLastBindTime);
        _result.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        _result.deviceModelCode = _cursor.getString(_cursorIndexOfDeviceModelCode);
        _result.deviceManufacturerName = _cursor.getString(_cursorIndexOfDeviceManufacturerName);
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _result.mode = null;
        } else {
          _result.mode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result.imgRecognitionUrl = _cursor.getString(_cursorIndexOfImgRecognitionUrl);
        _result.deviceModelImgUrl = _cursor.getString(_cursorIndexOfDeviceModelImgUrl);
        _result.deviceModelImgUrlWithToken = _cursor.getString(_cursorIndexOfDeviceModelImgUrlWithToken);
        _result.productName = _cursor.getString(_cursorIndexOfProductName);
        _result.sn = _cursor.getString(_cursorIndexOfSn);
        _result.ipv4 = _cursor.getString(_cursorIndexOfIpv4);
        _result.ipv6 = _cursor.getString(_cursorIndexOfIpv6);
        _result.deviceTypeName = _cursor.getString(_cursorIndexOfDeviceTypeName);
        if (_cursor.isNull(_cursorIndexOfDeviceTypeNumber)) {
          _result.deviceTypeNumber = null;
        } else {
          _result.deviceTypeNumber = _cursor.getInt(_cursorIndexOfDeviceTypeNumber);
        }
        _result.deviceNo = _cursor.getString(_cursorIndexOfDeviceNo);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.groupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.osType = _cursor.getString(_cursorIndexOfOsType);
        _result.osVersion = _cursor.getString(_cursorIndexOfOsVersion);
        _result.mac = _cursor.getString(_cursorIndexOfMac);
        _result.creatorId = _cursor.getString(_cursorIndexOfCreatorId);
        _result.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.creatorPhone = _cursor.getString(_cursorIndexOfCreatorPhone);
        _result.outDeviceId = _cursor.getString(_cursorIndexOfOutDeviceId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the statement is released, on every path out of the try block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The body lives in the Kotlin interface as a default method; this instance is passed to it as
   * the DAO it works on.
   */
  @Override
  public Flow<List<BindDevicesEntity>> getAllDistinctUntilChanged() {
    // Delegates to the Kotlin interface's default implementation
    return BindDevicesDao.DefaultImpls.getAllDistinctUntilChanged(this);
  }
}
