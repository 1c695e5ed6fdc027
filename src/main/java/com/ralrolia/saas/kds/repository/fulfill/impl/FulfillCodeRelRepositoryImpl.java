/*
 * Stores and looks up links between fulfill codes and kitchen order items, mapping models to row
 * objects through the transform before writing and back after reading. The DAO is created by the
 * KDS DAO factory in init, so it is null until post-construction. The kitchen-order-item lookup
 * builds its own IN clause: each id passes through escapeSql and the ids are joined with
 * quote-comma-quote. The other queries go through named DAO methods.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.FulfillCodeRelDAO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRelRepository;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeRelTransform;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FulfillCodeRelRepositoryImpl implements FulfillCodeRelRepository {

    @Autowired
    private KdsDaoFactory daoFactory;

    private FulfillCodeRelDAO fulfillCodeRelDAO;

    @Autowired
    private FulfillCodeRelTransform fulfillCodeRelTransform;

    /**
     * Runs after injection through either PostConstruct annotation; all other methods use the DAO
     * it creates.
     */
    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.fulfillCodeRelDAO = daoFactory.createDao(FulfillCodeRelDAO.class);
    }


    @Override
    public int batchInsert(List<FulfillCodeRelModel> modelList) {
        // A null or empty list returns 0 without calling the transform or the DAO.
        if (CollectionUtil.isEmpty(modelList)) {
            return 0;
        }
        List<FulfillCodeRelDO> dos = fulfillCodeRelTransform.transFulfillCodeRelModelsToDos(modelList);
        return fulfillCodeRelDAO.batchInsert(dos);
    }

    @Override
    public int batchUpdate(List<FulfillCodeRelModel> modelList) {
        // Unlike batchInsert, the emptiness check comes after conversion, so the transform
        // receives the list even when it is null or empty.
        List<FulfillCodeRelDO> dos = fulfillCodeRelTransform.transFulfillCodeRelModelsToDos(modelList);
        if (CollectionUtil.isEmpty(dos)) {
            return 0;
        }
        // Rows are updated one at a time, and the count each DAO update returns is discarded.
        for (FulfillCodeRelDO fcrdo : dos){
            fulfillCodeRelDAO.update(fcrdo);
        }
        // Returns the number of rows submitted, not the number the DAO reports as changed.
        return dos.size();
    }

    @Override
    public List<FulfillCodeRelModel> queryByKitchenOrderItemId(List<String> kitchenOrderItemIds) {
        // For ids a and b'c the clause becomes in ('a','b''c'); the quotes in the format string
        // wrap the first and last values, and the join separator supplies the rest.
        List<FulfillCodeRelDO> dos =  fulfillCodeRelDAO
            .selectBySql(String.format("select * from kds_fulfill_code_rel where kitchen_order_item_id in ('%s')",
                    StringUtil.join(escapeSql(kitchenOrderItemIds),"','")));
        return fulfillCodeRelTransform.transFulfillCodeRelDosToModels(dos);
    }

    @Override
    public int deleteByTime(String time) {
        return fulfillCodeRelDAO.deleteByTime(time);
    }

    @Override
    public List<FulfillCodeRelModel> queryByCodeId(String codeId) {
        List<FulfillCodeRelDO> list = fulfillCodeRelDAO.queryByCodeId(codeId);
        return fulfillCodeRelTransform.transFulfillCodeRelDosToModels(list);
    }

    /**
     * Doubles single quotes so the values can be placed inside quoted SQL literals.
     */
    private static List<String> escapeSql(List<String> values) {
        // A null list is returned as null, and null elements stay null in the copy.
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        return escaped;
    }
}
