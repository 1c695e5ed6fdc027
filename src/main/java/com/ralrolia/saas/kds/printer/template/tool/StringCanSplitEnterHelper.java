/*
 * Breaks text at newline characters and wraps each line to a maximum print width with
 * StringSplitHelper.split, collecting all rows in order. Null or empty content gives an empty
 * list, and trailing empty lines are lost because String.split drops them.
 */
package com.ralrolia.saas.kds.printer.template.tool;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

//能够处理换行符的字符串切分类
public class StringCanSplitEnterHelper {
    //需要切分的字符串
    private String content;
    //切分的内容是哪种字体的
    private byte fontSize;
    //切分的时候注意这个最大字符串宽度
    private int maxWidth;
    private StringCanSplitEnterHelper() {

    }

    public StringCanSplitEnterHelper(String content, byte fontSize, int maxWidth) {
        this.content = content;
        this.fontSize = fontSize;
        this.maxWidth = maxWidth;
    }

    //先按换行符切分，再对每一行按宽度切分；某行切分失败时跳过该行
    public List<String> dataIntegritySplit() {
        List<String> splitResult = new ArrayList<>();
        if(content==null||content.isEmpty()) return new ArrayList<>();
        String[] lineSplit = content.split("\n");
        for (String oneLine : lineSplit) {
            try {
                StringSplitHelper stringSplitHelper = new StringSplitHelper(oneLine, fontSize, maxWidth);
                List<String> oneSplitResult = stringSplitHelper.split();
                if (CollectionUtil.isNotEmpty(oneSplitResult)) {
                    splitResult.addAll(oneSplitResult);
                }
            }catch (Throwable tt){

            }
        }
        return splitResult;
    }
}
