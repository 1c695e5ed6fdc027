/*
 * Implements DeviceDatabase for Room. It opens SQLite through a RoomOpenHelper that creates, drops
 * and validates the device and shop_info tables, and it wires up table invalidation tracking and
 * the two lazily created DAOs. On open, Room compares the identity hash stored in
 * room_master_table with the hash passed here. It then checks each table's columns against the
 * expected layout, and a mismatch fails the open. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.ralrolia.saas.pos.kds.device.domain;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrolia.saas.pos.kds.device.domain.dao.DeviceDao;
import com.ralrolia.saas.pos.kds.device.domain.dao.DeviceDao_Impl;
import com.ralrolia.saas.pos.kds.device.domain.dao.ShopDao;
import com.ralrolia.saas.pos.kds.device.domain.dao.ShopDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDatabase_Impl extends DeviceDatabase {
  // Volatile so that a DAO instance created under the lock in devicesDao is visible to threads
  // that read it without the lock.
  private volatile DeviceDao _deviceDao;

  private volatile ShopDao _shopDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must match the @Database version. Room runs migrations or the
    // destructive fallback when they differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // deviceId is the only primary-key column and is NOT NULL. All other device columns may be
        // null, including the INTEGER columns deviceType and model.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`deviceId` TEXT NOT NULL, `outDeviceId` TEXT, `deviceType` INTEGER, `deviceIpV4` TEXT, `deviceIpV6` TEXT, `deviceName` TEXT, `deviceModel` TEXT, `deviceSn` TEXT, `deviceMac` TEXT, `model` INTEGER, `userIp` TEXT, PRIMARY KEY(`deviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_info` (`shopId` TEXT NOT NULL, `shopName` TEXT, `brandId` TEXT, `outShopId` TEXT, `outBrandId` TEXT, `shopAddr` TEXT, `kpos` INTEGER NOT NULL, `enterpriseId` TEXT, `brandName` TEXT, `env` TEXT, PRIMARY KEY(`shopId`))");
        // Stores the identity hash string in Room's bookkeeping table. It is the same string given
        // as the first hash argument of RoomOpenHelper below, and the two must stay equal or
        // validation on open fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01322ae4c84cfaab3779e2c87ac71b7a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by the destructive fallback: both tables are dropped before they are recreated, and
        // each registered callback then hears of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `shop_info`");
        // mCallbacks may be null when no callbacks were added to the builder, so each notification
        // loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored, and the invalidation tracker is set up on it, before any
        // user callback's onOpen runs, so callbacks see a ready database.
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
        // Removes full-text-search sync triggers before a migration. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, SQL type, NOT NULL flag, primary-key position (1 is the first
        // key column and 0 means not a key), default value and origin. They must mirror the CREATE
        // TABLE statement above.
        _columnsDevice.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("outDeviceId", new TableInfo.Column("outDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceType", new TableInfo.Column("deviceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceIpV4", new TableInfo.Column("deviceIpV4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceIpV6", new TableInfo.Column("deviceIpV6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceSn", new TableInfo.Column("deviceSn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("deviceMac", new TableInfo.Column("deviceMac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("model", new TableInfo.Column("model", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("userIp", new TableInfo.Column("userIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        // Reads the live table layout from SQLite. Any difference in columns, types, nullability,
        // keys, foreign keys or indices fails validation, and the message lists both the expected
        // and the found layout.
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(com.ralrolia.saas.pos.kds.device.domain.entity.DeviceEntity).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        final HashMap<String, TableInfo.Column> _columnsShopInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsShopInfo.put("shopId", new TableInfo.Column("shopId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("shopName", new TableInfo.Column("shopName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("outShopId", new TableInfo.Column("outShopId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("outBrandId", new TableInfo.Column("outBrandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("shopAddr", new TableInfo.Column("shopAddr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // kpos is the only non-key column declared NOT NULL, matching its NOT NULL in shop_info.
        _columnsShopInfo.put("kpos", new TableInfo.Column("kpos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("enterpriseId", new TableInfo.Column("enterpriseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopInfo.put("env", new TableInfo.Column("env", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopInfo = new TableInfo("shop_info", _columnsShopInfo, _foreignKeysShopInfo, _indicesShopInfo);
        final TableInfo _existingShopInfo = TableInfo.read(_db, "shop_info");
        if (! _infoShopInfo.equals(_existingShopInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_info(com.ralrolia.saas.pos.kds.device.domain.entity.ShopInfoEntity).\n"
                  + " Expected:\n" + _infoShopInfo + "\n"
                  + " Found:\n" + _existingShopInfo);
        }
        // Returned only after both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "01322ae4c84cfaab3779e2c87ac71b7a", "57a119f087929247bc0e655fbf98bc0d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the SQLite helper, with the RoomOpenHelper above as its
    // callback, so table creation and validation run when the file is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks both tables so that observers are told when rows in device or shop_info change. There
    // are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device","shop_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries, which this one's
    // builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `shop_info`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure; without setTransactionSuccessful the transaction is rolled back
      // here.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file before compacting, so
      // deleted pages can be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so the step is skipped when a caller's
      // outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the type converters it needs, as reported by its implementation, so
    // Room can check them when it builds the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShopDao.class, ShopDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so an empty list is returned; version changes rely on the
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public DeviceDao devicesDao() {
    // Fast path: once the DAO exists, it is returned without locking.
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      // The second check under the lock keeps two threads from each creating a DeviceDao_Impl; all
      // callers get the same instance.
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public ShopDao shopDao() {
    // Same lazy, lock-guarded creation as devicesDao, using its own volatile field, so there is
    // one ShopDao per database instance.
    if (_shopDao != null) {
      return _shopDao;
    } else {
      synchronized(this) {
        if(_shopDao == null) {
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }
}
