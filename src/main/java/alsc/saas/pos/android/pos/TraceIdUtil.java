/*
 * Returns a random UUID with its hyphens removed, 32 hex characters, which LogHandler uses when a
 * point has no trace id.
 */
package alsc.saas.pos.android.pos;

import java.util.UUID;

/**
 * 链路 ID 生成
 */
public class TraceIdUtil {

    private TraceIdUtil() {
    }

    /**
     * 32 位十六进制的随机链路 ID
     */
    public static String generateTraceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
