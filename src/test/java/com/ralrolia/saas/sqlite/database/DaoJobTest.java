/*
 * Under Robolectric, builds a connection pool, creates the table from the entity class's DDL and
 * gets a DAO proxy from DaoFactory. The first test round-trips a FulfillEventDO through insert,
 * select, update and delete. The second checks that a list argument matches every element.
 */
package com.ralrolia.saas.sqlite.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrolia.saas.kds.dao.fulfill.FulfillEventDAO;
import com.ralrolia.saas.kds.dao.fulfill.TaskFlowDAO;
import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.sqlite.common.base.tools.SqLiteDdlHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A KDS DAO interface becomes a working object on a pool and its annotated SQL runs with
 * the @Param values and bean fields bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoJobTest {

    @Test
    public void kdsDaoInsertsSelectsUpdatesAndDeletes() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        SQLiteExecuteHelper.executeSql(pool, SqLiteDdlHelper.createTable(FulfillEventDO.class));
        // The DAO proxy is bound to this pool, so it must be created after the table exists on the
        // same pool.
        FulfillEventDAO dao = DaoFactory.getInstance(pool).createDao(FulfillEventDAO.class);

        Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-01-02 03:04:05");
        FulfillEventDO event = new FulfillEventDO();
        event.setId("e1");
        event.setShopId("shop1");
        event.setType("ORDER");
        event.setRetryTimes(1);
        event.setGmtCreate(created);
        event.setGmtModified(created);
        dao.insert(event);

        List<FulfillEventDO> found = dao.selectById("e1");
        assertEquals(1, found.size());
        assertEquals("shop1", found.get(0).getShopId());
        assertEquals("ORDER", found.get(0).getType());
        assertEquals(created, found.get(0).getGmtCreate());

        // bean argument: retry_times and id are bound from the fields
        event.setRetryTimes(3);
        dao.update(event);
        // A fresh select is needed: the update must have reached the table, not just the in-memory
        // event.
        assertEquals(3, dao.selectById("e1").get(0).getRetryTimes());
        // selectAll only lists events tried fewer than 3 times
        assertTrue(dao.selectAll("2000-01-01 00:00:00").isEmpty());

        // After delete, selectById returns an empty list rather than null.
        dao.deleteByPrimaryKey("e1");
        assertTrue(dao.selectById("e1").isEmpty());
    }

    @Test
    public void listArgumentBindsOneParameterPerId() throws Exception {
        SqLiteConnPool pool = SqliteTestSupport.newPool();
        SQLiteExecuteHelper.executeSql(pool, SqLiteDdlHelper.createTable(TaskFlowDO.class));
        TaskFlowDAO dao = DaoFactory.getInstance(pool).createDao(TaskFlowDAO.class);
        for (String id : new String[] {"flow-a", "flow-b"}) {
            TaskFlowDO flow = new TaskFlowDO();
            flow.setId(id);
            flow.setTaskDetailId(id + "-detail");
            dao.insert(flow);
        }
        assertEquals(2, dao.selectByTaskDetailIds(Arrays.asList("flow-a-detail", "flow-b-detail")).size());
    }
}
