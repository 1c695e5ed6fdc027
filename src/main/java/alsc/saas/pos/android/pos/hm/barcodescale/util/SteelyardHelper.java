/*
 * Formats goods fields into fixed-width text: PLU ids, barcodes, prices in hundredths, valid days
 * and the weighing flag. Each field is zero-padded, or cut to its width when longer.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.util;

import alsc.saas.pos.peripheral.common.log.LogUtils;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;

public class SteelyardHelper {

    /**
     * 12 gives 0012, and 123456 keeps its first four digits, 1234.
     */
    public static String formatPluId4Place(Long goodsPluId) {
        String s = String.valueOf(goodsPluId);
        if (s.length() > 4) return s.substring(0, 4);
        else return String.format("%04d", goodsPluId);
    }

    public static String formatPluId5Place(Long goodsPluId) {
        String s = String.valueOf(goodsPluId);
        if (s.length() > 5) return s.substring(0, 5);
        else return String.format("%05d", goodsPluId);
    }

    /**
     * Longer codes are cut to seven characters without a digit check. Shorter ones must parse as a
     * number, so 123 gives 0000123, while text or null logs and returns -1.
     */
    public static String formatBarCode7Place(String goodsBarCode) {
        String s = String.valueOf(goodsBarCode);
        try {
            if (s.length() > 7) return s.substring(0, 7);
            else return String.format("%07d", Long.parseLong(goodsBarCode));
        } catch (Exception e) {
            LogUtils.e("SteelyardHelper", "转化条形码失败" + e.getMessage());
            return "-1";
        }
    }

    /**
     * Unlike the seven-place version, a non-numeric short code throws NumberFormatException.
     */
    public static String formatBarCode5Place(String goodsBarCode) {
        String s = String.valueOf(goodsBarCode);
        if (s.length() > 5) return s.substring(0, 5);
        else return String.format("%05d", Long.parseLong(goodsBarCode));
    }

    /**
     * Scales to hundredths and drops the remainder. So 12.345 gives 1234, padded to 001234, and
     * 12345.67 gives 1234567, cut to 123456.
     */
    public static String formatPrice6Place(BigDecimal price) {
        String s = String.valueOf(price.multiply(BigDecimal.valueOf(100)).longValue());
        if (s.length() > 6) return s.substring(0, 6);
        else return String.format("%06d", Long.parseLong(s));
    }

    /**
     * Caps values above 9999.99, compared as float. Otherwise the value is written in plain
     * notation, so 1E+3 prints as 1000.
     */
    public static String formatDigiPrice(BigDecimal price) {
        if (price.floatValue() > 9999.99f)
            return "9999.99";
        return price.toPlainString();
    }

    /**
     * Null or empty gives 000, and more than three characters gives 999. Otherwise the text must
     * be numeric, so 7 gives 007.
     */
    public static String formatPeriodTime3Place(String goodValidTime) {
        Log.d("periodTime", "periodTime: " + goodValidTime);
        if (TextUtils.isEmpty(goodValidTime)) return "000";
        else if (goodValidTime.length() > 3) return "999";
        return String.format("%03d", Long.parseLong(goodValidTime));
    }

    /**
     * Only 1 yields "1". A null Integer throws on unboxing.
     */
    public static String formatWeightWay(Integer goodsCountWay) {
        if (goodsCountWay == 1) return "1";
        return "0";
    }
}
