/*
 * Stores each order as a directory of numbered files under one root, each file holding the order
 * as JSON encoded in Base64. A write takes a per-order process lock and picks the next number from
 * the highest existing file name. It then writes and syncs a "~"-prefixed temp file, renames it to
 * the final name, and queues older versions for background deletion so that the newest two remain.
 * A read finds the highest-numbered file by scanning names, decodes and parses it, and retries up
 * to 10 times with 50 ms pauses. Version-checked update and delete first read the newest file and
 * compare its stored version string with the caller's before acting.
 */
package com.ralrolia.saas.kds.dao.file;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.base.error.OrderDBErrorCode;
import com.ralrolia.saas.kds.common.lock.LockManager;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.prod.common.enums.LockEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class FileOrderTempDAO {

    /**
     * Number of attempts readOrderTempWithReTry makes; failure on the last one is logged, reported
     * to monitoring and raised as DB_READ_ERROR.
     */
    private static final int READ_MAX_COUNT = 10;

    /**
     * In-progress names start with this prefix rather than orderId + "_", so the name filters in
     * maxFileVersion, deleteOldFiles and deleteByVersionAndOrderId never pick up temp files.
     */
    public static final String TEMP_FILE_PRE = "~";
    protected static final Logger logger         = LoggerFactory.getLogger("ORDER_MODULE");

    /**
     * Computed once at class load and shared by all instances; every order path is this root plus
     * the order id.
     */
    public static String dbPath = LocalServerSpringHolder.get().getDbPath() + File.separator + "orders";

    static {
        // The root is created only when a shop id is set; mkdir makes a single level, so the
        // parent db path must already exist or class initialization fails with DB_MK_DBPATH_ERROR.
        if (StringUtil.isNotBlank(LocalServerSpringHolder.get().getShopId())) {
            LoggerAsynUtil.info(logger, "商户店铺号：" + LocalServerSpringHolder.get().getShopId());
            File temp = new File(dbPath);
            if (!temp.exists()) {
                if (!temp.mkdir()) {
                    throw new CommonBizException(OrderDBErrorCode.DB_MK_DBPATH_ERROR);
                }
            }
        }
    }

    private String orderDir(String orderId) {
        return dbPath + File.separator + orderId;
    }

    /**
     * Example: order "A1", version 3 gives dbPath/A1/A1_3. Version parsing elsewhere reads the
     * part after the first underscore, so order ids are expected to contain no underscore.
     */
    private String orderFilePath(String orderId, long fileVersion) {
        return dbPath + File.separator + orderId + File.separator + orderId + "_" + fileVersion;
    }

    /**
     * Same directory as orderFilePath with "~" before the name, e.g. dbPath/A1/~A1_3, so the later
     * rename only changes the last path element.
     */
    private String tempOrderFilePath(String orderId, long fileVersion) {
        return dbPath + File.separator + orderId + File.separator + TEMP_FILE_PRE + orderId + "_" + fileVersion;
    }

    /**
     * Key shared by write and deleteByVersionAndOrderId, so both serialize on the same order
     * through the lock service.
     */
    private String lockKey(String orderId) {
        return "ORDER_DOMAIN_KEY_" + orderId;
    }

    /**
     * Creates only the order's own directory, one level, on its first write; an existing directory
     * is left untouched.
     */
    private void mkOrderDir(File tempFile) {
        File dir = tempFile.getParentFile();
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                throw new CommonBizException(OrderDBErrorCode.DB_MK_DBPATH_ERROR);
            }
        }
    }

    /**
     * Always returns 1; failures surface as CommonBizException from write. A null version makes
     * write choose the highest file version plus 1.
     */
    public int insert(OrderTempDO orderTempDO) {
        write(orderTempDO, null);
        return 1;
    }

    /**
     * Non-String ids give null instead of an exception; String ids go through the retrying read of
     * the newest file.
     */
    public OrderTempDO getByBizPrimaryKey(Serializable id) {
        if (!(id instanceof String)) {
            return null;
        }
        return read((String) id);
    }

    /**
     * Single attempt, no retry. With no files maxFileVersion gives 0, and the resulting
     * dbPath/id/id_0 path normally does not exist, so null is returned.
     */
    public OrderTempDO readOrderNoReTry(String orderId) throws CommonBizException {
        if (StringUtil.isBlank(orderId)) {
            return null;
        }

        File orderFile = new File(orderFilePath(orderId, maxFileVersion(orderId)));
        return read(orderFile);
    }

    /**
     * Removes the whole order directory recursively, without the order lock; returns 1 whether or
     * not anything existed.
     */
    public int deleteByBizPrimaryKey(Serializable id) {
        deleteFolder(new File(dbPath + File.separator + id.toString()));
        return 1;
    }

    /**
     * Returns the order that was stored only when the newest file's version string equals the
     * given one; otherwise returns null and deletes nothing.
     */
    public OrderTempDO deleteByVersionAndOrderId(String orderId, String version) {

        final OrderTempDoWithFileVersion orderTempDoWithFileVersion = readOrderTempDoByVersion(orderId, version);
        if (orderTempDoWithFileVersion == null) {
            return null;
        }

        final File file = new File(orderDir(orderId));

        // Picks versioned files up to and including the file version just read, so a newer file
        // written after the read survives. Example: read at 5 with files 4, 5, 6 present deletes 4
        // and 5 and keeps 6.
        final File[] oldFiles = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (!pathname.getName().startsWith(orderId + "_")) {
                    return false;
                }

                return Long.parseLong(pathname.getName().split("_")[1])
                       <= orderTempDoWithFileVersion.fileVersion;
            }
        });
        if (null == oldFiles || oldFiles.length == 0) {
            return null;
        }

        // Sorts on the numeric suffix so files go oldest first; a numeric compare keeps 10 after
        // 9, which plain name order would not.
        class FileVersionComparator implements Comparator<File> {

            @Override
            public int compare(File fileA, File fileB) {
                return Long.compare(Long.parseLong(fileA.getName().split("_")[1]),
                        Long.parseLong(fileB.getName().split("_")[1]));
            }
        }

        Arrays.sort(oldFiles, new FileVersionComparator());

        for (File oldFile : oldFiles) {
            oldFile.delete();
        }

        // The empty directory is removed only under the order lock and only if the listing is
        // empty, so a file placed by a concurrent write keeps the directory.
        String processKey = lockKey(orderId);
        String processUUID = UUID.randomUUID().toString();
        try {
            // Waits with the same 500 argument as write; if the lock is not obtained the directory
            // is simply left. The unlock in finally runs in either case.
            if (LockManager.getLockService().lock(LockEnum.PROCESS, processKey, processUUID, 500)) {
                File[] orderFiles = file.listFiles();
                if (null == orderFiles || orderFiles.length == 0) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            // 不影响下面的释放锁
        } finally {
            LockManager.getLockService().unlock(LockEnum.PROCESS, processKey, processUUID);
        }

        return orderTempDoWithFileVersion.orderTempDO;
    }

    /**
     * Depth-first: children go before their parent because File.delete removes only empty
     * directories. Delete results are not checked.
     */
    public void deleteFolder(File file) {
        if (file.isDirectory()) {
            File[] childrenFiles = file.listFiles();
            if (childrenFiles != null) {
                for (File childFile : childrenFiles) {
                    deleteFolder(childFile);
                }
            }
        }
        file.delete();
    }

    /**
     * Writes only if the newest file still carries the expected version string; the new file gets
     * that file version plus 1, and write drops the update if a newer file appeared meanwhile.
     */
    public void updateFlagInVersion(final OrderTempDO orderTempDO, String version) {
        final String orderId = orderTempDO.getOrderId();
        OrderTempDoWithFileVersion orderTempDataPack = readOrderTempDoByVersion(orderId, version);
        if (orderTempDataPack == null) {
            return;
        }

        write(orderTempDO, orderTempDataPack.fileVersion);
    }

    /**
     * Runs the callback up to READ_MAX_COUNT times. A CommonBizException before the last attempt
     * sleeps 50 ms and retries; other exception types pass straight through. At most 9 × 50 = 450
     * ms is spent waiting before the final error.
     */
    private <T> T readOrderTempWithReTry(ReadOrderTempDO<T> readOrderTempDO) {
        for (int i = 0; ; i++) {
            try {
                if (i >= READ_MAX_COUNT) {
                    break;
                }
                return readOrderTempDO.readOrderTempDo();
            } catch (CommonBizException e) {
                if (i == READ_MAX_COUNT - 1) {
                    LoggerAsynUtil.error(e, logger, "读取订单文件达到最大次数还是失败");
                    writeToSunfire(e.getErrorMsg());
                    throw new CommonBizException(OrderDBErrorCode.DB_READ_ERROR);
                }
                // 重试
                try {
                    LoggerAsynUtil.warn(logger, "读取订单失败,开始重试:{0}", i);
                    TimeUnit.MILLISECONDS.sleep(50);
                } catch (InterruptedException ignore) {
                }
            }
        }
        return null;
    }

    /**
     * Builds a warning-level monitoring record carrying the error message; any failure while
     * reporting is swallowed so it cannot replace the read error being thrown.
     */
    private void writeToSunfire(String exception) {
        try {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setRt("0");
            sunfireLog.setLogLevel(MonitorLevelEnum.WARN.name());
            sunfireLog.setBizAction(SunfireActionEnum.ORDER_LS_MONITOR.getCode());
            sunfireLog.setBizProperty( "readOrderFileFailed");
            sunfireLog.setBizExtra1(exception);
            sunfireLog.setStatus(YesOrNoEnum.N.getCode());
            SunfireLoggerUtil.info(sunfireLog, "读取订单文件失败");
        } catch (Exception ignore) {
        }
    }

    /**
     * Retrying read of the newest version; the overload taking a File is the single-attempt read
     * used inside it.
     */
    private OrderTempDO read(String orderId) {
        return readOrderTempDoByOrderId(orderId);
    }

    private OrderTempDO readOrderTempDoByOrderId(final String orderId) {
        return readOrderTempWithReTry(new ReadOrderTempDO<OrderTempDO>() {
            @Override
            public OrderTempDO readOrderTempDo() {
                // The highest version is looked up again on every attempt, so a retry after a
                // concurrent write reads the newer file.
                final File orderFile = new File(orderFilePath(orderId, maxFileVersion(orderId)));

                return read(orderFile);
            }
        });
    }

    private OrderTempDoWithFileVersion readOrderTempDoByVersion(final String orderId, String version) {
        OrderTempDoWithFileVersion orderTempDO = readOrderTempWithReTry(new ReadOrderTempDO<OrderTempDoWithFileVersion>() {
            @Override
            public OrderTempDoWithFileVersion readOrderTempDo() {
                // The version is fixed before reading, so the returned pair names exactly the file
                // that was parsed.
                Long maxFileVersion = maxFileVersion(orderId);

                final File orderFile = new File(orderFilePath(orderId, maxFileVersion));
                OrderTempDO orderTempDO = read(orderFile);
                return new OrderTempDoWithFileVersion(orderTempDO, maxFileVersion);
            }
        });

        if (orderTempDO == null) {
            return null;
        }

        // When no file exists, read gives null here, so callers see null rather than an error.
        if (orderTempDO.orderTempDO == null || orderTempDO.fileVersion == null) {
            return null;
        }

        // The caller's version must be non-null; it is compared with the version string stored
        // inside the order, not with the file number.
        if (!version.equals(orderTempDO.orderTempDO.getVersion())) {
            return null;
        }

        return orderTempDO;
    }

    @SuppressWarnings("checkstyle:RightCurly")
    private OrderTempDO read(File orderFile) throws CommonBizException {
        // A missing file returns null instead of throwing, which is how "no such order" reaches
        // callers.
        if (orderFile != null && orderFile.exists()) {
            String content = null;
            long start = System.currentTimeMillis();
            try (RandomAccessFile rc = new RandomAccessFile(orderFile, "r")) {
                FileChannel fileChannel = rc.getChannel();

                OrderTempDO orderTempDO;
                try {
                    // The whole file goes into one heap buffer whose size is the file length cast
                    // to int.
                    ByteBuffer byteBuffer = ByteBuffer.allocate((int) rc.length());
                    fileChannel.read(byteBuffer);
                    ((Buffer) byteBuffer).flip();
                    // Decodes the full backing array; because the buffer was sized to the file
                    // length, the array holds only the file's bytes.
                    byte[] base64Decode = Base64Util.getDecoder().decode(byteBuffer.array());
                    content = new String(base64Decode, StandardCharsets.UTF_8);
                    ((Buffer) byteBuffer).clear();
                    //解析数据
                    orderTempDO = JSONObject.parseObject(content, OrderTempDO.class);
                } catch (Exception e) {
                    LoggerAsynUtil.warn(e, logger, "反序列化文件失败");
                    // Any decode or parse failure becomes DB_DESERIALIZE_ERROR with the file name,
                    // which the retry wrapper treats as retryable.
                    throw new CommonBizException(OrderDBErrorCode.DB_DESERIALIZE_ERROR, orderFile.getName());
                } finally {
                    if (fileChannel != null) {
                        fileChannel.close();
                    }
                }
                if (orderTempDO != null) {
                    long res = System.currentTimeMillis();
                    Long version = null;
                    // The kitchen order version is used only in the log line below; -1 is logged
                    // when the nested model or its version is absent.
                    if (orderTempDO.getCompleteOrderModel()!=null && orderTempDO.getCompleteOrderModel().getOrderModel()!=null) {
                        version =  orderTempDO.getCompleteOrderModel().getOrderModel().getKdsOrderVersion();
                    }
                    if (version == null) {
                        version = -1L;
                    }
                    LoggerAsynUtil.info(logger, "FileChannel读,耗时:{0},订单状态：{1}, 文件名：{2}, 订单版本:{3}", (res - start), orderTempDO.getOrderStatus(), orderFile.getName(), version);
                    return orderTempDO;
                } else {
                    LoggerAsynUtil.warn( logger, "反序列化订单数据为空，数据有问题");
                    // A file whose content parses to null is reported the same way as one that
                    // fails to parse.
                    throw new CommonBizException(OrderDBErrorCode.DB_DESERIALIZE_ERROR, orderFile.getName());
                }
            } catch (CommonBizException ee) {
                LoggerAsynUtil.error(ee, logger, "读取临时文件失败, 文件名:{0}, 文件内容:{1}", orderFile.getName(), content);
                throw ee;
            } catch (Throwable e) {
                LoggerAsynUtil.error(e, logger, "读取临时文件失败, 文件名:{0}, 文件内容:{1}", orderFile.getName(), content);
                throw new CommonBizException(OrderDBErrorCode.DB_READ_ERROR, orderFile.getName());
            }
        }
        return null;
    }

    /**
     * 加锁后先写临时文件再更名为正式文件，文件版本号为入参版本或当前最大版本加1.
     */
    @SuppressWarnings("checkstyle:RightCurly")
    private void write(OrderTempDO orderTempDO, Long currVersion) {
        long start = System.currentTimeMillis();
        // JSON and Base64 encoding happen before locking, so the lock covers only the file
        // operations.
        String json = JSON.toJSONString(orderTempDO);
        long toJsonOut = System.currentTimeMillis();
        String encode = Base64Util.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        long base64Out = System.currentTimeMillis();
        String orderId = orderTempDO.getOrderId();
        String key = lockKey(orderId);
        long reqGetLock = 0;
        String uuid = getUuid();
        try {
            // 加锁
            long lockStartTime = System.currentTimeMillis();
            // The lock spans version lookup, temp write, rename and cleanup scheduling, so two
            // writers of one order cannot pick the same next version.
            boolean lock = LockManager.getLockService().lock(LockEnum.PROCESS, key, uuid, 500);
            reqGetLock = (System.currentTimeMillis() - lockStartTime);
            if (!lock) {
                throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR_LOCK);
            }

            // 获取当前订单最大版本号
            long maxVersion = this.maxFileVersion(orderId);
            // 当前最大版本号若大于入参版本号，说明已写入了更新的版本，这时候直接返回，不做覆盖
            if (currVersion != null && maxVersion > currVersion) {
                return;
            }

            // Example: currVersion null with files up to 7 writes 8; currVersion 5 with max 5
            // writes 6; currVersion 5 with max 6 already returned above without writing.
            long currFileVersion = currVersion != null ? currVersion + 1 : maxVersion + 1;
            // 临时文件名
            String tempOrderFilePath = tempOrderFilePath(orderId, currFileVersion);
            File tempFile = new File(tempOrderFilePath);
            mkOrderDir(tempFile);
            // Content goes to the temp name first; readers only look at names starting with
            // orderId + "_", so they never see a partly written final file.
            write2File(tempFile, encode);
            File targetFile = new File(orderFilePath(orderId, currFileVersion));
            saveTransaction(tempFile, targetFile);
            LoggerAsynUtil.info(logger, "写入订单文件成功:{0}, 目标文件大小:{1}", targetFile.getName(), targetFile.length());
            // Cleanup is queued after the rename, so the new version and the one before it remain.
            deleteOldFiles(orderId, currFileVersion);

        } catch (Exception e) {
            LoggerAsynUtil.error(e, logger, "write order file failed");
            throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR_LOCK);
        } finally {
            //释放该orderId的锁
            LockManager.getLockService().unlock(LockEnum.PROCESS, key, uuid);
        }
        // Reached only on success; the early return for a stale version skips this timing log.
        long end = System.currentTimeMillis();

        LoggerAsynUtil.info(logger, "FileChannel写，转json:{0},base64:{1}, getLockTime: {2}, 总耗时:{3}", (toJsonOut-start),(base64Out-toJsonOut),reqGetLock,(end-start));
    }

    /**
     * When the rename does not succeed, polls up to 10 times until the temp file is gone and the
     * target exists, sleeping 1 ms for the first five rounds, 2 ms for the next four and 10 ms for
     * the last. That totals at most 23 ms before DB_SAVE_ERROR is thrown.
     */
    private void saveTransaction(File tempFile, File targetFile) {
        if (tempFile.renameTo(targetFile)) {
            return;
        }
        int count = 10;
        for (int i = 0; i < count; i++) {
            if (tempFile.exists() || !targetFile.exists()) {
                int sleep = 1;
                if (i >= count / 2) {
                    sleep = 2;
                }
                if (i == count - 1) {
                    sleep = 10;
                }
                try {
                    LoggerAsynUtil.info(logger, "操作系统还没开始移动文件，等待2毫秒");
                    TimeUnit.MILLISECONDS.sleep(sleep);
                } catch (InterruptedException ignore) {
                }
            } else {
                return;
            }
        }
        LoggerAsynUtil.info(logger, "还没有移动完成");
        throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR);
    }

    /**
     * Loops until the buffer is drained because one channel write may write fewer bytes, then
     * flushes and syncs the descriptor so the data reaches the device before the rename. A sync
     * failure is only logged.
     */
    private void write2File(File tempFile, String encode) {
        FileOutputStream fileOutputStream = null;
        FileChannel fileChannel = null;
        long start = System.currentTimeMillis();
        try {
            fileOutputStream = new FileOutputStream(tempFile);
            fileChannel = fileOutputStream.getChannel();
            // Uses the platform default charset; the Base64 text is ASCII, so the bytes match the
            // UTF-8 encoding used when reading.
            ByteBuffer byteBuffer = ByteBuffer.wrap(encode.getBytes());
            while (byteBuffer.hasRemaining()){
                fileChannel.write(byteBuffer);
            }
            try {
                fileOutputStream.flush();
                FileDescriptor fd = fileOutputStream.getFD();
                fd.sync();
            } catch (IOException ioException) {
                LoggerAsynUtil.warn(ioException, logger, "get Fd failed ");
            }
        } catch (Exception e) {
            // Any failure while opening or writing becomes DB_SAVE_ERROR, which write then reports
            // as DB_SAVE_ERROR_LOCK.
            throw new CommonBizException(OrderDBErrorCode.DB_SAVE_ERROR);
        } finally {
            // Closing the stream also closes its channel, so the channel close below then has no
            // effect.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    LoggerAsynUtil.error(e, logger, "fileOutputStream close failed");
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    LoggerAsynUtil.error(e, logger, "fileChannel close failed");
                }
            }
        }
        long end = System.currentTimeMillis();
        LoggerAsynUtil.debug(logger, "FileChannel real写耗时：" + (end - start));
    }

    /**
     * 删除历史文件,保留最新版及其上一个版本
     */
    private void deleteOldFiles(final String orderId, final Long maxFileVersion) {
        // Keeps the given version and the one below it. Example: max 8 with files 5, 6, 7, 8
        // present deletes 5 and 6.
        if (orderId == null || maxFileVersion == null) {
            return;
        }
        // Runs on the pool without the order lock; when the queue is full the task is dropped
        // silently, and those files stay until a later write's cleanup.
        deleteOldFilesPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File myFile = new File(dbPath + File.separator + orderId);
                    File[] files = myFile.listFiles(new FileFilter() {
                        @Override
                        public boolean accept(File pathname) {
                            return pathname.getName().startsWith(orderId + "_");
                        }
                    });
                    if (files == null || files.length == 0) {
                        return;
                    }
                    for (File file : files) {
                        long version = Long.parseLong(file.getName().split("_")[1]);
                        if (maxFileVersion - version > 1) {
                            boolean success = file.delete();
                            LoggerAsynUtil.info(logger, "删除历史文件：{0},删除文件状态：{1}", file.getName(), success);
                        }
                    }

                } catch (Exception e) {
                    LoggerAsynUtil.error(logger, "删除历史文件失败：{0}, {1}", orderId, maxFileVersion);
                }
            }
        });
    }

    /**
     * Static pool of four fixed threads with a 30-task queue, shared by all instances;
     * DiscardPolicy drops tasks beyond that. Threads are named delete-old-file-pool-N and given
     * priority 10.
     */
    private static final ThreadPoolExecutor deleteOldFilesPool = new ThreadPoolExecutor(4, 4, 10L, TimeUnit.HOURS,
            new ArrayBlockingQueue<Runnable>(30),
            new ThreadFactoryBuilder().setPriority(10).setNameFormat("delete-old-file-pool-%d").build(),
            new ThreadPoolExecutor.DiscardPolicy());

    /**
     * Returns the largest numeric suffix among names starting with orderId + "_", or 0 when the
     * directory is missing or has none. Example: A1_3, A1_10 and ~A1_11 give 10, since the temp
     * name is filtered out.
     */
    Long maxFileVersion(final String orderId) {
        // 当前文件目录
        File myFile = new File(dbPath + File.separator + orderId);
        // 获取订单号最大版本
        File[] files = myFile.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.getName().startsWith(orderId + "_");
            }
        });
        if (null == files || files.length == 0) {
            return 0L;
        }
        // 获取最大版本
        long max = 0L;
        for (File file : files) {
            long fileVersion = Long.parseLong(file.getName().split("_")[1]);
            if (fileVersion > max) {
                max = fileVersion;
            }
        }
        return max;
    }

    /**
     * Accepts only names with exactly one underscore, such as A1_3; the order directory is taken
     * from the part before it, and any other shape is ignored.
     */
    public void deleteFile(String fileName) {
        String[] split = fileName.split("_");
        if (split.length != 2) {
            return;
        }
        String orderId = split[0];
        LoggerAsynUtil.info(logger, "delete orderId:" + orderId);
        String filePath = dbPath + File.separator + orderId + File.separator + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            LoggerAsynUtil.info(logger, "文件不存在：" + file.getPath());
            return;
        }
        boolean delete = file.delete();
        LoggerAsynUtil.info(logger, "删除文件 : {0} ", delete);
    }

    /**
     * 32 hex characters, passed as the owner value to both lock and unlock.
     */
    public static String getUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * One read attempt as a callback, so readOrderTempWithReTry can retry reads that return
     * different result types.
     */
    private interface ReadOrderTempDO<T> {
        T readOrderTempDo();
    }

    /**
     * Pairs a parsed order with the file version it came from, so version-checked update and
     * delete can act relative to that exact file.
     */
    private static class OrderTempDoWithFileVersion {
        private final OrderTempDO orderTempDO;
        private final Long fileVersion;

        public OrderTempDoWithFileVersion(OrderTempDO orderTempDO, Long fileVersion) {
            this.orderTempDO = orderTempDO;
            this.fileVersion = fileVersion;
        }
    }
}
