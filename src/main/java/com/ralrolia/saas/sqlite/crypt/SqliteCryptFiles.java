/*
 * Manages the files kept beside a SQLite database while it is hardened: a backup copy, and a small
 * marker that records which key type was used. The backup is named "<dbName>.cbak" and sits in a
 * "crypt" subdirectory of the database directory. createBackendDbFile copies the database there,
 * and restoreBackendDbFile moves the backup back after comparing file times. The key-type marker
 * is written in two steps. createPreEncryptInfo writes "<dbName>.guard.doing", commitEncryptInfo
 * renames it to "<dbName>.guard", and getEncryptKeyType reads that file back as base64-encoded
 * JSON. The DEFAULT_KEY_V1 and NO_KEY types delete or skip the marker instead of writing it.
 */
package com.ralrolia.saas.sqlite.crypt;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteCryptInfo;
import com.ralrolia.saas.sqlite.crypt.entity.SqliteDbBasicInfo;
import com.ralrolia.saas.sqlite.crypt.key.SqliteCryptKeyType;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqliteCryptFiles {
    /**
     * 生成的加固文件的默认后缀名称
     */
    private final static String BACKEND_FILE_NAME_SUFFIX = ".cbak";

    protected final static Logger logger = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * The trailing separator makes joinFilePath append the next segment without adding another
     * one. For example "/data" + "crypt/" + "a.db.cbak" gives "/data/crypt/a.db.cbak".
     */
    private final static String CRYPT_DIR_NAME = "crypt" + File.separator;

    /**
     * 从db完成加固后，进行还原，还原可允许的时间差，防止使用过旧的备份文件
     */
    private final static Long MAX_ALLOWE_RESTORE_DIFF_TIME_Millis = 1000 * 60 * 10L;

    /**
     * 根据文件路径读取头部的 签名code; 例如读取前 16位
     *
     * @throws IOException
     */
    @Deprecated
    public static String getFileSignatureCode(String filePath) throws IOException {
        // A single read may fill fewer than 16 bytes. flip sets the limit to the bytes actually
        // read, so a short file yields a shorter string rather than an error.
        try (FileChannel channel = FileChannel.open(Paths.get(filePath), StandardOpenOption.READ)) {
            ByteBuffer buffer = ByteBuffer.allocate(16);
            channel.read(buffer);
            buffer.flip();
            return StandardCharsets.UTF_8.decode(buffer).toString();
        }
    }

    /**
     * 采用RandomAccessFile 方案读取 当前数据库的前16位
     *
     * @throws IOException
     */
    public static String getFileSignatureCodeV2(String filePath) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(filePath, "r")) {
            /**
             * 抽取 签名的文件最大长度
             */
            byte[] buffer = new byte[16];
            // Unlike the channel version, readFully throws EOFException when the file holds fewer
            // than 16 bytes.
            raf.readFully(buffer, 0, buffer.length);
            return new String(buffer, StandardCharsets.UTF_8);
        }
    }

    /**
     * 判断 db文件是否存在
     */
    public static boolean exists(SqliteDbBasicInfo dbBasicInfo) {
        return Files.exists(Paths.get(getDbFilePath(dbBasicInfo)));
    }

    public static String getDbFilePath(SqliteDbBasicInfo dbBasicInfo) {
        return joinFilePath(dbBasicInfo.getDbPath(), dbBasicInfo.getDbName());
    }

    /**
     * 备份加固db文件；将加固库复制到 备份路径下
     *
     * @throws IOException
     */
    public static void createBackendDbFile(SqliteDbBasicInfo dbBasicInfo) throws IOException {
        // If there is no database file yet, the method returns without making a backup and without
        // error.
        Path dbFilePath = Paths.get(getDbFilePath(dbBasicInfo));
        if (!Files.exists(dbFilePath)) {
            return;
        }
        String cryptBackendFileStr = getCryptBackendFilePath(dbBasicInfo);
        Path backendFilePath = Paths.get(cryptBackendFileStr);
        // 父目录不存在时创建
        Path backendFileParentPath = backendFilePath.getParent();
        // getParent is null for a bare relative file name. Otherwise the crypt directory is
        // created, including any missing parents.
        if (backendFileParentPath != null && !Files.exists(backendFileParentPath)) {
            Files.createDirectories(backendFileParentPath);
        }
        LoggerAsynUtil.info(logger, "backendCryptDbFile: {0}, {1}", dbBasicInfo.getDbName(), cryptBackendFileStr);
        // REPLACE_EXISTING overwrites an older backup. COPY_ATTRIBUTES carries at least the
        // last-modified time, and the creation time where the file system supports it, which
        // restoreBackendDbFile later compares.
        Files.copy(dbFilePath, backendFilePath, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        // 强制刷新文件
        nioFileForceSync(backendFilePath);
    }


    /**
     * 还原备份库到 db文件; 内部会校验备份文件与源文件的时间属性
     *
     * @throws IOException
     */
    public static void restoreBackendDbFile(SqliteDbBasicInfo dbBasicInfo) throws IOException, SqliteCryptException {
        String cryptBackendFileStr = getCryptBackendFilePath(dbBasicInfo);
        Path backendFilePath = Paths.get(cryptBackendFileStr);
        // The backup must exist. The database file must exist too, or readAttributes below throws
        // NoSuchFileException.
        if (!Files.exists(backendFilePath)) {
            throw new SqliteCryptException(SqliteCryptException.BACKEND_DB_FILE_NOT_FOUND,
                    "数据库加固备份文件不存在：" + dbBasicInfo.getDbName());
        }
        Path dbFilePath = Paths.get(getDbFilePath(dbBasicInfo));

        /**
         * 防止拷贝备份文件作为当前db文件
         * 1、创建时间比对
         * 2、修改时间尽量相近 10分钟内
         */
        BasicFileAttributes dbFileAttr = Files.readAttributes(dbFilePath, BasicFileAttributes.class);
        BasicFileAttributes backendFileAttr = Files.readAttributes(backendFilePath, BasicFileAttributes.class);
        FileTime dbCreationTime = dbFileAttr.creationTime();
        FileTime backendCreationTime = backendFileAttr.creationTime();
        FileTime dbLastTime = dbFileAttr.lastModifiedTime();
        FileTime backendLastTime = backendFileAttr.lastModifiedTime();
        LoggerAsynUtil.info(logger, "restoreCryptDbFile info: {0}, {1}, creationTime: {2}, {3}, lastModifiedTime: {4}, {5}", dbBasicInfo.getDbName(), cryptBackendFileStr, dbCreationTime, backendCreationTime, dbLastTime, backendLastTime);
        // 防止时间属性不存在
        if (dbCreationTime == null || backendCreationTime == null || dbCreationTime.compareTo(backendCreationTime) != 0) {
            throw new SqliteCryptException(SqliteCryptException.BACKEND_DB_FILE_EXPIRED,
                    "数据库加固备份文件与源文件的创建时间不一致：" + dbBasicInfo.getDbName());
        }
        // Only a database newer than the backup is limited. If the database was modified 900000 ms
        // after the backup, that exceeds 600000 ms and the restore is rejected. A negative
        // difference, where the backup is newer, passes.
        if (dbLastTime == null || backendLastTime == null || (dbLastTime.toMillis() - backendLastTime.toMillis()) > MAX_ALLOWE_RESTORE_DIFF_TIME_Millis) {
            throw new SqliteCryptException(SqliteCryptException.BACKEND_DB_FILE_EXPIRED,
                    "数据库加固备份文件与源文件的修改时间超过10分钟：" + dbBasicInfo.getDbName());
        }

        LoggerAsynUtil.info(logger, "restoreCryptDbFile: {0}, {1}", dbBasicInfo.getDbName(), cryptBackendFileStr);
        // The move consumes the backup, so a second restore without a new backup throws
        // BACKEND_DB_FILE_NOT_FOUND.
        Files.move(backendFilePath, dbFilePath, StandardCopyOption.REPLACE_EXISTING);

        // 强制刷新文件
        nioFileForceSync(dbFilePath);
    }


    /**
     * 删除备份库文件
     */
    public static void deleteBackendDbFile(SqliteDbBasicInfo dbBasicInfo) throws IOException {
        String cryptBackendFileStr = getCryptBackendFilePath(dbBasicInfo);
        Path backendFilePath = Paths.get(cryptBackendFileStr);
        // A missing backup is treated as already deleted.
        if (!Files.exists(backendFilePath)) {
            return;
        }
        LoggerAsynUtil.info(logger, "deleteCryptDbFile: {0}, {1}", dbBasicInfo.getDbName(), cryptBackendFileStr);
        Files.delete(backendFilePath);
    }

    /**
     * 获取备份文件信息
     */
    public static SqliteDbBasicInfo getBackendDbBasicInfo(SqliteDbBasicInfo dbBasicInfo) {
        // Describes the backup as if it were a database, with the crypt directory as path and the
        // ".cbak" name, so callers can open or inspect it through the same info type.
        return new SqliteDbBasicInfo(getCryptBackendDbDirPath(dbBasicInfo), getCryptBackendDbFileName(dbBasicInfo));
    }

    private static String getCryptBackendFilePath(SqliteDbBasicInfo dbBasicInfo) {
        return joinFilePath(getCryptBackendDbDirPath(dbBasicInfo), getCryptBackendDbFileName(dbBasicInfo));
    }

    private static String getCryptBackendDbDirPath(SqliteDbBasicInfo dbBasicInfo) {
        return joinFilePath(dbBasicInfo.getDbPath(), CRYPT_DIR_NAME);
    }

    private static String getCryptBackendDbFileName(SqliteDbBasicInfo dbBasicInfo) {
        return dbBasicInfo.getDbName() + BACKEND_FILE_NAME_SUFFIX;
    }


    /**
     * 生成 db文件加固信息
     */
    public static void createPreEncryptInfo(SqliteDbBasicInfo basicDbInfo, SqliteCryptInfo sqliteCryptInfo) throws IOException {
        // 预写入
        Path preEncryptInfoFilePath = Paths.get(getPreEncryptInfoFilePath(basicDbInfo));
        // For DEFAULT_KEY_V1 or NO_KEY, createEncryptInfo deletes the pre-write file instead of
        // writing it.
        createEncryptInfo(preEncryptInfoFilePath, sqliteCryptInfo);
    }

    public static void tryCreateDoneEncryptInfo(SqliteDbBasicInfo basicDbInfo, SqliteCryptInfo sqliteCryptInfo) {
        try {
            // 直接写最终值
            Path dbFilePath = Paths.get(getDoneEncryptInfoFilePath(basicDbInfo));
            /**
             * 1、如果没有加固，直接跳过不需要记录信息
             * 2、绝对不能覆盖已经存在的文件，因为这时候不一定是 guard.doing文件
             */
            if (StringUtils.equalsAny(sqliteCryptInfo.getDbKeyType(), SqliteCryptKeyType.DEFAULT_KEY_V1.getType(), SqliteCryptKeyType.NO_KEY.getType())) {
                return;
            }
            if (Files.exists(dbFilePath)) {
                return;
            }
            createEncryptInfo(dbFilePath, sqliteCryptInfo);
        } catch (IOException e) {
            LoggerAsynUtil.warn(logger, "创建数据库加固信息失败，跳过: {0}", basicDbInfo.getDbName());
        }
    }

    private static void createEncryptInfo(Path infoFilePath, SqliteCryptInfo sqliteCryptInfo) throws IOException {

        // These two key types must leave no marker file, so any file already at the target path is
        // deleted.
        if (StringUtils.equalsAny(sqliteCryptInfo.getDbKeyType(), SqliteCryptKeyType.DEFAULT_KEY_V1.getType(), SqliteCryptKeyType.NO_KEY.getType())) {
            FileUtils.deleteFile(infoFilePath.toFile());
            return;
        }
        // Only the key type is copied into a fresh object, so no other field of the caller's
        // SqliteCryptInfo reaches disk.
        SqliteCryptInfo writeInfo = new SqliteCryptInfo();
        // 仅写入 关键信息
        writeInfo.setDbKeyType(sqliteCryptInfo.getDbKeyType());

        // JSON text, then UTF-8 bytes, then base64. getEncryptKeyType reverses these steps in the
        // opposite order.
        String base64EncoderInfo = Base64Util.getEncoder().encodeToString(JSON.toJSONString(writeInfo).getBytes(StandardCharsets.UTF_8));
        write2File(infoFilePath.toFile(), base64EncoderInfo);
    }

    /**
     * 提交加固信息;
     */
    public static void commitEncryptInfo(SqliteDbBasicInfo basicDbInfo, SqliteCryptInfo sqliteCryptInfo) throws IOException {
        Path dbFilePath = Paths.get(getDoneEncryptInfoFilePath(basicDbInfo));
        /**
         * 1、如果没有加固，直接删除
         * 2、防止出现加固 doing 文件
         */
        if (StringUtils.equalsAny(sqliteCryptInfo.getDbKeyType(), SqliteCryptKeyType.DEFAULT_KEY_V1.getType(), SqliteCryptKeyType.NO_KEY.getType())) {
            FileUtils.deleteFile(dbFilePath.toFile());
            return;
        }
        Path preInfoFilePath = Paths.get(getPreEncryptInfoFilePath(basicDbInfo));
        // Without a pre-write file there is nothing to commit, and an existing ".guard" is kept
        // unchanged.
        if (!Files.exists(preInfoFilePath)) {
            return;
        }
        // Renaming the doing file onto the done path makes the record appear only after the full
        // content was written.
        Files.move(preInfoFilePath, dbFilePath, StandardCopyOption.REPLACE_EXISTING);
    }


    /**
     * 获取 sqlite的加固 密钥key类型类型，例如 私有key 或 默认key
     */
    public static String getEncryptKeyType(SqliteDbBasicInfo basicDbInfo) throws IOException {
        Path dbFilePath = Paths.get(getDoneEncryptInfoFilePath(basicDbInfo));
        // Returns null when the done file is absent, when it is blank, or when parsing yields no
        // object.
        if (!Files.exists(dbFilePath)) {
            return null;
        }
        // 读取base64 后的 信息
        String base64 = read2String(dbFilePath.toFile());
        if (StringUtils.isBlank(base64)) {
            return null;
        }

        // Decoding runs the write steps in reverse: base64 to bytes, bytes to UTF-8 JSON, then
        // JSON to the entity.
        byte[] decoderByte = Base64Util.getDecoder().decode(base64.getBytes(StandardCharsets.UTF_8));

        SqliteCryptInfo sqliteCryptInfo = JSON.parseObject(new String(decoderByte, StandardCharsets.UTF_8), SqliteCryptInfo.class);
        if (sqliteCryptInfo != null) {
            return sqliteCryptInfo.getDbKeyType();
        }
        return null;
    }


    private static String joinFilePath(String... path) {
        // The first segment is taken as is, and no arguments give null. A separator is inserted
        // only when the text so far does not already end with one. For example "/data", "crypt/",
        // "a.db.guard" becomes "/data/crypt/a.db.guard".
        String ret = null;
        for (String pathItem : path) {
            if (ret == null) {
                ret = pathItem;
            } else {
                // 防止出现重复的分隔符
                if (StringUtils.endsWith(ret, File.separator)) {
                    ret += pathItem;
                } else {
                    ret += (File.separator + pathItem);
                }
            }
        }
        return ret;
    }

    /**
     * 组装db加固 前置存在的文件
     */
    private static String getPreEncryptInfoFilePath(SqliteDbBasicInfo sqliteDbBasicInfo) {
        // The ".guard.doing" name marks a record that has been written but not yet committed.
        return joinFilePath(sqliteDbBasicInfo.getDbPath(), CRYPT_DIR_NAME, sqliteDbBasicInfo.getDbName() + ".guard.doing");
    }

    /**
     * 组装db加固 完成后的信息文件
     */
    private static String getDoneEncryptInfoFilePath(SqliteDbBasicInfo sqliteDbBasicInfo) {
        // The committed record name, shared by tryCreateDoneEncryptInfo, commitEncryptInfo and
        // getEncryptKeyType.
        return joinFilePath(sqliteDbBasicInfo.getDbPath(), CRYPT_DIR_NAME, sqliteDbBasicInfo.getDbName() + ".guard");
    }


    public static String read2String(File file) throws IOException {
        return FileUtils.readFileToString(file);
    }

    public static void write2File(File file, String content) throws IOException {
        FileUtils.writeStringToFileBySync(file, content, StandardCharsets.UTF_8.toString());
    }

    private static void nioFileForceSync(Path path) throws IOException {
        // The file is opened for writing only to reach force(true), which flushes both content and
        // metadata to storage. The file must already exist, since no create option is given.
        try (FileChannel channel = FileChannel.open(path, StandardOpenOption.WRITE)) {
            channel.force(true);
        }
    }

}
