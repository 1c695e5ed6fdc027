/*
 * Exercises FulfillItemServiceImpl's refund query, unread check and read-flag update against two
 * proxy repositories, together with real OrderItemServiceImpl, RefundFulfillTransformImpl and
 * ShopConfig instances. The task-flow repository proxy logs every call's name and arguments in
 * calls and answers from answers by method name. The one exception is queryRefundItemList with a
 * REFUND_SIDE query, which returns the side entry when present. The order-item repository proxy
 * reads its first argument as a list of order item ids and returns the matching orderItems
 * entries, so a main dish is found only if the test registers it.
 */
package com.ralrolia.saas.kds.service.fulfill.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.RefundTypeEnum;
import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.refund.QueryRefundFulfillItemModel;
import com.ralrolia.saas.kds.model.fulfill.refund.RefundItemModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OrderItemRepository;
import com.ralrolia.saas.kds.repository.fulfill.TaskFlowRepository;
import com.ralrolia.saas.kds.transform.fullfill.impl.RefundFulfillTransformImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The refund rules behind queryRefundFulfillItems, checkUnreadRefundFulfillItem and
 * readRefundFulfillItem: joined-dish-only refunds, one-dish-many-ways mains, side refunds and the
 * read flag.
 */
public class FulfillItemServiceImplTest {

    /**
     * Built with no constructor arguments; setUp fills its collaborators by reflection.
     */
    private final FulfillItemServiceImpl service = new FulfillItemServiceImpl();

    /** what the repository answers, by method name */
    private final Map<String, Object> answers = new HashMap<>();

    /**
     * The name and argument array of every task-flow repository call, in order. Tests clear it
     * before the part they inspect.
     */
    private final List<Object[]> calls = new ArrayList<>();

    /**
     * Order items the order-item repository proxy can find, keyed by orderItemId.
     */
    private final Map<String, OrderItemModel> orderItems = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // A method name with no entry in answers gets null. The side entry overrides only
        // queryRefundItemList for REFUND_SIDE queries, so one test can give side refunds and other
        // refunds different lists.
        TaskFlowRepository taskFlowRepository = (TaskFlowRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {TaskFlowRepository.class}, (proxy, method, args) -> {
                calls.add(new Object[] {method.getName(), args});
                if (method.getName().equals("queryRefundItemList") && args[0] instanceof QueryRefundFulfillItemModel
                    && ((QueryRefundFulfillItemModel) args[0]).getType() == RefundTypeEnum.REFUND_SIDE
                    && answers.containsKey("side")) {
                    return answers.get("side");
                }
                return answers.get(method.getName());
            });
        OrderItemRepository orderItemRepository = (OrderItemRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {OrderItemRepository.class}, (proxy, method, args) -> {
                // Every method of this proxy behaves alike. Ids missing from orderItems are
                // skipped, so the result can be shorter than the request or empty.
                List<OrderItemModel> found = new ArrayList<>();
                for (Object id : (List<?>) args[0]) {
                    if (orderItems.containsKey(id)) {
                        found.add(orderItems.get(id));
                    }
                }
                return found;
            });
        // The service receives a real OrderItemServiceImpl wired to the proxy repository, so
        // joined-dish mains are looked up through orderItems.
        OrderItemServiceImpl orderItemService = new OrderItemServiceImpl();
        set(orderItemService, "orderItemRepository", orderItemRepository);
        set(service, "taskFlowRepository", taskFlowRepository);
        set(service, "orderItemService", orderItemService);
        set(service, "refundFulfillTransform", new RefundFulfillTransformImpl());
        set(service, "shopConfig", new ShopConfig());
    }

    @Test
    public void joinedDishRefundCarriesItsMainDish() {
        // A BEFORE_PASS query has one plain dish refund k1 and one joined-dish refund k2 whose
        // main is main1, registered below.
        answers.put("queryRefundItemList", new ArrayList<>(Collections.singletonList(refund("k1", "REFUND_DISH", null, null))));
        answers.put("queryRefundJoinItemList", new ArrayList<>(Collections.singletonList(
            refund("k2", null, JoinItemTypeEnum.JOINED.getCode(), "main1"))));
        orderItems.put("main1", orderItem("main1", "红烧肉"));

        QueryRefundFulfillItemModel query = new QueryRefundFulfillItemModel();
        query.setStationId(1L);
        query.setType(RefundTypeEnum.BEFORE_PASS);
        List<RefundItemModel> items = service.queryRefundItemList(query);

        // The joined refund is expected after the plain one, typed REFUND_JOIN_ITEM. Its main item
        // carries MAIN join type and refund number 0, and reports as skuName the name that
        // orderItem stored as spuName.
        assertEquals(2, items.size());
        RefundItemModel joined = items.get(1);
        assertEquals(RefundItemTypeEnum.REFUND_JOIN_ITEM.getCode(), joined.getRefundType());
        assertEquals("红烧肉", joined.getJoinMainItem().getSkuName());
        assertEquals(JoinItemTypeEnum.MAIN.getCode(), joined.getJoinMainItem().getJoinItemType());
        assertEquals(0, BigDecimal.ZERO.compareTo(joined.getJoinMainItem().getRefundItemNum()));
        assertNull(items.get(0).getJoinMainItem());

        // side refunds never look at joined dishes
        calls.clear();
        query.setType(RefundTypeEnum.REFUND_SIDE);
        assertEquals(1, service.queryRefundItemList(query).size());
        // With no side entry, the REFUND_SIDE query falls back to the queryRefundItemList answer,
        // so the size stays 1. The logged names show queryRefundJoinItemList was never called.
        for (Object[] call : calls) {
            assertFalse("queryRefundJoinItemList".equals(call[0]));
        }
    }

    @Test
    public void multiEatingRefundGetsItsMainDish() {
        // A side query returns one refund of a MULTI_EATING_JOINED dish with main me1. The test
        // expects that main attached with join type MULTI_EATING_MAIN, without any joined-dish
        // query.
        answers.put("queryRefundItemList", new ArrayList<>(Collections.singletonList(
            refund("k5", "REFUND_DISH", JoinItemTypeEnum.MULTI_EATING_JOINED.getCode(), "me1"))));
        orderItems.put("me1", orderItem("me1", "一鱼两吃"));
        QueryRefundFulfillItemModel query = new QueryRefundFulfillItemModel();
        query.setStationId(1L);
        query.setType(RefundTypeEnum.REFUND_SIDE);

        RefundItemModel item = service.queryRefundItemList(query).get(0);
        assertEquals("一鱼两吃", item.getJoinMainItem().getSkuName());
        assertEquals(JoinItemTypeEnum.MULTI_EATING_MAIN.getCode(), item.getJoinMainItem().getJoinItemType());
    }

    @Test
    public void unreadRefundsAndReadFlag() {
        // getRefundUnreadCount is 0, so the result rests on the side refund's read flag: Y gives
        // false and N gives true.
        answers.put("getRefundUnreadCount", 0);
        answers.put("side", Collections.singletonList(refund("k3", "REFUND_SIDE", null, null)));
        ((RefundItemModel) ((List<?>) answers.get("side")).get(0)).setRefundReadFlag("Y");
        assertFalse(service.checkRefundUnread(1L));

        ((RefundItemModel) ((List<?>) answers.get("side")).get(0)).setRefundReadFlag("N");
        assertTrue(service.checkRefundUnread(1L));

        // With a count of 2 and no side entry, the result is true. The last logged call is taken
        // as the count call, and its second argument must be FulfillStatusEnum.REFUND.
        answers.put("getRefundUnreadCount", 2);
        answers.remove("side");
        assertTrue(service.checkRefundUnread(1L));
        Object[] countCall = calls.get(calls.size() - 1);
        assertEquals(FulfillStatusEnum.REFUND, ((Object[]) countCall[1])[1]);

        // updateRefundReadFlag is expected to set the flag and the UPDATE save type on the passed
        // flow itself, and to pass the repository the list of flow ids, here f1, as its first
        // argument.
        TaskFlowModel flow = new TaskFlowModel();
        flow.setId("f1");
        flow.setRefundReadFlag("N");
        calls.clear();
        service.updateRefundReadFlag(Collections.singletonList(flow), YesOrNoEnum.Y);
        assertEquals("Y", flow.getRefundReadFlag());
        assertEquals(SaveTypeEnum.UPDATE.getCode(), flow.getSaveType());
        assertEquals("updateRefundReadFlag", calls.get(0)[0]);
        assertEquals(Arrays.asList("f1"), ((Object[]) calls.get(0)[1])[0]);
    }

    /**
     * The task flow id is f- plus the kitchen id (k1 gives f-k1), and both the item number and the
     * refund number are 1.
     */
    private static RefundItemModel refund(String kitchenItemId, String refundType, String joinType, String mainId) {
        RefundItemModel item = new RefundItemModel();
        item.setKitchenOrderItemId(kitchenItemId);
        item.setTaskFlowId("f-" + kitchenItemId);
        item.setRefundType(refundType);
        item.setJoinItemType(joinType);
        item.setMainOrderItemId(mainId);
        item.setItemNum(BigDecimal.ONE);
        item.setRefundItemNum(BigDecimal.ONE);
        return item;
    }

    /**
     * Sets only orderItemId, spuName and quantity 1, which is what the joined-main lookups read in
     * these tests.
     */
    private static OrderItemModel orderItem(String orderItemId, String spuName) {
        OrderItemModel item = new OrderItemModel();
        item.setOrderItemId(orderItemId);
        item.setSpuName(spuName);
        item.setItemNum(BigDecimal.ONE);
        return item;
    }

    /**
     * Sets a field declared on the target's own class; an inherited field would throw
     * NoSuchFieldException.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
