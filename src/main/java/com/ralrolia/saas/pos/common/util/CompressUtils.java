/*
 * compress and uncompress form a pair: text becomes UTF-8 bytes, then a GZIP stream, then a Base64
 * string that survives text-only storage, and uncompress reverses each step in the opposite order.
 */
package com.ralrolia.saas.pos.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.ralrolia.saas.pos.common.exception.UtilCommonException;

/**
 * 字符串压缩：UTF-8 字节经 GZIP 压缩后转 Base64
 */
public class CompressUtils {

    public static String compress(String value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The try block closes the GZIP stream before bos is read; closing writes the GZIP
        // trailer, so reading bos inside the block would give truncated data.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bos)) {
            gzip.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UtilCommonException("compress failed", e);
        }
        return Base64.getEncoder().encodeToString(bos.toByteArray());
    }

    /**
     * compress 的逆过程；不是压缩数据时抛出异常
     */
    public static String uncompress(String value) {
        if (value == null) {
            return null;
        }
        // Invalid Base64 throws IllegalArgumentException here, before the try, so it is not
        // wrapped in UtilCommonException.
        byte[] data = Base64.getDecoder().decode(value);
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Reads in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((len = gzip.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UtilCommonException("uncompress failed", e);
        }
    }
}
