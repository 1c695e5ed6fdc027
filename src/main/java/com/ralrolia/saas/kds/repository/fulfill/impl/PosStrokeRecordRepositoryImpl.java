/*
 * Stores stroke records through a DAO created from FulfillExtraDaoFactory in init, converting
 * models and rows with PosStrokeRecordCover.INSTANCE. invalidByIds sets status_flag to 'N' instead
 * of deleting, and selectByOrderItemIds returns only 'Y' rows, so invalidated records drop out of
 * lookups. Rows are removed only by deleteByTime.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.covert.fulfill.PosStrokeRecordCover;
import com.ralrolia.saas.kds.dao.config.FulfillExtraDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.PosStrokeRecordDAO;
import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
import com.ralrolia.saas.kds.model.fulfill.PosStrokeRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.PosStrokeRecordRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PosStrokeRecordRepositoryImpl implements PosStrokeRecordRepository {

    @Autowired
    FulfillExtraDaoFactory factory;

    private PosStrokeRecordDAO posStrokeRecordDAO;

    /**
     * Runs under either PostConstruct annotation; the DAO field is null until then.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception{
        posStrokeRecordDAO = factory.createDao(PosStrokeRecordDAO.class);
    }

    @Override
    public int insert(PosStrokeRecordModel posStrokeRecordModel) {
        PosStrokeRecordDO posStrokeRecord = PosStrokeRecordCover.INSTANCE.modelToDo(posStrokeRecordModel);
        return posStrokeRecordDAO.insert(posStrokeRecord);
    }

    /**
     * There is no empty-list check here; an empty list is passed through to the DAO.
     */
    @Override
    public int batchInsert(List<PosStrokeRecordModel> posStrokeRecordModels) {
        List<PosStrokeRecordDO> posStrokeRecords = PosStrokeRecordCover.INSTANCE.modelsToDos(posStrokeRecordModels);
        return posStrokeRecordDAO.batchInsert(posStrokeRecords);
    }

    @Override
    public int invalidByIds(List<String> ids) {
        if(CollectionUtil.isEmpty(ids)){
            return 0;
        }
        // update pos_stroke_record set status_flag = 'N' , gmt_modified = now() where id in (ids)
        return posStrokeRecordDAO.updateBySql(String.format("update pos_stroke_record set status_flag = 'N' , gmt_modified = '%s' " +
                " where id in ('%s')",DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss"),joinQuoted(ids)));
    }

    /**
     * There is no empty check, so an empty or null list gives "order_item_id in ('')".
     */
    @Override
    public List<PosStrokeRecordModel> selectByOrderItemIds(List<String> orderItemIds) {
        List<PosStrokeRecordDO> strokeRecordDOS = posStrokeRecordDAO.selectBySql(String.format("select * from pos_stroke_record where order_item_id in ('%s')" +
                " and status_flag = 'Y'",joinQuoted(orderItemIds)));
        return PosStrokeRecordCover.INSTANCE.dosToModels(strokeRecordDOS);
    }

    @Override
    public int deleteByTime(String time) {
        return posStrokeRecordDAO.deleteByTime(time);
    }

    /**
     * Doubles single quotes in each element and joins them with ',' so the caller's outer quotes
     * complete the list: ["a","b'c"] becomes a','b''c.
     */
    private static String joinQuoted(List<String> values) {
        StringBuilder joined = new StringBuilder();
        if (values == null) {
            return joined.toString();
        }
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                joined.append("','");
            }
            String value = values.get(i);
            joined.append(value == null ? null : value.replace("'", "''"));
        }
        return joined.toString();
    }
}
