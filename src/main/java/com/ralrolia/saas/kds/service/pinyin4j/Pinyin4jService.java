/*
 * Builds short index strings from names. A name made only of Latin letters and spaces yields the
 * first letter of each word. Any other name yields one character per input character, with Chinese
 * characters replaced by the first letter of their toneless lowercase pinyin. The public entry
 * point delegates to transPinyinIndex, which calls getFirstLetter for each character, and that
 * calls getPingYin for non-Latin text. isEgnlish chooses the branch at both levels.
 */
package com.ralrolia.saas.kds.service.pinyin4j;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class Pinyin4jService {

    private final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    /**
     * Catches every Exception from the conversion, logs it and returns "", so callers receive a
     * string instead of a failure.
     */
    public String transChinesePinyinIndex(String chinese) {
        try {
            return transPinyinIndex(chinese);
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "首字母转换异常");
            return "";
        }
    }

    private String transPinyinIndex(String chinese) {
        if (chinese == null || chinese.trim().length() == 0) {
            return "";
        }
        // Latin-only names keep their original case, so "Hello World" gives "HW". Empty pieces
        // left by repeated spaces are skipped.
        if (isEgnlish(chinese)) {
            String[] egn = chinese.split(" ");
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < egn.length; i++) {
                if(egn[i] != null && egn[i].length() > 0){
                    stringBuffer.append(egn[i].substring(0,1));
                }
            }
            return stringBuffer.toString();
        }
        StringBuilder pinyin = new StringBuilder();
        char[] nameChar = chinese.toCharArray();
        // Other text is handled one character at a time, so "可乐2" gives "kl2". A space adds
        // nothing because getFirstLetter returns "" for it.
        for (int i = 0; i < nameChar.length; i++) {
            pinyin.append(getFirstLetter(chinese.substring(i, i + 1)));
        }
        return pinyin.toString();
    }

    /**
     * True when the non-empty string holds only ASCII letters A–Z, a–z and spaces. A string of
     * only spaces also counts as true, since split leaves no words to check.
     */
    private static boolean isEgnlish(String eng) {
        if (eng != null && eng.length() > 0) {
            String[] egn = eng.split(" ");
            for (int i = 0; i < egn.length; i++) {
                String oneEgn = egn[i];
                for (int j = 0; j < oneEgn.length(); j++) {
                    if ((oneEgn.charAt(j) >= 65 && oneEgn.charAt(j) <= 90) || (oneEgn.charAt(j) >= 97 && oneEgn.charAt(j) <= 122)) {
                        continue;
                    } else {
                        return false;
                    }
                }

            }
            return true;

        }
        return false;
    }

    private String getFirstLetter(String chinese) {
        if (isEgnlish(chinese)) {
            String[] egn = chinese.split(" ");
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < egn.length; i++) {
                stringBuffer.append(egn[i].substring(0,1));
            }
            return stringBuffer.toString();
        }
        if (chinese == null || chinese.trim().length() == 0) {
            return "";
        }
        String allLetter = getPingYin(chinese);
        return allLetter.substring(0, 1);
    }

    public String getPingYin(String str) {
        char[] chs = str.toCharArray();
        String[] tempPinyin = null;
        // 定义输出格式
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 小写
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 无音标
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);// u:的声母替换为v

        String baseStr = "";
        try {
            for (char ch : chs) {
                // Only characters in U+4E00–U+9FA5 are looked up; digits, punctuation and other
                // scripts are copied unchanged.
                if (Character.toString(ch).matches("[\\u4E00-\\u9FA5]+")) {
                    tempPinyin = PinyinHelper.toHanyuPinyinStringArray(ch, defaultFormat);// 将中文转化为拼音
                    // If no reading is found, the character itself is kept.
                    if (tempPinyin == null) {
                        baseStr = baseStr + ch;
                    } else {
                        baseStr = baseStr + tempPinyin[0];
                    }
                } else {
                    baseStr = baseStr + Character.toString(ch);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            // On a format error, the text built so far is returned.
            LoggerUtil.error(badHanyuPinyinOutputFormatCombination, LOGGER, "首字母转换异常");
        }
        // 如果是多音字，我们只取其中一个读音，即tempPinyin[0]
        return baseStr;
    }


}
