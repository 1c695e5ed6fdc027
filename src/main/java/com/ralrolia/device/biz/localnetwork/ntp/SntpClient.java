/*
 * Queries an NTP server once over UDP and stores the corrected time together with the
 * elapsedRealtime tick at which it applied. requestTime fills both fields and returns true on
 * success. On any error it returns false and leaves earlier values untouched. The getters return 0
 * until a call succeeds. The current time can then be derived as ntpTime plus elapsedRealtime()
 * minus the reference.
 */
package com.ralrolia.device.biz.localnetwork.ntp;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * SNTP 客户端（RFC 4330）：向 NTP 服务器的 123 端口发一个请求包，按回包算出当前的 NTP 时间，
 * 以及取得该时间时的 SystemClock.elapsedRealtime()。
 */
public class SntpClient {

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    /** 1900-01-01 到 1970-01-01 的秒数 */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    private long ntpTime;
    private long ntpTimeReference;

    public boolean requestTime(String host, int timeout) {
        // try-with-resources closes the socket on every path, timeouts included.
        try (DatagramSocket socket = new DatagramSocket()) {
            // timeout is in milliseconds and bounds the receive. A missing reply becomes an
            // exception, so the method returns false.
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // LI = 0, VN = 3, Mode = 3 (client)
            buffer[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            // Wall time is read once, and the monotonic tick then measures the round trip, so a
            // wall clock change mid-request does not skew it.
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));

            // The reply is read into the same 48-byte buffer, overwriting the request.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // The local receive time comes from the tick delta. For example, a request at 1000 ms
            // wall time with 40 ticks elapsed gives 1040.
            long responseTime = requestTime + (responseTicks - requestTicks);

            // The server echoes the transmit timestamp sent above in its originate field, so
            // originateTime equals requestTime apart from rounding.
            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            // Uses the NTP offset formula ((T2-T1)+(T3-T4))/2. For example, T1=1000, T2=1520,
            // T3=1530 and T4=1040 give (520+490)/2 = 505, so ntpTime is 1040+505 = 1545.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            ntpTime = responseTime + clockOffset;
            ntpTimeReference = responseTicks;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public long getNtpTimeReference() {
        return ntpTimeReference;
    }

    private static long read32(byte[] buffer, int offset) {
        // Masking with 0xFFL turns each signed byte into 0..255 before shifting, so the result is
        // an unsigned 32-bit value held in a long.
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }

    /** NTP 时间戳（秒 + 2^-32 秒的小数）转成毫秒 */
    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction is scaled from units of 2^-32 s to milliseconds, so 0x80000000 yields 500.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        // Scales milliseconds into units of 2^-32 s, so 500 ms gives 0x80000000.
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        // Writes both 32-bit values big-endian, filling the lowest byte into the highest index
        // first.
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) (seconds & 0xFF);
            buffer[offset + 4 + i] = (byte) (fraction & 0xFF);
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
