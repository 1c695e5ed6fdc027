/*
 * Maps rows of an Android Cursor into Java values for the SQLite layer. resultSetToObjList picks
 * one of three shapes from the target class: a single simple value from the first column per row,
 * a Map per row keyed by converted column names, or an object built by reflection from fields
 * annotated with Column. Column metadata per class is built once from the class and its
 * superclasses and kept in the static columnFieldCache, shared by all callers. Cells are read as
 * Strings by getStringValue and, outside the Map shape, converted by valueToObject.
 */
package com.ralrolia.saas.sqlite.database;

import android.database.Cursor;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.pos.component.orm.model.ColumnFieldInfo;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sqlite特有的 简单方法
 */
public class SqliteUtil {
    private static final Logger logger = LoggerFactory.getLogger("DB_LOGGER");
    /**
     * Keyed by canonical class name; lists are built on first use by getColumnInfos and never
     * removed here.
     */
    public static Map<String, List<ColumnFieldInfo>> columnFieldCache = new ConcurrentHashMap<String, List<ColumnFieldInfo>>();
    private static final int FIRST_COLUMN_INDEX = 0;


    /**
     * Returns an empty list when the cursor has no rows; otherwise every row is read and the
     * cursor ends past the last row.
     */
    public static List<Object> resultSetToObjList(Cursor rs, Class clazz) throws Exception {
        List<Object> result;
        if (!rs.moveToFirst()) {
            return Collections.emptyList();
        }

        result = new ArrayList<Object>();
        if (isSimpleSqliteType(clazz)) {
            do {
                result.add(getSimpleSqliteResult(rs, clazz));
            } while (rs.moveToNext());
        } else if (Map.class.isAssignableFrom(clazz)) {
            // 使用hashMap封装  一行为单位 一行一个map
            do {
                // In the Map shape every value is stored as the cursor's string form whatever the
                // column type, and keys are the column names passed through
                // StrUtils.underlineToCamel.
                int columnCount = rs.getColumnCount();
                Map rowResult = new HashMap<>(columnCount);
                for (int columnNo = 0; columnNo < columnCount; columnNo++) {
                    String columnName = rs.getColumnName(columnNo);
                    String value = rs.getString(columnNo);
                    String key = StrUtils.underlineToCamel(columnName);
                    rowResult.put(key, value);
                }
                result.add(rowResult);
            } while (rs.moveToNext());
        } else {

            // Column metadata is fetched once before the loop, since it depends only on the class.
            List<ColumnFieldInfo> columnInfoList = getColumnInfos(clazz);

            do {
                Object obj = resultSetToObj(rs, clazz, columnInfoList);
                result.add(obj);
            } while (rs.moveToNext());
        }

        return result;
    }

    /**
     * Reads only column 0, so extra columns are ignored; conversion errors propagate to the caller
     * here, unlike the bean path.
     */
    private static Object getSimpleSqliteResult(Cursor rs, Class clazz) throws ParseException {
        String stringValue = getStringValue(rs, FIRST_COLUMN_INDEX);

        return valueToObject(clazz, stringValue);
    }

    private static Object resultSetToObj(Cursor rs, Class clazz, List<ColumnFieldInfo> columnInfoList) throws InstantiationException, IllegalAccessException, SQLException, ParseException {
        // Needs an accessible no-argument constructor.
        Object obj = clazz.newInstance();
        for (ColumnFieldInfo columnFieldInfo : columnInfoList) {
            Class fieldType = columnFieldInfo.getFieldType();
            // Columns are looked up by name per row; a column absent from the query (index -1)
            // leaves the field at its constructed value.
            int columnIndex = rs.getColumnIndex(columnFieldInfo.getColumnName());

            // 没有此字段直接跳过
            if (columnIndex == -1) {
                continue;
            }

            // A value that fails to convert, such as text in an Integer field, is logged at info
            // level and that field is skipped while the rest of the row is still filled.
            try {
                String value = getStringValue(rs, columnIndex);
                Object fieldValue = valueToObject(fieldType, value);

                columnFieldInfo.getField().set(obj, fieldValue);
            } catch (Exception e) {
                LoggerUtil.info(logger, "value转换出错: {0}", e.getMessage());
            }
        }
        return obj;
    }


    /**
     * Null input gives null. The branches test fieldType.isAssignableFrom, so a field declared as
     * Object or CharSequence matches the first branch and receives the raw string. Types matching
     * no branch yield null, and numeric parses throw NumberFormatException on bad text.
     */
    private static Object valueToObject(Class fieldType, String value) throws ParseException {
        Object fieldValue = null;
        if (value == null) {
            return null;
        }

        if (fieldType.isAssignableFrom(String.class)) {
            fieldValue = value;
        } else if (fieldType.isAssignableFrom(Integer.class) || fieldType.isAssignableFrom(Integer.TYPE)) {
            fieldValue = Integer.valueOf(value);
        } else if (fieldType.isAssignableFrom(Long.class) || fieldType.isAssignableFrom(Long.TYPE)) {
            fieldValue = Long.valueOf(value);
        } else if (fieldType.isAssignableFrom(Short.class) || fieldType.isAssignableFrom(Short.TYPE)) {
            fieldValue = Short.valueOf(value);
        } else if (fieldType.isAssignableFrom(Float.class) || fieldType.isAssignableFrom(Float.TYPE)) {
            fieldValue = Float.valueOf(value);
        } else if (fieldType.isAssignableFrom(Double.class) || fieldType.isAssignableFrom(Double.TYPE)) {
            fieldValue = Double.valueOf(value);
        } else if (fieldType.isAssignableFrom(BigDecimal.class)) {
            fieldValue = new BigDecimal(value);
        } else if (fieldType.isAssignableFrom(Boolean.class) || fieldType.isAssignableFrom(Boolean.TYPE)) {
            // Only "true" in any case or "1" is true; "0", "yes" or any other text is false.
            if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
                fieldValue = true;
            } else {
                fieldValue = false;
            }
        } else if (fieldType.isAssignableFrom(Date.class)) {
            // Blank text is logged and left as null rather than parsed.
            if (StringUtil.isBlank(value)) {
                LoggerUtil.info(logger, "cannot convert value:{0} to date", value);
            } else {
                // A new formatter per call; the pattern is tried first, then the text is read as
                // epoch milliseconds, so "1000" becomes a Date 1000 ms after the epoch. If both
                // fail the result stays null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    fieldValue = sdf.parse(value);
                } catch (ParseException e1) {
                    try {
                        long time = Long.parseLong(value);
                        fieldValue = new Date(time);
                    } catch (Throwable e2) {
                        LoggerUtil.error(e2, logger, "throwable convert value:{0} to date", value);
                    }
                }
            }
        }
        return fieldValue;
    }

    /**
     * Collects declared fields of the class and then of each superclass, subclass fields first;
     * recursion stops at Object, which contributes null rather than an empty list.
     */
    public static List<Field> getFields(Class<?> clazz) {
        if (Object.class.equals(clazz)) {
            return null;
        }

        Field[] declaredFields = clazz.getDeclaredFields();
        ArrayList<Field> fields = new ArrayList<Field>(Arrays.asList(declaredFields));
        List<Field> superFields = getFields(clazz.getSuperclass());
        if (superFields != null) {
            fields.addAll(superFields);
        }

        return fields;
    }

    // 获取columnInfo  占用多间缓存
    private static List<ColumnFieldInfo> getColumnInfos(Class<?> clazz) {
        // The lookup and the later put are separate steps, so concurrent first calls for one class
        // may each build the list; the last put stores it.
        String key = clazz.getCanonicalName();
        if (columnFieldCache.containsKey(key)) {
            return columnFieldCache.get(key);
        }

        List<ColumnFieldInfo> result = new ArrayList<ColumnFieldInfo>();

        List<Field> fields = getFields(clazz);
        for (Field field : fields) {
            Column column = field.getAnnotation(Column.class);

            ColumnFieldInfo columnFieldInfo = new ColumnFieldInfo();
            // Fields without Column are not mapped.
            if (column == null) {
                continue;
            }

            // An empty columnName in the annotation falls back to StrUtils.camelToUnderline of the
            // field name.
            columnFieldInfo.setColumnName(StrUtils.isEmpty(column.columnName())
                    ? StrUtils.camelToUnderline(field.getName()) : column.columnName());
            columnFieldInfo.setFieldType(field.getType());
            columnFieldInfo.setField(field);
            // Made accessible so private fields can be set in resultSetToObj.
            field.setAccessible(true);

            result.add(columnFieldInfo);
        }
        // 放入缓存
        columnFieldCache.put(key, result);
        return result;
    }

    /**
     * A null cursor or SQL NULL gives null. FLOAT columns are read with getDouble and
     * String.valueOf, e.g. 2.5 becomes "2.5" and a stored 3.0 becomes "3.0"; other types use
     * getString.
     */
    private static String getStringValue(Cursor rs, int columnIndex) {
        String value;
        if (rs == null || rs.isNull(columnIndex)) {
            return null;
        }

        if (rs.getType(columnIndex) == Cursor.FIELD_TYPE_FLOAT) {
            double valueDouble = rs.getDouble(columnIndex);
            value = String.valueOf(valueDouble);
        } else {
            value = rs.getString(columnIndex);
        }
        return value;
    }

    // sqlite简单类型
    private static boolean isSimpleSqliteType(Class type) {
        //String
        if (String.class.equals(type)) {
            return true;
        }
        // Number与Number子类
        if (Integer.class.equals(type) || int.class.equals(type)
                || Long.class.equals(type) || long.class.equals(type)
                || Short.class.equals(type) || short.class.equals(type)
                || Float.class.equals(type) || float.class.equals(type)
                || Double.class.equals(type) || double.class.equals(type)) {

            return true;
        }

        // boolean
        if (Boolean.class.equals(type) || boolean.class.equals(type)) {
            return true;
        }

        // date
        if (Date.class.equals(type)) {
            return true;
        }
        // Only exact matches count: String, boxed and primitive Integer, Long, Short, Float,
        // Double and Boolean, and Date; subclasses of Date and BigDecimal return false.
        return false;
    }

}
