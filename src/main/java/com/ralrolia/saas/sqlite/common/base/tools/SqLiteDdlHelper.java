/*
 * Generates SQLite CREATE TABLE text from @Column-annotated entity classes and maps JDBC rows back
 * into entities, maps, scalars or JSON objects by reflection. Both createTable and getColumnInfos
 * walk getFields, which gathers the declared fields of a class and of every superclass. Each
 * column name comes from the annotation, or else from StrUtils.camelToUnderline of the field name.
 * resultSetToObjList picks a path by the target class. Scalar types read column 1, and Map types
 * copy every column. Other classes go through a ColumnFieldInfo list and resultSetToObj, which
 * converts each column's string value by field type. columnFieldCache is static state shared by
 * all callers, keyed by canonical class name and filled on the first mapping of each class.
 */
package com.ralrolia.saas.sqlite.common.base.tools;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnFieldInfo;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqLiteDdlHelper {

    /**
     * Every lookup and conversion failure in this class is logged here.
     */
    private static final Logger db_logger = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Soft-delete column: createTable appends "deleted integer DEFAULT 0" unless an annotated
     * field already maps to this name.
     */
    public static final String FIELD_DELETED = "deleted";

    public static final int VALUE_DELETED = 1;
    public static final int VALUE_NOT_DELETED = 0;

    /**
     * JDBC column indices start at 1, not 0.
     */
    private static final int FIRST_COLUMN_INDEX = 1;

    public static final String DB_VERSION_SQL = "PRAGMA user_version";

    /**
     * Filled lazily by getColumnInfos. Entries are never removed by this class, so a class's
     * column list is computed once per process.
     */
    public static Map<String, List<ColumnFieldInfo>> columnFieldCache = new ConcurrentHashMap<>();

    /**
     * Produces text of the form "create table Name(col TYPE(len) [PRIMARY KEY] [AUTOINCREMENT]
     * [NOT NULL] [DEFAULT v], ...)". For example, a field orderNo annotated with columnType
     * VARCHAR, columnLength 32 and notNull yields "order_no VARCHAR(32) NOT NULL,".
     */
    public static String createTable(Class<?> cls){

        String tableName = getTableNameForClass(cls);
        StringBuilder sqlBuffer = new StringBuilder();
        sqlBuffer.append("create table ");
        String str = tableName;
        sqlBuffer.append(str);
        sqlBuffer.append("(");

        boolean createDeleted = false;

        List<Field> fieldList = SqLiteDdlHelper.getFields(cls);
        // 获取当前类的所有属性（字段）
        for (Field field : fieldList) {
            // Static fields are never columns, even when annotated.
            if (Modifier.isStatic(field.getModifiers())){
                continue;
            }
            // 获得属性的所有注解（即实体类需要入库的所有属性字段）
            Column columnAnn = field.getAnnotation(Column.class);
            // Fields without @Column are not persisted.
            if (null==columnAnn){
                continue;
            }
            String fieldName = null;
            if (StrUtils.isEmpty(columnAnn.columnName())){
                fieldName = StrUtils.camelToUnderline(field.getName());
            }else{
                fieldName = columnAnn.columnName();
            }
            // The match ignores case, so a column named DELETED also suppresses the extra
            // soft-delete column.
            if (StringUtil.equalsIgnoreCase(fieldName, FIELD_DELETED)){
                createDeleted = true;
            }
            sqlBuffer.append(fieldName);
            sqlBuffer.append(" ");

            // SQLite accepts AUTOINCREMENT only on an INTEGER PRIMARY KEY, so the annotated type
            // and length are replaced by a bare INTEGER.
            if (columnAnn.autoIncrement()){
                sqlBuffer.append("INTEGER");
            }else{
                sqlBuffer.append(columnAnn.columnType());
                sqlBuffer.append("(");
                sqlBuffer.append(columnAnn.columnLength());
                sqlBuffer.append(")");
            }

            if (columnAnn.primaryKey()){
                sqlBuffer.append(" PRIMARY KEY");
            }
            if (columnAnn.autoIncrement()){
                sqlBuffer.append(" AUTOINCREMENT");
            }
            if (columnAnn.notNull()){
                sqlBuffer.append(" NOT NULL");
            }
            // The default is appended verbatim, so string defaults must carry their own quotes.
            if (!StrUtils.isEmpty(columnAnn.defaultValue())){
                sqlBuffer.append(" DEFAULT ");
                sqlBuffer.append(columnAnn.defaultValue());
            }
            // Every column ends with a comma. The closing step either follows it with the deleted
            // column or removes it.
            sqlBuffer.append(",");
        }
        // The last column's trailing comma already separates this extra column. With no annotated
        // fields the result is "create table X( deleted integer DEFAULT 0)".
        if (!createDeleted) {
            sqlBuffer.append(" ");
            sqlBuffer.append(FIELD_DELETED);
            sqlBuffer.append(" integer DEFAULT ");
            sqlBuffer.append(VALUE_NOT_DELETED);
            sqlBuffer.append(")");
        } else {
            // Here at least one column was written, so the last character is its comma, which is
            // dropped before closing the parenthesis.
            int position = sqlBuffer.length();

            sqlBuffer.delete(position - 1, position);
            sqlBuffer.append(")");
        }
        return sqlBuffer.toString();
    }

    public static String getTableNameForClass(Class<?> cls){

        String tableName;
        Table table = cls.getAnnotation(Table.class);
        if (table != null){
            tableName = table.name();
            if ("".equalsIgnoreCase(tableName)){
                tableName = cls.getSimpleName();
            }
        } else {
            tableName = cls.getSimpleName();
        }
        return tableName;
    }

    /**
     * Subclass fields come first, then each superclass's in turn, and recursion stops at Object.
     * Passing Object.class or null returns null rather than an empty list. A field that shadows a
     * superclass field of the same name appears twice.
     */
    public static List<Field> getFields(Class<?> cls) {
        if (Object.class.equals(cls) || cls == null){
            return null;
        }
        Field[] declaredFields = cls.getDeclaredFields();
        List<Field> list = new ArrayList<>(Arrays.asList(declaredFields));
        List<Field> superFields = getFields(cls.getSuperclass());
        if (superFields != null) {
            list.addAll(superFields);
        }
        return list;
    }

    /**
     * Looks the name up in sqlite_master. The name is placed directly into the query text. Closing
     * the Statement also closes its ResultSet.
     */
    public boolean hasTable(Class<?> cls, Connection connection) throws Exception {

        boolean hasTable = false;
        String tableName = getTableNameForClass(cls);
        try (Statement stmt = connection.createStatement()){
            ResultSet rs = stmt.executeQuery("select * from sqlite_master where type='table' and tbl_name='"+
                    tableName+"'");
            if (rs.next()){
                hasTable = true;
                rs.close();
            }
        }
        return hasTable;
    }

    /**
     * A null return means either a null field value or an access failure; callers cannot tell the
     * two apart.
     */
    public static Object getFieldValue(Field field, Object entity){
        try{
            field.setAccessible(true);
            return field.get(entity);
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Returns the annotation's columnName even when it is empty. createTable and getColumnInfos
     * instead fall back to the converted field name in that case.
     */
    public static String getFieldColumn(Field field){
        Column columnAnn = field.getAnnotation(Column.class);
        if (columnAnn != null){
            return columnAnn.columnName();
        }else{
            return StrUtils.camelToUnderline(field.getName());
        }
    }

    /**
     * "Unknown" marks unannotated fields. getFieldMap only checks this result for "TIMESTAMP".
     */
    public static String getFieldType(Field field){
        Column columnAnn = field.getAnnotation(Column.class);
        if (columnAnn != null){
            return columnAnn.columnType();
        }else{
            return "Unknown";
        }
    }

    /**
     * 获取字段名和字段值
     * @param entity 对象
     * @return
     */
    public static Map<String, Object> getFieldMap(Object entity) {

        // 获取传入对象obj的所有字段
        List<Field> lf = getFields(entity.getClass());
        // Takes every field up the hierarchy, including static and unannotated ones. Keys are
        // always the converted field name, ignoring any @Column columnName. Null values are left
        // out of the map.
        Map<String, Object> map = new HashMap<>();
        // 遍历对象
        for (Field f : lf) {
            // 设置反问权限
            f.setAccessible(true);
            try {
                // 得到字段值
                Object object = f.get(entity);
                // 字段名转下划线列名
                String column = StrUtils.camelToUnderline(f.getName());

                // 判断字段值是否为null
                if (object != null) {
                    // Only a Date on a TIMESTAMP column gets the "yyyy-MM-dd HH:mm:ss" form. Any
                    // other value, including a Date on a field of another type, is stored as its
                    // toString text.
                    map.put(column, "TIMESTAMP".equals(getFieldType(f)) && object instanceof Date
                            ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) object)
                            : object.toString());
                }
            } catch (IllegalAccessException e) {
                // One inaccessible field makes the whole result null, not a partial map.
                return null;
            }
        }

        return map;
    }

    public static Map<String, Object> getFieldMap(Method method, Object[] args) {
        Map<String, Object> fieldMap = new HashMap<>();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        int length = args.length;
        for(int i = 0; i < length; i++){
            Annotation[] annotations = parameterAnnotations[i];

            if(annotations.length > 0){
                for(Annotation annotation : annotations){
                    // 判断注解是否有参数注解，就是判断是否是@param注解
                    if(annotation instanceof Param){
                        fieldMap.put(((Param) annotation).value(), args[i]);
                    }
                }
            }
        }
        return fieldMap;
    }

    /**
     * The branch is chosen by cls: simple scalar types take column 1 of each row, Map types copy
     * all columns, and anything else is built as an entity. An empty result set gives an empty
     * list.
     */
    @SuppressWarnings("unchecked")
    public static List<Object> resultSetToObjList(ResultSet rs, Class cls) throws Exception{

        List<Object> objList = new ArrayList<>();

        // A scalar is read from column 1 whatever the query selects.
        if (isSimpleClassType(cls)){
            while (rs.next()) {
                objList.add(getSimpleClassResult(rs, cls));
            }
        }else if (Map.class.isAssignableFrom(cls)) {
            while (rs.next()) {
                // Metadata is re-read for every row, and each row gets its own HashMap.
                ResultSetMetaData metaData = rs.getMetaData();
                // 获得列数量
                int columnCount = metaData.getColumnCount();

                Map<String, Object> map = new HashMap<>(columnCount);
                String str;
                // 封装数据
                for (int i = FIRST_COLUMN_INDEX; i <= columnCount; i++) {
                    // resultSet的列下标从1开始
                    str = metaData.getColumnName(i);
                    // Keys are StrUtils.underlineToCamel of the column name; values are whatever
                    // object the driver returns.
                    map.put(StrUtils.underlineToCamel(str), rs.getObject(i));
                }
                // 封装进map
                objList.add(map);
            }
        } else {
            // Resolved once per class, before the loop, so each row reuses the same field list.
            List<ColumnFieldInfo> columnInfos = getColumnInfos(cls);
            while (rs.next()) {
                System.currentTimeMillis();
                // 封装
                Object obj = resultSetToObj(rs, cls,columnInfos);
                System.currentTimeMillis();
                objList.add(obj);
            }
        }
        return objList;
    }

    /**
     * cls needs an accessible no-argument constructor. Each mapped field is tried against the
     * branches in order; the first matching branch sets it and moves on. A field whose type
     * matches no branch keeps its default.
     */
    private static Object resultSetToObj(ResultSet rs, Class<?> cls, List<ColumnFieldInfo> columnInfos) throws InstantiationException, IllegalAccessException, SQLException, ParseException {
        Object obj = cls.newInstance();
        for (ColumnFieldInfo columnInfo: columnInfos){
            // 获取字段类型
            Class<?> type = columnInfo.getFieldType();
            // 获取反射类中对应的注解，这个注解是我们自己定义的，通过注解能得到在数据库中对于的列名
            String dbColumn = columnInfo.getColumnName();
            //防止表字段修改导致报错
            try {
                // findColumn throws when the row lacks this column, for instance when the query
                // selects fewer columns. Then the field keeps its default instead of failing the
                // whole row.
                rs.findColumn(dbColumn);
            } catch (SQLException e) {
                LoggerUtil.debug(db_logger, "{0} 获取列报错 {1}", cls.getName(), e.getMessage());
                continue;
            }
            try {
                // isAssignableFrom(String.class) also holds for Object and CharSequence fields, so
                // they receive the string value too.
                if (type.isAssignableFrom(String.class)) {
                    // 拿到字段
                    Field field = columnInfo.getField();
                    // 设置值
                    field.set(obj, rs.getString(dbColumn));
                    continue;
                }
                // Values are read as strings and parsed. A blank value gives null, and setting
                // null on a primitive int throws; the catch below logs it and the field stays 0.
                // Text such as "12.5" also throws NumberFormatException and is handled the same
                // way.
                if (type.isAssignableFrom(Integer.class) || type.isAssignableFrom(int.class)) {

                    columnInfo.getField().set(obj, strToInt(rs.getString(dbColumn)));
                    continue;
                }
                if (type.isAssignableFrom(Long.class) || type.isAssignableFrom(long.class)) {

                    columnInfo.getField().set(obj, strToLong(rs.getString(dbColumn)));
                    continue;
                }
                if (type.isAssignableFrom(Double.class) || type.isAssignableFrom(double.class)) {
                    String value = rs.getString(dbColumn);
                    columnInfo.getField().set(obj, StringUtil.isBlank(value) ? null : Double.valueOf(value));
                    continue;
                }
                if (type.isAssignableFrom(BigDecimal.class)) {

                    columnInfo.getField().set(obj, strToBigDecimal(rs.getString(dbColumn)));
                    continue;
                }
                if (type.isAssignableFrom(Boolean.class) || type.isAssignableFrom(boolean.class)) {
                    columnInfo.getField().set(obj, strToBoolean(rs.getString(dbColumn)));
                    continue;
                }
                // getObject lets the driver's native type choose the parsing path in transToDate.
                if (type.isAssignableFrom(Date.class) ) {

                    Date date = transToDate(rs.getObject(columnInfo.getColumnName()));
                    columnInfo.getField().set(obj, date);
                    continue;
                }

                if (type.isArray()){
                    Class actualClz = null;
                    if(!(type instanceof Class)){
                        ParameterizedType pt = (ParameterizedType)(Object)type;
                        actualClz = (Class)pt.getActualTypeArguments()[0];
                    }else{
                        actualClz = type.getComponentType();
                    }
                    // Only byte element arrays are filled; other array fields are left untouched.
                    if (Byte.class.equals(actualClz) || byte.class.equals(actualClz)){
                        columnInfo.getField().set(obj, rs.getBytes(dbColumn));
                    }
                }
            } catch (Exception e) {
                // Any conversion failure is logged at info level and the loop continues with the
                // next field.
                LoggerAsynUtil.info(db_logger,"获取value出错: {0}", e.getMessage());
            }

        }

        return obj;
    }

    /**
     * A non-blank string is tried first as "yyyy-MM-dd HH:mm:ss", then as epoch milliseconds, then
     * as English Date.toString text. If the last attempt also fails, its ParseException
     * propagates. Integer and Long are treated as epoch milliseconds. A Timestamp is copied, and
     * null, blank strings or any other type give null.
     */
    private static Date transToDate(Object value) throws ParseException {
        if (value instanceof String && StringUtil.isNotBlank((String)value)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                return sdf.parse((String)value);
            } catch (Exception e) {
                try {
                    return new Date(Long.parseLong((String)value));
                } catch (Throwable th) {
                    SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd hh:mm:ss z yyyy", Locale.ENGLISH);
                    Date utcDt = format.parse((String) value);
                    return new Date(utcDt.getTime());
                }

            }
        } else if (value instanceof Integer || value instanceof Long) {
            return new Date(((Number)value).longValue());
        } else if (value instanceof Timestamp) {
            return new Date(((Timestamp)value).getTime());
        } else {
            return null;
        }
    }

    /**
     * Parses in the default time zone, logs failures and returns null on them.
     */
    private static Long transDateToLong(String value) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(value);
            return date.getTime();
        } catch (Throwable e) {
            db_logger.error(" value:" + value +" date to long error", e);
        }
        return null;
    }

    /**
     * Blank gives null; non-numeric text throws NumberFormatException to the caller.
     */
    private static Integer strToInt(String str){

        if (StringUtil.isBlank(str)) {
            return null;
        }
        return Integer.valueOf(str);
    }

    /**
     * When plain parsing fails inside a PANDORA container, the text is retried as "yyyy-MM-dd
     * HH:mm:ss" and its epoch milliseconds are returned. In any other container, or if that parse
     * also fails, the original exception is rethrown.
     */
    private static Long strToLong(String str){
        try{
            if (StringUtil.isBlank(str)) {
                return null;
            }
            return Long.valueOf(str);
        } catch (Throwable e) {
            LocalServerSpringContext context = LocalServerSpringHolder.get();
            // 潘多拉容器下兼容以日期字符串存储的Long字段
            if (context != null && ContainerTypeEnum.PANDORA.equals(context.getContainerType())) {
                Long compabile = transDateToLong(str);
                if (null != compabile) {
                    return compabile;
                }
            }
            throw e;
        }

    }

    /**
     * The string form is kept exactly, so "1.50" keeps scale 2.
     */
    private static BigDecimal strToBigDecimal(String str){

        if (StringUtil.isBlank(str)) {
            return null;
        }
        return new BigDecimal(str);
    }

    /**
     * Boolean.valueOf is true only for "true" in any case. A column holding "1" therefore maps to
     * false.
     */
    private static Boolean strToBoolean(String str){

        if (StringUtil.isBlank(str)) {
            return null;
        }
        return Boolean.valueOf(str);
    }

    private static List<ColumnFieldInfo> getColumnInfos(Class<?> cls){
        String name = cls.getCanonicalName();
        if (columnFieldCache.containsKey(name)){
            return columnFieldCache.get(name);
        }
        List<ColumnFieldInfo> columnFieldInfos = new ArrayList<>();
        List<Field> fieldList = SqLiteDdlHelper.getFields(cls);
        for(Field field : fieldList){
            Column columnAnn = field.getAnnotation(Column.class);
            ColumnFieldInfo columnFieldInfo = new ColumnFieldInfo();
            if (columnAnn != null){
                columnFieldInfo.setColumnName(StrUtils.isEmpty(columnAnn.columnName())
                        ? StrUtils.camelToUnderline(field.getName()) : columnAnn.columnName());
                columnFieldInfo.setFieldType(field.getType());
                columnFieldInfo.setField(field);
                field.setAccessible(true);
                columnFieldInfos.add(columnFieldInfo);
            }
        }
        columnFieldCache.put(name, columnFieldInfos);
        return columnFieldInfos;
    }

    /**
     * Must list exactly the types handled by getSimpleClassResult. A type accepted here but
     * missing there would give null for every row.
     */
    private static boolean isSimpleClassType(Class cls){
        if (String.class.equals(cls)){
            return true;
        }
        if (Integer.class.equals(cls) || int.class.equals(cls)){
            return true;
        }
        if (Long.class.equals(cls) || long.class.equals(cls)){
            return true;
        }
        if (Short.class.equals(cls) || short.class.equals(cls)){
            return true;
        }
        if (Byte.class.equals(cls) || byte.class.equals(cls)){
            return true;
        }
        if (Float.class.equals(cls) || float.class.equals(cls)){
            return true;
        }
        if (Double.class.equals(cls) || double.class.equals(cls)){
            return true;
        }
        if (Boolean.class.equals(cls) || boolean.class.equals(cls)){
            return true;
        }
        if (java.sql.Date.class.equals(cls)){
            return true;
        }
        if (Time.class.equals(cls)){
            return true;
        }
        if (Timestamp.class.equals(cls)){
            return true;
        }
        return false;
    }

    /**
     * Primitive JDBC getters return 0 or false for SQL NULL, so wrapper targets such as Integer
     * never receive null here.
     */
    private static Object getSimpleClassResult(ResultSet rs, Class cls) throws SQLException {
        if (String.class.equals(cls)){
            return rs.getString(1);
        }
        if (Integer.class.equals(cls) || int.class.equals(cls)){
            return rs.getInt(1);
        }
        if (Long.class.equals(cls) || long.class.equals(cls)){
            return rs.getLong(1);
        }
        if (Short.class.equals(cls) || short.class.equals(cls)){
            return rs.getShort(1);
        }
        if (Byte.class.equals(cls) || byte.class.equals(cls)){
            return rs.getByte(1);
        }
        if (Float.class.equals(cls) || float.class.equals(cls)){
            return rs.getFloat(1);
        }
        if (Double.class.equals(cls) || double.class.equals(cls)){
            return rs.getDouble(1);
        }
        if (Boolean.class.equals(cls) || boolean.class.equals(cls)){
            return rs.getBoolean(1);
        }
        if (java.sql.Date.class.equals(cls)){
            return rs.getDate(1);
        }
        if (Time.class.equals(cls)){
            return rs.getTime(1);
        }
        if (Timestamp.class.equals(cls)){
            return rs.getTimestamp(1);
        }
        return null;
    }

    /**
     * Values are read as strings and keyed by camelCase column name. The declared column type must
     * exactly match TIMESTAMP, TIME or DATE, and such values are parsed with the full date-time
     * pattern. A blank date value becomes null, and text without a date part, such as "10:30:00",
     * throws ParseException.
     */
    public static JSONObject getJSONObject(ResultSet rs, ResultSetMetaData rd) throws SQLException,
            ParseException {
        Object value = null;//存放列值
        String columnName = null;
        String columnType = null;
        try {
            JSONObject jsonObj = new JSONObject();
            int num = rd.getColumnCount();
            for (int i = 1; i <= num; i++) {
                // Reset on each column so the catch block logs the column that failed, not a stale
                // earlier one.
                value = null;
                columnName = null;
                columnType = null;
                columnType = rd.getColumnTypeName(i);//获取字段类型
                columnName = StrUtils.underlineToCamel(rd.getColumnName(i));//获取列名
                value = rs.getString(rd.getColumnName(i));//通过数据库中的列名（从1开始数）取出列值，通过rd这些参数来获取相应的值
                boolean isDateValue = value != null && ("TIMESTAMP".equals(columnType) || ("TIME".equals(columnType)) || ("DATE".equals(columnType)));
                if (isDateValue) {
                   if (StringUtil.isBlank((String) value)) {
                       LoggerAsynUtil.info(db_logger, "columnName:{0}   columnType:{1} value:{2}", columnName, columnType, value);
                       value = null;
                    } else {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        value = format.parse((String) value);
                    }
                }
                jsonObj.put(columnName, value);//将字段名和对应值放入json对象
            }
            return jsonObj;
        } catch (Exception e) {
            LoggerAsynUtil.info(db_logger, "columnName:{0}   columnType:{1} value:{2}", columnName, columnType, value);
            // The failure is logged twice, the second time with the stack trace, and then rethrown
            // to the caller.
            LoggerAsynUtil.error(e, db_logger, "columnName:{0}   columnType:{1} value:{2}", columnName, columnType, value);
            throw e;
        }
    }

    /**
     * Same key conversion as the other overload, but every value stays a string, or null, with no
     * date parsing.
     */
    public static JSONObject getJSONObject(ResultSet rs, ResultSetMetaData rd, Class cls) throws SQLException {
        JSONObject jsonObj = new JSONObject();
        int num = rd.getColumnCount();
        for (int i = 1; i <= num; i++) {
            jsonObj.put(StrUtils.underlineToCamel(rd.getColumnName(i)), rs.getString(rd.getColumnName(i)));
        }
        return jsonObj;
    }
}
