/*
 * States the binding rules through a small DemoDAO proxy over a three-row table built fresh for
 * each test. Each query result is checked against hand-counted rows: parameter order versus column
 * order, IN-list expansion, quote handling, overloads, null binding and a Double aggregate.
 */
package com.ralrolia.saas.sqlite.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of the SQL binding: "?" after "column op" takes the @Param of that column name,
 * a collection after "in (" expands to one placeholder per element, values never become SQL text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqlParamBindingTest {

    @SqLiteDAO
    public interface DemoDAO {
        @Execute
        int executeSql(String sql);

        /**
         * The three placeholders take id, name and qty from the DemoRow's annotated fields.
         */
        @Insert(sql = "insert into demo (id,name,qty) values (? , ? , ?)")
        int insert(DemoRow row);

        /**
         * The SQL names name before qty while the method lists qty first; binding follows the
         * column before each "?".
         */
        @Select(sql = "select * from demo where name = ? and qty > ? order by id")
        List<DemoRow> selectByNameAndQty(@Param("qty") Integer qty, @Param("name") String name);

        /**
         * The single "?" expands to as many placeholders as the list has elements.
         */
        @Select(sql = "select * from demo where id in ( ? ) order by id")
        List<DemoRow> selectByIds(@Param("id") List<String> ids);

        @Select(sql = "select count(*) from demo where name = ?")
        Integer countByName(@Param("name") String name);

        @Update(sql = "update demo set qty = ? where id = ?")
        int updateQty(@Param("id") String id, @Param("qty") Integer qty);

        /**
         * Raw SQL whose rows come back as maps.
         */
        @ExecuteQuery
        List<Map> query(String sql);

        @Select(sql = "select count(*) from demo where name = ?")
        Integer count(@Param("name") String name);

        @Select(sql = "select count(*) from demo where qty > ?")
        Integer count(@Param("qty") Integer qty);

        @Select(sql = "select avg(qty) from demo where name = ?")
        Double avgQtyByName(@Param("name") String name);

        @Update(sql = "update demo set qty = ?")
        int updateAllQty(@Param("qty") Integer qty);
    }

    @Test
    public void paramsBindByColumnNameCollectionsExpandAndValuesStayValues() throws Exception {
        DemoDAO dao = demoDao();

        // order of the method's parameters does not matter, the column before "?" does
        List<DemoRow> rows = dao.selectByNameAndQty(2, "x");
        assertEquals(1, rows.size());
        assertEquals("b", rows.get(0).getId());

        List<DemoRow> byIds = dao.selectByIds(Arrays.asList("a", "c"));
        assertEquals(2, byIds.size());
        assertEquals("a", byIds.get(0).getId());
        assertEquals("c", byIds.get(1).getId());

        // a quote in a value is data, not SQL
        assertEquals(Integer.valueOf(0), dao.countByName("x' or '1'='1"));
        assertEquals(Integer.valueOf(2), dao.countByName("x"));

        dao.updateQty("a", 7);
        // With a raised to 7, both x rows now exceed 2.
        assertEquals(2, dao.selectByNameAndQty(2, "x").size());
        // c is untouched and keeps qty 9.
        assertTrue(dao.query("select * from demo where qty = 9").get(0).containsValue("c"));
    }

    @Test
    public void overloadsRunTheirOwnSql() throws Exception {
        DemoDAO dao = demoDao();
        assertEquals(Integer.valueOf(2), dao.count("x"));
        assertEquals(Integer.valueOf(1), dao.count(5));
    }

    @Test
    public void singleNullArgumentBindsNull() throws Exception {
        DemoDAO dao = demoDao();
        dao.updateAllQty(null);
        // All three demo rows now hold null.
        assertEquals(3, dao.query("select * from demo where qty is null").size());
    }

    @Test
    public void doubleResultKeepsItsValue() throws Exception {
        // The x rows have qty 1 and 5, averaging 3.0.
        assertEquals(Double.valueOf(3.0), demoDao().avgQtyByName("x"));
    }

    /**
     * Each call gets a new pool and the same three rows: a/x/1, b/x/5 and c/y/9.
     */
    private static DemoDAO demoDao() throws Exception {
        DemoDAO dao = DaoFactory.getInstance(SqliteTestSupport.newPool()).createDao(DemoDAO.class);
        dao.executeSql("create table demo (id VARCHAR(32) PRIMARY KEY, name VARCHAR(32), qty INTEGER)");
        dao.insert(new DemoRow("a", "x", 1));
        dao.insert(new DemoRow("b", "x", 5));
        dao.insert(new DemoRow("c", "y", 9));
        return dao;
    }

    public static class DemoRow {
        /**
         * columnName ties each field to its table column for insert binding and result mapping.
         */
        @com.ralrolia.saas.sqlite.common.base.ann.Column(columnName = "id", columnType = "VARCHAR", columnLength = 32)
        private String id;
        @com.ralrolia.saas.sqlite.common.base.ann.Column(columnName = "name", columnType = "VARCHAR", columnLength = 32)
        private String name;
        @com.ralrolia.saas.sqlite.common.base.ann.Column(columnName = "qty", columnType = "INTEGER", columnLength = 11)
        private Integer qty;

        public DemoRow() {
        }

        DemoRow(String id, String name, Integer qty) {
            this.id = id;
            this.name = name;
            this.qty = qty;
        }

        public String getId() {
            return id;
        }
    }
}
