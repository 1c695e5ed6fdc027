/*
 * Fills {key} placeholders in template text from a fastjson JSONObject and decides whether a
 * template element should show. replaceReflectText and judegeVisibleBy scan with the same pattern
 * and pass each match to find. find strips the braces and looks up the rest as one map key;
 * neither call changes the JSONObject.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//{}占位符填充辅助类
public class FillDataHelper {
    private final static Logger LOGGER = LoggerFactory.getLogger("PRINT");

    //匹配 {order.number} 形式的占位符，key 由字母、数字和.组成
    private static Pattern pattern = Pattern.compile("\\{[0-9[a-zA-Z][\\.]]*\\}");


    /****
     * 检查文本中是否存在占位符
     * @param text
     * @return
     */
    public static boolean exitPalceText(String text) {
        return pattern.matcher(text).find();
    }

    /****
     * 替换文本中的占位符{}为对应的值
     * @param text
     * @return
     */
    public static String replaceReflectText(String text, JSONObject replaceObject) {
        Object find = "";
        try {
            if (ObjectUtil.isEmpty(text)) return "";
            Matcher matcher;
            matcher = pattern.matcher(text);
            // The matcher keeps scanning the original string, so reassigning text does not disturb
            // it, and String.replace swaps every copy of a placeholder at once. A value that is
            // present but not a String, such as a number or a list, leaves its placeholder in the
            // text.
            while (matcher.find()) {
                String nodeJsonKey = matcher.group();
                find = find(nodeJsonKey, replaceObject);
                //空则替换为空
                if (ObjectUtil.isEmpty(find)) {
                    text = text.replace(nodeJsonKey, "");
                } else if (find instanceof String) {
                    text = text.replace(nodeJsonKey, String.valueOf(find));
                }
            }
            return text;
        } catch (Throwable tt) {
            LoggerUtil.error(tt, LOGGER, "replaceReflectText失败->text=" + text + "--find=" + find);
            // Any error gives null, not the input text.
            return null;
        }
    }


    /****
     * 检查占位符对应的值是否不为空的值
     * @param text
     * @param replaceObject
     * @return
     */
    public static boolean judegeVisibleBy(String text, JSONObject replaceObject) {
        Object temp = "";
        try {
            if (ObjectUtil.isEmpty(text)) return true;

            Matcher matcher;
            matcher = pattern.matcher(text);
            // The first placeholder whose value is empty, a String or a List decides the answer;
            // values of other types move on to the next placeholder. For example, {a}{b} with a =
            // "x" returns true whatever b holds, and text with no placeholder returns false.
            while (matcher.find()) {
                String nodeJsonKey = matcher.group();
                temp = find(nodeJsonKey, replaceObject);
                //空则返回false
                if (ObjectUtil.isEmpty(temp)) {
                    return false;
                } else {
                    if (temp instanceof String) {
                        return !ObjectUtil.isEmpty(String.valueOf(temp));
                    } else if (temp instanceof List) {
                        List list = (List) temp;
                        if (!ObjectUtil.isEmpty(list) && 1 <= list.size()) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "judegeVisibleBy失败->占位符=" + text + "--替换结果=" + temp);
        }
        return false;
    }

    /***
     * 去掉占位符首尾的{}，用剩下的key在数据中取值
     * @param nodeJsonKey
     * @param replaceObject
     * @return
     */
    public static Object find(String nodeJsonKey, JSONObject replaceObject) {
        if (replaceObject == null) return null;
        try {
            // Drops the first and last characters, so {order.number} looks up the literal key
            // order.number, not a nested path.
            nodeJsonKey = nodeJsonKey.substring(1, nodeJsonKey.length() - 1);
            return replaceObject.get(nodeJsonKey);
        } catch (Throwable tt) {
            LoggerUtil.error(tt, LOGGER, "find解析失败->jsonKey=" + nodeJsonKey);
            LoggerUtil.info(LOGGER, nodeJsonKey + "-<->" + null);
            return null;
        }
    }
}
