/*
 * Runs ResumeDishProcessor through doProcessor with a real OrderItemServiceImpl and proxy fakes
 * injected by field name, and checks which dishes end up in the ModifyDishModel handed to the
 * fulfill order service. The order-service fake returns a one-order list from
 * queryOrdersFromCacheAndCopy and logs each saveOrdersToTemp argument in saved. The fulfill fake
 * logs the first argument of any call in modified. The fixture order holds a paused main dish, a
 * paused dish joined to it, and a dish already resumed.
 */
package com.ralrolia.saas.kds.processor.fulfill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralrolia.saas.kds.base.enums.ItemOpTypeEnum;
import com.ralrolia.saas.kds.base.enums.JoinItemTypeEnum;
import com.ralrolia.saas.kds.base.enums.ServingStatusEnum;
import com.ralrolia.saas.kds.facade.fulfill.request.ResumeDishRequest;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.model.order.FulfillEventModel;
import com.ralrolia.saas.kds.model.order.ModifyDishModel;
import com.ralrolia.saas.kds.model.order.OrderItemModel;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.service.fulfill.OrderItemService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.fulfill.impl.OrderItemServiceImpl;
import com.ralrolia.saas.kds.service.order.FulfillOrderService;
import com.ralrolia.saas.kds.service.printer.PrintEventService;
import com.ralrolia.saas.kds.service.speech.SpeechEventService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * resumeDish (起菜) through the processor's own flow: only wait-call dishes are resumed, their
 * joined dishes follow, and the orders go back to the cache.
 */
public class ResumeDishProcessorTest {

    /**
     * One processor per test instance. inject overwrites its private fields by name, so each name
     * must match a field declared on ResumeDishProcessor, or getDeclaredField throws
     * NoSuchFieldException.
     */
    private final ResumeDishProcessor processor = new ResumeDishProcessor();

    /**
     * The ModifyDishModel passed to any FulfillOrderService call, in call order.
     */
    private final List<ModifyDishModel> modified = new ArrayList<>();

    /**
     * The first argument of each saveOrdersToTemp call.
     */
    private final List<Object> saved = new ArrayList<>();

    private CompleteOrderModel order;

    @Before
    public void setUp() throws Exception {
        order = new CompleteOrderModel();
        // k1/i1 is a paused main dish, k2/i2 a paused dish joined to i1, and k3/i3 is already
        // resumed and not joined.
        order.getOrderItemList().add(item("k1", "i1", ServingStatusEnum.PAUSE.getCode(), JoinItemTypeEnum.MAIN.getCode(), null));
        order.getOrderItemList().add(item("k2", "i2", ServingStatusEnum.PAUSE.getCode(), JoinItemTypeEnum.JOINED.getCode(), "i1"));
        order.getOrderItemList().add(item("k3", "i3", ServingStatusEnum.RESUME.getCode(), null, null));
        inject("orderItemService", new OrderItemServiceImpl());
        // Returns a new mutable list on each call, wrapping the same order object.
        inject("orderService", fake(OrderService.class, (name, args) -> {
            if (name.equals("queryOrdersFromCacheAndCopy")) {
                return new ArrayList<>(Collections.singletonList(order));
            }
            if (name.equals("saveOrdersToTemp")) {
                saved.add(args[0]);
            }
            return null;
        }));
        // Every method of this fake counts as a modify call, and its first argument is cast to
        // ModifyDishModel.
        inject("fulfillOrderService", fake(FulfillOrderService.class, (name, args) -> {
            modified.add((ModifyDishModel) args[0]);
            return new FulfillEventModel();
        }));
        inject("printEventService", fake(PrintEventService.class, (name, args) -> null));
        inject("speechEventService", fake(SpeechEventService.class, (name, args) -> null));
    }

    @Test
    public void resumesWaitCallDishWithItsJoinedDish() {
        ResumeDishRequest request = new ResumeDishRequest();
        request.setRequestId("r1");
        request.setOrderIds(Collections.singletonList("o1"));
        // Names k1 and k3. The test expects k3 to be dropped as already resumed, and k2, though
        // not named, to be added as i1's joined dish.
        request.setKitchenOrderItemId(Arrays.asList("k1", "k3"));

        assertEquals(CommonBizDTO.SUCCESS, processor.doProcessor(request));

        // The test expects exactly one modify call, typed RESUME_DISH and marked as a KDS
        // operation.
        assertEquals(1, modified.size());
        ModifyDishModel model = modified.get(0);
        assertEquals(ItemOpTypeEnum.RESUME_DISH.getCode(), model.getItemOpType());
        assertTrue(model.isKdsOp());
        Set<String> ids = new HashSet<>();
        for (OrderItemModel item : model.getOrderItems()) {
            ids.add(item.getOrderItemId());
        }
        // k3 is already resumed; the joined i2 follows its main dish i1.
        assertEquals(new HashSet<>(Arrays.asList("i1", "i2")), ids);
        // The changed order is expected to be saved to temp exactly once.
        assertEquals(1, saved.size());
    }

    @Test
    public void nothingToResumeIsRejected() {
        ResumeDishRequest request = new ResumeDishRequest();
        request.setRequestId("r2");
        request.setOrderIds(Collections.singletonList("o1"));
        // Only the already-resumed k3 is named, so nothing is left to resume and the fulfill
        // service must not be called.
        request.setKitchenOrderItemId(Collections.singletonList("k3"));
        try {
            processor.doProcessor(request);
            fail();
        } catch (CommonBizException e) {
            assertEquals("没有可起菜的菜品", e.getErrorMsg());
        }
        assertTrue(modified.isEmpty());

        // A null kitchen item list is expected to fail with its own message.
        request.setKitchenOrderItemId(null);
        try {
            processor.doProcessor(request);
            fail();
        } catch (CommonBizException e) {
            assertEquals("菜品不能为空", e.getErrorMsg());
        }
    }

    /**
     * Every fixture dish belongs to order o1, has refund flag N and quantity 1. mainId links a
     * joined dish to its main's orderItemId.
     */
    private static OrderItemModel item(String id, String orderItemId, String servingStatus, String joinType, String mainId) {
        OrderItemModel item = new OrderItemModel();
        item.setId(id);
        item.setOrderId("o1");
        item.setOrderItemId(orderItemId);
        item.setServingStatus(servingStatus);
        item.setJoinItemType(joinType);
        item.setMainOrderItemId(mainId);
        item.setRefundDishFlag("N");
        item.setItemNum(BigDecimal.ONE);
        return item;
    }

    interface Handler {
        Object call(String name, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Handler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> method.getDeclaringClass() == Object.class
                ? method.invoke(handler, args) : handler.call(method.getName(), args));
    }

    /**
     * Reflectively replaces the named private field of the shared processor.
     */
    private void inject(String name, Object value) throws Exception {
        Field field = ResumeDishProcessor.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(processor, value);
    }
}
