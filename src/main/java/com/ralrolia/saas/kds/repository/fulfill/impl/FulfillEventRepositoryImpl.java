/*
 * Persists fulfill events and reads back the events for the shop's current fulfill date, mapping
 * models to row objects through the transform. Batch insert skips any event whose id already has a
 * row, so repeating a batch inserts no duplicates. queryAll filters by the fulfill date read from
 * ShopConfig at call time.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.FulfillEventDAO;
import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.FulfillEventRepository;
import com.ralrolia.saas.kds.transform.fullfill.FulfillEventTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FulfillEventRepositoryImpl implements FulfillEventRepository {

    @Autowired
    private KdsDaoFactory daoFactory;

    private FulfillEventDAO fulfillEventDAO;

    @Autowired
    private FulfillEventTransform fulfillEventTransform;

    @Autowired
    private ShopConfig shopConfig;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.fulfillEventDAO = daoFactory.createDao(FulfillEventDAO.class);
    }

    @Override
    public int batchInsert(List<FulfillEventModel> modelList) {
        // Null or empty input returns 0 without touching the DAO.
        if (CollectionUtil.isEmpty(modelList)) {
            return 0;
        }
        List<FulfillEventDO> dos = fulfillEventTransform.transFulfillModelsToDos(modelList);
        for (FulfillEventDO fedo : dos){
            // Each event costs one lookup by id before its insert; an existing row leaves that
            // event unchanged rather than overwritten.
            if (CollectionUtil.isNotEmpty(fulfillEventDAO.selectById(fedo.getId())))
                continue;
            fulfillEventDAO.insert(fedo);
        }
        // Counts every converted event, including those skipped because they already existed.
        return dos.size();
    }

    @Override
    public List<FulfillEventModel> queryAll() {
        // The date is read from ShopConfig on every call, so a changed fulfill date takes effect
        // on the next query.
        List<FulfillEventDO> list = fulfillEventDAO.selectAll(shopConfig.getFulfillDate());
        return fulfillEventTransform.transFulfillDosToModels(list);
    }

    @Override
    public int update(FulfillEventModel model) {
        FulfillEventDO fedo = fulfillEventTransform.transFulfillModelToDo(model);
        return fulfillEventDAO.update(fedo);
    }

    @Override
    public int deleteById(FulfillEventModel model) {
        // Only the model's id is used for the delete.
        return fulfillEventDAO.deleteByPrimaryKey(model.getId());
    }

    @Override
    public int deleteByTime(String time) {
        return fulfillEventDAO.deleteByTime(time);
    }
}
