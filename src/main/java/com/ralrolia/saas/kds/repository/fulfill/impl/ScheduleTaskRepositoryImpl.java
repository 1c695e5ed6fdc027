/*
 * Keeps scheduled tasks in kds_schedule_task through a ScheduleTaskDAO that the DAO factory builds
 * at startup, writing models through ScheduleTaskServiceConvert and issuing status changes as SQL
 * text. Callers fetch unfinished tasks of one apply type, then report outcomes by id. Each outcome
 * either marks the tasks successful or marks them failed and increments fail_count. Old rows are
 * deleted by creation time.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.ScheduleTaskDAO;
import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.model.task.ScheduleTaskModel;
import com.ralrolia.saas.kds.prod.common.enums.task.TaskStatusEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.ScheduleTaskRepository;
import com.ralrolia.saas.kds.transform.task.ScheduleTaskServiceConvert;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 定时任务Repository实现
 *
 */
@Component
public class ScheduleTaskRepositoryImpl implements ScheduleTaskRepository {

    @Autowired
    private KdsDaoFactory daoFactory;
    /**
     * Set in init, and null before the post-construct callback runs.
     */
    private ScheduleTaskDAO scheduleTaskDAO;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.scheduleTaskDAO = daoFactory.createDao(ScheduleTaskDAO.class);
    }

    @Override
    public void saveTask(ScheduleTaskModel model) {
        ScheduleTaskDO scheduleTaskDO = ScheduleTaskServiceConvert.INSTANCE.toDo(model);
        scheduleTaskDAO.insert(scheduleTaskDO);
    }

    @Override
    public void clearExpiredTask(int expiredMinutes) {
        Calendar expiredDate = Calendar.getInstance();
        // Math.abs makes the sign irrelevant: 30 and -30 both set the cutoff 30 minutes before
        // now, and rows created before that are deleted.
        expiredDate.add(Calendar.MINUTE, -Math.abs(expiredMinutes));
        // The cutoff is formatted in the JVM default time zone, using a SimpleDateFormat created
        // for each call.
        String sql = String.format("DELETE FROM kds_schedule_task WHERE gmt_create < '%s'", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expiredDate.getTime()));
        scheduleTaskDAO.executeSql(sql);
    }

    @Override
    public void updateSuccessByIds(List<String> ids) {
        // Null or empty id lists issue no SQL.
        if (CollectionUtil.isEmpty(ids)) {
            return;
        }
        String nowStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Ids are escaped and joined so [a, b] becomes id IN ('a','b'), and gmt_modified is set to
        // the current time as text.
        String sql = String.format("UPDATE kds_schedule_task SET status = '%s', gmt_modified = '%s' WHERE id IN ('%s')"
                , TaskStatusEnum.SUCCESS.getCode()
                , nowStr
                , StringUtil.join(escapeSql(ids), "','"));
        scheduleTaskDAO.executeSql(sql);
    }

    @Override
    public void updateStatusAndFailCountByIds(List<String> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            return;
        }
        String nowStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Unlike the success update, this also adds one to fail_count, which the apply-type query
        // sorts on.
        String sql = String.format("UPDATE kds_schedule_task SET status = '%s', fail_count = fail_count + 1, gmt_modified = '%s' WHERE id IN ('%s')"
                , TaskStatusEnum.FAIL.getCode()
                , nowStr
                , StringUtil.join(escapeSql(ids), "','"));
        scheduleTaskDAO.executeSql(sql);
    }

    @Override
    public List<ScheduleTaskModel> queryTaskByApplyTypeWithLimit(String applyType, Integer limit) {
        // Selects tasks of applyType that are not yet successful, lowest fail_count first, so
        // tasks that failed less come before those that failed often. limit is inserted with %s as
        // given.
        String sql = String.format("SELECT * FROM kds_schedule_task WHERE apply_type = '%s' AND status != '%s' ORDER BY fail_count LIMIT %s"
                , escapeSql(applyType)
                ,TaskStatusEnum.SUCCESS.getCode()
                , limit);
        List <ScheduleTaskDO> scheduleTaskDOList =  scheduleTaskDAO.selectBySql(sql);
        return ScheduleTaskServiceConvert.INSTANCE.toModel(scheduleTaskDOList);
    }

    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Escapes each id into a new list; a null list throws on values.size().
     */
    private static List<String> escapeSql(List<String> values) {
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return escaped;
    }
}
