/*
 * Hands a remote-operations library the KDS app's log, database, dump and zip folders together
 * with a SQL executor. A double-checked singleton exposes init, which gathers those folders into a
 * RemoteCommandBiz.Config, builds a SqlExecutor that runs modify and query statements against
 * named data sources, starts RemoteCommandBiz with the KDS app name and an uploader, then
 * subscribes a callback that only logs each message, status change and completion. init has to run
 * before the library can use this executor or these paths. Each static path helper returns a
 * folder under the app's external files directory, or under internal files storage when there is
 * no external directory, and creates the folder if it is absent.
 */
package com.ralrolia.saas.pos.kds.device.opt;

import android.content.Context;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.devicemng.android.AndroidBizExecutor;
import com.ralrolia.device.devicemng.android.AndroidOssUploader;
import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz;
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback;
import com.ralrolia.device.devicemng.cmd.SqlExecutor;
import com.ralrolia.device.devicemng.data.AppInfoEnum;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.saas.pos.component.orm.DataSourceManager;
import com.ralrolia.saas.pos.component.orm.SqlExecuteHelper;
import com.ralrolia.saas.pos.kds.device.uitls.StorageUtils;
import com.ralrolia.saas.pos.message.push.utils.JsonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 远程运维相关服务
 */
public class RemoteCommand {

    private static final String LOGGER = "RemoteCommand";
    /**
     * Assigned on every init call and null before the first one.
     */
    private SqlExecutor sqlExecutor;

    private volatile boolean initFlag = false;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile RemoteCommand instance;
    /**
     * Public and non-final; the subscription in init uses whatever value this holds at the moment
     * init runs.
     */
    public static String LS_APP_ID = "kdsLocalServer";

    private static final String BIZ_TYPE = "OPS_OPERATE";
    private static final String MSG_TYPE = "ACTION";
    private static final String CMD_DB_PULL = "DB_PULL";
    private static final String CMD_JVM_DUMP = "JVM_DUMP";
    private static final String CMD_LOG_PULL = "LOG_PULL";
    private static final String CMD_SQL_MODIFY = "SQL_MODIFY";
    private static final String CMD_SQL_QUERY = "SQL_QUERY";

    public static RemoteCommand getInstance() {
        if (instance == null) {
            synchronized (RemoteCommand.class) {
                if (instance == null) {
                    instance = new RemoteCommand();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param context application context
     * @param dbType  数据库类型，用于拼接数据库文件路径
     * @param dbKey   用于拼接数据库文件路径
     */
    public void init(Context context, String dbType, String dbKey) {
        // Two log roots are added, the app's own logs folder and the flutter/logs folder, followed
        // by one database root; each helper also creates its folder on the way.
        RemoteCommandBiz.Config config = new RemoteCommandBiz.Config();
        config.logRootPaths.add(getLogPathRoot(context));
        config.logRootPaths.add(getClientLogPathRoot(context));
        // dbType must be non-null because it is upper-cased here before it becomes part of the
        // database path.
        config.dbRootPaths.add(getDbPathRoot(context, dbType.toUpperCase(), dbKey));
        config.dumpRootPath = getLogDumpRoot(context);
        config.zipRootPath = getZipRootPath(context);
        config.bizExecutor = AndroidBizExecutor.newInstance();
        sqlExecutor = new SqlExecutor() {
            @Override
            public SqlExecuteResult executeModify(String dbName, String sql) {
                SqlExecuteResult result = new SqlExecuteResult();
                try {
                    LogUtil.v(LOGGER, "start execute modify sql dbName=" + dbName + " sql=" + sql);
                    // count > 0 means at least one row changed, so a statement touching zero rows
                    // reports failure; a null count throws on unboxing and is caught below as
                    // failure.
                    Integer count = SqlExecuteHelper.executeSql(DataSourceManager.get(dbName), sql);
                    result.isSuccess = count > 0;
                    LogUtil.v(LOGGER, "execute modify sql success count= " + count);
                } catch (Throwable e) {
                    LogUtil.e(LOGGER, "executeModify error", e);
                    result.isSuccess = false;
                }
                return result;
            }

            @Override
            public SqlExecuteResult executeQuery(String dbName, String sql) {
                SqlExecuteResult result = new SqlExecuteResult();
                try {
                    LogUtil.v(LOGGER, "start execute query sql dbName=" + dbName + " sql=" + sql);
                    List<HashMap> modelList = SqlExecuteHelper.executeQuerySql(DataSourceManager.get(dbName), sql, HashMap.class);
                    String str = "";
                    // A null or empty result list leaves str empty, so an empty query result is
                    // reported as unsuccessful with an empty jsonResult.
                    if (modelList != null && !modelList.isEmpty()) {
                        str = JsonUtil.toJSONString(modelList);
                    }
                    LogUtil.v(LOGGER, "execute query sql result= " + str);
                    result.isSuccess = !StringUtils.isEmpty(str);
                    result.jsonResult = str;
                } catch (Throwable e) {
                    LogUtil.e(LOGGER, "executeQuery error", e);
                    result.isSuccess = false;
                }
                return result;
            }
        };
        // The library is initialised before the subscription is made, and it receives the same
        // sqlExecutor that was just stored in the field.
        RemoteCommandBiz.getInstance().init(AppInfoEnum.KDS.getAppName(), AndroidOssUploader.newInstance(), sqlExecutor, config);
        // These callbacks only write log lines and change no state here.
        RemoteCommandBiz.getInstance().subscribeBizCommand(LS_APP_ID, new RmtOpsCallback() {
            @Override
            public void onReceivedMessage(RmtCmdContent rmtCmdContent) {
                LogUtil.v(LOGGER, "收到远程运维消息 type:" + rmtCmdContent.getType());
            }

            @Override
            public void onOperateStatus(RmtCmdContent rmtCmdContent, OperateStatusEnum operateStatusEnum, Integer integer) {
                LogUtil.v(LOGGER, "远程运维 type:" + rmtCmdContent.getType() + ",status:" + operateStatusEnum.getDesc());
            }

            @Override
            public void onOperateCompleted(RmtCmdContent rmtCmdContent, String s) {
                LogUtil.v(LOGGER, "远程运维操作完成 type:" + rmtCmdContent.getType());
            }
        });
    }

    public static String getDbPathRoot(Context context, String dbType, String dbKey) {
        // mkdirs also builds missing parents; its result is not checked, so the path is returned
        // even if creation failed.
        String dbPathRoot = StorageUtils.getDbPathRoot(StorageUtils.getDbPath(context), dbType, dbKey);
        File rootFile = new File(dbPathRoot);
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        return dbPathRoot;
    }

    public static String getZipRootPath(Context context) {

        // When external storage is unavailable, getExternalFilesDir returns null and the
        // concatenation first yields "null/zip"; the check that follows replaces it with the
        // internal files directory plus "/zip".
        String path = context.getApplicationContext().getExternalFilesDir(null) + "/zip";
        if (context.getApplicationContext().getExternalFilesDir(null) == null) {
            path = context.getApplicationContext().getFilesDir() + "/zip";
        }
        LogUtil.d(LOGGER, "getLogUtilFilePath = " + path);
        File zipFile = new File(path);
        if (!zipFile.exists()) {
            // mkdir creates only the last level, which is enough because the app files directory
            // above it already exists.
            zipFile.mkdir();
        }
        return path;
    }

    private static final int ZipFileRemainTime = 60 * 60 * 1000;

    private void deleteZipFileIfNeed(String path) {
        File dir = new File(path);
        File[] files = dir.listFiles();
        if (CheckEmptyUtil.isNotEmpty(files)) {
            for (File file : files) {
                if (file.getAbsolutePath().endsWith(FILE_TYPE_ZIP) && (System.currentTimeMillis() - file.lastModified() > ZipFileRemainTime)) {
                    file.delete();
                }
            }
        }
    }


    private static final String LINE_SEPARATOR = "_";
    private static final String PRE_LOG = "log";
    private static final String PRE_DUMP = "dump";
    private static final String PRE_DB = "db";
    private static final String FILE_TYPE_ZIP = ".zip";
    private static final String FILE_TYPE_TLOG = ".tlog";
    private static final String FILE_TYPE_HPROF = ".hprof";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd_HH-mm-ss_SSS";

    public static String getLogPathRoot(Context context) {

        String path = context.getApplicationContext().getExternalFilesDir(null) + "/logs";
        if (context.getApplicationContext().getExternalFilesDir(null) == null) {
            path = context.getApplicationContext().getFilesDir() + "/logs";
        }
        LogUtil.d(LOGGER, "getDumpFilePath = " + path);
        File logFile = new File(path);
        if (!logFile.exists()) {
            logFile.mkdir();
        }
        return path;
    }

    public static String getClientLogPathRoot(Context context) {

        String path = context.getApplicationContext().getExternalFilesDir(null) + "/flutter/logs";
        if (context.getApplicationContext().getExternalFilesDir(null) == null) {
            path = context.getApplicationContext().getFilesDir() + "/flutter/logs";
        }
        LogUtil.d(LOGGER, "getClientLogFilePath = " + path);
        File logFile = new File(path);
        if (!logFile.exists()) {
            // mkdirs, unlike mkdir in the sibling helpers, also creates the flutter parent when it
            // is missing.
            logFile.mkdirs();
        }
        return path;
    }

    public static String getLogDumpRoot(Context context) {

        // Same external-then-internal choice as the other helpers; this folder becomes
        // config.dumpRootPath.
        String path = context.getApplicationContext().getExternalFilesDir(null) + "/dump";
        if (context.getApplicationContext().getExternalFilesDir(null) == null) {
            path = context.getApplicationContext().getFilesDir() + "/dump";
        }
        LogUtil.d(LOGGER, "getDumpFilePath = " + path);
        File dumpFile = new File(path);
        if (!dumpFile.exists()) {
            dumpFile.mkdir();
        }
        return path;
    }
}
