/*
 * Provides number helpers: null-last ordering, counting BigDecimal fraction digits, plain
 * formatting, bit flipping on decimal long strings, and per-digit addition on the tail of a digit
 * string. plusWithoutCarrying uses power to build its modulus 10^l; the other methods stand alone.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtil {

    /**
     * 约定，为null的，永远排在最后，-1 mean: left < right （升序）
     */
    public static <T> int compare(Comparable<T> obj1, T obj2) {
        // For example, compare(5, null) is -1 and compare(null, 5) is 1, so null values sink to
        // the end of an ascending sort.
        if (obj1 != null && obj2 != null) {
            return obj1.compareTo(obj2);
        }
        if (obj1 != null) {
            return -1;
        }
        if (obj2 != null) {
            return 1;
        }
        return 0;
    }
    /**
     * 获取数字BigDecimal小数点后的位数
     */
    public static final int getDecimalLength(BigDecimal num){
        if(num == null || num.compareTo(BigDecimal.ZERO) == 0){
            return 0;
        }
        //3.0500000逻辑,会是 `3.05`
        String str = num.stripTrailingZeros().toPlainString();
        // A whole number such as 100 prints as "100", with no dot, giving 0. By contrast, 3.05
        // splits into "3" and "05", giving 2.
        String[] strs = str.split("\\.");
        if(strs.length <= 1){
            return 0;
        }else {
            return strs[1].length();
        }
    }

    /**
     * 去掉科学计数法
     */
    public static final String toPlainString(BigDecimal num){
        if(num == null){
            return null;
        }
        // The pattern keeps at most three fraction digits, so 1.23456 becomes 1.235 and 2.5000
        // becomes 2.5 before it is parsed back into a BigDecimal.
        DecimalFormat df = new DecimalFormat("###.###");
        return new BigDecimal(df.format(num)).toPlainString();
    }

    /**
     * 按位取反,只取反低l位(最多63位)
     */
    public static String unSignedBitReverse(String binString, int l) throws NumberFormatException {
        // The string is parsed as a base-10 long, and XOR with the mask flips its low l bits. For
        // example, "5" with l=3 gives 5^7=2, returned as "2". Empty input or l<=0 returns the
        // input untouched.
        if (!StringUtil.isEmpty(binString) && l > 0) {
            long mask;
            if (l >= 64) {
                l = 63;
            }
            if(l == 63){
                mask = Long.MAX_VALUE;
            }else{
                mask = (1L << l) - 1;// 只保留低l位
            }
            return Long.toString(Long.parseLong(binString) ^ mask);
        }
        return binString;
    }

    /**
     * 取反
     */
    public static String unSignedBitReverse(String binString) throws NumberFormatException {
        return unSignedBitReverse(binString, 63);
    }


    /**
     * 字符串末尾l位数字加上delt,不进位(超出范围时按10的l次方回绕)
     */
    public static String plusWithoutCarrying(String binString, int delt, int l) {

        if(StringUtil.isEmpty(binString)){
            return "";
        }
        // The tail must exist, and delt may have at most l digits, which keeps |delt| below 10^l
        // so that a single wrap puts the sum back into 0..10^l-1.
        if(binString.length() < l || String.valueOf(Math.abs(delt)).length() > l){
            return binString;
        }
        String lastStr = binString.substring(binString.length() - l);
        int lastInt = Integer.parseInt(lastStr);
        int after = lastInt + delt;
        int max = power(10,l);
        // Wraps modulo 10^l. For example, "1203" with delt -5 and l=2 takes 03, gets -2, adds 100
        // to reach 98, and returns "1298".
        if(after < 0){
            after = after + max;
        }else if(after >= max){
            after = after - max;
        }
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(after));
        int sLen = stringBuilder.length();
        // Left-pads with zeros to keep the tail width, so 5 with l=2 becomes "05".
        if(sLen < l){
            for(int i = 0; i < l - sLen;i++){
                stringBuilder.insert(0,"0");
            }
        }
        stringBuilder.insert(0,binString.substring(0,binString.length() - l));
        return stringBuilder.toString();
    }

    public static void main(String[] args) {

        System.out.println(plusWithoutCarrying("15",5,1));
        System.out.println(Long.toBinaryString(Long.MIN_VALUE));
        Long maxVal = Long.MAX_VALUE;
        System.out.println(maxVal);
        System.out.println(Long.toBinaryString(maxVal));

        String maxValStr = "9223371971774384753";
        long maxV = Long.parseLong(maxValStr);
        System.out.println(Long.toBinaryString(maxV));
        String mV = unSignedBitReverse("9223371971774384753",64);
        System.out.println(mV);
        System.out.println(Long.toBinaryString(Long.parseLong(mV)));

    }
    /**
     * 整数的幂,不使用double计算
     */
    public static int power(int l,int p){
        // Multiplies in int with no overflow check. p<0 returns the base, p==0 returns 1, and
        // power(10,3)=1000.
        if(p < 0){
            return l;
        }
        if(p == 0){
            return 1;
        }
        int result = l;
        for(int i = 0; i < p - 1;i ++){
            result = result * l;
        }
        return result;
    }
}
