/*
 * Turns text into a run of four-digit codes built per character. quWei walks the string and picks
 * one converter per character. A Chinese character is converted from its two GB2312 bytes, a digit
 * or ASCII letter is an offset from a fixed base, and a fixed set of punctuation uses a lookup
 * table. A Chinese character whose code is empty or longer than four digits falls back to the
 * codes of its lowercase pinyin letters. Characters matching no rule are dropped, so the output
 * length does not follow the input length.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.util;

import alsc.saas.pos.peripheral.common.log.LogUtils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 编码区位码工具类
 */
public class AreaCodeUtil {

    /**
     * Covers U+4E00 to U+9FA5. isChinese tests one character at a time against this range.
     */
    private static final String S_CHINESE = "[\u4e00-\u9fa5]";  //判断中文字符
    private static final String S_BIG_LETTER = "[A-Z]"; //判断大写字母
    private static final String S_SMALL_LETTER = "[a-z]";   //判断小写字母
    private static final String S_NUMBER = "[0-9]"; //判断数字
    /**
     * Every character in this string, both ASCII parentheses included, counts as special.
     * getSpecialWord has a case for each of them.
     */
    private static final String S_SPECIAL = "( ,，=（）.。?？!@#%^$&*)";

    /**
     * A digit, lowercase letter or uppercase letter adds its offset from '0', 'a' or 'A' to one of
     * these bases. So '3' gives 319, 'c' gives 367 and 'C' gives 335.
     */
    private static final int S_AREA_CODE_0 = 316;
    private static final int S_AREA_CODE_a = 365;
    private static final int S_AREA_CODE_A = 333;

    /**
     * 检查传入字符串是不是中文
     */
    private static boolean isChinese(String str) {
        // The pattern is compiled on every call. find on the one-character string is true only
        // when that character is in range.
        Pattern pattern = Pattern.compile(S_CHINESE);
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }

    /**
     * 将汉字转换为区位码，超过4位时改用拼音字母的区位码.
     *
     * @param ch 被转换汉字
     * @return String 区位码
     */
    private static String getChineseQuWei(char ch) throws Exception {
        StringBuilder quweiSb = new StringBuilder();
        // A character GB2312 covers encodes as two bytes. An unmappable one becomes a single
        // replacement byte, so the loop adds nothing and the pinyin branch runs. Throws if the
        // charset is unavailable.
        byte[] bytes = String.valueOf(ch).getBytes("gb2312");
        int[] i = new int[bytes.length / 2];
        for (int j = 0; j < bytes.length / 2; j++) {
            // The minus binds before the mask, so each byte loses 0xA0 and is read unsigned. Bytes
            // 0xB0 and 0xA1 give 16 and 1, and the next line joins them as 16·100 + 1 = 1601.
            i[j] = bytes[j * 2] - 0XA0 & 0XFF;
            i[j] = i[j] * 100 + (bytes[j * 2 + 1] - 0XA0 & 0XFF);
            quweiSb.append(i[j]);
        }
        // Only a non-empty code of at most four digits is kept. An empty or longer code switches
        // to the pinyin letters.
        if (!TextUtils.isEmpty(quweiSb.toString()) && quweiSb.toString().length() <= 4) {
            return quweiSb.toString();
        } else {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "qu wei code: " + quweiSb.toString());
            // Cleared so the pinyin codes replace the logged code instead of extending it.
            quweiSb.delete(0, quweiSb.length());//清空
            // 拼音字母
            HanyuPinyinOutputFormat formatter = new HanyuPinyinOutputFormat();
            formatter.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//设置拼音的声调类型: 无声调
            formatter.setVCharType(HanyuPinyinVCharType.WITH_V);    //设置特殊拼音字符的表示方式:带 v
            formatter.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            // Uses lowercase pinyin without tones, with ü written as v. A null result (no reading)
            // leaves the returned code empty.
            String[] pinyinStrArr = PinyinHelper.toHanyuPinyinStringArray(ch, formatter);
            if (pinyinStrArr != null && pinyinStrArr.length > 0) {
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "py: " + Arrays.toString(pinyinStrArr));
                // Only the first reading is used when a character has several. Each letter maps
                // through getSmallWordQuWei, so z gives 365 + 25 = 390, written 0390.
                char[] pinyinChars = pinyinStrArr[0].toCharArray();
                for (char c : pinyinChars) {
                    // Skips any character outside a to z in the reading.
                    if (checkSmallLetter(c)) {
                        quweiSb.append(getSmallWordQuWei(c));
                    }
                }
            }
        }
        return quweiSb.toString();
    }

    /**
     * 判断传入字符是不是数字
     */
    private static boolean isNumeric(char number) {
        // isDigit also accepts non-ASCII digits such as fullwidth ones. Integer.valueOf reads them
        // by digit value, so they map the same as ASCII digits.
        return Character.isDigit(number);
    }

    /**
     * 转换数字
     *
     * @param number 被转换数字
     * @return Quwei数字
     */
    private static String getNumberQuWei(char number) {
        // Digit 7 becomes 316 + 7 = 323, written as 0323.
        return format4Place(S_AREA_CODE_0 + Integer.valueOf(String.valueOf(number)));
    }

    /**
     * Pads to four digits with leading zeros, or keeps the first four digits when longer. So 42
     * gives 0042 and 12345 gives 1234.
     */
    private static String format4Place(Integer code) {
        String s = String.valueOf(code);
        if (s.length() > 4) return s.substring(0, 4);
        else return String.format("%04d", code);
    }

    /**
     * 检查大写字母
     *
     * @param letter 大写字母
     */
    private static boolean checkBigLetter(char letter) {
        // Only ASCII A to Z match, so other capitals fall through to the later checks.
        Pattern pattern = Pattern.compile(S_BIG_LETTER);
        Matcher matcher = pattern.matcher(String.valueOf(letter));
        return matcher.find();
    }

    /**
     * 检查小写字母
     *
     * @param letter 小写字母
     */
    private static boolean checkSmallLetter(char letter) {
        Pattern pattern = Pattern.compile(S_SMALL_LETTER);
        Matcher matcher = pattern.matcher(String.valueOf(letter));
        return matcher.find();
    }

    /**
     * 转化字符串为区位码
     */
    public static String quWei(String src) throws Exception {
        // Checks run in the order Chinese, digit, uppercase, lowercase, special, and each
        // character takes the first rule it matches. For example, "A1," gives 0333, 0317 and 0312,
        // joined as 033303170312. A null src throws NullPointerException.
        StringBuilder stringBuilder = new StringBuilder();
        char c;
        for (int i = 0; i < src.length(); i++) {
            c = src.charAt(i);
            if (isChinese(String.valueOf(c))) {
                stringBuilder.append(getChineseQuWei(c));
            } else if (isNumeric(c)) {
                stringBuilder.append(getNumberQuWei(c));
            } else if (checkBigLetter(c)) {
                stringBuilder.append(getBigWordQuWei(c));
            } else if (checkSmallLetter(c)) {
                stringBuilder.append(getSmallWordQuWei(c));
            } else if (checkSpecialWord(c)) {
                stringBuilder.append(getSpecialWord(c));
            }
        }
        return stringBuilder.toString();
    }

    private static boolean checkSpecialWord(char c) {
        if (S_SPECIAL.contains(String.valueOf(c))) return true;
        return false;
    }

    /**
     * 大写字母递增
     */
    private static String getBigWordQuWei(char c) {
        return format4Place(S_AREA_CODE_A + (c - 'A'));
    }


    /**
     * 小写字母递增
     */
    private static String getSmallWordQuWei(char c) {
        return format4Place(S_AREA_CODE_a + (c - 'a'));
    }

    /**
     * 特殊字符转区位码
     */
    private static String getSpecialWord(char c) {
        // Returns a fixed four-digit code per punctuation mark. The ASCII and fullwidth forms of
        // the comma, question mark and parentheses share one code.
        switch (c) {
            case ' ':
                return "0101";
            case ',':
            case '，':
                return "0312";
            case '。':
                return "0103";
            case '?':
            case '？':
                return "0331";
            case '!':
                return "0301";
            case '@':
                return "0332";
            case '#':
                return "0303";
            case '%':
                return "0305";
            case '^':
                return "0362";
            case '$':
                return "0304";
            case '&':
                return "0306";
            case '.':
                return "0314";
            case '*':
                return "0310";
            case '（':
            case '(':
                return "0308";
            case '）':
            case ')':
                return "0309";
            case '=':
                return "0329";
        }
        // Reached only for characters outside the table. quWei calls this only after
        // checkSpecialWord, and every character that check accepts has a case above.
        return "";
    }
}
