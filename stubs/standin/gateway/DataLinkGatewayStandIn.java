/*
 * Stand-in for the cloud side of the data link, which cannot be had here: the cloud gateway
 * stand-in (CloudGatewayStandIn, which it extends) serving the services the data link SDK calls
 * (com.ralrolia.saas.pos.sync.pos.sdk.rpc.DataLinkRpc):
 * - DataLinkServiceFacade.fetchData: the rows it holds per module (domain|busiName), each row
 *   {dataId, version, statusFlag, rowJson}; a later row with the same dataId replaces the earlier.
 *   For every module asked for it answers the rows newer than the module's dataVersion (all when
 *   it is missing or negative), valid rows only (statusFlag 1) unless includeInvalid, ordered by
 *   version, from the module's offset, at most requestedSize of them; a module is completed when
 *   nothing is left after this page, the answer allCompleted when every module is.
 * - DataLinkServiceFacade.getModuleConfig: the config given by moduleConfig (else an empty one).
 * - DataLinkServiceFacade.ack and SyncTraceServiceFacade.trace: accepted.
 * Every request is kept as CloudGatewayStandIn keeps it (requests(service, method)).
 *
 * Start: java ... standin.gateway.DataLinkGatewayStandIn [port] [data.json], the data file being
 * CloudGatewayStandIn's ({"answers": {...}}) with, besides, {"dataLink": {"<domain>|<busiName>":
 * [row, ...]}, "moduleConfig": {...}}.
 */
package standin.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataLinkGatewayStandIn extends CloudGatewayStandIn {

    public static final String DATA_LINK_SERVICE = "com.ralrolia.saas.pos.sync.client.api.DataLinkServiceFacade";
    public static final String TRACE_SERVICE = "com.ralrolia.saas.pos.sync.client.api.SyncTraceServiceFacade";

    /**
     * module key domain|busiName -> dataId -> row
     */
    private final Map<String, Map<String, JSONObject>> modules = new HashMap<>();

    public DataLinkGatewayStandIn(String host, int port) {
        super(host, port);
        answer(TRACE_SERVICE, "trace", result(true));
        moduleConfig(new JSONObject());
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("gateway.standin.port", String.valueOf(DEFAULT_PORT)));
        DataLinkGatewayStandIn gateway = new DataLinkGatewayStandIn(System.getProperty("gateway.standin.host", "127.0.0.1"), port);
        if (args.length > 1) {
            JSONObject given = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
            JSONObject answers = given.getJSONObject("answers");
            if (answers != null) {
                for (String key : answers.keySet()) {
                    String[] method = key.split("#", 2);
                    gateway.answer(method[0], method[1], answers.get(key));
                }
            }
            JSONObject dataLink = given.getJSONObject("dataLink");
            if (dataLink != null) {
                for (String key : dataLink.keySet()) {
                    String[] module = key.split("\\|", 2);
                    for (Object row : dataLink.getJSONArray(key)) {
                        JSONObject r = (JSONObject) row;
                        gateway.putRow(module[0], module[1], r.getString("dataId"), r.getLongValue("version"),
                                r.getIntValue("statusFlag"), r.getString("rowJson"));
                    }
                }
            }
            if (given.containsKey("moduleConfig")) {
                gateway.moduleConfig(given.get("moduleConfig"));
            }
        }
        gateway.start();
        System.out.println("Data link gateway stand-in listening on port " + gateway.getPort());
    }

    /**
     * Adds a row to a module, or replaces the row with the same dataId.
     */
    public synchronized void putRow(String domain, String busiName, String dataId, long version, int statusFlag, String rowJson) {
        JSONObject row = new JSONObject(true);
        row.put("dataId", dataId);
        row.put("version", version);
        row.put("statusFlag", statusFlag);
        row.put("rowJson", rowJson);
        modules.computeIfAbsent(domain + "|" + busiName, k -> new LinkedHashMap<>()).put(dataId, row);
    }

    /**
     * The answer of getModuleConfig (DataModuleConfig: defaultInterval, syncStrategyCfg).
     */
    public synchronized void moduleConfig(Object config) {
        JSONObject answer = result(true);
        answer.put("data", config);
        answer(DATA_LINK_SERVICE, "getModuleConfig", answer);
    }

    @Override
    synchronized JSONObject handle(String body) {
        try {
            JSONObject request = JSON.parseObject(body);
            if (DATA_LINK_SERVICE.equals(request.getString("service")) && "fetchData".equals(request.getString("method"))) {
                JSONArray args = request.getJSONArray("argValues");
                answer(DATA_LINK_SERVICE, "fetchData", fetch(args == null ? null : args.getJSONObject(0)));
            }
        } catch (RuntimeException e) {
            // not a fetch the stand-in can read: the gateway stand-in answers it
        }
        return super.handle(body);
    }

    private JSONObject fetch(JSONObject request) {
        if (request == null || request.getJSONArray("modules") == null) {
            JSONObject failed = result(false);
            failed.put("msgCode", "PARAM_ERROR");
            failed.put("msgInfo", "modules are required");
            return failed;
        }
        Integer requestedSize = request.getInteger("requestedSize");
        boolean includeInvalid = !Boolean.FALSE.equals(request.getBoolean("includeInvalid"));
        JSONArray items = new JSONArray();
        boolean allCompleted = true;
        int respondSize = 0;
        for (Object m : request.getJSONArray("modules")) {
            JSONObject module = (JSONObject) m;
            String domain = module.getString("domain");
            String busiName = module.getString("busiName");
            Long dataVersion = module.getLong("dataVersion");
            int offset = module.getIntValue("offset");
            List<JSONObject> rows = new ArrayList<>();
            Map<String, JSONObject> held = modules.get(domain + "|" + busiName);
            if (held != null) {
                for (JSONObject row : held.values()) {
                    if ((dataVersion == null || row.getLongValue("version") > dataVersion)
                            && (includeInvalid || row.getIntValue("statusFlag") == 1)) {
                        rows.add(row);
                    }
                }
            }
            rows.sort(Comparator.comparingLong(r -> r.getLongValue("version")));
            int from = Math.min(Math.max(offset, 0), rows.size());
            int to = requestedSize == null ? rows.size() : Math.min(rows.size(), from + Math.max(requestedSize, 0));
            List<JSONObject> page = rows.subList(from, to);
            JSONObject item = new JSONObject(true);
            item.put("domain", domain);
            item.put("busiName", busiName);
            item.put("data", new ArrayList<>(page));
            item.put("requestSize", requestedSize);
            item.put("maxDataVersion", page.isEmpty() ? dataVersion : page.get(page.size() - 1).getLong("version"));
            item.put("completed", to >= rows.size());
            allCompleted &= to >= rows.size();
            respondSize += page.size();
            items.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("modules", items);
        data.put("moduleTotal", items.size());
        data.put("respondSize", respondSize);
        data.put("allCompleted", allCompleted);
        JSONObject answer = result(true);
        answer.put("data", data);
        return answer;
    }

    private static JSONObject result(boolean success) {
        JSONObject result = new JSONObject(true);
        result.put("success", success);
        if (success) {
            result.put("data", true);
        }
        return result;
    }
}
