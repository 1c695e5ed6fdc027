/*
 * Persists the sync server's message bookkeeping in a local SQLite database with four tables:
 * received message ids for duplicate checks, stored message info, per-package delivery exceptions,
 * and subscription relations keyed by type, business and package. Every public method is
 * synchronized on the instance. Each one gets a database from the shared OpenHelper, runs its
 * queries, inserts or deletes, and closes the database before returning. Failures are caught and
 * logged rather than thrown, so callers see false, null or an empty list instead of an error.
 * deleteTimeoutMessageData prunes rows by the age of their create_time.
 */
package com.ralrolia.saas.pos.sync.server.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ralrolia.saas.pos.sync.server.store.entity.MsgExceptionEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgInfoEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.MsgReceivedEntity;
import com.ralrolia.saas.pos.sync.server.store.entity.SubscribeRelateEntity;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据底层持久化存储实现
 */
public class StoreImpl implements IStore {
    private static String TAG = "sync-" + StoreImpl.class.getSimpleName();

    /**
     * Single helper shared by every method. It creates or upgrades the schema on first open, and
     * each method reopens the database through it after the previous method closed it.
     */
    private OpenHelper mOpenHelper;

    public StoreImpl(Context context) {
        // The helper keeps the application context, so it does not hold on to a shorter-lived
        // context such as an Activity for as long as this store lives.
        mOpenHelper = new OpenHelper(context.getApplicationContext());
    }

    /**
     * Owns the database file name and schema version. On first open it builds all four tables, and
     * on a version change it rebuilds them.
     */
    private static class OpenHelper extends SQLiteOpenHelper {
        private static final String DB_NAME = "sync_message.db";
        /**
         * Raising this value makes the next open call onUpgrade, which drops and recreates all
         * four tables and so discards every stored id, info, exception and subscription row.
         */
        private static final int DB_VERSION = 1;
        public OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }
        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            SyncLog.i(TAG, "OpenHelper onCreate()");
            // Errors are only logged, so a CREATE that fails does not stop SQLiteOpenHelper from
            // recording the database as created at DB_VERSION. That table is not attempted again
            // until the version changes.
            try {
                sqLiteDatabase.execSQL(MsgReceivedEntity.getCreateTableSql());
                sqLiteDatabase.execSQL(MsgExceptionEntity.getCreateTableSql());
                sqLiteDatabase.execSQL(MsgInfoEntity.getCreateTableSql());
                sqLiteDatabase.execSQL(SubscribeRelateEntity.getCreateTableSql());
            } catch (Exception e) {
                SyncLog.i(TAG, "OpenHelper->onCreate() Exception:" + e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            SyncLog.i(TAG, "OpenHelper onUpgrade() oldVersion:" + oldVersion + " newVersion:" + newVersion);
            try {
                //先删除表，后重建表
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS msg_received");
                // The DROP statements name the tables by string, so they must cover every table
                // onCreate builds for the upgrade to rebuild the whole schema.
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS msg_exception");
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS msg_info");
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS subscribe_relate");

                onCreate(sqLiteDatabase);
            } catch (Exception e) {
                SyncLog.i(TAG, "OpenHelper->onUpgrade() Exception:" + e);
            }
        }
    }

    @Override
    public synchronized void saveMessageId(String messageId) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("msg_id", messageId);
            contentValues.put("create_time", System.currentTimeMillis());
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            sqLiteDatabase.insert("msg_received", null, contentValues);
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "saveMessageId() Exception:" + e);
        }
    }

    @Override
    public synchronized boolean isReceivedMessage(String messageId) {
        String[] columns = {"msg_id"};
        String selection = "msg_id=?";
        String[] selectionArgs = {messageId};
        boolean isReceived = false;
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query("msg_received",
                    columns,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);
            if (cursor.getCount() > 0) {
                isReceived = true;
            }
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "isReceivedMessage() Exception:" + e);
        }
        return isReceived;
    }

    @Override
    public synchronized boolean isExistsMessageInfo(String messageId) {
        String[] columns = {"msg_id"};
        String selection = "msg_id=?";
        String[] selectionArgs = {messageId};
        boolean isExists = false;
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query("msg_info",
                    columns,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);
            if (cursor.getCount() > 0) {
                isExists = true;
            }
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "isExistsMessageInfo() Exception:" + e);
        }
        return isExists;
    }

    @Override
    public synchronized void saveMessageInfo(MsgInfoEntity msgInfoEntity) {
        SyncLog.i(TAG, "saveMessageInfo() MsgId:" + msgInfoEntity.msgId);
        ContentValues contentValues = new ContentValues();
        contentValues.put("msg_id", msgInfoEntity.msgId);
        contentValues.put("channel", msgInfoEntity.channel);
        contentValues.put("sub_topic", msgInfoEntity.subTopic);
        contentValues.put("ext_info", msgInfoEntity.extInfo);
        contentValues.put("create_time", msgInfoEntity.createTime);
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            sqLiteDatabase.insert("msg_info", null, contentValues);
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "saveMessageInfo() Exception:" + e);
        }
    }

    @Override
    public synchronized MsgInfoEntity queryMsgInfo(String msgId) {
        String[] columns = {
                "msg_id",
                "channel",
                "sub_topic",
                "ext_info",
                "create_time"
        };
        String selection = "msg_id=?";
        String[] selectionArgs = {msgId};
        MsgInfoEntity entity = null;
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query("msg_info",
                    columns,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);
            // Checking for null after cursor.getCount() on the line above would come too late, but
            // a null cursor throws inside the try and ends up as a null result anyway.
            if (cursor != null && cursor.getCount() > 0) {
                if(cursor.moveToFirst()) {
                    entity = new MsgInfoEntity();
                    entity.msgId = cursor.getString(cursor.getColumnIndex("msg_id"));
                    entity.channel = cursor.getInt(cursor.getColumnIndex("channel"));
                    entity.subTopic = cursor.getString(cursor.getColumnIndex("sub_topic"));
                    entity.extInfo = cursor.getString(cursor.getColumnIndex("ext_info"));
                    entity.createTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                }
            }
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "queryMsgInfo() Exception:" + e);
        }
        return entity;
    }

    @Override
    public synchronized void saveMessageException(MsgExceptionEntity messageExceptionEntity) {
        SyncLog.i(TAG, "saveMessageException() MsgId:" + messageExceptionEntity.msgId);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", messageExceptionEntity.id);
        contentValues.put("msg_id", messageExceptionEntity.msgId);
        contentValues.put("msg_type", messageExceptionEntity.type);
        contentValues.put("msg_busi", messageExceptionEntity.busi);
        contentValues.put("package_name", messageExceptionEntity.packageName);
        contentValues.put("create_time", messageExceptionEntity.createTime);
        contentValues.put("update_time", messageExceptionEntity.updateTime);

        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            sqLiteDatabase.insert("msg_exception", null, contentValues);
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "saveMessageException() Exception:" + e);
        }
    }

    @Override
    public synchronized List<MsgExceptionEntity> queryMessageExceptions() {
        List<MsgExceptionEntity> resultList = new ArrayList<>();
        String[] columns = {
                "_id",
                "msg_id",
                "msg_type",
                "msg_busi",
                "package_name",
                "create_time",
                "update_time",
        };
        String selection = null;
        String[] selectionArgs = null;
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query("msg_exception",
                    columns,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null);
            if (cursor != null && cursor.getCount() > 0) {
                // A fresh cursor sits before the first row, so moveToNext visits each row exactly
                // once, starting with the first.
                while(cursor.moveToNext()) {
                    MsgExceptionEntity exceptionEntity = new MsgExceptionEntity();
                    exceptionEntity.id = cursor.getString(cursor.getColumnIndex("_id"));
                    exceptionEntity.msgId = cursor.getString(cursor.getColumnIndex("msg_id"));
                    exceptionEntity.type = cursor.getString(cursor.getColumnIndex("msg_type"));
                    exceptionEntity.busi = cursor.getString(cursor.getColumnIndex("msg_busi"));
                    exceptionEntity.packageName = cursor.getString(cursor.getColumnIndex("package_name"));
                    exceptionEntity.createTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                    exceptionEntity.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                    resultList.add(exceptionEntity);
                }
            }
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "queryMessageExceptions() Exception:" + e);
        }
        return resultList;
    }

    @Override
    public synchronized void saveSubscribeRelateEntity(SubscribeRelateEntity subscribeRelateEntity) {
        SyncLog.i(TAG, "saveSubscribeRelateEntity() subscribeRelateEntity:" + subscribeRelateEntity.toString());
        ContentValues contentValues = new ContentValues();
        contentValues.put("msg_type", subscribeRelateEntity.type);
        contentValues.put("msg_busi", subscribeRelateEntity.busi);
        contentValues.put("package_name", subscribeRelateEntity.packageName);
        contentValues.put("create_time", subscribeRelateEntity.createTime);
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            sqLiteDatabase.insert("subscribe_relate", null, contentValues);
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "saveSubscribeRelateEntity() Exception:" + e);
        }
    }

    @Override
    public synchronized void deleteSubscribeRelate(SubscribeRelateEntity subscribeRelateEntity) {
        SyncLog.i(TAG, "deleteSubscribeRelate() subscribeRelateEntity:" + subscribeRelateEntity.toString());
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            sqLiteDatabase.delete("subscribe_relate",
                    "msg_type=? AND msg_busi=? AND package_name=?",
                    new String[]{subscribeRelateEntity.type, subscribeRelateEntity.busi, subscribeRelateEntity.packageName});
            sqLiteDatabase.close();
        } catch (Exception e) {
            Log.e(TAG, "deleteSubscribeRelate() Exception:", e);
        }
    }

    @Override
    public synchronized List<SubscribeRelateEntity> queryAllSubscribeRelates() {
        List<SubscribeRelateEntity> resultList = new ArrayList<>();
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query("subscribe_relate",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            if (cursor != null && cursor.getCount() > 0) {
                while(cursor.moveToNext()) {
                    SubscribeRelateEntity entity = new SubscribeRelateEntity();
                    entity.type = cursor.getString(cursor.getColumnIndex("msg_type"));
                    entity.busi = cursor.getString(cursor.getColumnIndex("msg_busi"));
                    entity.packageName = cursor.getString(cursor.getColumnIndex("package_name"));
                    entity.createTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                    resultList.add(entity);
                }
            }
            cursor.close();
            sqLiteDatabase.close();
        } catch (Exception e) {
            Log.e(TAG, "queryAllSubscribeRelates() Exception:", e);
        }
        return resultList;
    }

    @Override
    public synchronized void deleteMessageInfoById(String msgId) {
        SyncLog.i(TAG, "deleteMessageInfo() MsgId:" + msgId);
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            String whereClause = "msg_id=?";
            String[] whereArgs = {msgId};
            sqLiteDatabase.delete("msg_info", whereClause, whereArgs);
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "deleteMessageInfo() Exception:" + e);
        }
    }

    @Override
    public synchronized void deleteMessageExceptionById(String msgId) {
        SyncLog.i(TAG, "deleteMessageException() Id:" + msgId);
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            String whereClause = "_id=?";
            String[] whereArgs = {msgId};
            sqLiteDatabase.delete("msg_exception", whereClause, whereArgs);
            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "deleteMessageException() Exception:" + e);
        }
    }

    @Override
    public synchronized void deleteMessageAllInfoById(String msgId) {
        SyncLog.i(TAG, "deleteMessageAllInfoById() MsgId:" + msgId);
        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            sqLiteDatabase.delete("msg_exception", "msg_id=?", new String[]{msgId});
            sqLiteDatabase.close();
            // Synchronized methods are reentrant, so this nested call runs on the lock already
            // held and reopens the database closed just above. If the first delete throws, this
            // step is skipped.
            deleteMessageInfoById(msgId);
        } catch (Exception e) {
            SyncLog.i(TAG, "deleteMessageAllInfoById() Exception:" + e);
        }
    }

    @Override
    public synchronized void deleteTimeoutMessageData(int msgExpireMinutes) {
        // For msgExpireMinutes = 60 the cutoff is now - 3,600,000 ms, so info and exception rows
        // older than an hour go, while received ids use now - 108,000,000 ms, i.e. 30 hours.
        long infoExpireTime = System.currentTimeMillis() - msgExpireMinutes * 60 * 1000L;
        // received message ids are kept 30 times longer than the message data
        long msgIdExpireTime = System.currentTimeMillis() - msgExpireMinutes * 60 * 1000L * 30;

        try {
            SQLiteDatabase sqLiteDatabase = mOpenHelper.getWritableDatabase();
            // msg_info and msg_exception share the shorter cutoff. Only msg_received uses the
            // longer one.
            String whereClause = "create_time<?";
            String[] whereArgs = {infoExpireTime + ""};
            sqLiteDatabase.delete("msg_info", whereClause, whereArgs);
            sqLiteDatabase.delete("msg_exception", whereClause, whereArgs);

            whereClause = "create_time<?";
            String []r_whereArgs = {msgIdExpireTime + ""};
            sqLiteDatabase.delete("msg_received", whereClause, r_whereArgs);

            sqLiteDatabase.close();
        } catch (Exception e) {
            SyncLog.i(TAG, "deleteTimeoutMessageData() Exception:" + e);
        }
    }
}
