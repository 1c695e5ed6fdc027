package com.ralrolia.saas.sqlite.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.IndexModel;
import com.ralrolia.saas.sqlite.common.base.ann.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SqLiteUpgradeHelper creates tables and indexes from the entities and brings an existing
 * table to a changed entity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeJobTest {

    /**
     * The index is declared as idx_code, but the test looks it up as idx_code_up_demo, so the
     * table name is appended to the index name.
     */
    @Table(name = "up_demo", idx = {@IndexModel(idxName = "idx_code", columnNames = {"code"})})
    public static class DemoV1 {
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
        private String id;
        @Column(columnName = "code", columnType = "VARCHAR", columnLength = 32)
        private String code;
    }

    /** the same table, one column added */
    @Table(name = "up_demo", idx = {@IndexModel(idxName = "idx_code", columnNames = {"code"})})
    public static class DemoV2 {
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
        private String id;
        @Column(columnName = "code", columnType = "VARCHAR", columnLength = 32)
        private String code;
        // The default of 5 is what a row that already exists gets when this column is added.
        @Column(columnName = "qty", columnType = "INTEGER", columnLength = 11, defaultValue = "5")
        private Integer qty;
    }

    /** the same table, code's type changed and qty dropped */
    @Table(name = "up_demo")
    public static class DemoV3 {
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
        private String id;
        /**
         * The length goes from 32 to 128 with the same type name. The test expects the declared
         * type to become VARCHAR(128) through a rebuild, so a length change alone counts as a
         * changed column.
         */
        @Column(columnName = "code", columnType = "VARCHAR", columnLength = 128)
        private String code;
    }

    /** DemoV2 with its last two columns in the other order */
    @Table(name = "up_demo")
    public static class DemoV2Reordered {
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
        private String id;
        /**
         * qty is declared before code here. The test expects the stored order and data left as
         * they were, so column order alone is not a change.
         */
        @Column(columnName = "qty", columnType = "INTEGER", columnLength = 11, defaultValue = "5")
        private Integer qty;
        @Column(columnName = "code", columnType = "VARCHAR", columnLength = 32)
        private String code;
    }

    /** the same table, code's type changed and made NOT NULL */
    @Table(name = "up_demo")
    public static class DemoV4 {
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
        private String id;
        /**
         * NOT NULL on code cannot take the existing row, which was inserted with id only and so
         * has a null code. The copy into the rebuilt table therefore fails.
         */
        @Column(columnName = "code", columnType = "VARCHAR", columnLength = 128, notNull = true)
        private String code;
    }

    /**
     * A second table that is only checked for existence after another table's upgrade has failed
     * or done nothing.
     */
    @Table(name = "up_other")
    public static class Other {
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
        private String id;
    }

    /** two fields on one column: its table cannot be created */
    @Table(name = "up_broken")
    public static class Broken {
        /**
         * Both fields map to the column id, and SQLite rejects a CREATE TABLE that names the same
         * column twice.
         */
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64, primaryKey = true)
        private String id;
        @Column(columnName = "id", columnType = "VARCHAR", columnLength = 64)
        private String code;
    }

    @Test
    public void failedCreateStillUpgradesTheOtherTables() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        // Broken is listed first, so Other is only created if the failure does not stop the loop
        // over the list.
        SqLiteUpgradeHelper.upgradeDatabase(pool, Arrays.<Class<?>>asList(Broken.class, Other.class));

        assertEquals(1, SQLiteExecuteHelper.executeQuerySql(pool,
                "select name from sqlite_master where type = 'table' and name = 'up_other'", String.class).size());
    }

    @Test
    public void createsTableAndIndexThenAddsNewColumnKeepingRows() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        // After the first upgrade the columns are the entity's id and code followed by deleted.
        SqLiteUpgradeHelper.upgradeDatabase(pool, Collections.<Class<?>>singletonList(DemoV1.class));
        assertEquals(Arrays.asList("id", "code", "deleted"), columns(pool));
        assertEquals(1, SQLiteExecuteHelper.executeQuerySql(pool,
                "select name from sqlite_master where type = 'index' and name = 'idx_code_up_demo'", String.class).size());

        // A row is inserted before the next upgrade so the test can check it survives.
        SQLiteExecuteHelper.executeSql(pool, "insert into up_demo (id, code) values (?, ?)", new String[]{"1", "A"});
        SqLiteUpgradeHelper.upgradeDatabase(pool, Collections.<Class<?>>singletonList(DemoV2.class));

        // qty comes after deleted, so the new column is added at the end rather than the table
        // being rebuilt in entity order.
        assertEquals(Arrays.asList("id", "code", "deleted", "qty"), columns(pool));
        List<Map> rows = SQLiteExecuteHelper.executeQuerySql(pool, "select * from up_demo", Map.class);
        assertEquals(1, rows.size());
        assertEquals("A", rows.get(0).get("code"));
        // The existing row holds the declared default. Values read into a Map here come back as
        // strings, so the test expects "5" rather than an Integer.
        assertEquals("5", rows.get(0).get("qty"));
    }

    @Test
    public void changedColumnRebuildsTableAndDropsRemovedColumn() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        SqLiteUpgradeHelper.upgradeDatabase(pool, Collections.<Class<?>>singletonList(DemoV2.class));
        SQLiteExecuteHelper.executeSql(pool, "insert into up_demo (id, code, qty) values (?, ?, ?)", new String[]{"1", "A", "2"});

        // Going from DemoV2 to DemoV3 widens code from 32 to 128 and drops qty.
        SqLiteUpgradeHelper.upgradeDatabase(pool, Collections.<Class<?>>singletonList(DemoV3.class));

        List<String> columns = columns(pool);
        // The rebuild keeps only the entity's columns plus deleted, so qty is gone.
        assertEquals(Arrays.asList("id", "code", "deleted"), columns);
        assertEquals("VARCHAR(128)", type(pool, "code"));
        List<Map> rows = SQLiteExecuteHelper.executeQuerySql(pool, "select * from up_demo", Map.class);
        assertEquals("A", rows.get(0).get("code"));
        // The rebuild goes through a table named up_demo_alter_temp, which must not be left
        // behind.
        assertFalse(SQLiteExecuteHelper.executeQuerySql(pool,
                "select name from sqlite_master where name = 'up_demo_alter_temp'", String.class).size() > 0);
    }

    @Test
    public void reorderedColumnsChangeNothingAndLaterTablesStillUpgrade() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        SqLiteUpgradeHelper.upgradeDatabase(pool, Collections.<Class<?>>singletonList(DemoV2.class));
        SQLiteExecuteHelper.executeSql(pool, "insert into up_demo (id, code, qty) values (?, ?, ?)", new String[]{"1", "A", "2"});

        SqLiteUpgradeHelper.upgradeDatabase(pool, Arrays.<Class<?>>asList(DemoV2Reordered.class, Other.class));

        // The V2 layout and qty's value "2" are unchanged, which shows no rebuild took place.
        // up_other is still created after up_demo.
        assertEquals(Arrays.asList("id", "code", "qty", "deleted"), columns(pool));
        assertEquals("2", SQLiteExecuteHelper.<Map>executeQuerySql(pool, "select * from up_demo", Map.class).get(0).get("qty"));
        assertEquals(1, SQLiteExecuteHelper.executeQuerySql(pool,
                "select name from sqlite_master where type = 'table' and name = 'up_other'", String.class).size());
    }

    @Test
    public void failedCopyKeepsTheOldTableAndItsRows() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        SqLiteUpgradeHelper.upgradeDatabase(pool, Collections.<Class<?>>singletonList(DemoV1.class));
        SQLiteExecuteHelper.executeSql(pool, "insert into up_demo (id) values (?)", new String[]{"1"});

        // This upgrade has to copy a null code into a NOT NULL column, so the copy step fails.
        SqLiteUpgradeHelper.upgradeDatabase(pool, Collections.<Class<?>>singletonList(DemoV4.class));

        // After the failed copy, the columns, the one row and the absence of the temp table all
        // show the old table was kept.
        assertEquals(Arrays.asList("id", "code", "deleted"), columns(pool));
        assertEquals(1, SQLiteExecuteHelper.executeQuerySql(pool, "select * from up_demo", Map.class).size());
        assertFalse(SQLiteExecuteHelper.executeQuerySql(pool,
                "select name from sqlite_master where name = 'up_demo_alter_temp'", String.class).size() > 0);
    }

    private static List<String> columns(SqLiteConnPool pool) {
        List<String> names = new ArrayList<>();
        for (Object row : SQLiteExecuteHelper.executeQuerySql(pool, "PRAGMA table_info('up_demo')", Map.class)) {
            names.add((String) ((Map) row).get("name"));
        }
        return names;
    }

    /**
     * Returns the declared type text of the named up_demo column, such as VARCHAR(128), or null
     * when no column has that name.
     */
    private static String type(SqLiteConnPool pool, String column) {
        for (Object row : SQLiteExecuteHelper.executeQuerySql(pool, "PRAGMA table_info('up_demo')", Map.class)) {
            if (column.equals(((Map) row).get("name"))) {
                return (String) ((Map) row).get("type");
            }
        }
        return null;
    }
}
