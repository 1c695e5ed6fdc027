/*
 * Checks OrderItemServiceImpl.getMergeKey and isOutTime, and
 * OrderItemHelper.getOrderItemWarnLevel, on copies of one base dish built by dish. Each case
 * changes just the fields under test. Equal merge keys mean two dishes are shown as one, so each
 * assertNotEquals pair is two otherwise identical dishes that must stay apart. The time rules are
 * traced with minute offsets from the current clock.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import com.ralrolia.saas.kds.helper.OrderItemHelper;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

/**
 * Merge keys (which dishes the kitchen screen shows as one) and the time-out / warn rules.
 */
public class OrderItemMergeAndTimeoutRulesTest {

    /**
     * getMergeKey and isOutTime run with no injected dependencies.
     */
    private final OrderItemServiceImpl service = new OrderItemServiceImpl();

    @Test
    public void mergeKeys() {
        OrderItemModel a = dish();
        OrderItemModel b = dish();
        // Two fresh base dishes give equal keys. Each later case rebuilds b from the base so that
        // only one field differs from a.
        assertEquals(service.getMergeKey(a), service.getMergeKey(b));

        // a different remark, batch, pack flag or urging flag keeps dishes apart
        b.setRemark("少辣");
        assertNotEquals(service.getMergeKey(a), service.getMergeKey(b));
        b = dish();
        b.setBatchNo("2");
        assertNotEquals(service.getMergeKey(a), service.getMergeKey(b));
        b = dish();
        b.setPackFlag("Y");
        assertNotEquals(service.getMergeKey(a), service.getMergeKey(b));
        b = dish();
        b.setUrgingDishFlag("Y");
        assertNotEquals(service.getMergeKey(a), service.getMergeKey(b));

        // a net dish ignores its sku: two skus of one net dish still merge
        a.setNetDishFlag("Y");
        b = dish();
        b.setNetDishFlag("Y");
        b.setSkuId("sku-other");
        assertEquals(service.getMergeKey(a), service.getMergeKey(b));

        // weighed, wait-call, joined, one-dish-many-ways and fractional dishes never merge
        for (int i = 0; i < 5; i++) {
            OrderItemModel x = dish();
            OrderItemModel y = dish();
            switch (i) {
                case 0: x.setWeighDishFlag("Y"); y.setWeighDishFlag("Y"); break;
                case 1: x.setServingStatus(ServingStatusEnum.PAUSE.getCode()); y.setServingStatus(ServingStatusEnum.PAUSE.getCode()); break;
                case 2: x.setJoinItemType(JoinItemTypeEnum.JOINED.getCode()); y.setJoinItemType(JoinItemTypeEnum.JOINED.getCode()); break;
                case 3: x.setJoinItemType(JoinItemTypeEnum.MULTI_EATING_MAIN.getCode()); y.setJoinItemType(JoinItemTypeEnum.MULTI_EATING_MAIN.getCode()); break;
                default: x.setItemNum(new BigDecimal("1.5")); y.setItemNum(new BigDecimal("1.5")); break;
            }
            assertNotEquals("case " + i, service.getMergeKey(x), service.getMergeKey(y));
        }
    }

    @Test
    public void timeOutAndWarnLevels() {
        // Served 15 minutes ago, with warn at 10 and out-time at 20 minutes: the dish is past warn
        // but before out-time, so it is WARN and not out of time.
        long minute = 60_000L;
        OrderItemModel item = dish();
        item.setServingTime(new Date(System.currentTimeMillis() - 15 * minute));
        item.setWarnLimit(10);
        item.setOutTimeLimit(20);
        assertEquals(WarnLevelEnum.WARN, OrderItemHelper.getOrderItemWarnLevel(item, true));
        assertFalse(service.isOutTime(item));

        // An out-time of 12 minutes is below the 15 elapsed, so the level becomes URGENT and
        // isOutTime turns true.
        item.setOutTimeLimit(12);
        assertEquals(WarnLevelEnum.URGENT, OrderItemHelper.getOrderItemWarnLevel(item, true));
        assertTrue(service.isOutTime(item));

        // a limit of 0 means no limit on the screen
        item.setOutTimeLimit(0);
        item.setWarnLimit(0);
        assertEquals(WarnLevelEnum.NORMAL, OrderItemHelper.getOrderItemWarnLevel(item, true));

        // a finished stall item is measured up to its finish time
        TaskStallItemModel stallItem = new TaskStallItemModel();
        // Served 60 minutes ago and finished 55 minutes ago: up to the finish the span is 5
        // minutes, under the 10-minute warn, so NORMAL with the flag false.
        stallItem.setServingTime(new Date(System.currentTimeMillis() - 60 * minute));
        stallItem.setFulfillFinishTime(new Date(System.currentTimeMillis() - 55 * minute));
        stallItem.setWarnLimit(10);
        stallItem.setOutTimeLimit(20);
        assertEquals(WarnLevelEnum.NORMAL, OrderItemHelper.getOrderItemWarnLevel(stallItem, false));
        // Without a finish time, the 60 elapsed minutes exceed the 20-minute out-time, giving
        // URGENT.
        stallItem.setFulfillFinishTime(null);
        assertEquals(WarnLevelEnum.URGENT, OrderItemHelper.getOrderItemWarnLevel(stallItem, true));
    }

    /**
     * Base dish: sku1, order o1, batch 1, quantity 2 and no flags. A whole-number quantity keeps
     * it eligible to merge.
     */
    private static OrderItemModel dish() {
        OrderItemModel item = new OrderItemModel();
        item.setSkuId("sku1");
        item.setSpuName("宫保鸡丁");
        item.setOrderId("o1");
        item.setBatchNo("1");
        item.setItemNum(new BigDecimal("2"));
        return item;
    }
}
