/*
 * Splits one line of text into printer rows whose summed width stays within maxWidth. Width is
 * counted per print unit: splitStrToPrintCharUnit groups Thai combining marks and surrogate pairs
 * with their base, and getCharWidthWithFont prices each unit by font code. split cuts at any unit,
 * while stringIntegritySplit uses dealRegionContentSplit to break at the last space. Both build
 * the current row in a StringBuilder and carry overflow into the next row through lastSplitRemain
 * and isSkipNext.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//普通字符串切分类，不支持换行功能
public class StringSplitHelper {
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    //需要切分的字符串
    private String content;
    //切分的内容是哪种字体的
    private byte fontSize;
    //切分的时候注意这个最大字符串宽度
    private int maxWidth;

    private StringSplitHelper() {

    }

    /**
     * Rows are kept in this instance, so a second split call on the same object appends to the
     * first call's list.
     */
    public StringSplitHelper(String content, byte fontSize, int maxWidth) {
        this.content = content;
        this.fontSize = fontSize;
        this.maxWidth = maxWidth;
        this.result = new ArrayList<>();
        this.isSkipNext = false;
        this.lastSplitRemain = "";
    }

    //按宽度切分，尽量在空格处断行，保持单词完整
    public List<String> stringIntegritySplit() throws Exception {
        // Word-preserving wrap. Example at font 0x00, maxWidth 4, each ASCII unit 1 wide: "ab
        // cdef" reaches 4 at c, and the next unit d is not a space. The row therefore breaks after
        // the last space, giving "ab ", and c is carried into the next row, which grows to "cdef"
        // and is emitted at the end.
        if (isEmpty(content)) return result;
        int strWidth = StringSplitHelper.getStringWidthWithFont(content, fontSize);
        //不用切了 直接放文本
        if (strWidth <= maxWidth) {
            result.add(content);
            unitTestResult.add(content);
            return result;
        }
        // 4 is the widest a non-Thai unit can measure (a 3-byte character at font 0x10 or 0x11),
        // so each such unit fits on a row by itself; the check runs only once the text is known
        // not to fit.
        if (maxWidth < 4) {
            String msg = "maxLen = " + maxWidth + " ,宽度小于4！！！";
            throw new IllegalArgumentException(msg);
        }
        splitUnitChar = StringSplitHelper.splitStrToPrintCharUnit(this.content);
        int rowMapperSize = 0;
        StringBuilder re = new StringBuilder();
        for (int i = 0; i < splitUnitChar.size(); i++) {
            // Set when a row ended exactly at the border and the next unit was a space, so that
            // space does not open the new row.
            if (isSkipNext) {
                isSkipNext = false;
                continue;
            }
            // A tail carried from the previous row opens the new row, and its width counts toward
            // the limit.
            if (!isEmpty(lastSplitRemain)) {
                rowMapperSize += StringSplitHelper.getStringWidthWithFont(lastSplitRemain, fontSize);
                re.append(lastSplitRemain);
                lastSplitRemain = "";
            }
            String oneChar = splitUnitChar.get(i);
            rowMapperSize += StringSplitHelper.getCharWidthWithFont(oneChar, fontSize);
            re.append(oneChar);

            if (rowMapperSize > this.maxWidth) {
                //超出边界：当前字符放不下
                dealRegionContentSplit(re, true, i);

                re.delete(0, re.length());
                rowMapperSize = 0;
            } else if (rowMapperSize == this.maxWidth) {
                //刚好到达边界且不是最后一个字符
                if (i != splitUnitChar.size() - 1) {
                    dealRegionContentSplit(re, false, i);
                    re.delete(0, re.length());
                    rowMapperSize = 0;
                }
            }
            // If the final unit caused a split, re has just been cleared, so the carried tail is
            // put back to be emitted as the last row.
            if (i == splitUnitChar.size() - 1) {
                //最后一个字符时把剩余部分接上
                if (lastSplitRemain.length() > 0) {
                    re.append(lastSplitRemain);
                }
            }
        }
        String rest = re.toString();
        if (!isEmpty(rest)) {
            result.add(rest);
            unitTestResult.add(rest);
        }

        return result;
    }

    /**
     * Print units of content, filled by each split method and read by dealRegionContentSplit
     * through the cursor index.
     */
    private List<String> splitUnitChar;
    //下一个字符(空格)已被处理，需要跳过
    private boolean isSkipNext = false;
    //上一行切下来、需要带到下一行开头的内容
    private String lastSplitRemain = "";

    //用于单测识别结果使用
    private List<String> unitTestResult = new ArrayList<>();
    private List<String> result;//切割过来的Result结果

    //按宽度切分，不考虑单词完整
    public List<String> split() throws Exception {
        //不用切了 直接放文本
        int strWidth = StringSplitHelper.getStringWidthWithFont(content, fontSize);
        // Character-level wrap with no regard for words. Text that already fits is returned whole;
        // because this check comes first, empty content is also returned as a single entry.
        if (strWidth <= maxWidth) {
            result.add(content);
            unitTestResult.add(content);
            return result;
        }
        if (maxWidth < 4) {
            String msg = "maxLen = " + maxWidth + " ,宽度小于4！！！";
            throw new IllegalArgumentException(msg);
        }
        if (isEmpty(content)) return result;

        splitUnitChar = StringSplitHelper.splitStrToPrintCharUnit(this.content);
        //当前行已占用的宽度
        int rowMapperSize = 0;

        //当前行的内容
        StringBuilder re = new StringBuilder();

        for (int i = 0; i < splitUnitChar.size(); i++) {

            if (!isEmpty(lastSplitRemain)) {
                rowMapperSize += StringSplitHelper.getStringWidthWithFont(lastSplitRemain, fontSize);
                re.append(lastSplitRemain);
                lastSplitRemain = "";
            }
            String oneChar = splitUnitChar.get(i);
            rowMapperSize += StringSplitHelper.getCharWidthWithFont(oneChar, fontSize);
            re.append(oneChar);

            // The unit that overflowed moves to the next row. Example at font 0x00, maxWidth 5,
            // "中中中" with each character 2 wide: widths run 2, 4, 6, so "中中" is emitted and the
            // third 中 is carried.
            if (rowMapperSize > this.maxWidth) {
                //去除这一次的这个字符，留到下一行
                re.delete(re.length() - oneChar.length(), re.length());
                result.add(re.toString());
                unitTestResult.add(re.toString());
                lastSplitRemain = oneChar;

                re.delete(0, re.length());
                rowMapperSize = 0;

            } else if (rowMapperSize == this.maxWidth) {
                //刚好满一行且不是最后一个字符
                if (i < splitUnitChar.size() - 1) {
                    // A row that lands exactly on maxWidth is emitted at once, unless this is the
                    // last unit; in that case it is emitted after the loop with the rest.
                    result.add(re.toString());
                    unitTestResult.add(re.toString());
                    re.delete(0, re.length());
                    rowMapperSize = 0;
                }
            }
            if (i == splitUnitChar.size() - 1) {
                //最后一个字符被挤到下一行时单独成行
                if (lastSplitRemain.length() > 0) {
                    // No later unit will pick up the carried unit, so it forms its own row; in the
                    // 中中中 example this gives the final row "中".
                    result.add(lastSplitRemain);
                    unitTestResult.add(lastSplitRemain);
                }
            }
        }

        String rest = re.toString();
        if (!isEmpty(rest)) {
            result.add(rest);
            unitTestResult.add(rest);
        }

        return result;
    }

    //处理一行到达边界时的切分，尽量在最后一个空格处断开
    //isUpBorder 为 true 表示超出边界，false 表示刚好等于边界
    private void dealRegionContentSplit(StringBuilder re, boolean isUpBorder, int cursor) {
        // Emits the current row for stringIntegritySplit and may set lastSplitRemain or isSkipNext
        // for the next row; the caller clears re and the running width after each call.
        String data = re.toString();
        //超出边界
        if (isUpBorder) {
            String tailChar = splitUnitChar.get(cursor);
            // An overflowing space is dropped: the row is trimmed and emitted, while
            // unitTestResult keeps the untrimmed text.
            if (" ".equals(tailChar)) {
                //最后一个是空格，去掉空格后成为一行
                String deleteLast = re.toString().trim();
                result.add(deleteLast);
                unitTestResult.add(re.toString());
            } else {
                // The search includes the unit just added, so the partial word plus the
                // overflowing unit moves to the next row; with no space, only the overflowing unit
                // moves.
                int lastIndex = data.lastIndexOf(" ");
                if (lastIndex != -1) {
                    //存在空格  在空格后断开，剩余部分带到下一行
                    result.add(data.substring(0, lastIndex + 1));
                    unitTestResult.add(data.substring(0, lastIndex + 1));
                    lastSplitRemain = data.substring(lastIndex + 1);
                } else {
                    //不存在空格  去掉当前字符，带到下一行
                    re.delete(re.length() - tailChar.length(), re.length());
                    result.add(re.toString());
                    unitTestResult.add(re.toString());
                    lastSplitRemain = tailChar;
                }
            }
        } else {//等于边界
            // cursor + 1 is in range because the caller comes here only when the cursor is not on
            // the last unit.
            String afterChar = splitUnitChar.get(cursor + 1);
            if (" ".equals(afterChar)) {
                //下一个是空格，本行直接结束并跳过该空格
                re.append(" ");
                String deleteLast = re.toString().trim();
                result.add(deleteLast);
                unitTestResult.add(re.toString());
                isSkipNext = true;
            } else {
                int lastIndex = data.lastIndexOf(" ");
                if (lastIndex != -1) {
                    //存在空格  在空格后断开，剩余部分带到下一行
                    result.add(data.substring(0, lastIndex + 1));
                    unitTestResult.add(data.substring(0, lastIndex + 1));
                    lastSplitRemain = data.substring(lastIndex + 1);

                } else {
                    //不存在空格  整行放入结果
                    result.add(re.toString());
                    unitTestResult.add(re.toString());
                }
            }
        }

    }

    public static int getStringWidthWithFont(String str, int fontSize) {
        if (isEmpty(str)) {
            return 0;
        }
        List<String> eachChar = splitStrToPrintCharUnit(str);
        int rebytesize = 0;
        for (String s : eachChar) {
            rebytesize += getCharWidthWithFont(s, fontSize);
        }
        return rebytesize;
    }

    /**
     * The first char of a unit chooses the rule, so a unit led by a non-Thai character takes the
     * byte-based width even if Thai marks are attached to it.
     */
    public static int getCharWidthWithFont(String str, int fontSize) {
        if (isEmpty(str)) {
            return 0;
        }
        char oneChar = str.charAt(0);
        boolean isThai = ThaiStrHelper.isThai(oneChar);
        if (isThai) {
            return getThaiCharWidthWithFont(str, fontSize);
        } else {
            return getDefaultCharWidthWithFont(str, fontSize);
        }
    }

    private static int getDefaultCharWidthWithFont(String str, int fontSize) {
        int i = 0;
        try {
            // Width starts from the UTF-8 byte count, capped at 3, so a surrogate pair counts like
            // a 3-byte character.
            i = str.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            LoggerUtil.error(e, LOGGER, "getDefaultCharWidthWithFont error");
        }

        //3个字节以上按3个字节计算
        if (i >= 3)
            i = 3;
        int byteLength = 0;
        // At fonts 0x00 and 0x01, ASCII is 1 wide and 2-byte or 3-byte characters (such as 中) are
        // 2. At fonts 0x10 and 0x11, ASCII is 2 and both 2-byte and 3-byte characters are 4. Any
        // other font code gives 0.
        if (fontSize == 0x00 || fontSize == 0x01) {
            if (i == 3) {
                i = i - 1;
            }
            byteLength = i * 1;
        } else if (fontSize == 0x11) {
            if (i == 3) {
                byteLength = i + 1;
            } else {
                byteLength = i * 2;
            }
        } else if (fontSize == 0x10) {
            if (i == 3) {
                byteLength = i + 1;
            } else {
                byteLength = i * 2;
            }
        }
        return byteLength;
    }

    /**
     * A Thai unit is 1 wide at fonts 0x00 and 0x01, 2 at 0x10 and 0x11, and 0 for other codes,
     * before the U+0E33 doubling.
     */
    private static int getThaiCharWidthWithFont(String str, int fontSize) {
        int byteLength = 0;
        if (fontSize == 0x00 || fontSize == 0x01) {
            byteLength = 1;
        } else if (fontSize == 0x11) {
            byteLength = 2;
        } else if (fontSize == 0x10) {
            byteLength = 2;
        }
        char[] thaiChars = str.toCharArray();
        for (int i = 0; i < thaiChars.length; i++) {
            char thaiChar = thaiChars[i];
            //每个 U+0E33 使宽度翻倍
            if (thaiChar == '\u0e33') {
                // Doubling happens once per occurrence: at font 0x11 a unit holding one U+0E33 is
                // 4 wide, and two would make it 8.
                byteLength = byteLength + byteLength;
            }
        }
        return byteLength;
    }


    //把字符串拆成打印单元：泰文的上方/下方/声调符号与前一个字符合并为一个单元，其他字符各自为一个单元
    private static List<String> splitStrToPrintCharUnit(String str) {
        if (isEmpty(str)) {
            return new ArrayList<>();
        }

        List<StringBuilder> chars = new ArrayList<>();
        for (int i = 0; i < str.length(); i++) {
            char oneChar = str.charAt(i);
            boolean isThai = ThaiStrHelper.isThai(oneChar);
            //是泰国字符
            if (isThai) {
                if (ThaiStrHelper.isThaiHatChar(oneChar)
                        || ThaiStrHelper.isThaiShoeChar(oneChar)
                        || ThaiStrHelper.isThaiNoteChar(oneChar)) {
                    //字符串首字符时没有可依附的单元，新建
                    if (i == 0) {
                        // A mark at index 0 has no base to join, so it opens a unit of its own.
                        chars.add(new StringBuilder());
                        chars.get(chars.size() - 1).append(oneChar);
                    } else {
                        chars.get(chars.size() - 1).append(oneChar);
                    }
                } else {
                    chars.add(new StringBuilder());
                    chars.get(chars.size() - 1).append(oneChar);
                }
            } else if (Character.isLowSurrogate(oneChar) && i > 0 && Character.isHighSurrogate(str.charAt(i - 1))) {
                //代理对的低位与高位合并为一个单元
                chars.get(chars.size() - 1).append(oneChar);
            } else {
                //非泰文字符单独成为一个单元
                chars.add(new StringBuilder());
                chars.get(chars.size() - 1).append(oneChar);
            }
        }

        List<String> splitChars = new ArrayList<>();
        for (StringBuilder aChar : chars) {
            splitChars.add(aChar.toString());
        }

        return splitChars;
    }


    private static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Matches result except where a row was trimmed; there it keeps the untrimmed text.
     */
    public List<String> getUnitTestResult() {
        return unitTestResult;
    }
}
