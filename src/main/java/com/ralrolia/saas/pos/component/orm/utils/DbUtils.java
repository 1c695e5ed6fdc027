/*
 * Maps annotated entity classes to SQLite tables and turns JDBC result sets back into objects by
 * reflection. getFields gathers declared fields up the superclass chain, and getTableColumns and
 * createTableSql read the Column annotation of each instance field to describe or create a table
 * named by getTableNameForClass. resultSetToObjList picks a path from the target class: simple
 * types read column one, Map targets get camel-cased keys, and entity classes are filled through a
 * per-class map from column name to field info. That map is built lazily and kept in the static
 * columnFieldCacheMap, keyed by canonical class name, and getValue reads each cell using the type
 * code stored in it.
 */
package com.ralrolia.saas.pos.component.orm.utils;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.orm.ann.Column;
import com.ralrolia.saas.pos.component.orm.ann.Param;
import com.ralrolia.saas.pos.component.orm.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnFieldInfo;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DbUtils {
    /**
     * Only the row-mapping methods log through this named logger, at debug level for absent
     * columns and info level for values that fail to convert.
     */
    private final static Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * JDBC columns are 1-based; simple-type results read only this column, and the Map path starts
     * its column loop here.
     */
    private final static int FIRST_COLUMN_INDEX = 1;

    /**
     * createTableSql compares each resolved column name to this, ignoring case, and appends an
     * integer column with this name when no field supplies one.
     */
    public final static String FIELD_DELETED = "deleted";

    /**
     * The column appended by createTableSql gets the literal default 0, which equals this value.
     */
    public final static int VALUE_NOT_DELETED = 0;

    public final static int VALUE_DELETED = 1;

    /**
     * Filled by getColumnInfos with the Column-annotated fields of a class, in getFields order,
     * keyed by canonical class name.
     */
    public static Map<String, List<ColumnFieldInfo>> columnFieldCache = new ConcurrentHashMap<>();

    /**
     * Filled by getColumnInfoMap and read on every entity-typed call of resultSetToObjList, so
     * each class is scanned by reflection only on its first lookup.
     */
    public static Map<String, Map<String, ColumnFieldInfo>> columnFieldCacheMap = new ConcurrentHashMap<>();

    /**
     * 通过反射，从类定义中读取表的列定义
     */
    public static List<ColumnModel> getTableColumns(Class<?> tableClass) {
        // Only non-static fields with a Column annotation count, and the annotation's columnName
        // is used as written, with no fallback to the field name. Fields keep getFields order: the
        // class's own fields come first, then its superclass's fields.
        List<Field> allFields = DbUtils.getFields(tableClass);
        List<ColumnModel> result = new ArrayList<>();
        ColumnModel pkColumn = null;
        for (Field field : allFields) {
            boolean isStatic = Modifier.isStatic(field.getModifiers());
            if (isStatic) {
                continue;
            }
            Annotation tableColumn = field.getAnnotation(Column.class);
            if (tableColumn == null) {
                continue; // 未定义的列
            }
            Column tc = (Column) tableColumn;
            ColumnModel col = new ColumnModel();
            col.setBizPrimaryKey(tc.bizPrimaryKey());
            col.setPrimaryKey(tc.primaryKey());
            col.setColumnName(tc.columnName());
            // For example, columnType VARCHAR with columnLength 32 gives the data type
            // "VARCHAR(32)".
            col.setDataType(String.format("%s(%d)", tc.columnType(), tc.columnLength()));
            col.setDefaultValue(tc.defaultValue());
            col.setNotnull(tc.notNull());
            // Only the first primary-key column is held back and moved to index 0; any later one
            // is added in its normal place. Fields name, id (primaryKey), age give the list [id,
            // name, age].
            if (tc.primaryKey() && pkColumn == null) {
                pkColumn = col;
            } else {
                result.add(col);
            }
        }
        if (pkColumn != null) {
            result.add(0, pkColumn);
        }
        return result;
    }

    /**
     * 获取数据库建表SQL
     */
    public static String createTableSql(Class<?> tbClass) {
        // Each column is written as name, type, then the optional PRIMARY KEY, AUTOINCREMENT, NOT
        // NULL and DEFAULT clauses, followed by a comma. A class with no Column fields gives
        // "create table T( deleted integer DEFAULT 0)".
        String tableName = getTableNameForClass(tbClass);
        StringBuilder sqlb = new StringBuilder();
        sqlb.append("create table ").append(tableName).append("(");
        List<Field> allFields = DbUtils.getFields(tbClass);
        // Becomes true once any field resolves to a column named deleted, ignoring case, and then
        // decides how the statement is closed.
        boolean log = false;
        for (Field field : allFields) {

            boolean isStatic = Modifier.isStatic(field.getModifiers());
            if (isStatic) {
                // 抛弃静态字段
                continue;
            }
            // 取得 Column annotation
            Annotation tableColumn = field.getAnnotation(Column.class);
            if (tableColumn == null) {
                // 未定义的列
                continue;
            }
            Column tc = (Column) tableColumn;
            // 取得列名
            String columnName;
            // An empty annotation columnName falls back to the field name passed through
            // StrUtils.camelToUnderline. getTableColumns and getFieldColumn do not make this
            // fallback.
            if (StrUtils.isEmpty(tc.columnName())) {
                columnName = StrUtils.camelToUnderline(field.getName());
            } else {
                columnName = tc.columnName();
            }
            if (StringUtil.equalsIgnoreCase(columnName, FIELD_DELETED)) {
                log = true;
            }
            sqlb.append(columnName).append(" ");
            // An auto-increment column is always declared INTEGER, and its columnType and
            // columnLength are ignored, because SQLite accepts AUTOINCREMENT only on an INTEGER
            // PRIMARY KEY.
            if (tc.autoIncrement()) {
                sqlb.append("INTEGER");
            } else {
                // 数据类型
                sqlb.append(tc.columnType()).append("(").append(tc.columnLength()).append(")");
            }
            // 如果为主键
            if (tc.primaryKey()) {
                sqlb.append(" PRIMARY KEY");
            }
            if (tc.autoIncrement()) {
                // 自增长
                sqlb.append(" AUTOINCREMENT");
            }
            // 是否为空
            if (tc.notNull()) {
                sqlb.append(" NOT NULL");
            }

            // 默认值
            if (!StrUtils.isEmpty(tc.defaultValue())) {
                // The default is copied into the SQL text as written, so a text default must carry
                // its own quotes inside the annotation value.
                sqlb.append(" DEFAULT ").append(tc.defaultValue());
            }
            sqlb.append(",");
        }

        // 未定义deleted列时补充该列，否则去掉末尾的逗号
        if (!log) {
            // 输出最后一个字段
            sqlb.append(" ").append(FIELD_DELETED).append(" integer DEFAULT ").append(0);
            sqlb.append(")");
        } else {
            // When a deleted column was declared, no extra column follows, so the comma after the
            // last column is removed before the closing parenthesis. In the other branch that
            // comma is kept and separates the appended column.
            int position = sqlb.length();
            sqlb.delete(position - 1, position);
            sqlb.append(")");
        }
        return sqlb.toString();
    }

    /**
     * 从类定义中获取表名
     */
    public static String getTableNameForClass(Class<?> tbClass) {
        // The table name is Table.name when the annotation is present and its name is not empty;
        // otherwise it is the simple class name.
        Annotation table = tbClass.getAnnotation(Table.class);
        String tableName;
        if (table != null) {
            tableName = ((Table) table).name();
            if ("".equalsIgnoreCase(tableName)) {
                // 如果没有定义，默认为类名
                tableName = tbClass.getSimpleName();
            }
        } else {
            // 如果没有TABLE的annotation则默认为类名
            tableName = tbClass.getSimpleName();
        }
        return tableName;
    }

    /**
     * 递归取得所有field包括所有父类
     */
    public static List<Field> getFields(Class<?> tableClass) {
        // The recursion stops at Object or at null and returns null there, so callers must pass an
        // entity class and not Object itself.
        if (Object.class.equals(tableClass) || tableClass == null) {
            return null;
        }
        java.lang.reflect.Field[] fields = tableClass.getDeclaredFields();
        // The class's own declared fields come before each superclass's fields. Their order within
        // one class is whatever getDeclaredFields returns.
        List<Field> fieldList = new ArrayList<>(Arrays.asList(fields));
        List<Field> superclassFieldList = getFields(tableClass.getSuperclass());
        if (superclassFieldList != null) {
            fieldList.addAll(superclassFieldList);
        }
        return fieldList;
    }

    /**
     * 检测数据库中是否存在此表
     */
    public boolean hasTable(Class<?> tbClass, Connection connection) throws Exception {
        // Returns true when sqlite_master holds at least one table entry whose tbl_name equals the
        // resolved name. The name is placed inside single quotes in the query text.
        String tableName = getTableNameForClass(tbClass);
        try (Statement statement = connection.createStatement()) {
            ResultSet rs = statement.executeQuery("select * from sqlite_master where type='table' and tbl_name='" + tableName + "'");
            boolean result = false;
            if (rs.next()) {
                // The result set is also closed when the statement is closed at the end of
                // try-with-resources, so the path with no rows needs no explicit close.
                rs.close();
                result = true;
            }
            return result;
        }
    }

    /**
     * Any exception gives null, so a null result can mean a null field value or a failed read.
     */
    public static Object getFieldValue(Field field, Object obj) {
        try {
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * With the annotation present, its columnName is returned even when empty; the
     * camel-to-underline name is used only for fields with no annotation.
     */
    public static String getFieldColumn(Field field) {
        Column an = field.getAnnotation(Column.class);
        if (an != null) {
            return an.columnName();
        }
        return StrUtils.camelToUnderline(field.getName());
    }

    public static String getFieldType(Field field) {
        Column an = field.getAnnotation(Column.class);
        if (an != null) {
            return an.columnType();
        }
        return "Unknown";
    }

    public static Map<String, Object> getFieldMap(Object obj) {
        // Covers every field, including static and unannotated ones, and keys each by the field
        // name passed through camelToUnderline, not by Column.columnName. Null values are left
        // out, and all other values are stored as strings. An IllegalAccessException on any field
        // discards the whole map and returns null.
        List<Field> fields = DbUtils.getFields(obj.getClass());
        Map<String, Object> columnFieldMap = new HashMap<>();
        for (Field field : fields) {
            field.setAccessible(true);
            Object val;
            try {
                val = field.get(obj);
                String columnName = StrUtils.camelToUnderline(field.getName());
                if (val != null) {
                    // A Date is formatted as "yyyy-MM-dd HH:mm:ss" only when its Column type is
                    // exactly TIMESTAMP; any other Date is stored via toString.
                    if ("TIMESTAMP".equals(getFieldType(field)) && val instanceof Date) {
                        columnFieldMap.put(
                                columnName,
                                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) val));
                    } else {
                        columnFieldMap.put(columnName, val.toString());
                    }
                }
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return columnFieldMap;
    }

    public static Map<String, Object> getFieldMap(Method method, Object[] args) {
        // Keys are the Param values and values are the raw arguments, not strings. Parameters
        // without Param are skipped, and a later parameter with the same Param value replaces an
        // earlier one.
        Map<String, Object> columnFieldMap = new HashMap<>();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0, len = args.length; i < len; i++) {
            Annotation[] parameterAnnotations = annotations[i];
            if (parameterAnnotations.length > 0) {
                for (Annotation annotation : parameterAnnotations) {
                    if (annotation instanceof Param) {
                        columnFieldMap.put(((Param) annotation).value(), args[i]);
                    }
                }
            }
        }
        return columnFieldMap;
    }

    public static List<Object> resultSetToObjList(ResultSet rs, Class retClazz) throws Exception {
        List<Object> result = new ArrayList<>();

        // A simple type takes one value from column one of each row, a Map takes every column, and
        // any other class is built as an entity from its Column fields.
        if (isSimpleClassType(retClazz)) {
            while (rs.next()) {
                Object r = getSimpleClassResult(rs, retClazz);
                result.add(r);
            }
        } else if (Map.class.isAssignableFrom(retClazz)) {
            while (rs.next()) {
                // 带化名返回Map
                ResultSetMetaData metaData = rs.getMetaData();
                int colSize = metaData.getColumnCount();
                Map<String, Object> r = new HashMap<>(colSize);
                for (int i = FIRST_COLUMN_INDEX; i <= colSize; i++) {
                    String colName = metaData.getColumnName(i);
                    Object data=rs.getObject(i);
                    r.put(StrUtils.underlineToCamel(colName), data);
                }
                result.add(r);
            }
        } else {
            // List所包括的类型
            Map<String, ColumnFieldInfo> columnInfos = getColumnInfoMap(retClazz);
            while (rs.next()) {
                Object r = resultSetToObject(rs, retClazz, columnInfos);
                result.add(r);
            }
        }
        return result;
    }


    /**
     * Builds an object from the list-form field infos by looking up each column by name. Columns
     * absent from the result set make findColumn throw, so they are logged and skipped. A failed
     * conversion is logged and leaves that field at its initial value.
     */
    private static Object resultSetToObj(ResultSet rs, Class retClazz, List<ColumnFieldInfo> columnInfos) throws InstantiationException, IllegalAccessException {
        Object retObj = retClazz.newInstance();
        for (ColumnFieldInfo info : columnInfos) {
            Class fieldClass = info.getFieldType();
            String columnName = info.getColumnName();
            try{
                rs.findColumn(columnName);
            }catch (SQLException e){
               // 这个字段没有
                LoggerAsynUtil.debug(LOGGER,"{0} 获取列报错 {1}",retClazz.getName(),e.getMessage());
                continue;
            }
           try{
               // isAssignableFrom tests whether the field type is a supertype of String, so an
               // Object or CharSequence field also receives the string here.
               if (fieldClass.isAssignableFrom(String.class)) {
                   info.getField().set(retObj, rs.getString(columnName));
               } else if (fieldClass.isAssignableFrom(Integer.class) || fieldClass.isAssignableFrom(int.class)) {
                   // A blank value gives null; for an int field, setting null throws, and the
                   // catch below logs it and leaves the field at 0.
                   info.getField().set(retObj, strToInt(rs.getString(columnName)));
               } else if (fieldClass.isAssignableFrom(Long.class) || fieldClass.isAssignableFrom(long.class)) {
                   info.getField().set(retObj, strToLong(rs.getString(columnName)));
               } else if (fieldClass.isAssignableFrom(BigDecimal.class)) {
                   info.getField().set(retObj, strToBigDecimal(rs.getString(columnName)));
               } else if (fieldClass.isAssignableFrom(Boolean.class) || fieldClass.isAssignableFrom(boolean.class)) {
                   info.getField().set(retObj, strToBoolean(rs.getString(columnName)));
               } else if (fieldClass.isAssignableFrom(Date.class)) {
                   // A Date field is set only when the driver returns a non-blank String, which is
                   // parsed with the pattern "yyyy-MM-dd HH:mm:ss".
                   Object obj = rs.getObject(info.getColumnName());
                   if (obj != null  && obj instanceof String &&StringUtil.isNotBlank((String)obj)) {
                       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                       info.getField().set(retObj,sdf.parse((String)obj));
                   }
               } else if (Array.class.isAssignableFrom(fieldClass)) {
                   Class jdbcClass;
                   if (fieldClass instanceof Class) {
                       jdbcClass = Object.class;
                   } else {
                       jdbcClass = (Class) ((ParameterizedType) (Object) fieldClass)
                               .getActualTypeArguments()[0];
                   }
                   if (Byte.class.equals(jdbcClass)
                           || byte.class.equals(jdbcClass)) {
                       //byte[]
                       info.getField().set(retObj,rs.getBytes(columnName));
                   }
               }
           }catch (Exception e){
               LoggerAsynUtil.info(LOGGER, "获取value出错: {0}", e.getMessage());
           }
        }
        return retObj;
    }

    private static Object resultSetToObject(ResultSet rs, Class retClazz,Map<String,ColumnFieldInfo> columnMap) throws InstantiationException, IllegalAccessException, SQLException {
        // The target class needs a no-argument constructor for newInstance. Result columns are
        // matched to the field map by exact, case-sensitive column name, and columns with no field
        // are ignored. A null value is not set, so the field keeps its initial value. A failure on
        // one column is logged, and the other columns are still filled.
        Object retObj = retClazz.newInstance();
        ResultSetMetaData metaData=rs.getMetaData();
        for(int i=1;i<=metaData.getColumnCount();i++){
            String columnName=metaData.getColumnName(i);
            ColumnFieldInfo info=columnMap.get(columnName);
            if(info!=null){
                try{
                    Object obj=getValue(info,rs,i);
                    if(obj!=null){
                        info.getField().set(retObj,obj);
                    }
                }catch (Exception e){
                    LoggerAsynUtil.info(LOGGER, "获取value出错: {0}", e.getMessage());
                }
            }
        }
        return retObj;
    }

    /**
     * Reads one cell with the JDBC getter that matches the type code. The getInt, getLong and
     * getBoolean getters return 0 or false for SQL NULL, so an Integer field receives 0, not null.
     * An unmatched code, including -1, returns null and the field is left alone.
     */
    private static Object getValue(ColumnFieldInfo info,ResultSet ret,int index) throws Exception{
        if(info.getType()==FieldTypeEnum.STRING.getCode()){
            return ret.getString(index);
        }else if(info.getType()==FieldTypeEnum.INT.getCode()){
            return ret.getInt(index);
        }else if(info.getType()==FieldTypeEnum.LONG.getCode()){
            return ret.getLong(index);
        }else if(info.getType()==FieldTypeEnum.BIGDECIMAL.getCode()){
            return ret.getBigDecimal(index);
        }else if(info.getType()==FieldTypeEnum.BOOLEAN.getCode()){
            return ret.getBoolean(index);
        }else if(info.getType()==FieldTypeEnum.BYTES.getCode()){
            return ret.getBytes(index);
        }else if(info.getType()==FieldTypeEnum.DATE.getCode()){
            // The date is read by column name, not by index. A null or blank value gives null, and
            // text not matching "yyyy-MM-dd HH:mm:ss" throws a ParseException, which the caller
            // logs.
            String str=ret.getString(info.getColumnName());
            if (str != null && StringUtil.isNotBlank(str)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return sdf.parse(str);
            }
        }
        return null;
    }

    private static Integer strToInt(String str) {
        // Blank gives null; text that is not an integer, such as "12.5", throws a
        // NumberFormatException.
        if (StringUtil.isBlank(str)) {
            return null;
        }
        return Integer.valueOf(str);
    }

    private static Long strToLong(String str) {
        if (StringUtil.isBlank(str)) {
            return null;
        }
        return Long.parseLong(str);
    }

    /**
     * Blank gives null; otherwise the BigDecimal is parsed from the exact decimal text, so "1.50"
     * keeps scale 2.
     */
    private static BigDecimal strToBigDecimal(String str) {
        if (StringUtil.isBlank(str)) {
            return null;
        }
        return new BigDecimal(str);
    }

    private static Boolean strToBoolean(String str) {
        // Blank gives null; Boolean.valueOf is true only for "true" in any case, so a stored "1"
        // becomes false.
        if (StringUtil.isBlank(str)) {
            return null;
        }
        return Boolean.valueOf(str);
    }

    private static Object getSimpleClassResult(ResultSet rs, Class retClazz) throws SQLException {
        // Only column one is read. Primitive-style getters return 0 or false for SQL NULL, and a
        // class matching no branch gives null.
        if (String.class.equals(retClazz)) {
            return rs.getString(FIRST_COLUMN_INDEX);
        } else if (Integer.class.equals(retClazz) || int.class.equals(retClazz)) {
            return rs.getInt(FIRST_COLUMN_INDEX);
        } else if (Long.class.equals(retClazz) || long.class.equals(retClazz)) {
            return rs.getLong(FIRST_COLUMN_INDEX);
        } else if (Short.class.equals(retClazz) || short.class.equals(retClazz)) {
            return rs.getShort(FIRST_COLUMN_INDEX);
        } else if (Byte.class.equals(retClazz) || byte.class.equals(retClazz)) {
            return rs.getByte(FIRST_COLUMN_INDEX);
        } else if (Float.class.equals(retClazz) || float.class.equals(retClazz)) {
            return rs.getFloat(FIRST_COLUMN_INDEX);
        } else if (Double.class.equals(retClazz) || double.class.equals(retClazz)) {
            return rs.getDouble(FIRST_COLUMN_INDEX);
        } else if (Boolean.class.equals(retClazz) || boolean.class.equals(retClazz)) {
            return rs.getBoolean(FIRST_COLUMN_INDEX);
        } else if (java.sql.Date.class.equals(retClazz) || java.sql.Date.class.equals(retClazz)) {
            return rs.getDate(FIRST_COLUMN_INDEX);
        } else if (Time.class.equals(retClazz)) {
            return rs.getTime(FIRST_COLUMN_INDEX);
        } else if (Timestamp.class.equals(retClazz)) {
            return rs.getTimestamp(FIRST_COLUMN_INDEX);
        } else {
            return null;
        }
    }


    /**
     * Stores the annotation columnName exactly as written and makes each field accessible once,
     * when the list is built, so later reads need no setAccessible.
     */
    private static List<ColumnFieldInfo> getColumnInfos(Class<?> retCls) {
        String cls = retCls.getCanonicalName();
        if (columnFieldCache.containsKey(cls)) {
            return columnFieldCache.get(cls);
        }
        List<ColumnFieldInfo> infos = new ArrayList<>();
        List<Field> fields = DbUtils.getFields(retCls);
        for (Field field : fields) {
            Column anno = field.getAnnotation(Column.class);
            ColumnFieldInfo info = new ColumnFieldInfo();
            if (anno == null) {
                continue;
            }
            info.setColumnName(anno.columnName());
            info.setFieldType(field.getType());
            info.setField(field);
            field.setAccessible(true);
            infos.add(info);
        }
        columnFieldCache.put(cls, infos);
        return infos;
    }


    private static Map<String, ColumnFieldInfo> getColumnInfoMap(Class<?> retCls) {
        // The class must have a canonical name, because ConcurrentHashMap rejects a null key, and
        // anonymous and local classes have none.
        String cls = retCls.getCanonicalName();
        if (columnFieldCacheMap.containsKey(cls)) {
            return columnFieldCacheMap.get(cls);
        }
        Map<String, ColumnFieldInfo> infos = new HashMap<>();
        List<Field> fields = DbUtils.getFields(retCls);
        for (Field field : fields) {
            Column anno = field.getAnnotation(Column.class);
            if (anno == null) {
                continue;
            }
            ColumnFieldInfo info = new ColumnFieldInfo();
            Class fieldClass=field.getType();
            // Keys are columnName as written, so an annotated field with an empty name is stored
            // under "" and never matches a result column. Subclass fields come first in getFields
            // order, so a superclass field with the same column name replaces the subclass entry.
            String columnName= anno.columnName();
            info.setColumnName(columnName);
            info.setFieldType(field.getType());
            info.setField(field);
            // The type code is worked out once per field here, so getValue only compares integers
            // for each cell.
            info.setType(getFieldType(fieldClass));
            field.setAccessible(true);
            infos.put(columnName,info);
        }
        columnFieldCacheMap.put(cls, infos);
        return infos;
    }

    /**
     * The checks run in order and test whether the field type is a supertype of each class, so an
     * Object or Serializable field matches String first. A byte[] field has component type byte
     * and gives BYTES; int[] and any other unmatched type give -1.
     */
    private static int getFieldType(Class fieldType){
        if(fieldType.isAssignableFrom(String.class)){
            return FieldTypeEnum.STRING.getCode();
        }else if (fieldType.isAssignableFrom(Integer.class) ||fieldType.isAssignableFrom(int.class)){
            return FieldTypeEnum.INT.getCode();
        } else if (fieldType.isAssignableFrom(Long.class) || fieldType.isAssignableFrom(long.class)) {
            return FieldTypeEnum.LONG.getCode();
        }else if(fieldType.isAssignableFrom(BigDecimal.class)){
            return FieldTypeEnum.BIGDECIMAL.getCode();
        } else if (fieldType.isAssignableFrom(Boolean.class) || fieldType.isAssignableFrom(boolean.class)) {
            return FieldTypeEnum.BOOLEAN.getCode();
        } else if (fieldType.isAssignableFrom(Date.class)) {
            return FieldTypeEnum.DATE.getCode();
        } else if (fieldType.isArray()) {
            Class jdbcClass;
            if (fieldType instanceof Class) {
                jdbcClass = fieldType.getComponentType();
            } else {
                jdbcClass = (Class) ((ParameterizedType) (Object) fieldType)
                        .getActualTypeArguments()[0];
            }
            if (Byte.class.equals(jdbcClass)
                    || byte.class.equals(jdbcClass)) {
                //byte[]
                return FieldTypeEnum.BYTES.getCode();
            }
        }
       return -1;
    }



    /**
     * Accepts the same classes that getSimpleClassResult reads, so each accepted type has a
     * getter. java.util.Date is not among them, so a Date target takes the entity path.
     */
    private static boolean isSimpleClassType(Class classType) {
        if (String.class.equals(classType)) {
            return true;
        } else if (Integer.class.equals(classType) || int.class.equals(classType)) {
            return true;
        } else if (Long.class.equals(classType) || long.class.equals(classType)) {
            return true;
        } else if (Short.class.equals(classType) || short.class.equals(classType)) {
            return true;
        } else if (Byte.class.equals(classType) || byte.class.equals(classType)) {
            return true;
        } else if (Float.class.equals(classType) || float.class.equals(classType)) {
            return true;
        } else if (Double.class.equals(classType) || double.class.equals(classType)) {
            return true;
        } else if (Boolean.class.equals(classType) || boolean.class.equals(classType)) {
            return true;
        } else if (java.sql.Date.class.equals(classType) || java.sql.Date.class.equals(classType)) {
            return true;
        } else if (Time.class.equals(classType)) {
            return true;
        } else if (Timestamp.class.equals(classType)) {
            return true;
        } else {
            return false;
        }
    }
}
