/*
 * Brings a SQLite database's schema in line with annotated entity classes, and reads the stored
 * user_version and runs an integrity check. For each table class, upgradeDatabase creates a
 * missing table; for an existing one it diffs the live columns against the entity's columns, adds
 * new columns with ALTER TABLE ADD, and rebuilds the table by rename, create, copy and drop when
 * columns changed or disappeared. After the loop it creates the indexes declared on each class.
 * All SQL goes through one static executor. Each public method binds a write connection to the
 * thread's SqLiteContext with getConn and ends with releaseConn in a finally block, and the
 * private helpers rely on that binding.
 */
package com.ralrolia.saas.sqlite.database;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.common.context.LocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.LocalServerSpringHolder;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.orm.utils.DiffUtil;
import com.ralrolia.saas.pos.component.orm.utils.ListUpdateCallback;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.sqlite.constants.DbConstants;
import com.ralrolia.saas.sqlite.base.AbstractSqliteExecute;
import com.ralrolia.saas.sqlite.base.param.SqlAndParam;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.pos.component.orm.model.IndexModelInfo;
import com.ralrolia.saas.pos.component.orm.utils.ColumnCompareData;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;
import com.ralrolia.saas.sqlite.common.base.tools.TableColumnCompareCallback;
import com.ralrolia.saas.sqlite.common.base.utils.ColumnUtils;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;
import com.ralrolia.saas.sqlite.database.context.SqLiteContext;
import com.ralrolia.saas.sqlite.database.context.SqLiteProcessContext;
import com.ralrolia.saas.sqlite.database.context.SqliteTable;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据库升级辅助类
 */
public class SqLiteUpgradeHelper {
    private static final Logger logger = LoggerFactory.getLogger("START_UP_MODULE");
    static AbstractSqliteExecute abstractSqliteExecute;
  static {
      try {
          // The executor class is looked up by name and built with its no-arg constructor. Any
          // failure is rethrown from the static initializer, so the whole class fails to
          // initialize and none of its methods can be used.
          abstractSqliteExecute = (AbstractSqliteExecute)Class.forName(DbConstants.sqliteExecuteClassName()).getConstructor().newInstance();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
  }

    /**
     * 获取数据库版本号
     *
     * @return 版本号
     */
    public static int getDbVersion(SqLiteConnPool connPool) {
        try {

            getConn( connPool);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setReturnClass(Integer.class);
            sqlAndParam.setSql("PRAGMA user_version");
            return abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "获取数据库版本失败");

            throw new RuntimeException(e);
        } finally {
            releaseConn( connPool);
        }

    }

    /**
     * 更新数据库版本号
     *
     * @return 更新后的版本号
     */
    @Deprecated
    public static int incrDbVersion(SqLiteConnPool connPool) {
        // getDbVersion acquires and releases its own connection before this method acquires a
        // fresh one below. getDbVersion throws rather than returning negative, so this branch sees
        // only a negative value actually stored in the database.
        int dbVersion = getDbVersion(connPool);
        if (dbVersion < 0) {
            return dbVersion;
        }
        int newDbVersion = dbVersion + 1;

        try {
            getConn( connPool);
            String sql = String.format("%s = %d", "PRAGMA user_version", newDbVersion);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            abstractSqliteExecute.executeUpdate(sqlAndParam);
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "更新数据库版本失败");

            // Unlike getDbVersion, a failed write is reported as -1 instead of an exception.
            return -1;
        } finally {
            releaseConn( connPool);
        }
        return newDbVersion;
    }

    /**
     * 检查数据库完整性
     *
     * @return 检查出错时返回 true
     */
    public static boolean databaseHasDamage(SqLiteConnPool connPool) {

        try {
            getConn( connPool);
            String sql = String.format("pragma integrity_check");
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(sql);
            // Only an exception from this call makes the method return true. The returned result
            // is printed to standard output and not inspected.
            Object integrityCheckResult = abstractSqliteExecute.executeUpdate(sqlAndParam);
            System.out.println("数据库检查结果:" + JSON.toJSONString(integrityCheckResult));
        } catch (Exception e) {
            LoggerUtil.error(e, logger, "更新数据库版本失败");
            return true;
        } finally {
            releaseConn( connPool);
        }
        return false;
    }

    /**
     * 用于升级数据库表结构 <br/>
     * <p>
     * 1.检查表是否已建立<br/>
     * 2.获取表的字段，与原表结构对比<br/>
     * 3.1不存在的表则新建<br/>
     * 3.2存在的表，但是有新字段则更新表结构<br/>
     *
     * @param tableClasses 表类名列表
     */
    public static String upgradeDatabase(SqLiteConnPool connPool, List<Class<?>> tableClasses) {
        try {
            // A missing context throws here, but the catch below only logs it and the upgrade
            // continues. Only the PANDORA container type returns early and skips all schema work.
            LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
            if (localServerSpringContext == null) {
                throw new RuntimeException("获取上线文失败");
            }
            if (ContainerTypeEnum.PANDORA.equals(localServerSpringContext.getContainerType())) {
                return "";
            }
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, logger, "升级数据库前置操作异常，不影响启动");
        }
        try {
            // One write connection is bound for the whole loop and the index step. tableExist,
            // addColumns, alterColumn and the other helpers never call getConn themselves.
            getConn( connPool);

            for (Class<?> tableClass : tableClasses) {
                // A missing table is created, and then already has the entity's structure, so no
                // diff is needed; a failed create is logged there and leaves nothing to compare.
                if (!tableExist(tableClass)) {//1.检查表是否已建立
                    creteTableIfNotExist(tableClass);
                    continue;
                }

                String tableName = SqLiteDdlHelper.getTableNameForClass(tableClass);

                // Live columns come back with the first pk column moved to index 0.
                List<ColumnModel> oldTableStructure = getOldTableStructure(tableName);//2.获取表的字段

                List<ColumnModel> tableColumns = ColumnUtils.getTableColumns(tableClass);//实体类表结构
                //兼容旧版未带删除字段的数据
                if (!hasDeleteColumn(tableColumns)) {
                    ColumnModel columnModel = new ColumnModel();
                    columnModel.setColumnName("deleted");
                    columnModel.setDataType("INTEGER");
                    columnModel.setDefaultValue(String.valueOf(0));
                    tableColumns.add(columnModel);
                }
                // The diff turns the live column list into the entity column list, using
                // TableColumnCompareCallback to decide when two columns match.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TableColumnCompareCallback(oldTableStructure, tableColumns));

                List<ColumnModel> addColumns = new ArrayList<>();
                List<ColumnModel> alterColumns = new ArrayList<>();
                List<ColumnModel> dropColumns = new ArrayList<>();
                // This shadow list starts as one state-0 entry per live column. The callbacks
                // below edit it exactly as the diff edits the old list, so afterwards its order
                // follows the entity list. State bits: 1 inserted, 4 changed, 8 moved.
                final List<ColumnCompareData<ColumnModel>> compareDataList = initCompareData(oldTableStructure);

                diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
                    @Override
                    public void onInserted(int position, int count) {
                        for (int i = 0; i < count; i++) {
                            // Inserted slots carry no data yet. They are filled from tableColumns
                            // once every update has been applied, because only then do positions
                            // match the entity list.
                            compareDataList.add(position + i, new ColumnCompareData(1, null));
                        }
                    }

                    @Override
                    public void onRemoved(int position, int count) {
                        // Entries are removed from the last to the first of the range so the
                        // remaining indexes stay valid. For example, position 2 and count 2
                        // removes index 3 and then index 2, putting both live columns into
                        // dropColumns.
                        while (count > 0) {
                            ColumnCompareData<ColumnModel> columnCompareData = compareDataList.get(position + count - 1);
                            dropColumns.add(columnCompareData.getData());
                            compareDataList.remove(position + count - 1);
                            count--;
                        }
                    }

                    @Override
                    public void onMoved(int fromPosition, int toPosition) {
                        // A move only repositions the entry and sets bit 8. It adds to none of the
                        // three lists, so a pure reorder never triggers a rebuild.
                        ColumnCompareData columnCompareData = compareDataList.get(fromPosition);
                        columnCompareData.setState(columnCompareData.getState() | 8);
                        compareDataList.remove(fromPosition);
                        compareDataList.add(toPosition, columnCompareData);
                    }

                    @Override
                    public void onChanged(int position, int count, Object payload) {
                        // alterColumns is read only by the log call and the non-empty check below.
                        // The rebuild itself always uses the full tableColumns.
                        alterColumns.add(tableColumns.get(position));
                        for (int i = 0; i < count; i++) {
                            ColumnCompareData<ColumnModel> columnCompareData = compareDataList.get(position + i);
                            alterColumns.add(columnCompareData.getData());
                            columnCompareData.setState(columnCompareData.getState() | 4);
                        }

                    }
                });
                //add的data设置为新的属性.
                for (int i = 0; i < compareDataList.size(); i++) {
                    ColumnCompareData<ColumnModel> columnCompareData = compareDataList.get(i);
                    if ((columnCompareData.getState() & 1) != 0) {
                        columnCompareData.setData(tableColumns.get(i));
                        addColumns.add(columnCompareData.getData());
                    }
                }

                if (CollectionUtil.isNotEmpty(addColumns) || CollectionUtil.isNotEmpty(alterColumns) || CollectionUtil.isNotEmpty(dropColumns)) {
                    LoggerAsynUtil.info(logger, "upgradeDatabase有变更的表打点，数据库{0},表：{1},升级数据字段如下，列表：addColumns {2},alterColumns {3},dropColumns {4}", connPool.getDatabaseName(), tableClass.getName(), addColumns, alterColumns, dropColumns);
                }

                // Columns are added before any rebuild. The rebuild's INSERT … SELECT reads every
                // entity column from the renamed table, so those columns must already exist there.
                if (CollectionUtil.isNotEmpty(addColumns)) {
                    addColumns(tableName, addColumns);//3.1增加列
                }

                if (CollectionUtil.isNotEmpty(alterColumns) || CollectionUtil.isNotEmpty(dropColumns)) {
                    // SQLite's ALTER TABLE cannot change a column's type or constraints, so
                    // changed or dropped columns require copying the data into a freshly created
                    // table.
                    alterColumn(tableClass, tableName, tableColumns);
                }
            }
            //升级索引
            addOrUpdateIndex(tableClasses);
        } catch (Exception e) {
            // Any exception ends the loop, so later tables are not upgraded. It is only logged,
            // and the method returns "" in every case.
            LoggerAsynUtil.error(e, logger, "升级数据库异常");
        } finally {
            releaseConn( connPool);
        }
        return "";
    }


    private static boolean hasDeleteColumn(List<ColumnModel> list) {
        // An empty or null list counts as having the column, so nothing is appended for an entity
        // with no columns. Matching ignores case.
        if (CollectionUtil.isEmpty(list)) {
            return true;
        }
        for (ColumnModel columnModel : list) {
            if (StringUtil.equalsIgnoreCase(columnModel.getColumnName(), "deleted")) {//表已有deleted字段
                return true;
            }
        }
        return false;
    }

    private static List<ColumnCompareData<ColumnModel>> initCompareData(List<ColumnModel> oldTableStructure) {
        // A fresh mutable list is returned even for no live columns, because onInserted adds to
        // it.
        if (CollectionUtil.isEmpty(oldTableStructure)) {
            return new ArrayList<>();
        }
        List<ColumnCompareData<ColumnModel>> list = new ArrayList<>();
        for (ColumnModel columnModel : oldTableStructure) {
            list.add(new ColumnCompareData<ColumnModel>(0, columnModel));
        }
        return list;
    }

    /**
     * 表是否存在
     */
    @SneakyThrows
    private static boolean tableExist(Class<?> tableClass) {

        String tableName = SqLiteDdlHelper.getTableNameForClass(tableClass);
        SqlAndParam sqlAndParam = new SqlAndParam();
        // The table name is concatenated into the SQL text, and the query counts sqlite_master
        // rows of type table with that exact name. @SneakyThrows lets checked exceptions reach the
        // caller undeclared.
        sqlAndParam.setSql("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + tableName + "';");
        Integer count = abstractSqliteExecute.executeQuery(sqlAndParam, Integer.class);
        // A null count is treated as no table.
        return (ObjectUtil.isNotNull(count) && count > 0) ? true : false;
    }

    /**
     * 建表（建表前会检查是否已建立）
     */
    private static boolean creteTableIfNotExist(Class<?> tableClass) {
        // The method returns false both when the table already exists and when creation fails.
        // alterColumn relies on true meaning a new table was just made.
        if (tableExist(tableClass))//2.1检查表是否已建立
        {

            return false;
        }
        try {
            String createTableSql = SqLiteDdlHelper.createTable(tableClass);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(createTableSql);
            abstractSqliteExecute.execute(sqlAndParam);
            return true;
        } catch (Throwable e) {
            LoggerUtil.error(e, logger, "execute sql failed");
            return false;
        }
    }

    /**
     * @param tableName 旧表名
     * @Description 获取旧表结构
     */
    private static List<ColumnModel> getOldTableStructure(String tableName) throws Exception {
        ColumnModel primaryKey = null;
        List<ColumnModel> tableColumns = new ArrayList<>();

        String selectTableInfo = String.format("PRAGMA table_info('%s')", tableName);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(selectTableInfo);
        List<SqliteTable> sqliteTables =abstractSqliteExecute.executeBatchQuery(sqlAndParam, SqliteTable.class);
        if (CollectionUtil.isNotEmpty(sqliteTables)) {
            for (SqliteTable sqliteTable :
                    sqliteTables) {

                boolean isPk = sqliteTable.getPk() != null && sqliteTable.getPk() == 1;
                String contraints = sqliteTable.getDflt_value();


                ColumnModel dbTableColumn = new ColumnModel();
                dbTableColumn.setPrimaryKey(isPk);
                dbTableColumn.setColumnName(sqliteTable.getName());
                dbTableColumn.setDataType(sqliteTable.getType());
                // A null or empty dflt_value becomes "", so such columns compare with an empty
                // default.
                if (StrUtils.isEmpty(contraints)) {
                    contraints = "";
                }
                dbTableColumn.setDefaultValue(contraints);
                dbTableColumn.setNotnull(sqliteTable.isNotnull());

                // Only the first pk column is held back and placed first. For example, rows (name,
                // id pk=1, age) yield [id, name, age].
                if (isPk && primaryKey == null) {
                    primaryKey = dbTableColumn;
                } else {
                    tableColumns.add(dbTableColumn);
                }
            }

        }

        if (primaryKey != null) {
            tableColumns.add(0, primaryKey);
        }
        return tableColumns;
    }

    /**
     * @param tableName  旧表名
     * @param addColumns 新增字段
     * @Description 直接新增字段
     */
    private static void addColumns(String tableName, List<ColumnModel> addColumns) throws Exception {
        // Each column gets its own ALTER statement. A column price of type REAL, not null, default
        // 0 gives "ALTER TABLE t ADD price REAL  NOT NULL DEFAULT 0". The default is appended as
        // raw SQL text. A failure propagates to upgradeDatabase and stops the remaining tables.
        for (ColumnModel addColumn : addColumns) {

            StringBuilder sb = new StringBuilder();
            sb.append(String.format("ALTER TABLE %s ADD %s %s ", tableName, addColumn.getColumnName(), addColumn.getDataType()));
            if (addColumn.isNotnull()) {
                sb.append(" NOT NULL");
            }
            if (StringUtil.isNotEmpty(addColumn.getDefaultValue())) {
                sb.append(" DEFAULT ");
                sb.append(addColumn.getDefaultValue());
            }
            SqlAndParam param = new SqlAndParam();
            param.setSql(sb.toString());
            abstractSqliteExecute.execute(param);
        }
    }


    /**
     * @param tableClass   新表类名
     * @param tableName    旧表名
     * @param newTableInfo 新表字段
     * @Description 新建表存在的字段
     */
    private static void alterColumn(Class<?> tableClass, String tableName, List<ColumnModel> newTableInfo) {

        try {

            // Renaming frees the original name for the new table. If the rename fails, nothing has
            // changed and the method just returns.
            String renameSql = String.format("ALTER TABLE %s RENAME TO %s", tableName, tableName + "_alter_temp");
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(renameSql);
            abstractSqliteExecute.execute(sqlAndParam);

        } catch (Exception e) {
            LoggerUtil.error(e, logger, "表更新时，更改临时表名发生异常");
            return;
        }

        // The table is created from the entity under the freed name. If that yields false, the
        // temp table is renamed back and the schema is left unchanged.
        if (!creteTableIfNotExist(tableClass)) {
            try {
                String renameSql = String.format("ALTER TABLE %s RENAME TO %s", tableName + "_alter_temp", tableName);
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(renameSql);
                abstractSqliteExecute.execute(sqlAndParam);
            } catch (Exception e) {
                LoggerUtil.error(e, logger, "表更新时，回滚表名发生异常");
            }
            return;
        }

        try {
            StringBuilder insertSql = new StringBuilder();
            StringBuilder columnInsert = new StringBuilder();
            // The same column list is used for the INSERT and the SELECT. For columns id, name,
            // deleted it gives "INSERT INTO t(id,name,deleted) SELECT id,name,deleted FROM
            // t_alter_temp". Live columns not in the entity list are simply not copied.
            for (ColumnModel columnModel : newTableInfo) {
                columnInsert.append(columnModel.getColumnName());
                columnInsert.append(",");
            }

            // This strips the trailing comma. With an empty column list the delete range starts at
            // -1 and throws, which sends control into the restore path below.
            columnInsert = columnInsert.delete(columnInsert.length() - 1, columnInsert.length());

            insertSql = insertSql.append("INSERT INTO ").append(tableName).append("(").append(columnInsert).append(")")
                    .append(" SELECT ").append(columnInsert).append(" FROM ").append(tableName).append("_alter_temp");

            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(insertSql.toString());
            abstractSqliteExecute.executeUpdate(sqlAndParam);


            // The temp table is dropped only after the copy succeeds. If the copy throws, the new
            // table is dropped and <name>_alter_temp gets its old name back.
            String renameSql = String.format("DROP TABLE %s", tableName + "_alter_temp");
            sqlAndParam.setSql(renameSql);
            abstractSqliteExecute.execute(sqlAndParam);


        } catch (Exception e) {
            LoggerUtil.error(e, logger, "表更新时，导入新表数据时发生异常");
            try {
                SqlAndParam sqlAndParam = new SqlAndParam();
                // This runs on the same connection as the failed copy. Any failure while restoring
                // is only logged, which can leave both tables or only the temp table in place.
                sqlAndParam.setSql(String.format("DROP TABLE %s", tableName));
                abstractSqliteExecute.execute(sqlAndParam);
                sqlAndParam.setSql(String.format("ALTER TABLE %s RENAME TO %s", tableName + "_alter_temp", tableName));
                abstractSqliteExecute.execute(sqlAndParam);
            } catch (Exception restoreException) {
                LoggerUtil.error(restoreException, logger, "表更新时，回滚表名发生异常");
            }
        }
    }

    private static void getConn(SqLiteConnPool connPool) {
        // A context is created for the thread if none exists. Inside a transaction the existing
        // connection is kept, and otherwise the pool's write connection is taken only when no
        // connection is set.
        SqLiteContext context = SqLiteProcessContext.getSqLiteContext();
        if (context == null) {
            context = new SqLiteContext();
            SqLiteProcessContext.setSqLiteContext(context);
        }
        if (!context.isTransaction()) {
            if (context.getConnection() == null) {

                context.setConnection(connPool.getWriteConn());
            }
        }
    }

    private static void releaseConn(SqLiteConnPool connPool) {

        // This runs unconditionally, even when getConn reused a transaction's connection, and the
        // thread's context is cleared whether or not getConn created it.
        connPool.releaseWriteConn();
        SqLiteProcessContext.clearSqLiteContext();

    }

    private static List<IndexModelInfo> getIndexModelInfo(Class clazz) {
        // The index table name comes from the @Table name, not from SqLiteDdlHelper. A class
        // without the annotation, or with no idx entries, yields an empty list.
        Table declaredAnnotation = (Table) clazz.getAnnotation(Table.class);

        if (declaredAnnotation == null) {
            return Lists.newArrayList();
        }
        String tableName = declaredAnnotation.name();
        IndexModel[] indexModels = declaredAnnotation.idx();
        if (indexModels == null || indexModels.length <= 0) {
            return Lists.newArrayList();
        }
        List<IndexModelInfo> indexModelInfos = Lists.newArrayList();
        for (IndexModel item : indexModels) {
            IndexModelInfo indexModel = new IndexModelInfo();
            indexModel.setTableName(tableName);
            indexModel.setUnique(item.unique());
            // For example, idxName idx_code on table orders becomes idx_code_orders.
            indexModel.setIdxName(item.idxName() + "_" + tableName);//SQLite 是全局索引名称隔离的，加表名后缀
            indexModel.setColumnNameArray(item.columnNames());
            indexModelInfos.add(indexModel);
        }
        return indexModelInfos;
    }

    private static List<String> buildAddIndexSql(List<IndexModelInfo> indexModelInfos) {
        if (CollectionUtil.isEmpty(indexModelInfos)) {
            return Lists.newArrayList();
        }
        List<String> results = Lists.newArrayList();
        for (IndexModelInfo indexModelInfo : indexModelInfos) {
            String[] columnNameArray = indexModelInfo.getColumnNameArray();
            // An index entry with no column names produces no statement.
            if (columnNameArray == null || columnNameArray.length <= 0) {
                continue;
            }
            String columnNames = buildIndexColumnNames(columnNameArray);
            String sql;
            if (indexModelInfo.isUnique()) {
                // IF NOT EXISTS makes repeat runs harmless. An index whose name already exists is
                // left as it is, even if its declared columns differ.
                sql = String.format("CREATE UNIQUE INDEX IF NOT EXISTS %s ON %s %s", indexModelInfo.getIdxName(), indexModelInfo.getTableName(), columnNames);
            } else {
                sql = String.format("CREATE INDEX IF NOT EXISTS %s ON %s %s", indexModelInfo.getIdxName(), indexModelInfo.getTableName(), columnNames);
            }
            results.add(sql);
        }
        return results;
    }

    /**
     * For example, ["a", "b"] becomes "( a , b )".
     */
    private static String buildIndexColumnNames(String[] columnNameArray) {
        StringBuilder columns = new StringBuilder();
        columns.append("( ");
        for (int i = 0; i < columnNameArray.length; i++) {

            if (i != 0) {
                columns.append(" , ");
            }
            columns.append(columnNameArray[i]);
        }
        columns.append(" )");
        return columns.toString();
    }

    private static void addOrUpdateIndex(List<Class<?>> tableClasses) {
        for (Class<?> tableItem : tableClasses) {
            // Each table has its own try block, so a failing index statement skips only the rest
            // of that table's indexes. The statements run on the connection bound by
            // upgradeDatabase.
            try {
                //先获取索引信息
                List<IndexModelInfo> indexModelInfos = getIndexModelInfo(tableItem);
                if (CollectionUtil.isEmpty(indexModelInfos)) {
                    continue;
                }
                //组装索引语句
                List<String> buildAddIndexSql = buildAddIndexSql(indexModelInfos);
                if (CollectionUtil.isEmpty(buildAddIndexSql)) {
                    continue;
                }

                for (String createIndexSql : buildAddIndexSql) {
                    SqlAndParam sqlAndParam = new SqlAndParam();
                    sqlAndParam.setSql(createIndexSql);
                    abstractSqliteExecute.execute(sqlAndParam);
                }

            } catch (Exception e) {
                LoggerUtil.error(e, logger, tableItem.getName() + "创建或更新索引异常");
            }
        }
    }
}
