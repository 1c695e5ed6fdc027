/*
 * Builds numeric ids by packing time, a host number and a rolling sequence into one long. The
 * static block sets machineId once from the last part of the local IPv4 address, leaving it 0 if
 * lookup fails or the address is not four dot-separated parts. genLongUUID combines machineId with
 * milliseconds since twepoch and the next sequence value, and genUUID wraps the result in optional
 * text.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

public class UUIDGenerator {

    private static final int IP_BITS = 8;
    private static final int SEQ_BITS = 14;
    private static final int TIME_BITS = 41;
    private static final long SEQ_MAX_VALUE = 1L << SEQ_BITS;
    // 以2023-01-01为基准
    private static final long twepoch = 1672502400000L;
    private static final long TIME_MASK = Long.MAX_VALUE >> (63 - TIME_BITS);

    private final static AtomicInteger sequence = new AtomicInteger(0);
    private static long machineId ;
    static {
        try {
            InetAddress localHost = Inet4Address.getLocalHost();
            if(localHost != null && StringUtil.isNotEmpty(localHost.getHostAddress())){
                String ip = localHost.getHostAddress();
                String[] split = ip.split("\\.");
                if(split.length == 4){
                    machineId = Long.parseLong(split[3]);//取ip最后一段,减少数字的大小
                }
            }
        } catch (UnknownHostException e) {
            GoodsLogUtil.warn("获取ip异常");
        }
    }
    public static Long genLongUUID() {
        long milli = System.currentTimeMillis();
        int sequenceNum = getAndUpdateSequence();
        // Shifts bind tighter than |. The sequence fills bits 0-13, elapsed milliseconds start at
        // bit 14, and machineId starts at bit 55, so a last octet up to 255 stays below the sign
        // bit.
        return ((milli - twepoch)  << SEQ_BITS) |
                machineId << (SEQ_BITS + TIME_BITS) |
                sequenceNum;
    }

    public static String genUUID(String preFix, String suffix) {

            Long uuid = genLongUUID();

            if(StringUtil.isAllBlank(preFix,suffix)){
                return String.valueOf(uuid);
            }
            //自定义前缀后缀
            if(StringUtil.isBlank(preFix)){
                return uuid + suffix;
            }
            if(StringUtil.isBlank(suffix)){
                return preFix + uuid ;
            }
            return preFix + uuid + suffix;
    }

    private static int getAndUpdateSequence() {
        // Counts up to 16383 and then wraps to 0, keeping the value within 14 bits. The counter is
        // shared by all threads and all milliseconds.
        return sequence.updateAndGet(v -> v + 1 >= SEQ_MAX_VALUE ? 0 : v + 1);
    }

    public static void main(String[] args){
        System.out.println(genLongUUID());
    }
}
