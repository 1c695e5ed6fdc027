/*
 * Drives the combo and one-dish-many-ways stroke processors against an in-memory order and records
 * each BatchStrokeModel they hand to the stroke service, so the tests can check which task flows
 * and quantities were chosen. wire fills the processor's declared fields by type, using proxy
 * fakes built by fake plus a real TaskFlowServiceImpl. The order-service fake answers every
 * query-prefixed call with the shared order, and the stroke-service fake appends its first
 * argument to strokes. strokes fills in call order, so strokes.get(0) belongs to the first
 * successful doProcessor call of a test. Rejected requests are checked by their exact error
 * message through expectError.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.ItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.dto.fulfill.StrokeFulfillItemDTO;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeComboRequest;
import com.ralrolia.saas.kds.facade.fulfill.request.StrokeMultiMainItemRequest;
import com.ralrolia.saas.kds.model.fulfill.BatchStrokeModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeFulfillItemModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.service.allocation.SmartAllocationEventService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.StrokeService;
import com.ralrolia.saas.kds.service.fulfill.impl.TaskFlowServiceImpl;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Which task flows a combo stroke and a one-dish-many-ways stroke hand to the stroke service, and
 * the quantities they refuse.
 */
public class ComboAndMultiStrokeRulesTest {

    /**
     * Batches received by the stroke-service fake, in call order. JUnit builds a new instance per
     * test, so each test starts with an empty list and reads its own strokes by index.
     */
    private final List<BatchStrokeModel> strokes = new ArrayList<>();

    /**
     * The order that every query-prefixed OrderService call returns. The fake reads this field at
     * call time, so items a test adds to its list are seen by the processor.
     */
    private CompleteOrderModel order;

    @Before
    public void setUp() {
        // A fresh order with an empty OrderModel for each test. Each test then adds the items it
        // needs to the order's item list.
        order = new CompleteOrderModel();
        order.setOrderModel(new OrderModel());
    }

    @Test
    public void comboStrokeTakesChildrenFlowsAtThisStation() throws Exception {
        // A combo of 2 (kitchen id c, order item C) with three children under parent C. Child a
        // has 4 portions in station-1 flows of 1, 3 and 5. Child b is finished. Child c2's only
        // flow is at station 9.
        OrderItemModel combo = item("c", "C", ItemTypeEnum.COMBO.getCode(), "2", FulfillStatusEnum.FULFILLING);
        OrderItemModel a = child("a", "C", "4", FulfillStatusEnum.FULFILLING, flow("a", 1L, "1"), flow("a", 1L, "3"), flow("a", 1L, "5"));
        OrderItemModel b = child("b", "C", "2", FulfillStatusEnum.FINISH, flow("b", 1L, "2"));
        OrderItemModel c = child("c2", "C", "2", FulfillStatusEnum.FULFILLING, flow("c2", 9L, "2"));
        order.getOrderItemList().add(combo);
        order.getOrderItemList().add(a);
        order.getOrderItemList().add(b);
        order.getOrderItemList().add(c);
        // Requests target station 1, and the test expects c2's station-9 flow and the finished b
        // to be left out.
        StrokeComboProcessor processor = wire(new StrokeComboProcessor());

        // Strokes one of the two combos. The test comment's numbers: 4 portions of a over 2 combos
        // gives 2 per combo. Flow 1 alone is short of 2, and 1 plus 3 covers it.
        processor.doProcessor(comboRequest("c", "1"));

        // one combo of two holds 2 of child a: flows 1 and 3 cover it, the third flow stays open;
        // b is finished and c2's flow belongs to another station
        List<StrokeFulfillItemModel> items = strokes.get(0).getStrokeFulfillItemModels();
        // Only child a yields a stroked item. It has number 2 and takes two task flows, leaving
        // the flow of 5 untouched.
        assertEquals(1, items.size());
        assertEquals(0, new BigDecimal("2").compareTo(items.get(0).getNum()));
        assertEquals(2, items.get(0).getTaskFlowModels().size());

        // The test expects three requests to be refused, each with its own message: 3 combos (more
        // than the 2 ordered), 1.5 combos (a fraction), and a request naming child a instead of
        // the combo.
        expectError(processor, comboRequest("c", "3"), "划菜数量应小于套餐数量");
        expectError(processor, comboRequest("c", "1.5"), "套餐划菜数量不能为小数");
        expectError(processor, comboRequest("a", "1"), "不支持非套餐类型划菜");
    }

    @Test
    public void multiEatingMainStrokesItselfThenItsChildren() throws Exception {
        // Main dish m (order item M) has 2 portions and one station-1 flow of 2. Joined dish s
        // points back to M through mainOrderItemId and holds 3 in a single flow.
        OrderItemModel main = item("m", "M", ItemTypeEnum.SINGLE.getCode(), "2", FulfillStatusEnum.FULFILLING);
        main.setJoinItemType(JoinItemTypeEnum.MULTI_EATING_MAIN.getCode());
        main.getTaskFlowModels().add(flow("m", 1L, "2"));
        OrderItemModel sub = child("s", null, "3", FulfillStatusEnum.FULFILLING, flow("s", 1L, "3"));
        sub.setMainOrderItemId("M");
        sub.setJoinItemType(JoinItemTypeEnum.MULTI_EATING_JOINED.getCode());
        order.getOrderItemList().add(main);
        order.getOrderItemList().add(sub);
        StrokeMultiMainItemProcessor processor = wire(new StrokeMultiMainItemProcessor());

        // While the main is still fulfilling, a request for 1 strokes the main's own flow by 1.
        processor.doProcessor(multiRequest("m", "1"));
        StrokeFulfillItemModel stroked = strokes.get(0).getStrokeFulfillItemModels().get(0);
        assertEquals(0, BigDecimal.ONE.compareTo(stroked.getNum()));
        assertEquals("m", stroked.getTaskFlowModels().get(0).getKitchenOrderItemId());

        // once the main dish is made, its children are stroked, each in full
        main.setFulfillStatus(FulfillStatusEnum.FINISH.getCode());
        // After the main is finished, a request for 2 (the main's full quantity) yields the joined
        // dish s stroked with its whole 3.
        processor.doProcessor(multiRequest("m", "2"));
        stroked = strokes.get(1).getStrokeFulfillItemModels().get(0);
        assertEquals("s", stroked.getTaskFlowModels().get(0).getKitchenOrderItemId());
        assertEquals(0, new BigDecimal("3").compareTo(stroked.getNum()));

        // With the main finished, the test expects a partial 1 and an excessive 3 to fail, and a
        // request naming the joined dish s to fail too, each with its message.
        expectError(processor, multiRequest("m", "1"), "当前只支持全部划菜");
        expectError(processor, multiRequest("m", "3"), "划菜数量应小于可划数量");
        expectError(processor, multiRequest("s", "1"), "不支持非多吃类型划菜");
    }

    /**
     * A stroke record's joined item links its main item, which lists it among its join items; both
     * print without walking the pair again and again.
     */
    @Test
    public void joinedRecordItemAndItsMainPrint() {
        // The two DTOs refer to each other. The test passes only if both toString calls return,
        // with each side printing the other by its orderItemId.
        StrokeFulfillItemDTO main = new StrokeFulfillItemDTO();
        main.setOrderItemId("main");
        StrokeFulfillItemDTO joined = new StrokeFulfillItemDTO();
        joined.setOrderItemId("joined");
        joined.setJoinParentItem(main);
        main.setJoinItems(Collections.singletonList(joined));
        assertTrue(main.toString().contains("orderItemId=joined"));
        assertTrue(joined.toString().contains("joinParentItem=main"));
    }

    /**
     * Passes only if the request throws CommonBizException with exactly this message. The same
     * message is the failure text when nothing is thrown.
     */
    private static void expectError(AbstractProcessor processor, BaseRequest request, String message) {
        try {
            processor.doProcessor(request);
            fail(message);
        } catch (CommonBizException e) {
            assertEquals(message, e.getErrorMsg());
        }
    }

    /**
     * requestId is the kitchen id joined with the quantity, so c and 1 give c1. Order o1 and
     * station 1 match the fixtures that item and flow build.
     */
    private static StrokeComboRequest comboRequest(String kitchenItemId, String num) {
        StrokeComboRequest request = new StrokeComboRequest();
        request.setRequestId(kitchenItemId + num);
        request.setOrderId("o1");
        request.setStationId(1L);
        request.setKitchenOrderItemId(kitchenItemId);
        request.setNum(new BigDecimal(num));
        return request;
    }

    private static StrokeMultiMainItemRequest multiRequest(String kitchenItemId, String num) {
        StrokeMultiMainItemRequest request = new StrokeMultiMainItemRequest();
        request.setRequestId(kitchenItemId + num);
        request.setOrderId("o1");
        request.setStationId(1L);
        request.setKitchenOrderItemId(kitchenItemId);
        request.setNum(new BigDecimal(num));
        return request;
    }

    /**
     * Builds an order item of order o1 with status flag Y, the status's code and a quantity parsed
     * from num. id is the kitchen item id that requests name; orderItemId is the id that children
     * point to.
     */
    private static OrderItemModel item(String id, String orderItemId, String itemType, String num, FulfillStatusEnum status) {
        OrderItemModel item = new OrderItemModel();
        item.setId(id);
        item.setOrderId("o1");
        item.setOrderItemId(orderItemId);
        item.setItemType(itemType);
        item.setItemNum(new BigDecimal(num));
        item.setFulfillStatus(status.getCode());
        item.setStatusFlag("Y");
        return item;
    }

    /**
     * A combo dish whose orderItemId is its id upper-cased (a gives A), placed under parentId,
     * with the given task flows appended in argument order.
     */
    private static OrderItemModel child(String id, String parentId, String num, FulfillStatusEnum status, TaskFlowModel... flows) {
        OrderItemModel item = item(id, id.toUpperCase(), ItemTypeEnum.COMBO_DISH.getCode(), num, status);
        item.setParentId(parentId);
        for (TaskFlowModel flow : flows) {
            item.getTaskFlowModels().add(flow);
        }
        return item;
    }

    /**
     * A live (flag Y), still-fulfilling task flow of one kitchen item at one station, with
     * validNum as its valid item number.
     */
    private static TaskFlowModel flow(String kitchenItemId, Long stationId, String validNum) {
        TaskFlowModel flow = new TaskFlowModel();
        flow.setKitchenOrderItemId(kitchenItemId);
        flow.setStationId(stationId);
        flow.setStatusFlag("Y");
        flow.setFulfillStatus(FulfillStatusEnum.FULFILLING.getCode());
        flow.setValidItemNum(new BigDecimal(validNum));
        return flow;
    }

    /**
     * Walks only the fields declared on the processor's own class, not inherited ones, and sets
     * those whose type it recognises; every other field stays null. TaskFlowService is matched by
     * simple name and given the real implementation, so flow selection runs unfaked. The
     * device-setting fake answers false.
     */
    private <T> T wire(T processor) throws Exception {
        for (Field field : processor.getClass().getDeclaredFields()) {
            Class<?> type = field.getType();
            Object value;
            if (type == OrderService.class) {
                // Only methods whose names start with query return the shared order; every other
                // OrderService call returns null.
                value = fake(type, (name, args) -> name.startsWith("query") ? order : null);
            } else if (type == StrokeService.class) {
                value = fake(type, (name, args) -> {
                    // Records the batch passed as the first argument and answers with an empty
                    // event model.
                    strokes.add((BatchStrokeModel) args[0]);
                    return new FulfillEventModel();
                });
            } else if (type == KdsDeviceSettingService.class) {
                value = fake(type, (name, args) -> false);
            } else if (type.getSimpleName().equals("TaskFlowService")) {
                value = new TaskFlowServiceImpl();
            } else if (type == PrintEventService.class || type == SpeechEventService.class
                || type == SmartAllocationEventService.class) {
                value = fake(type, (name, args) -> null);
            } else {
                continue;
            }
            field.setAccessible(true);
            field.set(processor, value);
        }
        return processor;
    }

    /**
     * The behaviour of one fake: it receives the invoked method's name and its arguments, which
     * are null for a method without parameters.
     */
    interface Handler {
        Object call(String name, Object[] args);
    }

    /**
     * Builds a JDK dynamic proxy for the interface. Methods declared on Object, such as toString,
     * equals and hashCode, are invoked reflectively on the handler object itself, so the proxy can
     * be printed or compared. Every interface method is routed by name to handler.call.
     */
    private static Object fake(Class<?> type, Handler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> method.getDeclaringClass() == Object.class
                ? method.invoke(handler, args) : handler.call(method.getName(), args));
    }
}
