package com.ralrolia.saas.pos.component.ds.sqlite;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.orm.DataSourceManager;
import com.ralrolia.saas.pos.component.orm.SqlAndParam;
import com.ralrolia.saas.pos.component.orm.StatementTemplate;
import com.ralrolia.saas.pos.component.orm.ann.IndexModel;
import com.ralrolia.saas.pos.component.orm.ann.Table;
import com.ralrolia.saas.pos.component.orm.model.ColumnModel;
import com.ralrolia.saas.pos.component.orm.model.IndexModelInfo;
import com.ralrolia.saas.pos.component.orm.model.TableStructure;
import com.ralrolia.saas.pos.component.orm.utils.ColumnCompareData;
import com.ralrolia.saas.pos.component.orm.utils.DbUtils;
import com.ralrolia.saas.pos.component.orm.utils.DiffUtil;
import com.ralrolia.saas.pos.component.orm.utils.ListUpdateCallback;
import com.ralrolia.saas.sqlite.common.base.utils.StrUtils;
import com.ralrolia.saas.pos.component.orm.utils.TableColumnCompareCallback;

import java.lang.annotation.Annotation;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: db文件版本升级
 */
public class SqLiteUpgradeHelper {


    private static final String DB_VERSION_SQL = "PRAGMA user_version";

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    public static void upgradeDatabase(String dbName, DataSource dataSource, List<Class<?>> cls){
        // The data source is registered before the upgrade runs, so it stays registered even if
        // the upgrade then fails.
        DataSourceManager.add(dbName, dataSource);
        compareAndCopyData(dataSource, cls);
    }


    /**
     * 更新新版本的db结构
     * @param dataSource
     * @param cls
     */
    public static void compareAndCopyData(DataSource dataSource, List<Class<?>> cls){
        // One connection serves every table and the index pass, and it is closed on exit,
        // including after an exception. An exception anywhere in the loop skips the remaining
        // classes and the index pass.
        try(Connection connection = dataSource.getConnection()){
            for(Class<?> clazz: cls){
                // 不存在就新建表
                // 建表失败时表仍不存在，不再比对
                if(!creteTableIfNotExist(connection, clazz) && tableExist(connection, clazz)){
                    String tableName = DbUtils.getTableNameForClass(clazz);
                    // In the live column list, the first primary-key column is moved to the front;
                    // the other columns keep their table order.
                    List<ColumnModel> oldColumComareDatas = getTableStructure(connection, tableName);
                    // 获得新版本字段
                    List<ColumnModel> newColumComareDatas = DbUtils.getTableColumns(clazz);

                    List<ColumnModel> addColumns;   // 列表中为改变后列模型
                    List<ColumnModel> alterColumns;
                    List<ColumnModel> dropColumns;
                    // Every table is given a deleted INTEGER column with default 0. If the class
                    // does not declare one, it is appended at the end of the new list, so it takes
                    // part in the diff like a declared column. An empty class column list counts
                    // as already having it.
                    if(!hasDeleteColumn(newColumComareDatas)){
                        // 隐藏的字段直接添加
                        ColumnModel deletedColumn = new ColumnModel();
                        deletedColumn.setColumnName("deleted");
                        deletedColumn.setDataType("INTEGER");
                        deletedColumn.setDefaultValue(String.valueOf(0));
                        newColumComareDatas.add(deletedColumn);
                    }
                    // The callback decides which old and new columns match. The resulting updates
                    // are then replayed onto compareDataList.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new TableColumnCompareCallback(oldColumComareDatas, newColumComareDatas));
                    addColumns = new ArrayList<>();
                    alterColumns = new ArrayList<>();
                    dropColumns = new ArrayList<>();
                    // compareDataList starts with one entry per old column and is edited in step
                    // with each dispatched update. After the replay, its positions line up with
                    // newColumComareDatas, and the compensation loop below depends on that.
                    List<ColumnCompareData<ColumnModel>> compareDataList = initCompareData(oldColumComareDatas);

                    result.dispatchUpdatesTo(new ListUpdateCallback() {
                        @Override
                        public void onInserted(int position, int count) {
                            for(int i = 0 ; i < count; i++){
                                // 往compareDataList插入数据时不附带任何信息，原因是新表中的列模型在后面遍历完列表后再填充，补偿机制
                                // 状态1：新增
                                compareDataList.add(position + i, new ColumnCompareData<>(1, null));
                            }
                        }

                        @Override
                        public void onRemoved(int position, int count) {
                            // Removing from the highest index down keeps the lower indexes valid;
                            // for example, onRemoved(1, 2) takes index 2 first and then index 1.
                            // dropColumns receives the removed old models in that reversed order.
                            for(int i = count; i > 0; i--){
                                ColumnCompareData columnCompareData = compareDataList.get((position + i) - 1);
                                // 记录被删除列的原始数据
                                dropColumns.add((ColumnModel) columnCompareData.getData());
                                compareDataList.remove((position + i) - 1);
                            }
                        }

                        @Override
                        public void onMoved(int fromPosition, int toPosition) {
                            ColumnCompareData columnCompareData = compareDataList.get(fromPosition);
                            // 状态8：移动
                            columnCompareData.setState(columnCompareData.getState() | 8);
                            compareDataList.remove(fromPosition);
                            compareDataList.add(toPosition, columnCompareData);
                        }

                        @Override
                        public void onChanged(int position, int count, Object payload) {
                            // 要修改的数据带变化后的列模型
                            alterColumns.add(newColumComareDatas.get(position));
                            for(int i = 0 ; i < count; i++){
                                ColumnCompareData columnCompareData = compareDataList.get(position + i);
                                // 带回列模型的原始数据
                                alterColumns.add((ColumnModel) columnCompareData.getData());
                                // 状态4：修改
                                columnCompareData.setState(columnCompareData.getState() | 4);

                            }
                        }
                    });

                    // 补偿机制，补偿新增字段
                    for(int i = 0; i < compareDataList.size(); i++){
                        ColumnCompareData columnCompareData = compareDataList.get(i);
                        if((columnCompareData.getState() & 1) != 0){
                            columnCompareData.setData(newColumComareDatas.get(i));
                            addColumns.add((ColumnModel) columnCompareData.getData());
                        }
                    }

                    // Added columns are applied in place with ALTER TABLE ADD, leaving existing
                    // rows and data untouched.
                    if(CollectionUtil.isNotEmpty(addColumns)){
                        addColumns(connection, tableName, addColumns);
                    }
                    if(CollectionUtil.isNotEmpty(alterColumns) || CollectionUtil.isNotEmpty(dropColumns)){
                        // 有修改或删除的列时重建表并迁移数据
                        alterColumn(connection, clazz, tableName, newColumComareDatas);
                    }
                }
            }
            // 列改变之后校验索引
            addOrUpdateIndex(connection, cls);
        } catch (Exception exception){
            // Catching here ends the upgrade at the first failure: earlier tables stay upgraded,
            // later ones are left as they were, and the caller sees no exception.
            LoggerAsynUtil.error(exception, LOGGER, "升级数据库异常");
        }
    }

    /**
     * 如果有新增列，数据库addColumn
     * @param connection
     * @param tableName
     * @param addColumns
     * @throws Exception
     */
    private static void addColumns(Connection connection, String tableName, List<ColumnModel> addColumns) throws Exception {
        // One ALTER statement is run per column as it is built. A failure stops the loop with the
        // earlier columns already added and passes the exception up to compareAndCopyData. For
        // example, price REAL, not null, default 0 gives "ALTER TABLE t ADD price REAL  NOT NULL
        // DEFAULT 0".
        for(ColumnModel addColumn: addColumns){
            StringBuilder sql = new StringBuilder();
            sql.append(String.format("ALTER TABLE %s ADD %s %s ", tableName, addColumn.getColumnName(), addColumn.getDataType()));
            if(addColumn.isNotnull()){
                sql.append(" NOT NULL");
            }
            if(StringUtil.isNotEmpty(addColumn.getDefaultValue())){
                sql.append(" DEFAULT ");
                sql.append(addColumn.getDefaultValue());
            }
            SqlAndParam alterSqlAndParam = new SqlAndParam();
            alterSqlAndParam.setSql(sql.toString());
            StatementTemplate.execute(connection, alterSqlAndParam);
        }
    }


    /**
     * 将原表改名为临时表，按新结构建表后把新字段的数据从临时表导入，最后删除临时表
     * @param connection
     * @param clazz
     * @param tableName
     * @param newColumComareDatas
     */
    private static void alterColumn(Connection connection, Class<?> clazz, String tableName, List<ColumnModel> newColumComareDatas){
        // With no target columns there is nothing to rebuild, so the table is left as it is.
        if(CollectionUtil.isEmpty(newColumComareDatas)){
            return;
        }
        try{
            // If this rename fails, the original table is still untouched and the method returns
            // without further steps.
            String tempTableName = tableName + "_alter_temp";
            String alterPreSql = String.format("ALTER TABLE %s RENAME TO %s", tableName, tempTableName);
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(alterPreSql);
            StatementTemplate.execute(connection, sqlAndParam);
        } catch (Exception e){
            LoggerAsynUtil.error(e, LOGGER, "表更新时，更改临时表名发生异常");
            return;
        }

        // The original name is free after the rename, so false here means creation failed. The
        // temp table is renamed back so the data keeps its original name.
        if(!creteTableIfNotExist(connection, clazz)){
            try{
                String alterSql = String.format("ALTER TABLE %s RENAME TO %s", tableName + "_alter_temp", tableName);
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(alterSql);
                StatementTemplate.execute(connection, sqlAndParam);
            } catch (Exception e){
                LoggerAsynUtil.error(e, LOGGER, "表更新时，回滚表名发生异常");
            }
            return;
        }

        try {
            StringBuilder insertSql = new StringBuilder();
            StringBuilder insertColumns = new StringBuilder();
            // The same column list is used for the INSERT target and the SELECT source, so every
            // new column must already exist in the temp table. Columns found only in the old table
            // are lost when the temp table is dropped. For example, [id, name, deleted] gives
            // "INSERT INTO t(id,name,deleted) SELECT id,name,deleted FROM t_alter_temp".
            for(ColumnModel columnModel: newColumComareDatas){
                insertColumns.append(columnModel.getColumnName());
                insertColumns.append(",");
            }
            // This removes the trailing comma; the list is non-empty because of the check at the
            // top of the method.
            insertColumns.delete(insertColumns.length() - 1, insertColumns.length());
            // This is the same builder object, not a copy, so the SELECT list matches the INSERT
            // list exactly.
            StringBuilder newColumns = insertColumns;
            insertSql.append("INSERT INTO ").append(tableName).append("(").append(insertColumns).append(")")
                    .append(" SELECT ").append(newColumns).append(" FROM ").append(tableName + "_alter_temp");
            SqlAndParam sqlAndParam = new SqlAndParam();
            sqlAndParam.setSql(insertSql.toString());
            StatementTemplate.execute(connection, sqlAndParam);
            // The temp table is dropped only after the copy succeeds. On failure the new table is
            // dropped and the temp table gets its old name back.
            String dropTemSql = String.format("DROP TABLE %s", tableName + "_alter_temp");
            sqlAndParam.setSql(dropTemSql);
            StatementTemplate.execute(connection, sqlAndParam);
        } catch (Exception e) {
            LoggerAsynUtil.error(e, LOGGER, "表更新时，导入新表数据时发生异常");
            try{
                // The new table must be dropped before the temp table can take its name back.
                SqlAndParam restoreSqlAndParam = new SqlAndParam();
                restoreSqlAndParam.setSql(String.format("DROP TABLE %s", tableName));
                StatementTemplate.execute(connection, restoreSqlAndParam);
                restoreSqlAndParam.setSql(String.format("ALTER TABLE %s RENAME TO %s", tableName + "_alter_temp", tableName));
                StatementTemplate.execute(connection, restoreSqlAndParam);
            } catch (Exception restoreException){
                LoggerAsynUtil.error(restoreException, LOGGER, "表更新时，回滚表名发生异常");
            }
        }

    }

    /**
     * 将旧版本的列模型转化为比较数据
     * @param oldColumComareDatas
     * @return
     */
    private static List<ColumnCompareData<ColumnModel>> initCompareData(List<ColumnModel> oldColumComareDatas){
        // A null or empty input gives a fresh empty list; the caller adds to and removes from the
        // returned list, so it must be mutable.
        if(CollectionUtil.isEmpty(oldColumComareDatas)){
            return new ArrayList<>();
        }
        List<ColumnCompareData<ColumnModel>> compareDataList = new ArrayList<>();
        for(ColumnModel columnModel: oldColumComareDatas){
            // 状态0：保持不变
            compareDataList.add(new ColumnCompareData<>(0, columnModel));
        }
        return compareDataList;
    }

    /**
     * 新版本字段中是否包括deleted字段
     * @param newColumComareDatas
     * @return
     */
    private static boolean hasDeleteColumn(List<ColumnModel> newColumComareDatas){
        // A null or empty list counts as having the column, so nothing is appended for it. Name
        // matching ignores case.
        if(CollectionUtil.isEmpty(newColumComareDatas)){
            return true;
        }
        for(ColumnModel item :newColumComareDatas){
            if(StringUtil.equalsIgnoreCase(item.getColumnName(), "deleted")){
                return true;
            }
        }
        return false;
    }


    /**
     * 获得现有数据库表结构（字段模型列表）
     * @param connection
     * @param tableName
     * @return
     * @throws Exception
     */
    private static List<ColumnModel> getTableStructure(Connection connection, String tableName) throws Exception {
        List<ColumnModel> columnModelList = new ArrayList<>();
        // 视图内数据{name：列名,type:列类型,pk:是否为主键,notnull:是否必填，cid:列序号,dflt_value:默认值}
        String sql = String.format("PRAGMA table_info('%s')", tableName);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setSql(sql);
        sqlAndParam.setReturnClass(TableStructure.class);
        List<TableStructure> columnCompareDataList = StatementTemplate.executeBatchQuery(connection, sqlAndParam);
        if(CollectionUtil.isNotEmpty(columnCompareDataList)){
            ColumnModel primaryKeyColumnModel = null;
            for(TableStructure tableStructure: columnCompareDataList){
                String defaultValue;
                // In table_info, pk numbers the key columns from 1, so only the first column of a
                // composite key is treated as the primary key here.
                boolean primaryKey = tableStructure.getPk() != null && tableStructure.getPk() == 1;
                defaultValue = tableStructure.getDflt_value();

                ColumnModel columnModel = new ColumnModel();
                columnModel.setPrimaryKey(primaryKey);
                columnModel.setColumnName(tableStructure.getName());
                columnModel.setDataType(tableStructure.getType());
                // A null or empty default is stored as "", so callers get an empty string rather
                // than null for "no default".
                if(StrUtils.isEmpty(defaultValue)){
                    defaultValue = "";
                }
                columnModel.setDefaultValue(defaultValue);
                columnModel.setNotnull(tableStructure.isNotnull());
                // Only the first primary-key column is pulled out and put back at index 0. For
                // example, name, id(pk), price becomes [id, name, price].
                if(primaryKey && primaryKeyColumnModel == null){
                    primaryKeyColumnModel = columnModel;
                }else{
                    columnModelList.add(columnModel);
                }
            }
            if(primaryKeyColumnModel != null){
                columnModelList.add(0, primaryKeyColumnModel);
            }
        }

        return columnModelList;
    }


    /**
     * 表不存在就创建表，创建成功返回true
     * @param connection
     * @param clazz
     * @return
     */
    private static boolean creteTableIfNotExist(Connection connection, Class<?> clazz){
        // Returns true only when CREATE TABLE ran without error. Because Throwable is caught, even
        // Errors from creation are logged and turned into false.
        if(!tableExist(connection, clazz)){
            try {
                String sql = DbUtils.createTableSql(clazz);
                SqlAndParam sqlAndParam = new SqlAndParam();
                sqlAndParam.setSql(sql);
                StatementTemplate.execute(connection, sqlAndParam);
                return true;
            } catch (Throwable t){
                LoggerAsynUtil.error(t, LOGGER, "execute sql failed");
                return false;
            }
        }
        return false;
    }

    /**
     * 表是否存在
     * @param connection
     * @param clazz
     * @return
     */
    @SneakyThrows
    private static boolean tableExist(Connection connection, Class<?> clazz){
        String tableName = DbUtils.getTableNameForClass(clazz);
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setReturnClass(Integer.class);
        // Counts sqlite_master entries of type table with the class's table name; a null count is
        // treated as "does not exist".
        sqlAndParam.setSql("SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + tableName + "';");
        Integer count = (Integer) StatementTemplate.executeQuery(connection, sqlAndParam);
        return ObjectUtil.isNotNull(count) && count > 0;
    }

    /**
     * 获得数据库版本
     * @param dataSource
     * @return
     */
    @SneakyThrows
    public static int getDbVersion(DataSource dataSource){
        SqlAndParam sqlAndParam = new SqlAndParam();
        sqlAndParam.setReturnClass(Integer.class);
        sqlAndParam.setSql(DB_VERSION_SQL);
        try(Connection connection = dataSource.getConnection()){
            // Uses its own connection, which is closed after the read. Failures propagate
            // unchecked through @SneakyThrows.
            return (Integer) StatementTemplate.executeQuery(connection, sqlAndParam);
        }
    }

    /**
     * 按表注解中的索引定义创建索引
     * @param connection
     * @param clazzList
     */
    private static void addOrUpdateIndex(Connection connection, List<Class<?>> clazzList){
        // Each class has its own try block, so a failure is logged and the remaining classes still
        // get their indexes.
        for(Class clazz: clazzList){
            try {
                List<IndexModelInfo> indexModelInfoList = getIndexModelInfo(clazz);
                if(CollectionUtil.isEmpty(indexModelInfoList)){
                    continue;
                }
                List<String> addIndexSqlList = buildAddIndexSql(indexModelInfoList);
                if(CollectionUtil.isEmpty(addIndexSqlList)){
                    continue;
                }
                for(String addIndexSql: addIndexSqlList){
                    SqlAndParam sqlAndParam = new SqlAndParam();
                    sqlAndParam.setSql(addIndexSql);
                    StatementTemplate.execute(connection, sqlAndParam);
                }
            } catch (Exception ex){
                LoggerUtil.error(ex, LOGGER, clazz.getName() + "创建或更新索引异常");
            }
        }
    }


    /**
     * Reads the Table annotation's name and idx entries; a class without the annotation yields an
     * empty list. Index names get "_" and the table name appended, so idxName idx_code on table
     * item becomes idx_code_item.
     */
    private static List<IndexModelInfo> getIndexModelInfo(Class clazz) {
        Annotation an = clazz.getAnnotation(Table.class);
        if(an == null){
            return ListUtil.list(false);
        }
        String tableName = ((Table) an).name();
        IndexModel[] indexModels = ((Table) an).idx();
        if(indexModels != null && indexModels.length > 0){
            List<IndexModelInfo> list = ListUtil.list(false);
            for(IndexModel item: indexModels){
                IndexModelInfo indexModelInfo = new IndexModelInfo();
                indexModelInfo.setTableName(tableName);
                indexModelInfo.setUnique(item.unique());
                indexModelInfo.setIdxName(item.idxName() + "_" + tableName);
                indexModelInfo.setColumnNameArray(item.columnNames());
                list.add(indexModelInfo);
            }
            return list;
        }else {
            return ListUtil.list(false);
        }
    }


    private static List<String> buildAddIndexSql(List<IndexModelInfo> indexModelInfoList) {
        if(CollectionUtil.isEmpty(indexModelInfoList)){
            return ListUtil.list(false);
        }
        List<String> addIndexSqlList = ListUtil.list(false);
        for(IndexModelInfo item :indexModelInfoList){
            String[] columnNameArray = item.getColumnNameArray();
            // Index definitions that list no columns are skipped.
            if(columnNameArray == null || columnNameArray.length <= 0){
                continue;
            }
            String columns = buildIndexColumnNames(columnNameArray);
            // Because of IF NOT EXISTS, re-running does nothing for an index name that already
            // exists, even if its column list has changed. For example, a unique idx_code_item on
            // [code, shop] gives "CREATE UNIQUE INDEX IF NOT EXISTS idx_code_item ON item ( code ,
            // shop )".
            addIndexSqlList.add(String.format(item.isUnique() ? "CREATE UNIQUE INDEX IF NOT EXISTS %s ON %s %s" : "CREATE INDEX IF NOT EXISTS %s ON %s %s", item.getIdxName(), item.getTableName(), columns));
        }
        return addIndexSqlList;
    }

    private static String buildIndexColumnNames(String[] columnNameArray) {
        StringBuilder sql = new StringBuilder();
        sql.append("( ");
        for(int i = 0; i < columnNameArray.length; i ++){
            if(i != 0){
                sql.append(" , ");
            }
            sql.append(columnNameArray[i]);
        }
        sql.append(" )");
        return sql.toString();
    }
}
