/*
 * Writes and reads fulfill codes through a DAO created in init, mapping between models and row
 * objects with the transform. The id lookup and the code-to-item lookup assemble SQL text by hand,
 * and every caller-supplied string passes through escapeSql first. The code lookup left-joins
 * kds_fulfill_code_rel and keeps only rows where both the code and the relation carry the Y status
 * flag. It returns the linked kitchen order item ids as strings.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.FulfillCodeDAO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRepository;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeTransform;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FulfillCodeRepositoryImpl implements FulfillCodeRepository {

    @Autowired
    private KdsDaoFactory daoFactory;

    private FulfillCodeDAO fulfillCodeDAO;

    @Autowired
    private FulfillCodeTransform fulfillCodeTransform;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.fulfillCodeDAO = daoFactory.createDao(FulfillCodeDAO.class);
    }

    @Override 
    public int batchInsert(List<FulfillCodeModel> modelList) {
        // Null or empty input returns 0 before any conversion or DAO call.
        if (CollectionUtil.isEmpty(modelList)) {
            return 0;
        }
        List<FulfillCodeDO> dos = fulfillCodeTransform.transFulfillCodeModelsToDos(modelList);
        // Returns whatever count the DAO batch insert reports.
        return fulfillCodeDAO.batchInsert(dos);
    }

    @Override
    public List<FulfillCodeModel> queryByIds(List<String> idList) {

        // Ids are joined with quote-comma-quote, so ids x and y give where id in ('x','y').
        List<FulfillCodeDO> dos =  fulfillCodeDAO
            .selectBySql(String.format("select * from kds_fulfill_code where id in ('%s')",
                StringUtil.join(escapeSql(idList),"','")));
        return fulfillCodeTransform.transFulfillCodeDosToModels(dos);
    }

    @Override
    public int deleteByTime(String time) {
        return fulfillCodeDAO.deleteByTime(time);
    }

    @Override
    public List<String> getKitchenOrderItemIdsByCode(String code) {
        // Because the test on cr.status_flag sits in the WHERE clause, a code with no matching
        // relation row yields no item ids rather than a null entry.
        StringBuffer sql = new StringBuffer("select cr.kitchen_order_item_id from kds_fulfill_code c ")
                .append("left join kds_fulfill_code_rel as cr on c.id = cr.fulfill_code_id ")
                .append("where c.code = '").append(escapeSql(code)).append("' ")
                .append("and c.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ")
                // 关联表
                .append("and cr.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        return fulfillCodeDAO.executeQueryString(sql.toString());
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // Returns null for null input; a value such as it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Applies the single-value escape to each element, keeping nulls in place, and returns null
     * for a null list.
     */
    private static List<String> escapeSql(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeSql(value));
        }
        return escaped;
    }
}
