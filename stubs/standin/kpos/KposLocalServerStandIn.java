/*
 * Stand-in for the POS local server (KPOS), which cannot be had here. A plain TCP server on this
 * machine that speaks the frame format of the KDS's POS client (ServerClientProxy / KoubeiClient):
 * 'K','B', int32 big-endian length (4 + body), then the bytes version, format, env and type
 * (0x04 API, 0x00 keepalive), then a UTF-8 JSON body {"action","header","body"}. An API frame is
 * answered with an API frame whose body is CommonBizResult JSON {success, errorCode, errorMsg, data}.
 *
 * It also listens on the LAN sync port (default 8444) in the LAN frame format: 'K','B', version,
 * type, 32-byte message id, int64 ms, int32 length, body. It acknowledges heartbeats (1 -> 101)
 * and topic subscribes (4 -> 104, 5 -> 105) with the same message id.
 *
 * It keeps what it is given (fulfil caches queued for the KDS, dishes, stock, the KDS master
 * device, task events, print tasks, pushed fulfil orders, calls, synced orders, accounts) and
 * answers from that. Only the actions the KDS sends are served; any other action gets an error.
 *
 * Start: java ... standin.kpos.KposLocalServerStandIn [port] [data.json]
 * Settings: port (default 8624) and data file also as system properties kpos.standin.port and
 * kpos.standin.data; the LAN port is kpos.standin.lanPort (default 8444, -1 for none); the bind
 * address is kpos.standin.host (default 127.0.0.1). The data file is
 * a JSON object with any of: "shop" {shopId, brandId, deviceId, lsVersion}, "fulfillCaches" [...],
 * "dishes" [...], "accounts" [{accountId, password, name, ...}], "printers" [{id, name, printerKind,
 * deviceType, address}], "failPrintRecords" [...],
 * "barCodes" {barCode: {...}}, "compatible" {...}, "ticketOutletConfigured" true|false.
 */
package standin.kpos;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class KposLocalServerStandIn {

    public static final int DEFAULT_PORT = 8624;
    public static final int DEFAULT_LAN_PORT = 8444;
    static final int LAN_HEART_BEAT = 1;
    static final int LAN_TOPIC_SUB = 4;
    static final int LAN_TOPIC_UN_SUB = 5;
    static final int LAN_ACK_OFFSET = 100;
    static final byte TYPE_KEEPALIVE = 0x00;
    static final byte TYPE_API = 0x04;

    private final String host;
    private final int port;
    private final int lanPort;
    private final Map<Channel, List<String>> lanSubscriptions = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, Function<JSONObject, Object>> actions = new HashMap<>();

    // what it has been given
    private final JSONObject shop = new JSONObject();
    private final Map<String, JSONObject> fulfillCaches = new LinkedHashMap<>();
    private final Map<String, JSONObject> dishes = new LinkedHashMap<>();
    private final Map<String, JSONObject> stock = new LinkedHashMap<>();
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JSONObject> barCodes = new HashMap<>();
    private final List<JSONObject> printers = new ArrayList<>();
    private final List<JSONObject> failPrintRecords = new ArrayList<>();
    private final List<JSONObject> taskEvents = new ArrayList<>();
    private final List<JSONObject> printTasks = new ArrayList<>();
    private final List<JSONObject> pushedFulfillOrders = new ArrayList<>();
    private final List<JSONObject> calls = new ArrayList<>();
    private final List<JSONObject> syncOrders = new ArrayList<>();
    private final List<JSONObject> cartModifications = new ArrayList<>();
    private final List<JSONObject> repairedPrintRecords = new ArrayList<>();
    private JSONObject masterDevice;
    private JSONObject compatible = JSON.parseObject("{\"isCompatible\":\"Y\"}");
    private boolean ticketOutletConfigured;

    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private Channel serverChannel;
    private Channel lanChannel;

    public KposLocalServerStandIn(String host, int port) {
        this(host, port, -1);
    }

    /**
     * @param lanPort the LAN sync port; 0 takes a free one, a negative value opens none
     */
    public KposLocalServerStandIn(String host, int port, int lanPort) {
        this.host = host;
        this.port = port;
        this.lanPort = lanPort;
        shop.put("lsVersion", "1.0.0");
        registerActions();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("kpos.standin.port", String.valueOf(DEFAULT_PORT)));
        String data = args.length > 1 ? args[1] : System.getProperty("kpos.standin.data");
        int lanPort = Integer.parseInt(System.getProperty("kpos.standin.lanPort", String.valueOf(DEFAULT_LAN_PORT)));
        KposLocalServerStandIn server = new KposLocalServerStandIn(System.getProperty("kpos.standin.host", "127.0.0.1"), port, lanPort);
        if (data != null) {
            server.load(JSON.parseObject(new String(Files.readAllBytes(Paths.get(data)), StandardCharsets.UTF_8)));
        }
        server.start();
        System.out.println("POS local server stand-in listening on " + server.host + ":" + server.getPort()
                + (server.getLanPort() < 0 ? "" : ", LAN sync on " + server.getLanPort()));
        server.serverChannel.closeFuture().sync();
    }

    /**
     * Takes the data given in the layout of the data file.
     */
    public synchronized void load(JSONObject data) {
        if (data.getJSONObject("shop") != null) {
            shop.putAll(data.getJSONObject("shop"));
        }
        for (JSONObject cache : objects(data.getJSONArray("fulfillCaches"))) {
            addFulfillCache(cache);
        }
        for (JSONObject dish : objects(data.getJSONArray("dishes"))) {
            dishes.put(firstString(dish, "dishSkuId", "skuId"), dish);
        }
        for (JSONObject account : objects(data.getJSONArray("accounts"))) {
            accounts.put(account.getString("accountId"), account);
        }
        failPrintRecords.addAll(objects(data.getJSONArray("failPrintRecords")));
        printers.addAll(objects(data.getJSONArray("printers")));
        if (data.getJSONObject("barCodes") != null) {
            for (Map.Entry<String, Object> e : data.getJSONObject("barCodes").entrySet()) {
                barCodes.put(e.getKey(), (JSONObject) JSON.toJSON(e.getValue()));
            }
        }
        if (data.getJSONObject("compatible") != null) {
            compatible = data.getJSONObject("compatible");
        }
        if (data.containsKey("ticketOutletConfigured")) {
            ticketOutletConfigured = data.getBooleanValue("ticketOutletConfigured");
        }
    }

    /**
     * Queues an order event (a fulfil cache) for the KDS to pull; an id is given if it has none.
     */
    public synchronized String addFulfillCache(JSONObject cache) {
        JSONObject copy = cache.clone();
        if (copy.getString("id") == null) {
            copy.put("id", UUID.randomUUID().toString().replace("-", ""));
        }
        fulfillCaches.put(copy.getString("id"), copy);
        return copy.getString("id");
    }

    /**
     * A copy of what is kept under {@code name}: fulfillCaches, stock, masterDevice, taskEvents,
     * printTasks, failPrintRecords, repairedPrintRecords, pushedFulfillOrders, calls, syncOrders,
     * cartModifications.
     */
    public synchronized Object stored(String name) {
        Object value;
        switch (name) {
            case "fulfillCaches": value = new ArrayList<>(fulfillCaches.values()); break;
            case "stock": value = new ArrayList<>(stock.values()); break;
            case "masterDevice": value = masterDevice; break;
            case "taskEvents": value = taskEvents; break;
            case "printTasks": value = printTasks; break;
            case "failPrintRecords": value = failPrintRecords; break;
            case "repairedPrintRecords": value = repairedPrintRecords; break;
            case "pushedFulfillOrders": value = pushedFulfillOrders; break;
            case "calls": value = calls; break;
            case "syncOrders": value = syncOrders; break;
            case "cartModifications": value = cartModifications; break;
            default: throw new IllegalArgumentException("nothing kept under " + name);
        }
        return JSON.parse(JSON.toJSONString(value));
    }

    public synchronized void start() throws InterruptedException {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup(2);
        serverChannel = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 2, 4, 0, 0));
                        ch.pipeline().addLast(new FrameHandler());
                    }
                })
                .bind(host, port).sync().channel();
        if (lanPort >= 0) {
            lanChannel = new ServerBootstrap()
                    .group(boss, workers)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(Integer.MAX_VALUE, 44, 4, 0, 0));
                            ch.pipeline().addLast(new LanHandler());
                        }
                    })
                    .bind(host, lanPort).sync().channel();
        }
    }

    /**
     * The LAN port bound, or -1 when none was opened.
     */
    public int getLanPort() {
        return lanChannel == null ? -1 : ((InetSocketAddress) lanChannel.localAddress()).getPort();
    }

    private static void writeLan(Channel channel, int type, String messageId, String body) {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ByteBuf out = channel.alloc().buffer(48 + bytes.length);
        out.writeByte('K').writeByte('B').writeByte(1).writeByte(type);
        out.writeBytes(messageId.getBytes(StandardCharsets.UTF_8));
        out.writeLong(System.currentTimeMillis());
        out.writeInt(bytes.length);
        out.writeBytes(bytes);
        channel.writeAndFlush(out);
    }

    private final class LanHandler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            lanSubscriptions.put(ctx.channel(), new java.util.concurrent.CopyOnWriteArrayList<>());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            lanSubscriptions.remove(ctx.channel());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
            frame.skipBytes(3);
            int type = frame.readByte();
            String messageId = frame.readCharSequence(32, StandardCharsets.UTF_8).toString();
            frame.readLong();
            String body = frame.readCharSequence(frame.readInt(), StandardCharsets.UTF_8).toString();
            List<String> topics = lanSubscriptions.get(ctx.channel());
            if (type == LAN_TOPIC_SUB || type == LAN_TOPIC_UN_SUB) {
                String topic = JSON.parseObject(body).getString("topic");
                if (type == LAN_TOPIC_SUB && !topics.contains(topic)) {
                    topics.add(topic);
                } else if (type == LAN_TOPIC_UN_SUB) {
                    topics.remove(topic);
                }
            } else if (type != LAN_HEART_BEAT) {
                return;
            }
            writeLan(ctx.channel(), type + LAN_ACK_OFFSET, messageId, null);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    /**
     * The port bound (useful when started on port 0).
     */
    public int getPort() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void stop() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
            serverChannel = null;
        }
        if (lanChannel != null) {
            lanChannel.close().syncUninterruptibly();
            lanChannel = null;
        }
        for (Channel channel : lanSubscriptions.keySet()) {
            channel.close();
        }
        if (boss != null) {
            boss.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
            workers.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly();
            boss = null;
        }
    }

    private final class FrameHandler extends SimpleChannelInboundHandler<ByteBuf> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
            frame.skipBytes(2);
            frame.readInt();
            byte version = frame.readByte();
            byte format = frame.readByte();
            byte env = frame.readByte();
            byte type = frame.readByte();
            if (type != TYPE_API) {
                return;
            }
            String reply = handle(frame.toString(StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ByteBuf out = ctx.alloc().buffer(10 + body.length);
            out.writeByte('K').writeByte('B').writeInt(4 + body.length);
            out.writeByte(version).writeByte(format).writeByte(env).writeByte(TYPE_API);
            out.writeBytes(body);
            ctx.writeAndFlush(out);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    /**
     * Answers one request body; the answer is CommonBizResult JSON.
     */
    String handle(String requestJson) {
        JSONObject request;
        try {
            request = JSON.parseObject(requestJson);
        } catch (RuntimeException e) {
            return error("PARAM_ERROR", "request is not JSON");
        }
        String action = request.getString("action");
        Function<JSONObject, Object> handler = actions.get(action);
        if (handler == null) {
            return error("ACTION_NOT_FOUND", "no such action: " + action);
        }
        JSONObject body = request.getJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        body.put("$header", request.getJSONObject("header") == null ? new JSONObject() : request.getJSONObject("header"));
        try {
            Object data;
            synchronized (this) {
                data = handler.apply(body);
            }
            if (data instanceof Failure) {
                return error(((Failure) data).code, ((Failure) data).msg);
            }
            JSONObject result = new JSONObject(true);
            result.put("success", true);
            result.put("data", data);
            return JSON.toJSONString(result);
        } catch (RuntimeException e) {
            return error("SYSTEM_ERROR", String.valueOf(e.getMessage()));
        }
    }

    private static String error(String code, String msg) {
        JSONObject result = new JSONObject(true);
        result.put("success", false);
        result.put("errorCode", code);
        result.put("errorMsg", msg);
        return JSON.toJSONString(result);
    }

    private static final class Failure {
        final String code;
        final String msg;

        Failure(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    private void registerActions() {
        actions.put("/boothealth/health", body -> {
            JSONObject health = new JSONObject(true);
            health.put("status", "READY");
            health.put("master", true);
            health.putAll(shop);
            return health;
        });

        // kitchen: fulfil caches, master device, task events, print
        actions.put("/kitchen/access/queryFulfillCaches", body -> new ArrayList<>(fulfillCaches.values()));
        actions.put("/kitchen/access/deleteFulfillCacheById", body -> {
            for (String id : strings(body.getJSONArray("fulfillCacheIds"))) {
                fulfillCaches.remove(id);
            }
            return true;
        });
        actions.put("/kitchen/device/setKdsMasterDevice", body -> {
            masterDevice = withoutHeader(body);
            if (masterDevice.getString("deviceId") == null) {
                masterDevice.put("deviceId", body.getJSONObject("$header").getString("deviceId"));
            }
            return true;
        });
        actions.put("/kitchen/messageEvent/taskEvent", body -> {
            List<String> ids = new ArrayList<>();
            for (JSONObject event : objects(body.getJSONArray("events"))) {
                taskEvents.add(event);
                ids.add(event.getString("eventId"));
            }
            return ids;
        });
        actions.put("/kitchen/access/print/printerTask", body -> {
            printTasks.add(withoutHeader(body));
            return true;
        });
        actions.put("/printer/setting/getPrinterList", body -> new ArrayList<>(printers));
        actions.put("/kitchen/print/kds/queryBarCode", body -> {
            JSONObject found = barCodes.get(body.getString("barCode"));
            return found == null ? new Failure("BAR_CODE_NOT_FOUND", "出餐条码不存在") : found;
        });
        actions.put("/kitchen/print/kds/checkFailTask", body -> {
            JSONObject result = new JSONObject();
            result.put("printFail", !failPrintRecords.isEmpty());
            return result;
        });
        actions.put("/kitchen/print/kds/queryFailTaskList", body -> {
            JSONObject result = new JSONObject();
            result.put("recordList", new ArrayList<>(failPrintRecords));
            return result;
        });
        actions.put("/kitchen/print/kds/repairTask", body -> {
            List<String> recordNos = strings(body.getJSONArray("recordNos"));
            for (Iterator<JSONObject> it = failPrintRecords.iterator(); it.hasNext(); ) {
                JSONObject record = it.next();
                if (recordNos.contains(record.getString("recordNo"))) {
                    repairedPrintRecords.add(record);
                    it.remove();
                }
            }
            return true;
        });
        actions.put("/kitchen/print/kds/printTaskIgnore", body -> {
            failPrintRecords.clear();
            return true;
        });

        // fulfil
        actions.put("/fulfill/pushFulfillOrder", body -> {
            pushedFulfillOrders.add(withoutHeader(body));
            List<String> itemIds = new ArrayList<>();
            for (JSONObject item : objects(body.getJSONArray("fulfillOrderItemDTOList"))) {
                itemIds.add(item.getString("orderItemId"));
            }
            JSONObject result = new JSONObject();
            result.put("orderItemIds", itemIds);
            return result;
        });
        actions.put("/fulfill/call/manualCall", body -> {
            calls.add(withoutHeader(body));
            JSONObject result = new JSONObject();
            result.put("callId", body.getString("callId") != null ? body.getString("callId") : UUID.randomUUID().toString());
            result.put("callFlag", true);
            result.put("content", body.getString("mealCode"));
            result.put("playCount", 1);
            return result;
        });
        actions.put("/orderSync/insertKdsOrder", body -> {
            syncOrders.addAll(objects(body.getJSONArray("kdsOrders")));
            return true;
        });
        actions.put("/orderSync/queryPageByGmtCreate", body -> {
            List<String> statuses = strings(body.getJSONArray("fulfillStatus"));
            List<JSONObject> matching = new ArrayList<>();
            for (JSONObject order : syncOrders) {
                if (statuses.isEmpty() || statuses.contains(order.getString("fulfillStatus"))) {
                    matching.add(order);
                }
            }
            int pageNo = body.getInteger("pageNo") == null ? 1 : body.getInteger("pageNo");
            int pageSize = body.getInteger("pageSize") == null ? 20 : body.getInteger("pageSize");
            int from = Math.min(matching.size(), Math.max(0, (pageNo - 1) * pageSize));
            int to = Math.min(matching.size(), from + pageSize);
            JSONObject result = new JSONObject();
            result.put("kdsOrderSyncDTOS", new ArrayList<>(matching.subList(from, to)));
            return result;
        });

        // base settings
        actions.put("/base/basic/compatible/plan", body -> compatible);
        actions.put("/ticketOutlet/setting/checkTicketOutletConfig", body -> ticketOutletConfigured);

        // goods and stock
        actions.put("/goods/queryDishSku", body -> {
            JSONObject map = new JSONObject(true);
            for (String skuId : strings(body.getJSONArray("dishSkuIds"))) {
                if (dishes.containsKey(skuId)) {
                    map.put(skuId, dishes.get(skuId));
                }
            }
            JSONObject result = new JSONObject();
            result.put("dishSkuDTOMap", map);
            return result;
        });
        actions.put("/goods/sku/searchDish", body -> {
            String keyword = body.getString("keyword") == null ? "" : body.getString("keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject dish : dishes.values()) {
                String name = firstString(dish, "dishSkuName", "name");
                if (name != null && name.contains(keyword)) {
                    found.add(dish);
                }
            }
            JSONObject result = new JSONObject();
            result.put("skuList", found);
            return result;
        });
        actions.put("/goods/sku/cookbookContent", body -> {
            Map<String, JSONObject> byCategory = new LinkedHashMap<>();
            for (JSONObject dish : dishes.values()) {
                String categoryId = dish.getString("categoryId");
                JSONObject content = byCategory.computeIfAbsent(String.valueOf(categoryId), k -> {
                    JSONObject c = new JSONObject(true);
                    JSONObject category = new JSONObject();
                    category.put("categoryId", categoryId);
                    category.put("categoryName", dish.getString("categoryName"));
                    c.put("cookbookCategory", category);
                    c.put("hasSubContent", false);
                    c.put("dishList", new JSONArray());
                    return c;
                });
                content.getJSONArray("dishList").add(dish);
            }
            JSONObject result = new JSONObject();
            result.put("contentList", new ArrayList<>(byCategory.values()));
            return result;
        });
        actions.put("/goods/batchDishStock", body -> {
            List<JSONObject> changed = new ArrayList<>();
            for (String skuId : strings(body.getJSONArray("skuIds"))) {
                JSONObject entry = withoutHeader(body);
                entry.remove("skuIds");
                entry.put("dishSkuId", skuId);
                entry.put("dishStockId", skuId);
                JSONObject dish = dishes.get(skuId);
                if (dish != null) {
                    entry.put("dishId", dish.getString("dishId"));
                    entry.put("dishSkuName", firstString(dish, "dishSkuName", "name"));
                }
                stock.put(skuId, entry);
                changed.add(entry);
            }
            JSONObject result = new JSONObject();
            result.put("dishStockDTOList", changed);
            return result;
        });
        actions.put("/goods/batchCancelDishStock", body -> {
            List<JSONObject> removed = new ArrayList<>();
            for (String skuId : strings(body.getJSONArray("skuIds"))) {
                JSONObject entry = stock.remove(skuId);
                if (entry != null) {
                    removed.add(entry);
                }
            }
            JSONObject result = new JSONObject();
            result.put("dishStockDTOList", removed);
            return result;
        });
        actions.put("/goods/queryDishStockBySkuId", body -> {
            JSONObject result = new JSONObject();
            result.put("dishStockDTO", stock.get(body.getString("skuId")));
            result.put("relationComboList", new ArrayList<>());
            return result;
        });
        actions.put("/cart/batchModifyOrderItemNum", body -> {
            cartModifications.add(withoutHeader(body));
            return new JSONObject();
        });

        // staff sign-in: the password check is the POS's, and stays in force here
        actions.put("/base/basic/sso/login", body -> {
            JSONObject account = accounts.get(body.getString("accountId"));
            if (account == null) {
                return new Failure("ACCOUNT_NOT_EXIST", "账号不存在");
            }
            if (body.getString("password") == null || !body.getString("password").equals(account.getString("password"))) {
                return new Failure("PASSWORD_ERROR", "密码错误");
            }
            // the KDS reads a token as "identity.random"
            String token = account.getString("accountId") + "." + UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, account.getString("accountId"));
            JSONObject session = account.clone();
            session.remove("password");
            session.put("token", token);
            return session;
        });
        actions.put("/base/basic/sso/loginOut", body -> {
            String token = body.getJSONObject("$header").getString("token");
            return sessions.remove(token) != null;
        });
    }

    private static JSONObject withoutHeader(JSONObject body) {
        JSONObject copy = body.clone();
        copy.remove("$header");
        return copy;
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getJSONObject(i));
            }
        }
        return list;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }

    private static String firstString(JSONObject json, String key, String otherKey) {
        String value = json.getString(key);
        return value != null || otherKey == null ? value : json.getString(otherKey);
    }
}
