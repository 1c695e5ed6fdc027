/*
 * Turns an INSERT or UPDATE statement into a template with '?' placeholders plus the literal
 * values it held. Along the way it finds quotes inside string literals and configured special
 * characters. processSqlSpecialChar is the entry point: it takes the statement type from the text
 * before the first space and applies the configured DML and blacklist checks. It then runs a
 * forward scan, which collects values and records suspect positions, and a backward scan over the
 * reversed text, which records positions only. The two position lists must be equal or it throws
 * instead of returning. The helpers share no state; data moves only through arguments, the lists
 * they fill and the returned ProcessResult.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.sqlite.database.config.SpecialCharProcessSchemeSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All members are static and nothing is kept between calls, so each call works only on its own
 * arguments.
 */
public class SqlProcessUtil {

    /**
     * Logger looked up by the name "DB_LOGGER"; it receives the warnings written just before the
     * value-count and forward/backward mismatch exceptions.
     */
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    private final static char QUESTION_CHAR = '?';
    private final static char SEMI_COMMA_CHAR = ';';
    private final static char COMMA_CHAR = ',';
    private final static String COMMA_STR = ",";
    private final static char LEFT_BRACKET_CHAR = '(';
    private final static char RIGHT_BRACKET_CHAR = ')';
    private final static char EQUAL_CHAR = '=';
    private final static char SINGLE_QUOTE_CHAR = '\'';
    //空字符
    private final static char NUL_CHAR = '\0';
    /**
     * Space is the only character the scans skip when looking ahead; tabs and newlines count as
     * ordinary characters.
     */
    private final static char SPACE_CHAR = ' ';
    private final static String SPACE_STR = " ";
    /**
     * Compared with the trimmed text of unquoted values, so an unquoted null becomes a Java null
     * in the value list.
     */
    private final static String NULL_STR = "null";
    /**
     * The same word spelled back to front, because the backward insert scan reads value text from
     * the reversed statement.
     */
    private final static String NULL_REVERSE_STR = "llun";
    /**
     * 数字正则匹配
     */
    private final static String NUMBER_MATCH_REGEX = "^\\d*\\.?\\d+$";
    /**
     * set关键字
     */
    private final static String SET_KEY_WORD = " set ";
    /**
     * where关键字
     */
    private final static String WHERE_KEY_WORD = "where ";
    /**
     * 支持的DML类型
     */
    private final static String DML_INSERT = "insert";
    /**
     * Both DML names are lowercase, so a configured supported-DML list must hold them in lowercase
     * to match the contains checks.
     */
    private final static String DML_UPDATE = "update";

    /**
     * Values whose length is 50 or more are left out of the special-char report list, but their
     * positions still take part in the comparison.
     */
    private final static Integer MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH = 50;

    /**
     * 处理sql中特殊字符
     *
     * @return com.ralrolia.saas.sqlite.database.SqlProcessUtil.ProcessResult
     */
    public static ProcessResult processSqlSpecialChar(String sql, SpecialCharProcessSchemeSwitch specialCharSwitch) {
        // A statement whose first word is neither insert nor update, or whose first space is at
        // position 0 or missing, skips both scans. Both position lists stay null, compare accepts
        // that, and the result has an empty template, an empty value list and null params.
        ProcessResult processResult = new ProcessResult();
        //前后清空字符，用于insert语句的定位
        String trimSql = sql.trim();
        //参数值列表
        List<String> valueList = new ArrayList<>();
        //特殊字符记录列表
        List<String> specialCharItems =  new ArrayList<>();
        //模板语句
        StringBuilder sqlTemplate = new StringBuilder();

        // The set is null for a null or empty list and empty when every entry is empty; either way
        // the call ends with the exception below.
        Set<Character> signalSpecialSet = transSpecialChar(specialCharSwitch.getSpecialCharList());
        if (CollectionUtil.isEmpty(signalSpecialSet)) {
            throw new RuntimeException("未配置需要处理的特殊字符列表");
        }

        //记录正向处理sql中特殊字符的位置
        List<Integer> sqlSpecialCharIndex = null;
        //记录逆向处理sql中特殊字符的位置
        List<Integer> reverseSqlSpecialCharIndex = null;
        //参数列名列表，processResult.paramList
        List<String> paramList = null;

        // The index comes from the untrimmed sql, while bracket positions below come from trimSql;
        // the type word and table names are cut from sql.
        int index = sql.indexOf(SPACE_STR);
        //dml后有空格且dml不为空
        if(index > 0){
            // Matching is case-insensitive, so "INSERT" and "Update" are both handled.
            String dmlType = sql.substring(0, index);
            //insert语句处理
            if(dmlType.equalsIgnoreCase(DML_INSERT)){
                processResult.setDmlType(DML_INSERT);
                // An empty supported-DML list allows both types; a non-empty one must contain the
                // lowercase name or the call throws.
                if(CollectionUtil.isNotEmpty(specialCharSwitch.getSupportDML())
                        && !specialCharSwitch.getSupportDML().contains(DML_INSERT)){
                    throw new RuntimeException("不支持" + DML_INSERT);
                }
                //找到第一个 '('
                int leftBracket1Index = trimSql.indexOf(LEFT_BRACKET_CHAR);
                //找到第一个 ')'
                int rightBracket1Index = trimSql.indexOf(RIGHT_BRACKET_CHAR);
                //找到第二个 '('
                int leftBracket2Index = trimSql.indexOf(LEFT_BRACKET_CHAR, rightBracket1Index);

                //黑名单判断
                if(CollectionUtil.isNotEmpty(specialCharSwitch.getBlackTableList())){
                    //表名位于 insert into 和首个'('之间
                    Pattern tableNamePattern = Pattern.compile("insert[ ]+into[ ]+", Pattern.CASE_INSENSITIVE);
                    // The pattern needs one or more spaces after insert and after into, in any
                    // letter case.
                    Matcher tableNameMatch = tableNamePattern.matcher(sql);
                    if(tableNameMatch.find()){
                        // For "insert into t_order (a,b) values (1,2)" the text between the match
                        // end and the first '(' trims to "t_order".
                        String tableName = sql.substring(tableNameMatch.end(), leftBracket1Index).trim();
                        processResult.setTableName(tableName);
                        if(specialCharSwitch.getBlackTableList().contains(tableName)){
                            throw new RuntimeException("该表不支持，tableName：" + tableName);
                        }
                    }
                }
                // Column names are split on commas without trimming, so "(a, b)" gives "a" and "
                // b". Their count drives the placeholders and the divisibility check below.
                String[] insertColumns = trimSql.substring(leftBracket1Index + 1, rightBracket1Index).split(COMMA_STR);
                //-- 模板的参数列表
                paramList = ListUtil.toList(insertColumns);

                //-- 第二个'('前部分作为模板语句部分
                sqlTemplate.append(trimSql, 0, leftBracket2Index);
                //补上参数位
                sqlTemplate.append(LEFT_BRACKET_CHAR);
                // Three columns give "(" followed by "?, ?, ?, ".
                for(int i = 0; i < insertColumns.length; i++){
                    sqlTemplate.append(QUESTION_CHAR).append(COMMA_CHAR).append(SPACE_CHAR);
                }
                // Removing the character at length-2 drops the final comma, so the three-column
                // case ends as "(?, ?, ? )" once ')' is appended.
                sqlTemplate.deleteCharAt(sqlTemplate.length()-2);
                sqlTemplate.append(RIGHT_BRACKET_CHAR);

                //处理表达式部分，VALUES()
                String expressionPart;
                // With no ';' lastIndexOf returns -1, which is less than length-1, so the whole
                // tail is kept; only a ';' in the very last position is cut off.
                int lastSemiComma = trimSql.lastIndexOf(SEMI_COMMA_CHAR);
                if(lastSemiComma < trimSql.length() - 1){
                    expressionPart = trimSql.substring(leftBracket2Index);
                } else {
                    //有的语句最后带';'，下标要-1
                    expressionPart = trimSql.substring(leftBracket2Index, lastSemiComma);
                }

                //正向扫描
                sqlSpecialCharIndex = processInsertSqlSuffix(expressionPart, valueList, signalSpecialSet, specialCharItems);
                //判断valueList列表大小，如果不能被字段列表长度整除会影响逆向扫描结果可靠性，一般不会存在这样的情况
                if(valueList.size() % insertColumns.length != 0){
                    // Values are collected row after row, so two rows of three columns give six
                    // values. A count such as 7 with three columns leaves a remainder of 1 and
                    // stops the call here.
                    LoggerAsynUtil.warn(db_logger, "valueList: {0}, specialCharItems:{1}", valueList, specialCharItems);
                    throw new RuntimeException("插入值数量和字段数量不匹配，不执行补偿");
                }
                //逆向扫描
                reverseSqlSpecialCharIndex = processInsertReverseSqlSuffix(expressionPart, signalSpecialSet);

            } else if(dmlType.equalsIgnoreCase(DML_UPDATE)){
                //Update语句处理
                processResult.setDmlType(DML_UPDATE);
                // The same supported-DML rule as for insert, applied to update.
                if(CollectionUtil.isNotEmpty(specialCharSwitch.getSupportDML())
                        && !specialCharSwitch.getSupportDML().contains(DML_UPDATE)){
                    throw new RuntimeException("不支持" + DML_UPDATE);
                }
                //找到第一个'set'，寻找表名
                if(CollectionUtil.isNotEmpty(specialCharSwitch.getBlackTableList())){
                    Pattern tableNamePattern = Pattern.compile(SET_KEY_WORD, Pattern.CASE_INSENSITIVE);
                    Matcher tableNameMatch = tableNamePattern.matcher(sql);
                    if(tableNameMatch.find()){
                        // The table name lies between the first space and the first " set ". For
                        // "update t_user set name='a'" that is "t_user". Spaces on both sides of
                        // set are required for the match.
                        String tableName = sql.substring(index, tableNameMatch.start()).trim();
                        processResult.setTableName(tableName);
                        if(specialCharSwitch.getBlackTableList().contains(tableName)){
                            throw new RuntimeException("该表不支持，tableName：" + tableName);
                        }
                    }
                }
                // The forward scan appends items in increasing position order, which the template
                // loop below relies on.
                List<UpdateItem> updateItemList = new ArrayList<>();
                //正向扫描
                sqlSpecialCharIndex = processUpdateSql(sql, updateItemList, signalSpecialSet, specialCharItems);
                //逆向扫描
                reverseSqlSpecialCharIndex = processUpdateReverseSql(sql, signalSpecialSet);

                //构造模板（Template），超过边界会出异常
                sqlTemplate.append(sql);
                // Each replacement shrinks the builder, so later item positions, taken from the
                // original sql, are shifted left by the total already removed.
                int deleteLength = 0;
                for(UpdateItem item: updateItemList){
                    valueList.add(item.getItem());
                    // For an item from 15 to 18 (quote, one character, quote) three characters are
                    // removed and one '?' is inserted, so deleteLength grows by 18-15-1 = 2.
                    sqlTemplate.delete(item.getItemStartIndex() - deleteLength, item.getItemEndIndex() - deleteLength);
                    sqlTemplate.insert(item.getItemStartIndex() - deleteLength, QUESTION_CHAR);
                    deleteLength += item.getItemEndIndex() - item.getItemStartIndex() - 1;
                }
            } else {
                //update 和 insert语句外，不进行处理
            }
        }
        // specialChars stays null when nothing was recorded, rather than holding an empty list.
        if(!specialCharItems.isEmpty()){
            processResult.setSpecialChars(specialCharItems);
        }

        // Every special character or inner quote must be found at the same positions by both
        // directions; any difference makes the parse unreliable, so the call throws.
        if(!compare(sqlSpecialCharIndex, reverseSqlSpecialCharIndex)){
            LoggerAsynUtil.warn(db_logger, "valueList: {0}, sqlSpecialCharIndex:{1}, reverseSqlSpecialCharIndex:{2}", valueList, sqlSpecialCharIndex, reverseSqlSpecialCharIndex);
            throw new RuntimeException("正向和逆向分析结果不一致，不执行补偿");
        }

        // paramList is null for update, where only the template and values are produced.
        processResult.setSqlTemplate(sqlTemplate.toString());
        processResult.setValueList(valueList);
        processResult.setParamList(paramList);
        return processResult;
    }

    /**
     * Only the first character of each non-empty entry is used, so "ab" contributes 'a' alone and
     * repeated characters collapse into one set entry.
     */
    private static Set<Character> transSpecialChar(List<String> specialCharList){
        if(CollectionUtil.isEmpty(specialCharList)){
            return null;
        }
        Set<Character> signalSpecialSet = new HashSet<>();
        for(String specialChar: specialCharList){
            if(StringUtil.isNotEmpty(specialChar)){
                signalSpecialSet.add(specialChar.charAt(0));
            }
        }
        return signalSpecialSet;
    }

    /**
     * 比较正向和逆向解析结果是否一致
     * @return boolean
     */
    private static boolean compare(List<Integer> sqlSpecialCharIndex, List<Integer> reverseSqlSpecialCharIndex){
        // Two null lists mean neither scan ran; one null against one list is treated as a
        // mismatch.
        if(sqlSpecialCharIndex == null && reverseSqlSpecialCharIndex == null){
            return true;
        }
        if(sqlSpecialCharIndex == null || reverseSqlSpecialCharIndex == null){
            return false;
        }
        return sqlSpecialCharIndex.equals(reverseSqlSpecialCharIndex);
    }

    /**
     * 处理插入语句第2部分，用逗号和右括号作为一项的标志
     * @return java.util.List<java.lang.Integer>
     */
    private static List<Integer> processInsertSqlSuffix(String expression,
                                                        List<String> valueList,
                                                        Set<Character> signalSpecialSet,
                                                        List<String> specialCharItems){
        // The expression starts at the '(' of the VALUES list, so value starts and recorded
        // positions are offsets into this substring, not into the full sql.
        List<Integer> occurIndex = new ArrayList<>();
        char[] expressionCharArray = expression.toCharArray();
        //单引号
        int singleQuoteCount = 0;
        // Start of the current value; 1 skips the leading '('. A comma or ')' only ends a value
        // when it lies after this start, so separators that a quote rule already stepped over are
        // ignored.
        int lastValidComma = 1;
        // Set once an inner quote or special character is seen in the current value, so that value
        // is copied into the report list when it ends.
        boolean needRecord = false;
        for(int i = 0; i < expressionCharArray.length; i++){
            char character = expressionCharArray[i];
            // Only commas outside quotes count as separators; a comma inside a literal falls
            // through to the special-character check.
            if(character == COMMA_CHAR && singleQuoteCount == 0 && lastValidComma < i){
                //不在引号内部的逗号，找到其后第一个非空格字符
                int leftBracketIndex = 0;
                for(int nextIndex = i + 1; nextIndex < expressionCharArray.length; nextIndex++){
                    if(expressionCharArray[nextIndex] == SPACE_CHAR){
                        continue;
                    }
                    // A '(' after the comma, as in ", (", means a new row starts, so nothing is
                    // stored and the next value begins after that bracket.
                    if(expressionCharArray[nextIndex] == LEFT_BRACKET_CHAR){
                        //这段就是 ", ("或",("的格式
                        leftBracketIndex = nextIndex;
                    } else {
                        //截取当前值并保存
                        String value = new String(Arrays.copyOfRange(expressionCharArray, lastValidComma, i)).trim();
                        // Unquoted values are trimmed before this comparison, so " null " also
                        // becomes a Java null.
                        if(value.equals(NULL_STR)){
                            valueList.add(null);
                        } else {
                            valueList.add(value);
                        }
                    }
                    break;
                }
                // When the comma is followed only by spaces, nothing is stored and the start moves
                // past the comma.
                if(leftBracketIndex > 0){
                    //作为下一段的开始
                    lastValidComma = leftBracketIndex + 1;
                } else {
                    lastValidComma = i + 1;
                }
            } else if(character == RIGHT_BRACKET_CHAR && singleQuoteCount == 0 && lastValidComma < i){
                //如果有')',则行末结束了
                //截取当前值并保存
                String value = new String(Arrays.copyOfRange(expressionCharArray, lastValidComma, i))
                        .trim();
                // An empty value at ')' ends the scan. For "(1, )" the comma stores "1" and the
                // ')' then returns.
                if(value.equals("")){
                    //默认此处为末尾
                    return occurIndex;
                }
                // Only unquoted values reach this point; a quoted 'null' is stored later as the
                // four-letter string.
                if(value.equals(NULL_STR)){
                    valueList.add(null);
                } else {
                    valueList.add(value);
                }
                //下一段从其后第一个'('之后开始，没有'('则从')'之后开始
                lastValidComma = i + 1;
                // The search runs to the end of the expression, so the next row begins after the
                // next '(' anywhere ahead, or just after ')' if there is none.
                for(int nextIndex = i + 1; nextIndex < expressionCharArray.length; nextIndex++){
                    if(expressionCharArray[nextIndex] == LEFT_BRACKET_CHAR){
                        lastValidComma = nextIndex + 1;
                        break;
                    }
                }
            } else if(character == SINGLE_QUOTE_CHAR){
                //遇到单引号则计数+1
                if(singleQuoteCount == 0){
                    // The quote opens a literal, and the value text starts after it, so stored
                    // string values never include their quotes.
                    singleQuoteCount++;
                    lastValidComma = i + 1;
                } else if (singleQuoteCount == 1){
                    //疑似结束引号
                    //找到后面的有效字符
                    //有效字符计数
                    int validCharacterCount = 0;
                    //第一个有效字符
                    char firstChar = NUL_CHAR;
                    //第二个有效字符
                    char nextValidChar = NUL_CHAR;
                    //第三个有效字符
                    char thirdValidChar = NUL_CHAR;
                    //第一个有效字符的位置
                    int firstValidCharIndex = 0;
                    //第二个有效字符的位置
                    int nextValidCharIndex = 0;
                    //第三个有效字符的位置
                    int thirdValidCharIndex = 0;
                    //从第三个有效字符起发现逗号和右括号的位置
                    int lastCommaIndex = 0;
                    int lastRightBracketIndex = 0;
                    // Looks past the candidate closing quote, skipping spaces, to see whether what
                    // follows is a value boundary.
                    for(int j = i + 1; j < expressionCharArray.length; j++){
                        char expressionChar = expressionCharArray[j];
                        //去除空格
                        if(expressionChar == SPACE_CHAR){
                            continue;
                        }
                        validCharacterCount++;
                        if(validCharacterCount == 1){
                            firstChar = expressionChar;
                            firstValidCharIndex = j;
                            continue;
                        }
                        if (validCharacterCount == 2){
                            nextValidChar = expressionChar;
                            nextValidCharIndex = j;
                            if(expressionChar != SINGLE_QUOTE_CHAR){
                                continue;
                            }
                            //第二个有效字符为单引号，停止查找
                            break;
                        }
                        if(validCharacterCount == 3){
                            thirdValidChar = expressionChar;
                            thirdValidCharIndex = j;
                        }
                        //记录逗号判断
                        if(expressionChar == COMMA_CHAR){
                            lastCommaIndex = j;
                        }
                        //记录 ')'判断
                        if(expressionChar == RIGHT_BRACKET_CHAR){
                            lastRightBracketIndex = j;
                        }
                        // The look-ahead stops at the first comma or ')' from the third non-space
                        // character on, so only the nearest following value is examined.
                        if(lastCommaIndex > 0 || lastRightBracketIndex > 0){
                            break;
                        }
                    }

                    // The default is false: any shape not matched below marks the quote as part of
                    // the literal.
                    boolean isStringBreak = false;
                    //下一个值的开始位置
                    int nextValueIndex = 0;
                    // A comma right after the quote is the usual end of a literal, but a quote
                    // inside text such as "it', s" also looks like that.
                    if(firstChar == COMMA_CHAR) {
                        if (nextValidChar == SINGLE_QUOTE_CHAR) {
                            //"', '"的模式，为普通字符串，分割
                            isStringBreak = true;
                            // In "'a', 'b'" the second quote starts the next value, so the next
                            // value begins just after it.
                            nextValueIndex = nextValidCharIndex + 1;
                        } else if (lastCommaIndex > 0 || lastRightBracketIndex > 0) {
                            //复杂模式，如 ', 1,...
                            String unquotedValue = new String(Arrays.copyOfRange(expressionCharArray, firstValidCharIndex + 1, Math.max(lastCommaIndex, lastRightBracketIndex)))
                                    .trim();
                            // In "'x', 12, 'y'" the text up to the next comma is "12", a number,
                            // so the literal ends. With "b c" instead, the quote is treated as
                            // inner. The regex accepts "12", ".5" and "3.14" but not "-1" or "1.".
                            if(unquotedValue.equals(NULL_STR) || unquotedValue.matches(NUMBER_MATCH_REGEX)){
                                //为null或数字，则字符串结束
                                isStringBreak = true;
                                nextValueIndex = firstValidCharIndex + 1;
                            }
                        }
                    } else if (firstChar == RIGHT_BRACKET_CHAR){
                        //只有末尾一个')'
                        if(validCharacterCount == 1){
                            //截取当前值并保存
                            String value = new String(Arrays.copyOfRange(expressionCharArray, lastValidComma, i));
                            // A quote followed only by ')' closes the last value; it is stored and
                            // the scan returns at once.
                            valueList.add(value);
                            if(needRecord && value.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH){
                                specialCharItems.add(value);
                            }
                            return occurIndex;
                        }
                        // The "'), (" shape closes the literal at a row boundary, and the next
                        // value starts after the new row's '('.
                        if(nextValidChar == COMMA_CHAR && thirdValidChar == LEFT_BRACKET_CHAR){
                            //"'),("的模式，字符串结束，下一个值从'('后开始
                            isStringBreak = true;
                            nextValueIndex = thirdValidCharIndex + 1;
                        }
                    }
                    if(isStringBreak){
                        // Back outside a literal, so later commas and brackets act as separators
                        // again.
                        singleQuoteCount--;
                        //截取当前值并保存
                        String value = new String(Arrays.copyOfRange(expressionCharArray, lastValidComma, i));
                        // The literal is stored as written between its quotes, without trimming or
                        // null conversion.
                        valueList.add(value);
                        if(needRecord && value.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH){
                            specialCharItems.add(value);
                        }
                        needRecord = false;
                        // The stored start may lie past the next separator, which the guard on the
                        // comma and ')' branches then skips.
                        lastValidComma = nextValueIndex;
                    } else {
                        //字符串内部的单引号
                        occurIndex.add(i);
                        // The quote position is recorded for the comparison and the literal stays
                        // open.
                        needRecord = true;
                    }
                }
            } else if(isOtherSpacialChar(signalSpecialSet, character)) {
                //除了单引号以外的特殊字符
                occurIndex.add(i);
                // Configured characters are recorded whether or not they are inside a literal, and
                // any character the branches above did not take reaches this check.
                needRecord = true;
            }
        }
        return occurIndex;
    }

    /**
     * 逆向处理插入语句第2部分，用逗号和括号作为一项的标志
     * @return java.util.List<java.lang.Integer>
     */
    private static List<Integer> processInsertReverseSqlSuffix(String expression, Set<Character> signalSpecialSet){
        // Works on the reversed expression and maps each reversed index r back to length-1-r; with
        // length 10, r = 2 is position 7. addFirst keeps the list in ascending order, so equals
        // can compare it with the forward list.
        LinkedList<Integer> reverseOccurIndex = new LinkedList<>();
        StringBuilder stringBuilder = new StringBuilder(expression);
        //逆向操作
        char[] reverseExpressionCharArray = stringBuilder.reverse().toString().toCharArray();
        //是否存在单引号
        int singleQuoteCount = 0;
        for(int i = 0; i < reverseExpressionCharArray.length; i++){
            char character = reverseExpressionCharArray[i];
            if(character == SINGLE_QUOTE_CHAR){
                //遇到单引号则计数+1
                if(singleQuoteCount == 0){
                    // Read backwards, the first quote met is the closing quote of a literal.
                    singleQuoteCount++;
                } else if (singleQuoteCount == 1){
                    //疑似结束引号
                    //找到后面的有效字符
                    //有效字符计数
                    int effectiveCharCount = 0;
                    //第一个有效字符
                    char firstEffectiveChar = NUL_CHAR;
                    //第一个有效字符的位置
                    int firstEffectiveCharIndex = 0;
                    //第二个有效字符
                    char nextValidChar = NUL_CHAR;
                    //第三个有效字符
                    char thirdValidChar = NUL_CHAR;
                    //从第三个有效字符起发现逗号、左括号和单引号的位置
                    int lastCommaIndex = 0;
                    int lastLeftBracketIndex = 0;
                    int lastSingleQuoteIndex = 0;
                    // In reversed order the look-ahead reads the characters that come before the
                    // quote in the statement.
                    for(int j = i + 1; j < reverseExpressionCharArray.length; j++){
                        char reverseExpressionChar = reverseExpressionCharArray[j];
                        //去除空格
                        if(reverseExpressionChar == SPACE_CHAR){
                            continue;
                        }
                        effectiveCharCount++;
                        if(effectiveCharCount == 1){
                            firstEffectiveChar = reverseExpressionChar;
                            firstEffectiveCharIndex = j;
                            continue;
                        }
                        if (effectiveCharCount == 2){
                            nextValidChar = reverseExpressionChar;
                            if(reverseExpressionChar != SINGLE_QUOTE_CHAR){
                                continue;
                            }
                            //第二个有效字符为单引号，停止查找
                            break;
                        }
                        if(effectiveCharCount == 3){
                            thirdValidChar = reverseExpressionChar;
                        }
                        if(reverseExpressionChar == COMMA_CHAR){
                            lastCommaIndex = j;
                        }
                        if(reverseExpressionChar == LEFT_BRACKET_CHAR){
                            lastLeftBracketIndex = j;
                        }
                        // A quote is noted only from the third non-space character and only before
                        // the first comma or '(' that ends the look-ahead.
                        if(lastCommaIndex > 0 || lastLeftBracketIndex > 0){
                            break;
                        }
                        if(reverseExpressionChar == SINGLE_QUOTE_CHAR){
                            lastSingleQuoteIndex = j;
                        }
                    }

                    // Here the default is true, the reverse of the forward scan: only the shapes
                    // below mark the quote as inner.
                    boolean isStringBreak = true;
                    // In statement order this is ", '", the usual start of a literal.
                    if(firstEffectiveChar == COMMA_CHAR) {
                        //如果为"',"的模式，则为普通字符串，分割
                        if (nextValidChar != SINGLE_QUOTE_CHAR) {
                            if (lastCommaIndex > 0 || lastLeftBracketIndex > 0) {
                                //复杂模式，如 ', 1,...
                                String reversedValue = new String(Arrays.copyOfRange(reverseExpressionCharArray, firstEffectiveCharIndex + 1, Math.max(lastCommaIndex, lastLeftBracketIndex)))
                                        .trim();
                                // The text is still reversed, so null reads "llun", and 3.14 reads
                                // "41.3", which the number pattern still accepts.
                                if(!reversedValue.equals(NULL_REVERSE_STR) && !reversedValue.matches(NUMBER_MATCH_REGEX)){
                                    //不为null且不为数字，则继续遍历
                                    reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i-1);
                                    isStringBreak = false;
                                }
                            } else {
                                //简单模式，如 ',a...
                                reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i-1);
                                isStringBreak = false;
                            }
                        }
                    } else if (firstEffectiveChar == LEFT_BRACKET_CHAR){
                        // A '(' before the quote opens a row. It ends the literal if no quote was
                        // seen further back, or if the bracket is preceded by "),".
                        if(lastSingleQuoteIndex == 0 || (nextValidChar == COMMA_CHAR && thirdValidChar==RIGHT_BRACKET_CHAR)) {
                        } else {
                            reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i-1);
                            isStringBreak = false;
                        }
                    } else {
                        // Any other character before the quote, such as a letter, marks it as
                        // inner.
                        reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i-1);
                        isStringBreak = false;
                    }
                    if(isStringBreak){
                        singleQuoteCount--;
                    }
                }
            } else if(isOtherSpacialChar(signalSpecialSet, character)) {
                //除了单引号以外的特殊字符
                reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i-1);
            }
        }
        return reverseOccurIndex;
    }

    /**
     * 逆向处理update语句
     *
     * @return java.util.List<java.lang.Integer>
     */
    private static List<Integer> processUpdateReverseSql(String sql, Set<Character> signalSpecialSet){
        // Walks the reversed statement from the start of the last where clause back to the SET
        // keyword. Quote boundaries are judged by the "= '" shape or by case-when keywords, and
        // positions are mapped back to the original sql.
        LinkedList<Integer> reverseOccurIndex = new LinkedList<>();
        StringBuilder stringBuilder = new StringBuilder(sql);
        //逆向操作
        char[] reverseExpressionCharArray = stringBuilder.reverse().toString().toCharArray();
        //匹配where
        Matcher matcher = Pattern.compile(WHERE_KEY_WORD, Pattern.CASE_INSENSITIVE).matcher(sql);
        int whereIndex = 0;
        // The last match wins, so for nested or repeated where text only the final occurrence sets
        // the limit.
        while (matcher.find()){
            whereIndex = matcher.end();
        }
        //not find 的情况
        if(whereIndex <= 0){
            whereIndex = sql.length() - 1;
        }
        matcher.reset();
        // The same matcher is rewound and given a new pattern, so it searches the whole sql again;
        // the first " set " is used, and 0 if there is none.
        matcher.usePattern(Pattern.compile(SET_KEY_WORD, Pattern.CASE_INSENSITIVE));
        //找到Update到set中间的长度
        int setIndex = matcher.find() ? matcher.start() : 0;
        //匹配case when模式
        matcher.reset();
        // Needs "case ", " when " and " then " in that order with spaces; it is checked once for
        // the whole statement, not per value.
        matcher.usePattern(Pattern.compile("case .+ when .+ then .+", Pattern.CASE_INSENSITIVE));
        boolean matchResult = matcher.find();

        //是否存在单引号
        int singleQuoteCount = 0;
        // Reversed index r is original position length - 1 - r. The walk therefore starts at
        // whereIndex, just past the last "where ", and moves toward the start. With no "where "
        // match, it starts at the last character of the statement.
        int effectivePartIndex = reverseExpressionCharArray.length - whereIndex - 1;
        for(int i = effectivePartIndex; i < reverseExpressionCharArray.length; i++){
            char character = reverseExpressionCharArray[i];
            //到达set关键字，不再处理
            if(i == reverseExpressionCharArray.length - setIndex - 5){
                break;
            }
            if(character == SINGLE_QUOTE_CHAR){
                //遇到单引号则计数+1
                if(singleQuoteCount == 0){
                    // Read backwards, this quote is the closing quote of a SET value.
                    singleQuoteCount++;
                } else if (singleQuoteCount == 1){
                    //疑似结束引号
                    //找到后面的有效字符
                    //有效字符计数
                    int validCharacterCount = 0;
                    //第一个有效字符
                    char firstChar = NUL_CHAR;
                    //出现逗号的位置
                    int splitCharIndex = 0;
                    //首个有效字符后出现空格的位置
                    int splitCharEffectiveCharIndex = 0;
                    //出现左引号的位置
                    int leftQuoteIndex = 0;
                    //找到第一个有效字符的位置
                    int firstEffectiveCharIndex = 0;
                    // The look-ahead notes the first comma, the first quote and the first space
                    // after the first non-space character. It stops once a comma and a quote have
                    // both been found.
                    for(int j = i + 1; j < reverseExpressionCharArray.length; j++){
                        char reverseExpressionChar = reverseExpressionCharArray[j];
                        //去除空格, 记录空格位置
                        if(reverseExpressionChar == SPACE_CHAR){
                            if(validCharacterCount > 0 && splitCharEffectiveCharIndex == 0){
                                splitCharEffectiveCharIndex = j;
                            }
                            continue;
                        }
                        // The comma and quote checks run before the first-character check, so the
                        // first non-space character can itself set them.
                        validCharacterCount++;
                        //记录逗号判断
                        if(reverseExpressionChar == COMMA_CHAR && splitCharIndex == 0){
                            splitCharIndex = j;
                        }
                        if(reverseExpressionChar == SINGLE_QUOTE_CHAR && leftQuoteIndex == 0){
                            leftQuoteIndex = j;
                        }
                        if(validCharacterCount == 1){
                            firstChar = reverseExpressionChar;
                            //标记第一个位置
                            firstEffectiveCharIndex = j;
                            continue;
                        }
                        //找到了分隔符和需要判断的单引号部分
                        if(splitCharIndex > 0 && leftQuoteIndex > 0){
                            break;
                        }
                    }
                    // Only spaces lie before this quote, so there is nothing more to check.
                    if(validCharacterCount == 0){
                        return reverseOccurIndex;
                    }
                    boolean isStringBreak = true;
                    // In statement order this is "= '", the usual start of a SET value.
                    if(firstChar == EQUAL_CHAR) {
                        //找到了 " ='"，前面没有单引号则不再处理
                        if (leftQuoteIndex == 0) {
                            // With no quote further back this is the first value after SET, so the
                            // walk ends here.
                            return reverseOccurIndex;
                        }
                        //如果'='和','之间没有内容，则当前单引号为普通字符
                        if (splitCharIndex <= firstEffectiveCharIndex + 1) {
                            // No comma further back, or a comma right next to the '=', leaves no
                            // column name between them, so the quote is treated as inner.
                            reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i - 1);
                            isStringBreak = false;
                        } else {
                            // The text between '=' and the comma is the column name reversed, such
                            // as "eman" for name. A space in it means it is not a single column
                            // name.
                            String betweenEffectiveStr = new String(Arrays.copyOfRange(reverseExpressionCharArray, firstEffectiveCharIndex + 1, splitCharIndex))
                                    .trim();
                            boolean isContain = betweenEffectiveStr.contains(SPACE_STR);
                            if (isContain) {
                                reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i - 1);
                                isStringBreak = false;
                            }
                        }
                    } else {
                        //不为"='"的模式
                        if(matchResult && splitCharEffectiveCharIndex > 0){
                            //case when模式 '^ when...
                            String effectiveStr = new String(Arrays.copyOfRange(reverseExpressionCharArray, firstEffectiveCharIndex, splitCharEffectiveCharIndex))
                                    .trim();
                            //when、then、else的逆向串
                            if("nehw".equalsIgnoreCase(effectiveStr)
                                    || "neht".equalsIgnoreCase(effectiveStr)
                                    || "esle".equalsIgnoreCase(effectiveStr)){
                                // Reversed when, then and else before an opening quote end the
                                // literal; end is not listed because an opening quote does not
                                // follow it.
                                isStringBreak = true;
                            } else{
                                reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i - 1);
                                isStringBreak = false;
                            }
                        } else {
                            // A comma or quote still further back means more SET text exists, so
                            // the quote is inner; otherwise the walk returns.
                            if(splitCharIndex > 0 || leftQuoteIndex > 0){
                                reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i - 1);
                                isStringBreak = false;
                            } else {
                                /** 此时后面既没有','也没有'，则不再处理，直接结束**/
                                return reverseOccurIndex;
                            }
                        }
                    }
                    if(isStringBreak){
                        singleQuoteCount--;
                    }
                }
            } else if(isOtherSpacialChar(signalSpecialSet, character)) {
                // Configured characters are recorded anywhere in the walked range, inside or
                // outside literals.
                reverseOccurIndex.addFirst(reverseExpressionCharArray.length - i-1);
            }
        }
        return reverseOccurIndex;
    }

    /**
     *  正向处理update语句
     * @return java.util.List<java.lang.Integer>
     */
    private static List<Integer> processUpdateSql(String sql,
            List<UpdateItem> updateItemList,
            Set<Character> signalSpecialSet,
            List<String> specialCharItems) {
        // Scans the sql from its start up to the last "where ". It finds each quoted SET value by
        // what follows its closing quote and records each value and its span as an UpdateItem.
        // Inner quotes and configured characters are recorded too.
        List<Integer> occurIndex = new ArrayList<>();
        char[] sqlCharArray = sql.toCharArray();
        //匹配where
        Matcher matcher = Pattern.compile(WHERE_KEY_WORD, Pattern.CASE_INSENSITIVE).matcher(sql);
        // For "update t set a='x' where id=1" the last "where " ends at 25, so the scan covers
        // positions 0 to 24 and never reads the condition.
        int whereIndex = 0;
        while (matcher.find()){
            whereIndex = matcher.end();
        }
        //not find 的情况
        if(whereIndex <= 0){
            // With no "where ", the scan runs to the end of the statement.
            whereIndex = sql.length();
        }
        //匹配case when模式
        matcher.reset();
        matcher.usePattern(Pattern.compile("case .+ when .+ then .+", Pattern.CASE_INSENSITIVE));
        // Same whole-statement case-when test as in the backward scan.
        boolean matchResult = matcher.find();

        //是否存在单引号
        int singleQuoteCount = 0;
        //临时保存左单引号的位置
        int leftQuoteIndex = 0;
        // Start of the current quoted value, one past its opening quote.
        int lastValidIndex = 1;
        boolean needRecord = false;
        for(int i = 0; i < sqlCharArray.length; i++){
            char character = sqlCharArray[i];
            //到达where子句，不再处理
            if(i == whereIndex){
                break;
            }
            if(character == SINGLE_QUOTE_CHAR){
                //遇到单引号则计数+1
                if(singleQuoteCount == 0){
                    // The opening quote position is kept so the UpdateItem span and any
                    // unclosed-quote report can use it.
                    singleQuoteCount++;
                    lastValidIndex = i+1;
                    //存储当前单引号的位置
                    leftQuoteIndex = i;
                } else if (singleQuoteCount == 1){
                    //疑似结束引号
                    //找到后面的有效字符
                    //有效字符计数
                    int validCharacterCount = 0;
                    //第一个有效字符
                    char firstChar = NUL_CHAR;
                    //出现逗号的位置
                    int splitCharIndex = 0;
                    //首个有效字符后出现空格的位置
                    int splitCharEffectiveCharIndex = 0;
                    //出现右引号的位置
                    int rightQuoteIndex = 0;
                    //找到第一个有效字符的位置
                    int firstEffectiveCharIndex = 0;
                    //出现'='号的位置
                    int leftEqualIndex = 0;

                    // Notes the first comma, quote and '=' after the candidate closing quote, and
                    // the first space after the first non-space character. It stops once an '='
                    // and a quote have both been seen.
                    for(int j = i + 1; j < sqlCharArray.length; j++){
                        char expressionChar = sqlCharArray[j];
                        //去除空格
                        if(expressionChar == SPACE_CHAR){
                            if(validCharacterCount > 0 && splitCharEffectiveCharIndex == 0){
                                splitCharEffectiveCharIndex = j;
                            }
                            continue;
                        }
                        validCharacterCount++;
                        //记录分隔位置
                        if(expressionChar == COMMA_CHAR && splitCharIndex == 0){
                            splitCharIndex = j;
                        }
                        //记录单引号判断
                        if(expressionChar == SINGLE_QUOTE_CHAR && rightQuoteIndex == 0){
                            rightQuoteIndex = j;
                        }
                        if(expressionChar == EQUAL_CHAR && leftEqualIndex == 0){
                            leftEqualIndex = j;
                        }
                        if(validCharacterCount == 1){
                            firstChar = expressionChar;
                            //标记第一个位置
                            firstEffectiveCharIndex = j;
                            continue;
                        }
                        //找到了'='和需要判断的单引号部分
                        if(leftEqualIndex > 0 && rightQuoteIndex > 0){
                            break;
                        }
                    }

                    boolean isStringBreak = true;
                    //当前值为最后一个值，之后不再处理
                    boolean isLastItem = false;
                    // Only spaces follow, so this quote closes the last value.
                    if(validCharacterCount == 0){
                        //说明到达末尾
                        isLastItem = true;
                    } else if(firstChar == COMMA_CHAR) {
                        //找到了', 的模式
                        if (rightQuoteIndex == 0) {
                            //后面不再有单引号
                            isLastItem = true;
                        } else if (leftEqualIndex <= firstEffectiveCharIndex + 1) {
                            //','后面没有有效的'='，同样后续要由逆向程序验证
                            occurIndex.add(i);
                            // Reached when no '=' follows or the '=' sits right next to the comma,
                            // as in "',=", so no column name lies between them.
                            needRecord = true;
                            isStringBreak = false;
                        } else {
                            //找到了", =" 的模式，判断','和'='之间是否为单个列名
                            String betweenEffectiveStr = new String(Arrays.copyOfRange(sqlCharArray, firstEffectiveCharIndex + 1, leftEqualIndex))
                                    .trim();
                            // The text between the comma and '=' should be one column name. In
                            // "'x', b = 'y'" it is "b", so the literal ends; "x y" has a space, so
                            // the quote stays inner.
                            boolean isContain = betweenEffectiveStr.contains(SPACE_STR);
                            if (isContain) {
                                occurIndex.add(i);
                                needRecord = true;
                                isStringBreak = false;
                            }
                        }
                    } else {
                        // In case-when statements a closing quote is followed by a keyword, which
                        // is read up to the next space or comma.
                        if(matchResult && (splitCharEffectiveCharIndex > 0 || splitCharIndex > 0)){
                            //case when模式
                            String effectiveStr;
                            if(splitCharIndex > 0
                                    && splitCharEffectiveCharIndex > 0){
                                // When both a space and a comma follow, the earlier one ends the
                                // word. Otherwise the non-zero one does, so "' when" gives "when".
                                effectiveStr = new String(Arrays.copyOfRange(sqlCharArray, firstEffectiveCharIndex, Math.min(splitCharIndex, splitCharEffectiveCharIndex)))
                                        .trim();
                            } else {
                                effectiveStr = new String(Arrays.copyOfRange(sqlCharArray, firstEffectiveCharIndex, Math.max(splitCharIndex, splitCharEffectiveCharIndex)))
                                        .trim();
                            }
                            // A literal that ends a case branch is followed by when, then, end or
                            // else.
                            if("when".equalsIgnoreCase(effectiveStr)
                                    || "then".equalsIgnoreCase(effectiveStr)
                                    || "end".equalsIgnoreCase(effectiveStr)
                                    || "else".equalsIgnoreCase(effectiveStr)){
                                isStringBreak = true;
                            } else{
                                occurIndex.add(i);
                                needRecord = true;
                                isStringBreak = false;
                            }
                        } else if((leftEqualIndex == 0 || leftEqualIndex > whereIndex)
                                && (rightQuoteIndex == 0 || rightQuoteIndex > whereIndex)){
                            //'='和'均不在where子句前
                            isLastItem = true;
                        } else {
                            // Reached when an '=' or a later quote still lies within the scanned
                            // part, so the quote is treated as inside the literal.
                            occurIndex.add(i);
                            needRecord = true;
                            isStringBreak = false;
                        }
                    }
                    // The literal is closed: its text and span are stored and the quote count
                    // returns to zero.
                    if(isStringBreak){
                        singleQuoteCount--;
                        //截取当前值并保存, 替换整段为占位符
                        char[] itemCharArray = Arrays.copyOfRange(sqlCharArray, lastValidIndex, i);
                        String item = new String(itemCharArray);
                        // The span runs from the opening quote to one past the closing quote, so
                        // the template step removes both quotes. The item text excludes them.
                        updateItemList.add(new UpdateItem(leftQuoteIndex, i + 1, item));
                        //保留指定长度的日志
                        if(needRecord && item.length() < MAX_SPECIAL_CHAR_ITEM_WARN_LENGTH){
                            specialCharItems.add(item);
                        }
                        needRecord = false;
                        if(isLastItem){
                            // The last value has been read, so the remaining characters up to the
                            // where clause are not scanned.
                            break;
                        }
                        lastValidIndex = firstEffectiveCharIndex + 1;
                    }
                }
            } else if(isOtherSpacialChar(signalSpecialSet, character)) {
                //除了单引号以外的特殊字符
                occurIndex.add(i);
                needRecord = true;
            }
        }
        //存在未结束的'，记录其位置
        if(singleQuoteCount == 1){
            occurIndex.add(leftQuoteIndex);
        }
        return occurIndex;
    }

    /**
     * Membership in the configured set; a quote in that set never reaches this check, because the
     * quote branches come first.
     */
    private static boolean isOtherSpacialChar(Set<Character> signalSpecialSet, char character){
        return signalSpecialSet.contains(character);
    }

    /**
     * Output of processSqlSpecialChar. For insert, valueList holds the values row after row in the
     * order of paramList. For update, paramList is null and valueList follows the '?' marks in the
     * template.
     */
    static class ProcessResult {
        /**
         * dml类型
         */
        private String dmlType;
        /**
         * 表名
         */
        private String tableName;
        /**
         * sql模板
         */
        private String sqlTemplate;
        /**
         * 参数列表
         */
        private List<String> paramList;
        /**
         * 参数值，对应paramList
         */
        private List<String> valueList;
        /**
         * 特殊字符（用于报警）
         */
        private List<String> specialChars;

        /**
         * Prints every field, including the full value list.
         */
        @Override
        public String toString() {
            return "{" +
                    "dmlType=" + dmlType +
                    ", tableName=" + tableName +
                    ", sqlTemplate=" + sqlTemplate +
                    ", paramList=" + paramList +
                    ", valueList=" + valueList +
                    ", specialChars=" + specialChars +
                    '}';
        }

        public String getSqlTemplate() {
            return sqlTemplate;
        }

        public void setSqlTemplate(String sqlTemplate) {
            this.sqlTemplate = sqlTemplate;
        }

        public List<String> getParamList() {
            return paramList;
        }

        public void setParamList(List<String> paramList) {
            this.paramList = paramList;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }

        public String getDmlType() {
            return dmlType;
        }

        public void setDmlType(String dmlType) {
            this.dmlType = dmlType;
        }

        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public List<String> getSpecialChars() {
            return specialChars;
        }

        public void setSpecialChars(List<String> specialChars) {
            this.specialChars = specialChars;
        }
    }

    /**
     * One quoted SET value: the start is its opening quote, the end is one past its closing quote,
     * and the text lies between them.
     */
    private static class UpdateItem{
        /**
         * 开始位置
         */
        private int itemStartIndex;
        /**
         * 结束位置
         */
        private int itemEndIndex;
        /**
         * 值
         */
        private String item;

        /**
         * The caller passes an end index that is exclusive, so end minus start is the literal
         * length including both quotes.
         */
        public UpdateItem(int itemStartIndex, int itemEndIndex, String item) {
            this.itemStartIndex = itemStartIndex;
            this.itemEndIndex = itemEndIndex;
            this.item = item;
        }

        public int getItemStartIndex() {
            return itemStartIndex;
        }

        public void setItemStartIndex(int itemStartIndex) {
            this.itemStartIndex = itemStartIndex;
        }

        public int getItemEndIndex() {
            return itemEndIndex;
        }

        public void setItemEndIndex(int itemEndIndex) {
            this.itemEndIndex = itemEndIndex;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "UpdateItem{" +
                    "itemStartIndex=" + itemStartIndex +
                    ", itemEndIndex=" + itemEndIndex +
                    ", item='" + item + '\'' +
                    '}';
        }
    }
}
