/*
 * Copies a native library bundled on the classpath into a temp directory and loads it into the
 * JVM. load() builds a NativeLibrary, whose own load() runs validate, cleanUp, extract and
 * System.load in that order. validate fills in the paths that the later steps read. The resource
 * is looked up under NATIVE_PATH and an OS-specific folder, and the copy goes to a matching
 * directory under java.io.tmpdir with a fresh UUID-prefixed file name.
 */
package com.ralrolia.saas.pos.common.lib;

import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;

public final class LibraryLoader {
    @SneakyThrows
    public static void load(Logger logger, String libName) {
        long start = System.nanoTime();
        LoggerAsynUtil.info(logger, "LibraryLoader.load start, libName:{0}", libName);
        try {
            NativeLibrary nativeLibrary = new NativeLibrary(libName);
            nativeLibrary.load();
            LoggerAsynUtil.info(logger, "LibraryLoader.load success library:{0}", nativeLibrary);
        } finally {
            LoggerAsynUtil.info(logger, "LibraryLoader.load end, rt: {0}",
                    TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
        }
    }

    /**
     * Only name is set by the constructor; every other field stays null until validate() runs, so
     * getters and toString show nulls before load().
     */
    private static final class NativeLibrary {
        private static final String NATIVE_PATH = "alsc_saas_pos_native";
        private static final String JVM_FILE_SEPARATOR = "/";
        private final String name;
        private OsInfo.OsType osType;
        private String nativeLibrary;
        private String jvmLocation;
        private String currentOsLocation;
        private String currentOsDirectory;

        public String getName() {
            return name;
        }

        public OsInfo.OsType getOsType() {
            return osType;
        }

        public String getNativeLibrary() {
            return nativeLibrary;
        }

        public String getJvmLocation() {
            return jvmLocation;
        }

        public String getCurrentOsLocation() {
            return currentOsLocation;
        }

        public String getCurrentOsDirectory() {
            return currentOsDirectory;
        }

        public NativeLibrary(String name) {
            this.name = name;
        }

        /**
         * Fails with CommonBizException SYSTEM_NOT_SUPPORTED when no resource exists for the
         * current OS folder, before any file is touched.
         */
        private void validate() {
            this.osType = OsInfo.getOSType();
            this.nativeLibrary = mapLibraryName(this.name);
            // Example: name "foo" on Linux maps to "libfoo.so", giving /NATIVE_PATH/<os
            // folder>/libfoo.so; the leading slash makes getResource resolve from the classpath
            // root.
            this.jvmLocation = StringUtil.builder()
                    .append(JVM_FILE_SEPARATOR)
                    .append(NATIVE_PATH).append(JVM_FILE_SEPARATOR)
                    .append(osType.getNativeLibFolderPathForCurrentOS())
                    .append(JVM_FILE_SEPARATOR)
                    .append(nativeLibrary)
                    .toString();

            boolean resourceExist = LibraryLoader.class.getResource(this.jvmLocation) != null;
            if (!resourceExist) {
                throw new CommonBizException(ErrCodes.SYSTEM_NOT_SUPPORTED,
                        LoggerUtil.getMessage("LibraryLoader.load not supported, OS:{0}}",
                                this.osType));
            }

            // The directory is named after the library file itself, so each library gets its own
            // directory that cleanUp can empty without touching other libraries.
            this.currentOsDirectory = StringUtil.builder(System.getProperty("java.io.tmpdir"))
                    .append(File.separator)
                    .append(NATIVE_PATH).append(File.separator)
                    .append(osType.getNativeLibFolderPathForCurrentOS())
                    .append(File.separator)
                    .append(nativeLibrary)
                    .toString();
            // The random prefix gives each load a distinct target, e.g. <dir>/<uuid>_libfoo.so.
            String uuid = UUID.randomUUID().toString();
            this.currentOsLocation = StringUtil.builder(this.currentOsDirectory).append(File.separator)
                    .append(uuid)
                    .append("_")
                    .append(this.nativeLibrary).toString();
        }

        /**
         * The order matters: cleanUp needs the directory path from validate, extract needs the
         * directory that cleanUp creates, and System.load needs the file that extract wrote.
         */
        public void load() throws IOException {
            validate();
                /* 清理历史残留信息 */
            cleanUp();
                /* 拷贝文件到临时目录 */
            extract();
                /* 加载资源文件 */
            System.load(currentOsLocation);
        }

        /**
         * Creates the directory when it is missing, throwing IOException if mkdirs fails, then
         * deletes every entry left by earlier loads.
         */
        private void cleanUp() throws IOException {
            File tmpOsDir = new File(currentOsDirectory);
            if (!tmpOsDir.exists() && !tmpOsDir.mkdirs()) {
                throw new IOException("LibraryLoader.getTempDir create dir failed:" +
                        tmpOsDir.getAbsolutePath());
            }
            File[] childrenFiles = tmpOsDir.listFiles();
            if (ArrayUtil.isEmpty(childrenFiles)) {
                return;
            }

            for (File childrenFile : childrenFiles) {
                try {
                    // A deletion failure is swallowed, so the undeletable entry stays in place and
                    // loading continues.
                    FileUtils.forceDelete(childrenFile);
                } catch (Throwable throwable) {
                    //ignored
                }
            }
        }

        /**
         * Creates the UUID-named target file, then copies the resource stream into it;
         * try-with-resources closes the stream after the copy.
         */
        private void extract() throws IOException {
            // get file out from .jar
            File tempFile = new File(currentOsLocation);
            if (!tempFile.exists() && !tempFile.createNewFile()) {
                throw new IOException("LibraryLoader.extract create file failed:" + tempFile.getAbsolutePath());
            }

            try (InputStream read = LibraryLoader.class.getResourceAsStream(jvmLocation)) {
                FileUtils.copyFileCover(read, tempFile, true);
            }
        }

        @Override
        public String toString() {
            // The success log line prints this JSON, which records the resolved OS type and paths.
            return JsonUtil.toJSONString(this);
        }

        /**
         * Returns null for a blank name; otherwise uses the platform name, e.g. "foo" on macOS
         * gives "libfoo.dylib", which becomes "libfoo.jnilib".
         */
        private static String mapLibraryName(String libName) {
            if (StringUtil.isBlank(libName)) {
                return null;
            }

            String nativeName = System.mapLibraryName(libName);
            if (StringUtil.endWith(nativeName, ".dylib")) {
                nativeName = nativeName.replace(".dylib", ".jnilib");
            }
            return nativeName;
        }
    }
}
