/*
 * Stand-in for the Landi MisPos native library (libMisPos.so, outside code, not served). The small JNI
 * library built from mispos.c beside this file binds the native methods of
 * com.landicorp.service.MisPos and hands each call here. No reader or bank host is attached:
 *  - present(cardNumber) lays a card on the reader; the next card-ID read (trans code 29) takes it.
 *  - Each card-ID read is kept in the terminal's journal; when the journal holds journalCapacity
 *    entries, a read is refused with "SF" (storage full) until a settlement (trans code 06) empties it.
 *  - Reply codes: "00" approved, "SF" storage full, "NC" no card on the reader, "NS" any other
 *    transaction: it takes no payment and approves nothing else.
 *  - TestConnect: -4 (pin pad/reader present, no bank network).
 * Replies use the library's fixed-width layout (gb2312 bytes): reject code at 0, card number at 6,
 * explanation at 60, 1107 bytes in all.
 */
package standin.mispos;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class MisPosNativeStandIn {

    private static final Charset GB2312 = Charset.forName("gb2312");
    private static final int REPLY_LENGTH = 1107;

    private static String cardOnReader;
    private static int journal;
    private static int journalCapacity = 500;

    private MisPosNativeStandIn() {
    }

    /** Lays a card on the reader. */
    public static synchronized void present(String cardNumber) {
        cardOnReader = cardNumber;
    }

    /** Sets the terminal's journal: the card reads it holds since the last settlement, of how many. */
    public static synchronized void setJournal(int entries, int capacity) {
        journal = entries;
        journalCapacity = capacity;
    }

    public static int testConnect() {
        return -4;
    }

    public static synchronized String banktran(String request) {
        String transCode = request.length() >= 18 ? request.substring(16, 18) : "";
        if ("06".equals(transCode)) {
            journal = 0;
            return reply("00", "", "结算成功");
        }
        if (!"29".equals(transCode)) {
            return reply("NS", "", "不支持此交易");
        }
        if (journal >= journalCapacity) {
            return reply("SF", "", "存储空间已满,请先结算");
        }
        if (cardOnReader == null) {
            return reply("NC", "", "未检测到卡片");
        }
        String card = cardOnReader;
        cardOnReader = null;
        journal++;
        return reply("00", card, "交易成功");
    }

    private static String reply(String rejCode, String cardNumber, String explain) {
        byte[] out = new byte[REPLY_LENGTH];
        Arrays.fill(out, (byte) ' ');
        put(out, 0, rejCode);
        put(out, 6, cardNumber);
        put(out, 60, explain);
        return new String(out, GB2312);
    }

    private static void put(byte[] out, int offset, String value) {
        byte[] bytes = value.getBytes(GB2312);
        System.arraycopy(bytes, 0, out, offset, bytes.length);
    }
}
