/*
 * Runs remotely issued maintenance commands on this device. init stores the uploader, the SQL
 * executor, the message subscriber and the shared static Config, and a subscribe call then
 * registers listeners for execute and cancel messages. Each message is parsed from JSON,
 * deduplicated by message id in a small shared cache, checked for batch flags and app id, and
 * routed by distributeCommand to a handler chosen by operation type. Each handler queues an
 * RmtTaskRunnable on RmtMsgTaskManager, reports its state through RmtOpsStatusReport, and checks
 * isCancel between stages, so a cancel message can stop work by operate id.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.devicemng.cmd.action.RestartAppAction;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.data.DiskCleanTypeEnum;
import com.ralrolia.device.devicemng.data.OperateStatusEnum;
import com.ralrolia.device.devicemng.data.OperateTypeEnum;
import com.ralrolia.device.devicemng.data.OpsCancelException;
import com.ralrolia.device.devicemng.data.OpsCommand;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCancelCmdContent;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.CompressUtil;
import com.ralrolia.device.devicemng.utils.DateUtil;
import com.ralrolia.device.devicemng.utils.DumpUtil;
import com.ralrolia.device.devicemng.utils.FileIOUtils;
import com.ralrolia.device.devicemng.utils.FileUtils;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.RmtFileUtil;
import com.ralrolia.device.devicemng.utils.SimpleFormatUtil;
import com.ralrolia.device.devicemng.utils.StringUtils;
import com.ralrolia.device.devicemng.utils.ZipUtil;
import com.ralrolia.saas.pos.sync.IMsgSubscriber;
import com.ralrolia.saas.pos.sync.KMessage;
import com.ralrolia.saas.pos.sync.ReceiveMsgListener;
import com.ralrolia.saas.pos.sync.SyncClient;
import com.ralrolia.saas.pos.sync.client.JavaSyncClient;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 远程命令业务类
 * 动作：接收远程消息，并根据命令上传存在本地的日志或数据库等文件到指定位置
 */
public class RemoteCommandBiz {

    private static final String TAG = "RemoteCommandBiz";

    private static final String PRE_LOG = "log";
    private static final String PRE_DB = "db";
    private static final String PRE_DUMP = "dump";

    /**
     * 时间_分割符
     */
    private static final String LINE_SEPARATOR = "_";

    private static final String SPLIT_IDENTIFIER = ",";

    /**
     * 日志文件名中的日期格式
     */
    private static final String LOG_DATE_TIME_FORMAT = "yyyy-MM-dd";

    /**
     * 压缩文件命名时间字符串格式
     */
    private static final String ZIP_DATE_TIME_FORMAT = "yyyy-MM-dd_HH-mm-ss";

    // 定义文件类型相关的常量
    private static final String FILE_TYPE_ZIP = ".zip";
    private static final String FILE_TYPE_HPROF = ".hprof";
    private static final String FILE_TYPE_TLOG = ".tlog";

    /**
     * Optional rebooter handed to RestartAppAction. It stays null unless the six-argument init or
     * setAndroidProcessReboot supplies one.
     */
    private ProcessRebooter androidProcessReboot;

    /**
     * 单例模式内部类静态初始化
     */
    private static class SingletonHolder {
        /**
         * Built once, when getInstance first touches the holder class. JVM class initialization
         * makes creation lazy and single without explicit locking.
         */
        private static final RemoteCommandBiz instance = new RemoteCommandBiz();
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private RemoteCommandBiz() {

    }

    /**
     * Static and volatile so every thread reads the latest value. It is set true only at the end
     * of an init that passed its null checks, and isWorking combines it with isSubscribe.
     */
    private static volatile boolean isInit = false;

    /**
     * Set true after either subscribe method registers its listeners. No code in this class sets
     * it back to false.
     */
    private static volatile boolean isSubscribe = false;

    /**
     * Returns the shared instance. init must still run before any subscribe call, because both
     * subscribe methods check msgSubscriber.
     */
    public static RemoteCommandBiz getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Extra tag passed to many LogUtil calls made for this business.
     */
    public static final String BIZ_ACTION = "RemoteDevOps";

    /**
     * Biz key of messages that cancel a running operation by its operate id.
     */
    public static final String BIZ_OPS_CANCEL_OPERATE_TYPE = "OPS_CANCEL_OPERATE";

    /**
     * Biz key of messages that start an operation.
     */
    public static final String BIZ_OPS_OPERATE_TYPE = "OPS_OPERATE";

    /**
     * Message type under which both biz keys are subscribed.
     */
    public static final String MSG_TYPE = "ACTION";

    /**
     * Zips are uploaded, uploads cancelled and the system log file produced through this object.
     * init requires it to be non-null.
     */
    private OssUploader ossUploader;

    /**
     * Source of remote messages. Both subscribe methods treat a non-null value as proof that init
     * ran.
     */
    private IMsgSubscriber msgSubscriber;

    /**
     * May be null. The SQL handlers then report SQL_EXECUTOR_NOT_INIT instead of running a
     * statement.
     */
    private SqlExecutor sqlExecutor;

    /**
     * 业务 Biz 配置
     */
    public static Config config;

    /**
     * Settings read by every handler through the static config field, so a second init replaces
     * them for all tasks that run later. Lombok generates accessors, equals and the toString that
     * init logs. The path lists are copy-on-write, so init can append while queued tasks iterate
     * them.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Config {

        /**
         * 日志路径，init 时并入 logRootPaths
         */
        @Deprecated
        public String logRootPath;

        /**
         * 数据库文件路径，init 时并入 dbRootPaths
         */
        @Deprecated
        public String dbRootPath;

        /**
         * 日志文件路径列表
         */
        public List<String> logRootPaths = new CopyOnWriteArrayList<>();

        /**
         * 数据库文件路径列表
         */
        public List<String> dbRootPaths = new CopyOnWriteArrayList<>();

        /**
         * 备份数据库文件路径数组
         */
        public List<String> backupDbRootPaths = new CopyOnWriteArrayList<>();

        /**
         * 分业务日志文件路径映射关系，key：appId，value：logRootPath
         */
        public java.util.Map<String, String> logMap = new ConcurrentHashMap<>();

        /**
         * dump文件路径
         */
        public String dumpRootPath;

        /**
         * zip文件根路径，压缩包一般生成在此文件夹下
         */
        public String zipRootPath;

        /**
         * 激活信息
         */
        public ActivationInfo activationInfo;

        /**
         * 文件匹配器，用来自定义日志文件的匹配
         */
        public FileMatcher fileMatcher;

        /**
         * 业务回调任务
         */
        public BizExecutor bizExecutor;
    }

    /**
     * @param clientId    客户端id
     * @param ossUploader oss 上传 service
     * @param sqlExecutor sql 执行
     * @param config      config
     */
    @SuppressWarnings("unused")
    public void init(String clientId, OssUploader ossUploader, SqlExecutor sqlExecutor, Config config) {
        // SyncClient is initialized only if nothing else has done so yet. A clientId passed after
        // another component initialized it is therefore logged but not applied.
        boolean isSyncInit = SyncClient.getInstance().isInit();
        LogUtil.i(TAG, "init clientId: " + clientId + ", isSyncInit: " + isSyncInit);
        // Throws before touching SyncClient when clientId is null.
        CheckEmptyUtil.checkNotNull(clientId, "clientId can not be null!");
        if (!isSyncInit) {
            SyncClient.getInstance().initClient(new JavaSyncClient(clientId));
        }
        // The SyncClient singleton itself becomes the message subscriber for the full init.
        init(SyncClient.getInstance(), ossUploader, sqlExecutor, config);
    }

    /**
     * Shortest overload. It forwards with no database executor and no rebooter.
     */
    @SuppressWarnings("all")
    public void init(IMsgSubscriber msgSubscriber, OssUploader ossUploader, SqlExecutor sqlExecutor, Config config) {
        init(msgSubscriber, ossUploader, sqlExecutor, null, config);
    }

    /**
     * Forwards to the six-argument init. Neither the database executor nor a process rebooter is
     * passed on.
     */
    public void init(IMsgSubscriber msgSubscriber, OssUploader ossUploader, SqlExecutor sqlExecutor, DbExecutor dbExecutor, Config config) {
        init(msgSubscriber, ossUploader, sqlExecutor, null, null, config);
    }

    /**
     * Full initializer that every other init overload reaches. Fields and the static config are
     * assigned before the null checks, so a failing check leaves them set while isInit stays
     * false. sqlExecutor and the rebooter may be null.
     */
    @SuppressWarnings("unused")
    public void init(IMsgSubscriber msgSubscriber, OssUploader ossUploader, SqlExecutor sqlExecutor, DbExecutor dbExecutor, ProcessRebooter androidProcessReboot, Config config) {
        LogUtil.i(TAG, "init, Config: " + config + ", msgSubscriber: " + msgSubscriber + ", ossUploader: " + ossUploader + ", sqlExecutor: " + sqlExecutor);
        this.msgSubscriber = msgSubscriber;
        this.ossUploader = ossUploader;
        this.sqlExecutor = sqlExecutor;
        this.androidProcessReboot = androidProcessReboot;
        RemoteCommandBiz.config = config;
        CheckEmptyUtil.checkNotNull(msgSubscriber, "msgSubscriber can not be null!");
        CheckEmptyUtil.checkNotNull(ossUploader, "ossUploader can not be null!");
        CheckEmptyUtil.checkNotNull(config, "config can not be null!");
        // zipRootPath and dumpRootPath must be set, because the handlers build file paths on them
        // without checking again.
        CheckEmptyUtil.checkNotNull(config.zipRootPath, "zipRootPath can not be null!");
        CheckEmptyUtil.checkNotNull(config.dumpRootPath, "dumpRootPath can not be null!");
        // Folds the deprecated single paths into the lists. A path already present is skipped, so
        // repeated init calls with the same Config add no duplicates.
        if (CheckEmptyUtil.isNotEmpty(config.logRootPath) && !config.logRootPaths.contains(config.logRootPath)) {
            config.logRootPaths.add(config.logRootPath);
        }
        if (CheckEmptyUtil.isNotEmpty(config.dbRootPath) && !config.dbRootPaths.contains(config.dbRootPath)) {
            config.dbRootPaths.add(config.dbRootPath);
        }
        // Creates both working directories up front, so later zip and dump writes have a parent
        // directory.
        RmtFileUtil.mkdirs(config.dumpRootPath, config.zipRootPath);
        isInit = true;
        // Removes leftover zip archives on a work thread so init does not wait on disk I/O. The
        // runnable reads the static config when it runs, not when it is queued.
        JavaThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // 删除压缩包
                RmtFileUtil.deleteZipFile(RemoteCommandBiz.config.zipRootPath);
            }
        });
    }

    /**
     * Setter for androidProcessReboot
     */
    public void setAndroidProcessReboot(ProcessRebooter androidProcessReboot) {
        // Lets the rebooter be supplied after init. It is read when a restart task executes, not
        // when the task is queued.
        this.androidProcessReboot = androidProcessReboot;
    }

    /**
     * 订阅业务命令
     */
    public void subscribeBizCommand(String appId, RmtOpsCallback callback) {
        // Listens for commands addressed to one appId. Log pulls and log cleans from this
        // subscription get an empty logRootPath, which selects every entry of config.logRootPaths.
        LogUtil.i(TAG, "subscribeBizCommand, appId: " + appId + ", RmtOpsCallback: " + callback, true, BIZ_ACTION);
        // Throws if init has not run, because msgSubscriber is assigned only there.
        CheckEmptyUtil.checkNotNull(msgSubscriber, "init function must call first！");
        //订阅取消消息
        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_CANCEL_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {
                LogUtil.i(TAG, "subscribeBizCommand-opsCancelOperateMessage, appId: " + appId + ", type: " + type + ", biz: " + biz + ", originMessage: " + originMessage);
                // Catching Throwable keeps a malformed message or a failing handler from
                // propagating out of the listener call; the error is only logged.
                try {
                    processOpsCancelOperateMessage(appId, originMessage);
                } catch (Throwable e) {
                    LogUtil.e(TAG, "subscribeBizCommand-processOpsCancelOperateMessage, appId: " + appId + ", Throwable: " + e.getMessage(), true, BIZ_ACTION);
                    e.printStackTrace();
                }
            }
        });
        //订阅执行消息
        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {
                LogUtil.i(TAG, "subscribeBizCommand-opsOperateMessage, appId: " + appId + ", type: " + type + ", biz: " + biz + ", originMessage: " + originMessage);
                try {
                    // callback is captured, so every command from this subscription reports its
                    // status to the same RmtOpsCallback.
                    processOpsOperateMessage(appId, originMessage, callback);
                } catch (Throwable e) {
                    LogUtil.e(TAG, "subscribeBizCommand-processOpsOperateMessage, appId: " + appId + ", Throwable: " + e.getMessage(), true, BIZ_ACTION);
                    e.printStackTrace();
                }
            }
        });
        // Marks the service as working for isWorking once both listeners are registered.
        isSubscribe = true;
    }

    // 定义缓存上限
    private static final int CACHE_MAX_ENTRIES = 10;

    // 缓存已接收消息的 id，用于去重
    private static final java.util.Map<String, Boolean> msgCache = new LinkedHashMap<String, Boolean>(CACHE_MAX_ENTRIES + 1, .75F, true) {
        // Access-ordered LinkedHashMap holding at most CACHE_MAX_ENTRIES message ids. The put that
        // brings it to 11 entries drops the eldest, leaving 10. containsKey does not count as
        // access and ids are put only when new, so eviction follows arrival order, and an id last
        // seen more than ten messages ago is accepted again. The map is static and shared by all
        // four listeners.
        @Override
        protected boolean removeEldestEntry(java.util.Map.Entry<String, Boolean> eldest) {
            return size() > CACHE_MAX_ENTRIES;
        }
    };

    /**
     * 携带取消操作的指令消息
     */
    private void processOpsCancelOperateMessage(String appId, String originMessage) {
        // Gson parse of the raw envelope. A null result drops the message without recording any
        // id.
        KMessage kMessage = GsonUtil.jsonToObject(originMessage, KMessage.class);

        if (kMessage == null) {
            LogUtil.e(TAG, "processOpsCancelOperateMessage, appId: " + appId + ", KMessage is null", true);
            return;
        }

        // 接收端要通过 KMessage 的 id 来对接收到的消息进行去重
        if (msgCache.containsKey(kMessage.getId())) {
            LogUtil.e(TAG, "processOpsCancelOperateMessage, appId: " + appId + ", repeat KMessage", true);
            return;
        } else {
            // The id is recorded before the content is parsed. A redelivery of a message whose
            // content failed to parse is therefore still dropped as a repeat.
            msgCache.put(kMessage.getId(), true);
        }

        // The content field is itself a JSON string and is parsed a second time into the cancel
        // payload.
        RmtCancelCmdContent rmtCmdContent = GsonUtil.jsonToObject(kMessage.getContent(), RmtCancelCmdContent.class);
        if (rmtCmdContent == null) {
            LogUtil.e(TAG, "processOpsCancelOperateMessage【取消指令内容未来】, appId: " + appId + ", RmtCancelCmdContent is null", true);
            return;
        }
        // Batch cancels are refused. Unlike the execute path, no failure status is reported for
        // them.
        if (rmtCmdContent.getHasSubOperate() != null && rmtCmdContent.getHasSubOperate()) {
            String errorMessage = "appId: " + appId + ", 不支持批量操作指令";
            LogUtil.e(TAG, "processOpsCancelOperateMessage, " + errorMessage, true);
            return;
        }
        // Cancellation matches by operate id only. The payload's appId is not compared with the
        // subscribed appId.
        LogUtil.i(TAG, "processOpsCancelOperateMessage cancel onReceivedMessage: " + rmtCmdContent, true);
        // 取消任务
        RmtMsgTaskManager.getInstance().cancelTask(rmtCmdContent.getOperateId());
    }

    /**
     * 携带执行操作的指令消息
     */
    private void processOpsOperateMessage(String appId, String originMessage, RmtOpsCallback callback) {
        // Same envelope parsing and id deduplication as the cancel path, using the same cache.
        KMessage kMessage = GsonUtil.jsonToObject(originMessage, KMessage.class);

        if (kMessage == null) {
            LogUtil.e(TAG, "processOpsOperateMessage, appId: " + appId + ", KMessage 消息解析为空", true);
            return;
        }

        // 接收端要通过 KMessage 的 id 来对接收到的消息进行去重
        if (msgCache.containsKey(kMessage.getId())) {
            LogUtil.e(TAG, "processOpsOperateMessage, appId: " + appId + ", repeat KMessage", true);
            return;
        } else {
            msgCache.put(kMessage.getId(), true);
        }

        RmtCmdContent rmtCmdContent = GsonUtil.jsonToObject(kMessage.getContent(), RmtCmdContent.class);
        if (rmtCmdContent == null) {
            LogUtil.e(TAG, "processOpsOperateMessage, appId: " + appId + ", RmtCancelCmdContent is null", true);
            return;
        }
        if (rmtCmdContent.getHasSubOperate() != null && rmtCmdContent.getHasSubOperate()) {
            String errorMessage = "appId: " + appId + ", 不支持批量操作指令";
            LogUtil.e(TAG, "processOpsOperateMessage " + errorMessage, true);
            // A batch operation is rejected, and TASK_EXECUTOR_FAIL is reported back through the
            // callback.
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.TASK_EXECUTOR_FAIL, errorMessage, callback);
            return;
        }
        String remoteAppId = rmtCmdContent.getAppId();
        // appId must be non-null because equals is called on it. A null remote appId simply fails
        // the match.
        boolean match = appId.equals(remoteAppId);
        if (match) {
            // The empty logRootPath makes the log handlers fall back to all configured log roots
            // in getLogFilePathList.
            distributeCommand(rmtCmdContent, "", callback);
        } else {
            String errorMessage = "【appId 不符合】localAppId: " + appId + ", remoteAppId: " + remoteAppId;
            // Commands for another appId are only logged; no status is reported for them.
            LogUtil.e(TAG, "processOpsOperateMessage " + errorMessage, true);
        }
    }

    /**
     * 订阅业务命令，支持多业务指定日志路径
     */
    public void subscribeMultiLogPathBizCommand(RmtOpsCallback callback) {
        // Variant for a process hosting several apps. Each appId key in config.logMap gets its own
        // log directory.
        LogUtil.i(TAG, "subscribeMultiLogPathBizCommand", true, BIZ_ACTION);
        // Requires a non-empty logMap and throws NullPointerException for an empty map. A null
        // config also fails here.
        if (config.logMap.isEmpty()) {
            throw new NullPointerException("logMap can not be null!");
        }
        CheckEmptyUtil.checkNotNull(msgSubscriber, "init function must call first！");
        //订阅取消消息
        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_CANCEL_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {
                // These listeners have no try/catch, so a parse or handler exception propagates
                // out of onReceivedMessage to the subscriber.
                KMessage kMessage = GsonUtil.jsonToObject(originMessage, KMessage.class);

                if (kMessage == null) {
                    return;
                }

                // 接收端要通过 KMessage 的 id 来对接收到的消息进行去重
                if (msgCache.containsKey(kMessage.getId())) {
                    return;
                } else {
                    // msgCache is shared with subscribeBizCommand. When both subscriptions are
                    // active, a message id taken by one listener is dropped as a repeat by the
                    // other.
                    msgCache.put(kMessage.getId(), true);
                }

                RmtCancelCmdContent rmtCmdContent = GsonUtil.jsonToObject(kMessage.getContent(), RmtCancelCmdContent.class);
                if (rmtCmdContent == null) {
                    return;
                }
                // Batch cancels are dropped silently here.
                if (rmtCmdContent.getHasSubOperate() != null && rmtCmdContent.getHasSubOperate()) {
                    return;
                }
                LogUtil.i(TAG, "subscribeMultiLogPathBizCommand cancel onReceivedMessage: " + rmtCmdContent, true, BIZ_ACTION);
                // 取消任务
                RmtMsgTaskManager.getInstance().cancelTask(rmtCmdContent.getOperateId());
            }
        });
        //订阅执行消息
        msgSubscriber.subscribeMessage(MSG_TYPE, BIZ_OPS_OPERATE_TYPE, new ReceiveMsgListener() {
            @Override
            public void onReceivedMessage(String type, String biz, String originMessage) {

                KMessage kMessage = GsonUtil.jsonToObject(originMessage, KMessage.class);

                if (kMessage == null) {
                    return;
                }

                // 接收端要通过 KMessage 的 id 来对接收到的消息进行去重
                if (msgCache.containsKey(kMessage.getId())) {
                    return;
                } else {
                    msgCache.put(kMessage.getId(), true);
                }

                RmtCmdContent rmtCmdContent = GsonUtil.jsonToObject(kMessage.getContent(), RmtCmdContent.class);
                if (rmtCmdContent == null) {
                    return;
                }
                // Batch operations are dropped silently, without the failure report that the
                // single-app path sends.
                if (rmtCmdContent.getHasSubOperate() != null && rmtCmdContent.getHasSubOperate()) {
                    return;
                }
                LogUtil.i(TAG, "subscribeMultiLogPathBizCommand onReceivedMessage: " + rmtCmdContent, true, BIZ_ACTION);
                // Each logMap entry whose key equals the remote appId dispatches the command with
                // that entry's path. Map keys are unique, so there is at most one dispatch, and an
                // unmatched appId is ignored without any report.
                for (java.util.Map.Entry<String, String> entry : config.logMap.entrySet()) {
                    String localAppId = entry.getKey();
                    String logPath = entry.getValue();
                    LogUtil.i(TAG,
                            String.format("subscribeMultiLogPathBizCommand localAppId=%s remoteAppId=%s logPath=%s", localAppId, rmtCmdContent.getAppId(), logPath),
                            true, BIZ_ACTION);
                    if (localAppId.equals(rmtCmdContent.getAppId())) {
                        distributeCommand(rmtCmdContent, logPath, callback);
                    }
                }
            }
        });
        isSubscribe = true;
    }

    /**
     * 分配指令
     *
     * @param rmtCmdContent：待拉取指令内容
     * @param logRootPath：请求上来的，本地日志文件路径
     */
    public void distributeCommand(RmtCmdContent rmtCmdContent, String logRootPath, RmtOpsCallback callback) {
        // Entry point for a parsed command. logRootPath may be empty, which means every configured
        // log root.
        String remoteAppId = rmtCmdContent.getAppId();
        LogUtil.i(TAG,
                "distributeCommand appId: " + remoteAppId + ", type: " + rmtCmdContent.getType() + ", logRootPath: " + logRootPath,
                true, RemoteCommandBiz.BIZ_ACTION);
        // The callback learns of the command before any task is queued. A null callback is
        // allowed.
        if (callback != null) {
            callback.onReceivedMessage(rmtCmdContent);
        }
        // Each case queues a task on RmtMsgTaskManager and returns; DISK_CLEAN may queue several.
        // Outcomes arrive later through RmtOpsStatusReport.
        switch (OperateTypeEnum.getByCode(rmtCmdContent.getType())) {
            case LOG_PULL:
                uploadLog(rmtCmdContent, logRootPath, callback);
                break;
            case DB_PULL:
                uploadDb(rmtCmdContent, callback);
                break;
            case SQL_MODIFY:
                executeSqlModify(rmtCmdContent, callback);
                break;
            case JVM_DUMP_PULL:
                uploadDump(rmtCmdContent, callback);
                break;
            case SQL_QUERY:
                executeSqlQuery(rmtCmdContent, callback);
                break;
            case DISK_CLEAN:
                dispatchDiskCleanCommand(rmtCmdContent, logRootPath, callback);
                break;
            case APP_RESTART:
                restartApplication(rmtCmdContent, callback);
                break;
            default:
                // Any type code without a case here is reported as COMMAND_NOT_SUPPORT.
                String errorMessage = "不支持的指令，appId: " + remoteAppId + ", content.type: " + rmtCmdContent.getType();
                // 指令类型不支持
                RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.COMMAND_NOT_SUPPORT, errorMessage, callback);
                LogUtil.e(TAG, "distributeCommand not support the command, " + errorMessage, true);
                break;
        }
    }

    /**
     * Each matching clean type queues its own task on the same RmtCmdContent, so a command listing
     * two types runs two tasks that both report status for it.
     */
    private void dispatchDiskCleanCommand(RmtCmdContent rmtCmdContent, String logRootPath, RmtOpsCallback callback) {
        boolean dispatch = false;
        // 处理这一个字符串作为单独的元素的遗留问题
        reparseDiskCleanTypes(rmtCmdContent);
        // The checks are independent rather than else-if and run in a fixed order: normal log
        // clean, backup DB clean, then forced log clean.
        if (shouldDiskClean(rmtCmdContent, DiskCleanTypeEnum.KRY_LOG_CLEAN)) {
            cleanLog(rmtCmdContent, logRootPath, callback);
            dispatch = true;
        }
        if (shouldDiskClean(rmtCmdContent, DiskCleanTypeEnum.KRY_BACKUP_DB_CLEAN)) {
            cleanBackupDb(rmtCmdContent, callback);
            dispatch = true;
        }
        if (shouldDiskClean(rmtCmdContent, DiskCleanTypeEnum.KRY_LOG_CLEAN_FORCE)) {
            cleanLogWithForce(rmtCmdContent, logRootPath, callback);
            dispatch = true;
        }
        // Reached when cleanTypes is null, empty or holds no known code.
        if (!dispatch) {
            String errorMessage = "不支持的磁盘清理指令，CleanTypes: " + rmtCmdContent.getCommand().getCleanTypes();
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.COMMAND_NOT_SUPPORT, errorMessage, callback);
            LogUtil.e(TAG, "distributeCommand not support the command, " + errorMessage, true);
        }
    }

    // 处理这一个字符串作为单独的元素的遗留问题
    private void reparseDiskCleanTypes(RmtCmdContent rmtCmdContent) {
        // Only a single-element list is rewritten. If that element is JSON array text, such as the
        // one string ["A","B"], the list becomes the two elements A and B. Lists of other sizes, a
        // null list, or a parse giving null or an empty list are left unchanged.
        try {
            List<String> diskCleanTypes = rmtCmdContent.getCommand().getCleanTypes();
            if (diskCleanTypes == null) {
                return;
            }
            if (diskCleanTypes.size() != 1) {
                return;
            }
            String diskCleanStr = diskCleanTypes.get(0);
            LogUtil.i(TAG, "dispatchDiskCleanCommand, firstCleanType: " + diskCleanStr);
            List<String> list = GsonUtil.jsonToObject(diskCleanStr, new TypeToken<List<String>>() {
            }.getType());
            if (list != null && !list.isEmpty()) {
                rmtCmdContent.getCommand().setCleanTypes(list);
            }
            LogUtil.i(TAG, "dispatchDiskCleanCommand, newCleanTypes: " + list);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "dispatchDiskCleanCommand, Throwable: " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    /**
     * 获取日志文件并上传
     */
    public void uploadLog(RmtCmdContent rmtCmdContent, String logRootPath, RmtOpsCallback callback) {
        //支持取消上传
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // The executing state is reported first, so a command missing its time range still
                // shows as started before it fails with TIME_EMPTY.
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                RmtCmdContent.Command command = rmtCmdContent.getCommand();
                // Both times must be non-empty strings of epoch milliseconds. Otherwise TIME_EMPTY
                // is reported and nothing is zipped.
                if (CheckEmptyUtil.isNotEmpty(command.getBeginTime())
                        && CheckEmptyUtil.isNotEmpty(command.getEndTime())) {
                    //生成系统日志文件
                    String currSystemLogFilePath = "";
                    // The first configured log root, or an empty string when none are configured,
                    // is given to the uploader as the location for the system log file. The
                    // packing is done by the nested task passed along with it.
                    if (config.logRootPaths != null && config.logRootPaths.size() > 0) {
                        currSystemLogFilePath = config.logRootPaths.get(0);
                    }
                    ossUploader.generateSystemLogFile(currSystemLogFilePath, new RmtTaskRunnable() {

                        @Override
                        public void execute() throws OpsCancelException {
                            // 压缩文件路径
                            final String zipFileName = PRE_LOG + LINE_SEPARATOR + SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis()) + FILE_TYPE_ZIP;
                            File zipFile = new File(config.zipRootPath, zipFileName);
                            // Stored on the command before packing, so the archive path is set on
                            // it even if a later step fails.
                            rmtCmdContent.setZipFilePath(zipFile.getAbsolutePath());

                            LogUtil.i(TAG, "uploadLog beginDate = "
                                    + rmtCmdContent.getCommand().getBeginTime() + ", endDate = " + rmtCmdContent.getCommand().getEndTime(), true, BIZ_ACTION);
                            // 把date的毫秒时间戳调整为，（beginDate）zero 00:00:00:000 ~ （endDate）23:59:59:999
                            long beginDate = DateUtil.getEarliestTimeOfDate(Long.parseLong(rmtCmdContent.getCommand().getBeginTime()));
                            // Long.parseLong throws NumberFormatException for non-numeric times. A
                            // begin time in the afternoon of one day and an end time in the
                            // morning of the next give a window covering both whole days.
                            long endDate = DateUtil.getLatestTimeOfDate(Long.parseLong(rmtCmdContent.getCommand().getEndTime()));
                            LogUtil.i(TAG, "uploadLog convert beginDate = "
                                    + beginDate + ", endDate = " + endDate);

                            // Cancel checkpoint before packing. The thrown OpsCancelException
                            // leaves the cancel handling to whatever called execute.
                            if (isCancel()) {
                                throw new OpsCancelException();
                            }
                            RmtOpsStatusReport.packingStatus(rmtCmdContent, callback);
                            // The logRootPath captured from the dispatcher decides which
                            // directories are searched; an empty value means all of
                            // config.logRootPaths.
                            List<String> logFilePathList = getLogFilePathList(logRootPath, beginDate, endDate);
                            LogUtil.i(TAG, "uploadLog logRootPath = " + logRootPath + " logFilePathList = " + GsonUtil.toJSONString(logFilePathList), true, BIZ_ACTION);
                            // When zipFilesTree returns false, ZIP_FILE_FAIL is reported and
                            // nothing is uploaded.
                            boolean zipRes = CompressUtil.zipFilesTree(zipFile, logFilePathList);
                            if (zipRes) {
                                LogUtil.i(TAG, "uploadLog zipFilesTree onZipSuccess!");
                                // Lets a custom matcher react once its matched files are zipped,
                                // before the upload starts.
                                if (config.fileMatcher != null) {
                                    config.fileMatcher.onZipFinished(rmtCmdContent);
                                }
                                // Second cancel checkpoint, between packing and uploading. After
                                // this point the cancel() override stops the upload through the
                                // uploader.
                                if (isCancel()) {
                                    throw new OpsCancelException();
                                }
                                ossUploader.uploadFile(rmtCmdContent, zipFile.getAbsolutePath(), callback);
                            } else {
                                LogUtil.e(TAG, "uploadLog zipFilesTree fail!", true, BIZ_ACTION);
                                RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.ZIP_FILE_FAIL, null, callback);
                            }
                            // 删除生成的系统日志文件
                            String currSystemLogFilePath = getSystemLogPath();
                            // Runs after both zip success and zip failure, so the generated system
                            // log file is removed either way. An OpsCancelException thrown above
                            // skips it.
                            processDeleteSystemLogFile(currSystemLogFilePath);
                        }
                    });
                } else {
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.TIME_EMPTY, null, callback);
                }
                // Runs whether or not the time range was valid and needs only a non-null shop id.
                if (config.bizExecutor != null && rmtCmdContent.getShopId() != null) {
                    config.bizExecutor.uploadSystemLog(rmtCmdContent.getShopId().toString());
                }
            }

            // An empty path or a missing file only logs. Exceptions are logged rather than
            // rethrown.
            private void processDeleteSystemLogFile(String path) {
                LogUtil.i(TAG, "processDeleteSystemLogFile#path:" + path);
                if (StringUtils.isEmpty(path)) {
                    return;
                }
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                        LogUtil.i(TAG, "processDeleteSystemLogFile#success");
                    } else {
                        LogUtil.i(TAG, "processDeleteSystemLogFile#failure");
                    }
                } catch (Throwable e) {
                    LogUtil.e(TAG, "processDeleteSystemLogFile#e:" + e.getMessage());
                }
            }

            // Besides marking the task cancelled, asks the uploader to stop any upload of this
            // command. The DB and dump tasks override cancel the same way.
            @Override
            public void cancel() {
                super.cancel();
                // 上传过程中取消上传
                ossUploader.cancelUploadFile(rmtCmdContent);
            }
        });
    }

    /**
     * 获取数据库文件并上传
     */
    public void uploadDb(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // Gathers database files from every configured root, zips them under zipRootPath
                // and uploads the archive. Cancel is checked before packing and again before
                // uploading.
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                List<String> dbPathList = new ArrayList<>();
                String currFileName;
                final String date = SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis());

                // An empty dbName takes every file from every dbRootPaths entry. Otherwise a
                // recursive listing is filtered by exact file name, so the same name under two
                // roots yields two files.
                if (StringUtils.isEmpty(rmtCmdContent.getCommand().getDbName())) {
                    // 如果dbName为空，则把数据库文件全部上传
                    for (String dbPath : config.dbRootPaths) {
                        List<String> allDbList = RmtFileUtil.getFileList(dbPath);
                        dbPathList.addAll(allDbList);
                    }
                    currFileName = PRE_DB + LINE_SEPARATOR + date + FILE_TYPE_ZIP;
                } else {
                    // 按照dbName进行过滤
                    for (String dbPath : config.dbRootPaths) {
                        List<File> dbSqlList = FileUtils.listFilesInDir(dbPath, true);
                        if (CheckEmptyUtil.isNotEmpty(dbSqlList)) {
                            for (File file : dbSqlList) {
                                if (file.getName().equals(rmtCmdContent.getCommand().getDbName())) {
                                    dbPathList.add(file.getAbsolutePath());
                                }
                            }
                        }
                    }
                    // Example: dbName main.db gives db_main.db_, then the formatted time, then
                    // .zip.
                    currFileName = PRE_DB + LINE_SEPARATOR + rmtCmdContent.getCommand().getDbName()
                            + LINE_SEPARATOR + date + FILE_TYPE_ZIP;
                }
                File zipFile = new File(config.zipRootPath, currFileName);
                rmtCmdContent.setZipFilePath(zipFile.getAbsolutePath());
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                RmtOpsStatusReport.packingStatus(rmtCmdContent, callback);
                // An empty match list is still passed to the zipper, and its result then decides
                // between upload and ZIP_FILE_FAIL.
                boolean zipRes = CompressUtil.zipFilesTree(zipFile, dbPathList);
                if (zipRes) {
                    LogUtil.i(TAG, "uploadDb zipFilesTree success!");
                    // 不需要删除压缩文件
                    if (isCancel()) {
                        throw new OpsCancelException();
                    }
                    ossUploader.uploadFile(rmtCmdContent, zipFile.getAbsolutePath(), callback);
                } else {
                    LogUtil.e(TAG, "uploadDb zipFilesTree fail!", true, BIZ_ACTION);
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.ZIP_FILE_FAIL, null, callback);
                }
            }

            @Override
            public void cancel() {
                super.cancel();
                // 上传过程中取消上传
                ossUploader.cancelUploadFile(rmtCmdContent);
            }
        });
    }

    /**
     * 获取内存 dump 文件并上传
     */
    public void uploadDump(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // Dumps the heap, zips the dump and uploads it. Cancel is checked before the dump,
                // after it, and before the upload.
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                // 默认hprof路径
                File dumpFile = new File(config.dumpRootPath, PRE_DUMP + LINE_SEPARATOR + FILE_TYPE_HPROF);
                // The heap dump always goes to the fixed name dump_.hprof in dumpRootPath. Both
                // callbacks delete that file at their end.
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                // DumpUtil reports back through onSuccess with the written path or onFail with the
                // exception. Packing and upload happen inside onSuccess.
                DumpUtil.dumpHeapHprof(dumpFile.getAbsolutePath(), new DumpUtil.DumpCallback() {
                    @Override
                    public void onSuccess(String fullFilePath) throws OpsCancelException {
                        LogUtil.i(TAG, "uploadDump dumpHeapHprof onSuccess, fullFilePath = " + fullFilePath, true, BIZ_ACTION);
                        if (isCancel()) {
                            throw new OpsCancelException();
                        }
                        final String currFileName = PRE_DUMP + LINE_SEPARATOR
                                + SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis()) + FILE_TYPE_ZIP;
                        File zipFile = new File(config.zipRootPath, currFileName);
                        rmtCmdContent.setZipFilePath(zipFile.getAbsolutePath());
                        RmtOpsStatusReport.packingStatus(rmtCmdContent, callback);
                        // dumpRootPath is the base directory for the archive, and the single
                        // dumped file is its only entry.
                        boolean zipRes = CompressUtil.zipFiles(new File(config.dumpRootPath), zipFile, Collections.singletonList(fullFilePath));
                        if (zipRes) {
                            LogUtil.i(TAG, "uploadDump zipFilesTree success!");
                            if (isCancel()) {
                                throw new OpsCancelException();
                            }
                            ossUploader.uploadFile(rmtCmdContent, zipFile.getAbsolutePath(), callback);
                        } else {
                            LogUtil.e(TAG, "uploadDump zipFilesTree fail!", true, BIZ_ACTION);
                            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.ZIP_FILE_FAIL, "uploadDump zipFilesTree fail!", callback);
                        }
                        // Deletes the path built before the dump rather than fullFilePath, after
                        // either zip outcome. A cancel thrown earlier in onSuccess skips this
                        // delete.
                        String dumpFileDeletePath = dumpFile.getAbsolutePath();
                        boolean deleteResult = FileUtils.delete(dumpFileDeletePath);
                        LogUtil.i(TAG, "uploadDump delete dump file success = " + deleteResult);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(TAG, "uploadDump dumpHeapHprof onFail, e = " + e.getMessage(), true, BIZ_ACTION);
                        RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.JVM_DUMP_EXECUTE_FAIL, e.getMessage(), callback);
                        String dumpFileDeletePath = dumpFile.getAbsolutePath();
                        boolean deleteResult = FileUtils.delete(dumpFileDeletePath);
                        LogUtil.i(TAG, "uploadDump delete dump file success = " + deleteResult);
                    }
                });
            }

            @Override
            public void cancel() {
                super.cancel();
                // 上传过程中取消上传
                ossUploader.cancelUploadFile(rmtCmdContent);
            }
        });
    }

    /**
     * 执行SQL 修改数据库数据
     */
    public void executeSqlModify(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // Checked before executeStatus, so a missing executor fails without the executing
                // state ever being reported.
                if (sqlExecutor == null) {
                    LogUtil.w(TAG, "executeSqlModify sqlExecutor is null!", true, BIZ_ACTION);
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.SQL_EXECUTOR_NOT_INIT, null, callback);
                    return;
                }
                String dbName = rmtCmdContent.getCommand().getDbName();
                String sqlCommand = rmtCmdContent.getCommand().getSqlCommand();
                LogUtil.i(TAG, String.format("executeSqlModify dbName=%s, sqlCommand=%s", dbName, sqlCommand), true, BIZ_ACTION);
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                // Runs synchronously on the task's thread. Only isSuccess decides the outcome, and
                // a modification reports no result body.
                SqlExecutor.SqlExecuteResult result = sqlExecutor.executeModify(dbName, sqlCommand);
                LogUtil.i(TAG, "executeSqlModify result = " + result);
                if (result.isSuccess) {
                    RmtOpsStatusReport.successStatus(rmtCmdContent, null, callback);
                } else {
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.SQL_MODIFY_EXECUTE_FAIL, null, callback);
                }
            }
        });
    }

    /**
     * 执行SQL 查询数据库数据
     */
    public void executeSqlQuery(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // Unlike the modify task, dbName and the SQL are read and logged before the
                // executor check.
                String dbName = rmtCmdContent.getCommand().getDbName();
                String sqlCommand = rmtCmdContent.getCommand().getSqlCommand();
                LogUtil.i(TAG, String.format("executeSqlQuery dbName=%s, sqlCommand=%s", dbName, sqlCommand), true, BIZ_ACTION);
                if (sqlExecutor == null) {
                    LogUtil.w(TAG, "executeSqlQuery sqlExecutor is null!", true, BIZ_ACTION);
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.SQL_EXECUTOR_NOT_INIT, null, callback);
                    return;
                }
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                SqlExecutor.SqlExecuteResult result = sqlExecutor.executeQuery(dbName, sqlCommand);
                LogUtil.i(TAG, "executeSqlQuery result = " + result);
                if (result.isSuccess) {
                    // A successful query sends result.jsonResult as the status payload.
                    RmtOpsStatusReport.successStatus(rmtCmdContent, result.jsonResult, callback);
                } else {
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.SQL_QUERY_EXECUTE_FAIL, null, callback);
                }
            }
        });
    }

    /**
     * Cleans logs in three steps. First it reports a LOG_PULL operation covering the past year to
     * obtain a report content. Then it uploads the past year of logs under that content. Only when
     * the upload ends in OPERATE_SUCCESS does processCleanLog delete or empty the local files. A
     * failure or cancel at any step leaves the files untouched.
     */
    public void cleanLog(RmtCmdContent rmtCmdContent, String logRootPath, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                // 取一年前
                Calendar calendar = Calendar.getInstance();
                // This one calendar value, one year before now, sets the start of the report
                // window, the upload window and the cleaning window.
                calendar.add(Calendar.YEAR, -1);
                OpsCommand opsCommand = new OpsCommand();
                opsCommand.setAppId(rmtCmdContent.getAppId());
                opsCommand.setStartTime(calendar.getTime().getTime());
                opsCommand.setEndTime(System.currentTimeMillis());
                // Registers the upload as an operation of its own. The returned reportContent, not
                // the original command, carries the upload's status.
                RmtOpsReport.singleReportOps(OperateTypeEnum.LOG_PULL, opsCommand, rmtCmdContent, new RmtApiCallback() {
                    @Override
                    public void onSuccess(RmtCmdContent reportContent) {
                        LogUtil.i(TAG, "cleanLog singleReportOps onSuccess rmtCmdContent: " + reportContent);
                        // Cancel checkpoint after the report call. The cancel status is sent for
                        // the report content.
                        if (isCancel()) {
                            RmtOpsStatusReport.cancelStatus(reportContent, callback);
                            return;
                        }
                        processUploadLog(logRootPath, calendar, rmtCmdContent, reportContent, callback);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        LogUtil.e(TAG, "cleanLog singleReportOps onFailure: " + throwable.getMessage(), true, BIZ_ACTION);
                        RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.CLEAN_LOG_BEFORE_REQUEST_FAIL, throwable.getMessage(), callback);
                    }
                });
            }

            // Gives the report content a fresh command holding only the begin and end times, so
            // clean types and dbName from the original command do not reach the upload.
            private void processUploadLog(String logRootPath, Calendar calendar, RmtCmdContent originContent, RmtCmdContent reportContent, RmtOpsCallback callback) {
                RmtCmdContent.Command command = new RmtCmdContent.Command();
                command.setBeginTime(String.valueOf(calendar.getTime().getTime()));
                command.setEndTime(String.valueOf(System.currentTimeMillis()));
                reportContent.setCommand(command);
                // A private callback watches the upload, so the caller's callback gets no upload
                // progress. It receives the final clean outcome on originContent, or a cancel
                // status.
                uploadLog(reportContent, logRootPath, new RmtOpsCallback() {
                    @Override
                    public void onReceivedMessage(RmtCmdContent rmtCmdContent) {

                    }

                    @Override
                    public void onOperateStatus(RmtCmdContent rmtCmdContent, OperateStatusEnum opsStatus, Integer uploadRatio) {
                        LogUtil.i(TAG, "cleanLog onOperateStatus status: " + opsStatus.getDesc() + " percent: " + uploadRatio);
                    }

                    @Override
                    public void onOperateCompleted(RmtCmdContent rmtCmdContent, String result) {
                        LogUtil.i(TAG, "cleanLog onOperateCompleted status: " + rmtCmdContent.getOpsStatus());
                        if (isCancel()) {
                            RmtOpsStatusReport.cancelStatus(rmtCmdContent, callback);
                            return;
                        }
                        // OPERATE_SUCCESS passes the upload's result string on to processCleanLog.
                        // OPERATE_CANCEL maps to CLEAN_LOG_BEFORE_UPLOAD_CANCEL, and any other
                        // completed status maps to CLEAN_LOG_BEFORE_UPLOAD_FAIL.
                        switch (rmtCmdContent.getOpsStatus()) {
                            case OPERATE_SUCCESS:
                                processCleanLog(result, calendar, logRootPath, originContent, callback);
                                break;
                            case OPERATE_CANCEL:
                                RmtOpsStatusReport.failedStatus(originContent, OpsCommandErrorCode.CLEAN_LOG_BEFORE_UPLOAD_CANCEL, result, callback);
                                break;
                            default:
                                RmtOpsStatusReport.failedStatus(originContent, OpsCommandErrorCode.CLEAN_LOG_BEFORE_UPLOAD_FAIL, result, callback);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Widens the window to run from the start of the day one year ago to the end of today. It then
     * collects the log files in that window and hands them to cleanLogFiles, whose callbacks
     * become status reports on rmtCmdContent. One run can report both a delete failure and a clean
     * failure.
     */
    private void processCleanLog(String result, Calendar calendar, String logRootPath, RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        LogUtil.i(TAG, "processCleanLog, logRootPath: " + logRootPath + ", result: " + result);
        try {
            List<String> logFilePathList = getLogFilePathList(logRootPath, DateUtil.getEarliestTimeOfDate(calendar.getTime().getTime()), DateUtil.getLatestTimeOfDate(System.currentTimeMillis()));
            cleanLogFiles(logFilePathList, new LogCleanResultCallback() {

                @Override
                public void onCleanFail(int cleanFailFileCount) {
                    LogUtil.i(TAG, "processCleanLog-onCleanFail, count: " + cleanFailFileCount);
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.CLEAN_LOG_FILE_CLEAN_FAIL, cleanFailFileCount + " file clean fail!", callback);
                }

                @Override
                public void onDeleteFail(int deleteFailFileCount) {
                    LogUtil.i(TAG, "processCleanLog-onDeleteFail, count: " + deleteFailFileCount);
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.CLEAN_LOG_FILE_DELETE_FAIL, deleteFailFileCount + " file delete fail!", callback);
                }

                @Override
                public void onSuccess() {
                    LogUtil.i(TAG, "processCleanLog-onSuccess");
                    RmtOpsStatusReport.successStatus(rmtCmdContent, null, callback);
                }
            });
        } catch (Throwable throwable) {
            // Any throwable from listing or cleaning becomes CLEAN_LOG_FILE_FAIL, with the upload
            // result string as its message.
            LogUtil.e(TAG, "cleanLog onOperateComplete operate success, Throwable: " + throwable.getMessage(), true, BIZ_ACTION);
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.CLEAN_LOG_FILE_FAIL, result, callback);
        }
    }

    /**
     * Deletes backup database files directly inside the task. Unlike cleanLog, nothing is uploaded
     * first.
     */
    public void cleanBackupDb(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                // Cancel is checked only at the start. Once deletion begins it runs to the end.
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                // When no backup roots are configured, COMMAND_NOT_SUPPORT is reported before any
                // executing state is sent.
                if (config.backupDbRootPaths.isEmpty()) {
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.COMMAND_NOT_SUPPORT, "backupDbRootPaths is empty！", callback);
                    return;
                }
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                List<File> deleteSqlList = new ArrayList<>();
                if (StringUtils.isEmpty(rmtCmdContent.getCommand().getDbName())) {
                    // 如果dbName为空，则删除所有数据库文件
                    for (String dbPath : config.backupDbRootPaths) {
                        List<File> allDbList = FileUtils.listFilesInDir(dbPath);
                        deleteSqlList.addAll(allDbList);
                    }
                } else {
                    // 按照dbName进行过滤
                    String dbNameParam = rmtCmdContent.getCommand().getDbName();
                    // dbName may list several names separated by commas. Limit -1 keeps empty
                    // entries, so a,b, yields a, b and an empty string.
                    String[] dbNames = dbNameParam.split(",", -1);
                    for (String dbPath : config.backupDbRootPaths) {
                        List<File> dbSqlList = FileUtils.listFilesInDir(dbPath, true);
                        if (CheckEmptyUtil.isNotEmpty(dbSqlList)) {
                            for (File file : dbSqlList) {
                                for (String dbName : dbNames) {
                                    if (file.getName().equals(dbName)) {
                                        deleteSqlList.add(file);
                                    }
                                }
                            }
                        }
                    }
                }
                // Matching nothing is reported as CLEAN_DB_FILE_NOT_FOUNT rather than as success.
                if (deleteSqlList.isEmpty()) {
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.CLEAN_DB_FILE_NOT_FOUNT, "", callback);
                    return;
                }
                // Every file is tried and failures are counted. One undeletable file yields a
                // failure report while the other files are still removed.
                int deleteFailFileCount = 0;
                for (File sqlFile : deleteSqlList) {
                    String fileName = sqlFile.getName();
                    boolean deleteResult = FileUtils.delete(sqlFile);
                    // 统计失败个数
                    if (!deleteResult) {
                        deleteFailFileCount++;
                    }
                    LogUtil.i(TAG, "cleanBackupDb delete file: " + fileName + " success: " + deleteResult);
                }
                if (deleteFailFileCount > 0) {
                    LogUtil.i(TAG, "cleanBackupDb deleteFailFileCount: " + deleteFailFileCount, true, BIZ_ACTION);
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.CLEAN_DB_FILE_DELETE_FAIL, deleteFailFileCount + " file delete fail!", callback);
                } else {
                    LogUtil.i(TAG, "cleanBackupDb execute successfully!");
                    RmtOpsStatusReport.successStatus(rmtCmdContent, null, callback);
                }
            }
        });
    }

    /**
     * Returns true when any entry of cleanTypes equals the type's code exactly, including case. A
     * null or empty list gives false. getCommand() must be non-null.
     */
    public static boolean shouldDiskClean(RmtCmdContent rmtCmdContent, DiskCleanTypeEnum diskCleanType) {
        boolean shouldDiskClean = false;
        List<String> cleanTypes = rmtCmdContent.getCommand().getCleanTypes();
        if (CheckEmptyUtil.isNotEmpty(cleanTypes)) {
            for (String cleanType : cleanTypes) {
                LogUtil.i(TAG, "shouldDiskClean, cleanType: " + cleanType + "，DiskCleanTypeEnum：" + diskCleanType.getCode());
                if (cleanType.equals(diskCleanType.getCode())) {
                    shouldDiskClean = true;
                    break;
                }
            }
        }
        return shouldDiskClean;
    }

    /**
     * Forced variant. It skips the report and upload that cleanLog performs first and cleans the
     * past year's logs at once, passing an empty result string.
     */
    public void cleanLogWithForce(RmtCmdContent rmtCmdContent, String logRootPath, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                LogUtil.i(TAG, "cleanLogWithForce, RmtCmdContent: " + rmtCmdContent.getAppId());
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                // 取一年前
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -1);
                processCleanLog("", calendar, logRootPath, rmtCmdContent, callback);
            }
        });
    }

    /**
     * Queues a restart through RestartAppAction. The rebooter is read when the task runs and may
     * be null if none was set.
     */
    private void restartApplication(RmtCmdContent rmtCmdContent, RmtOpsCallback callback) {
        RmtMsgTaskManager.getInstance().executeTask(new RmtTaskRunnable(rmtCmdContent, callback) {
            @Override
            public void execute() throws OpsCancelException {
                LogUtil.i(TAG, "restartApplication, RmtCmdContentAppId: " + rmtCmdContent.getAppId());
                RmtOpsStatusReport.executeStatus(rmtCmdContent, callback);
                if (isCancel()) {
                    throw new OpsCancelException();
                }
                RestartAppAction restartAppAction = new RestartAppAction(rmtCmdContent, callback);
                restartAppAction.setAndroidProcessRebooter(androidProcessReboot);
                restartAppAction.restartApplication();
            }
        });
    }

    /**
     * Four cases, logged as 1 to 4. An empty logRootPath searches every config.logRootPaths entry;
     * a given path searches only that path. With a FileMatcher, its onMatch result is used;
     * without one, RmtFileUtil.getFileList filters each directory by the begin and end timestamps.
     */
    public List<String> getLogFilePathList(String logRootPath, long beginDate, long endDate) {
        List<String> logFilePathList = new ArrayList<>();
        if (StringUtils.isEmpty(logRootPath)) {
            if (config.fileMatcher != null) {
                LogUtil.i(TAG, "getLogFilePathList 1", true, BIZ_ACTION);
                logFilePathList.addAll(config.fileMatcher.onMatch(config.logRootPaths, beginDate, endDate));
            } else {
                LogUtil.i(TAG, "getLogFilePathList 2", true, BIZ_ACTION);
                for (String path : config.logRootPaths) {
                    List<String> fileList = RmtFileUtil.getFileList(path, beginDate, endDate);
                    logFilePathList.addAll(fileList);
                }
            }
        } else {
            if (config.fileMatcher != null) {
                LogUtil.i(TAG, "getLogFilePathList 3", true, BIZ_ACTION);
                logFilePathList.addAll(config.fileMatcher.onMatch(Collections.singletonList(logRootPath), beginDate, endDate));
            } else {
                LogUtil.i(TAG, "getLogFilePathList 4", true, BIZ_ACTION);
                // 匹配指定业务的日志目录
                logFilePathList.addAll(RmtFileUtil.getFileList(logRootPath, beginDate, endDate));
            }
        }
        return logFilePathList;
    }

    /**
     * 清理日志
     * 1、日志文件删除除今日外并且文件名包含有数字的所有文件
     * 2、清空其他文件的日志
     */
    public void cleanLogFiles(List<String> logFilePathList, LogCleanResultCallback callback) {
        LogUtil.i(TAG, "cleanLogFiles, logFilePathList: " + logFilePathList);
        // A null or empty list counts as success, so a clean that finds no files reports success.
        if (CheckEmptyUtil.isEmpty(logFilePathList)) {
            LogUtil.e(TAG, "cleanLogFiles logFilePathList is null or empty!", true, BIZ_ACTION);
            callback.onSuccess();
            return;
        }

        List<File> deleteLogFileList = new ArrayList<>();//需要删除日志文件
        List<File> cleanLogFileList = new ArrayList<>();//需要清空日志文件
        // Today's date as yyyy-MM-dd, computed once. Files whose names carry it are kept even when
        // those names contain digits.
        final String date = SimpleFormatUtil.format(LOG_DATE_TIME_FORMAT, new Date());

        // First pass: every path that resolves to a File becomes a candidate for emptying.
        for (String path : logFilePathList) {
            File file = FileUtils.getFileByPath(path);
            if (file != null) {
                cleanLogFileList.add(file);
            }
        }
        // Second pass picks the files to delete: names containing any digit but not today's date.
        // Example: app.log is emptied, app.3.log is deleted, and a name holding today's yyyy-MM-dd
        // date is emptied.
        for (String path : logFilePathList) {
            File file = FileUtils.getFileByPath(path);
            if (file != null && file.getName().matches(".*[0-9].*")
                    && !file.getName().contains(date)) {
                // 日志文件名称包含数字并且日期不等于今日
                deleteLogFileList.add(file);
            }
        }
        // Moves delete candidates out of the empty list, so each file is either deleted or
        // truncated, never both. removeAll compares File objects by path.
        cleanLogFileList.removeAll(deleteLogFileList);
        int deleteFailFileCount = 0;
        int cleanFailFileCount = 0;
        for (File logFile : deleteLogFileList) {
            String fileName = logFile.getName();
            long fileLength = logFile.length();
            boolean deleteResult = FileUtils.delete(logFile);
            // 统计删除失败个数
            if (!deleteResult) {
                deleteFailFileCount++;
            }
            LogUtil.i(TAG, "cleanLogFiles delete file: " + fileName + ", length: " + fileLength + ", success: " + deleteResult);
        }
        for (File logFile : cleanLogFileList) {
            String fileName = logFile.getName();
            // Truncates by writing an empty string, so the file stays in place.
            boolean cleanResult = FileIOUtils.writeFileFromString(logFile, "");
            // 统计清空失败个数
            if (!cleanResult) {
                cleanFailFileCount++;
            }
            LogUtil.i(TAG, "cleanLogFiles clean content file: " + fileName + ", success: " + cleanResult);
        }
        // Both failure callbacks can fire in one call, delete first. onSuccess fires only when
        // neither count is positive.
        if (deleteFailFileCount > 0) {
            LogUtil.i(TAG, "cleanLogFiles deleteFailFileCount: " + deleteFailFileCount, true, BIZ_ACTION);
            callback.onDeleteFail(deleteFailFileCount);
        }
        if (cleanFailFileCount > 0) {
            LogUtil.i(TAG, "cleanLogFiles cleanFailFileCount: " + cleanFailFileCount, true, BIZ_ACTION);
            callback.onCleanFail(cleanFailFileCount);
        }
        if (deleteFailFileCount == 0
                && cleanFailFileCount == 0) {
            callback.onSuccess();
        }
    }

    /**
     * zip源文件目录下的文件，然后上传到oss
     */
    @Deprecated
    public void zipFileAndUpload(final RmtCmdContent rmtCmdContent,
                                 final String srcRootPath,
                                 final String fileName,
                                 final String destPath,
                                 RmtOpsCallback callback) {
        // Runs on a work thread and returns at once. A source directory without files, or a named
        // file that does not exist, stops the work with only a log entry and no status report.
        JavaThreadUtil.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                File srcRootDir = new File(srcRootPath);
                if (CheckEmptyUtil.isEmpty(srcRootDir.listFiles())) {
                    LogUtil.e(TAG, "zipFileAndUpload, 源文件目录为空");
                    return;
                }
                if (CheckEmptyUtil.isNotEmpty(fileName)) {
                    String file;
                    if (!srcRootPath.endsWith(File.separator)) {
                        file = srcRootPath + File.separator + fileName;
                    } else {
                        file = srcRootPath + fileName;
                    }
                    File specifyFile = new File(file);
                    if (!specifyFile.exists()) {
                        LogUtil.e(TAG, "zipFileAndUpload, 指定文件不存在, fileName: " + fileName);
                        return;
                    }
                }
                RmtCmdContent.Command command = rmtCmdContent.getCommand();
                // 如果APP通过业务后台返回了日期区间，就按照业务后台返回日期区间过滤日志
                if (CheckEmptyUtil.isNotEmpty(command.getBeginTime())
                        && CheckEmptyUtil.isNotEmpty(command.getEndTime())) {
                    // With a time range, files are chosen by the matcher or by timestamp and
                    // zipped relative to srcRootPath. Without one, only fileName is zipped,
                    // through ZipUtil.
                    long beginDate = Long.parseLong(command.getBeginTime());
                    long endDate = Long.parseLong(command.getEndTime());
                    LogUtil.i(TAG, "日期范围: beginDate = "
                            + SimpleFormatUtil.format(LOG_DATE_TIME_FORMAT, beginDate)
                            + ",endDate = " + SimpleFormatUtil.format(LOG_DATE_TIME_FORMAT, endDate));
                    // 把date的毫秒时间戳调整为，（beginDate）zero 00:00:00:000 ~ （endDate）23:59:59:999
                    beginDate = DateUtil.getEarliestTimeOfDate(beginDate);
                    endDate = DateUtil.getLatestTimeOfDate(endDate);

                    // 需要根据时间戳区间过滤文件集合（主要是打包文件处理）
                    List<String> filePathList;

                    if (config.fileMatcher != null) {
                        filePathList = config.fileMatcher.onMatch(Collections.singletonList(srcRootPath), beginDate, endDate);
                    } else {
                        filePathList = RmtFileUtil.getFileList(srcRootPath, beginDate, endDate);
                    }

                    CompressUtil.zipFiles(new File(srcRootPath),
                            new File(destPath), filePathList);
                    if (config.fileMatcher != null) {
                        config.fileMatcher.onZipFinished(rmtCmdContent);
                    }
                } else {
                    String srcFilePath;
                    if (!srcRootPath.endsWith(File.separator)) {
                        srcFilePath = srcRootPath + File.separator + fileName;
                    } else {
                        srcFilePath = srcRootPath + fileName;
                    }
                    ZipUtil.zip(srcFilePath, destPath, FILE_TYPE_ZIP);
                }
                ossUploader.uploadFile(rmtCmdContent, destPath, callback);
            }
        });
    }

    /**
     * 获取日志或者数据库文件路径
     *
     * @param cmdType  类型
     * @param fileName 文件名
     * @return 文件路径
     */
    public String getLogOrDbPath(String cmdType, String fileName) {
        // Builds a path string and creates nothing. LOG_PULL gives zipRootPath/log_ plus the time
        // and .zip; DB_PULL gives zipRootPath/ plus fileName (or db) and the time and .zip. Any
        // other type returns an empty string.
        String zipRootPath = config.zipRootPath;
        String RootPath;
        if (OperateTypeEnum.LOG_PULL.getCode().equals(cmdType)) {
            // A separator is inserted only when zipRootPath lacks a trailing one, so zip and zip/
            // give the same result.
            RootPath = zipRootPath
                    + (zipRootPath.endsWith(File.separator) ? "" : File.separator)
                    + PRE_LOG + LINE_SEPARATOR + SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis())
                    + FILE_TYPE_ZIP;
        } else if (OperateTypeEnum.DB_PULL.getCode().equals(cmdType)) {
            if (StringUtils.isEmpty(fileName)) {
                fileName = PRE_DB;
            }
            RootPath = zipRootPath
                    + (zipRootPath.endsWith(File.separator) ? "" : File.separator)
                    + fileName + LINE_SEPARATOR + SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis())
                    + FILE_TYPE_ZIP;
        } else {
            LogUtil.e(TAG, "cmd type错误");
            return "";
        }
        return RootPath;
    }

    /**
     * 获取dump文件路径
     *
     * @param fileType 指定的文件格式
     * @param path     文件路径,主要是用于判断
     * @return 文件路径
     */
    private String getDumpPath(String fileType, String path) {
        // For .hprof, names a new dump file in dumpRootPath using the current time. For .zip,
        // takes the text of path after the first dump_ and appends .zip under zipRootPath.
        // Example: path /x/dump_abc.hprof gives zipRootPath/abc.hprof.zip.
        String dumpRootPath = config.dumpRootPath;
        String zipRootPath = config.zipRootPath;
        String rootPath;

        if (FILE_TYPE_HPROF.equals(fileType)) {
            rootPath = dumpRootPath
                    + (dumpRootPath.endsWith(File.separator) ? "" : File.separator)
                    + PRE_DUMP + LINE_SEPARATOR + SimpleFormatUtil.format(ZIP_DATE_TIME_FORMAT, System.currentTimeMillis())
                    + FILE_TYPE_HPROF;
        } else if (FILE_TYPE_ZIP.equals(fileType)) {
            int startIndex = path.indexOf(PRE_DUMP);
            String endStr = path.substring(startIndex + 5/* "dump_" */);
            String target = endStr + FILE_TYPE_ZIP;
            rootPath = zipRootPath
                    + (zipRootPath.endsWith(File.separator) ? "" : File.separator)
                    + target;
        } else {
            LogUtil.e(TAG, "file type错误");
            return "";
        }
        return rootPath;
    }

    /**
     * 是否可用
     */
    public boolean isWorking() {
        // True only after init completed and a subscribe method ran. Neither flag is reset
        // anywhere in this class.
        return isInit && isSubscribe;
    }

    public OssUploader getOssUploader() {
        // Null until init assigns it.
        return ossUploader;
    }

    public SqlExecutor getSqlExecutor() {
        // Null until init assigns it, and init may leave it null.
        return sqlExecutor;
    }

    public IMsgSubscriber getMsgSubscriber() {
        // Non-null once init has passed its null checks.
        return msgSubscriber;
    }
}
