/*
 * A plain stand-in for the business center, the game's server and billing service that the
 * library talks to; not the real one. It listens on 127.0.0.1 at a free port, serves
 * <base>/<name>.do, reads each body with the project's CryptoUtil and JsonUtil and answers,
 * encoded the same way, from what it got. As a billing stand-in it answers unpaid: only a
 * test's subclass may override paid().
 */
package businesscenter;

import com.bw.gamecomb.lite.util.CryptoUtil;
import com.bw.gamecomb.lite.util.JsonUtil;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BusinessServer {

	public static final int UNKNOWN_ORDER = 101, UNPAID = 102, NO_DATA = 103, BAD_PHONE = 104;

	private final HttpServer server;
	private final String base;
	private final Set<String> orders = ConcurrentHashMap.newKeySet();

	public BusinessServer(String base) throws IOException {
		this.base = base;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(base + "/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + base;
	}

	public void stop() {
		server.stop(0);
	}

	protected boolean paid(String orderId) {
		return false;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			byte[] body = exchange.getRequestBody().readAllBytes();
			byte[] zipped = CryptoUtil.decrypt(body, 0, body.length);
			String json = new String(CryptoUtil.decompress(zipped, 0, zipped.length), StandardCharsets.UTF_8);
			Map<String, Object> answer = answer(exchange.getRequestURI().getPath().substring(base.length() + 1),
					JsonUtil.fromJson(json, JsonObject.class));
			if (answer == null) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] plain = JsonUtil.toJson(answer).getBytes(StandardCharsets.UTF_8);
			byte[] zip = CryptoUtil.compress(plain, 0, plain.length);
			byte[] out = CryptoUtil.encrypt(zip, 0, zip.length);
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
			exchange.sendResponseHeaders(200, out.length);
			exchange.getResponseBody().write(out);
		} catch (Exception e) {
			exchange.sendResponseHeaders(400, -1);
		}
	}

	private Map<String, Object> answer(String name, JsonObject req) {
		switch (name) {
		case "singleGame_initialBusiness.do":
			return answer(0, "ok", "extra", "{\"showBindPhone\":\"1\"}");
		case "singleGame_updatePayInfo.do":
			String dataType = text(req, "dataType");
			Map<String, Object> info = answer(0, "ok", "respDataPriority", dataType + ":priority");
			info.put("respDataLimit", dataType + ":limit");
			info.put("respDataUserLimit", dataType + ":userLimit");
			return info;
		case "json_order.do":
			String bwOrderId = "BW" + (orders.size() + 1);
			orders.add(text(req, "orderId"));
			Map<String, String> result = new HashMap<>();
			for (String key : new String[] {"orderId", "product", "rechargeAmount", "currency", "userId"}) {
				result.put(key, text(req, key));
			}
			Map<String, Object> order = answer(0, "order created", "bwOrderId", bwOrderId);
			order.put("notifyUrl", url() + "/notify.do?bwOrderId=" + bwOrderId);
			order.put("result", result);
			return order;
		case "singleGame_queryPayResult.do":
			String orderId = text(req.getAsJsonObject("userPayInfo"), "orderId");
			if (!orders.contains(orderId)) {
				return answer(UNKNOWN_ORDER, "unknown order", null, null);
			}
			return paid(orderId) ? answer(0, "paid", null, null) : answer(UNPAID, "unpaid", null, null);
		case "singleGame_uploadPayResult.do":
			boolean data = text(req, "userPayInfos") != null || text(req, "userLimitData") != null;
			return data ? answer(0, "uploaded", null, null) : answer(NO_DATA, "nothing to upload", null, null);
		case "singleGame_upGcBindPhone.do":
			String phone = text(req, "gc_bindPhoneNum");
			return phone != null && phone.matches("[0-9]+") ? answer(0, "bound", null, null)
					: answer(BAD_PHONE, "a phone number is digits", null, null);
		default:
			return null;
		}
	}

	private static Map<String, Object> answer(int code, String msg, String key, Object value) {
		Map<String, Object> answer = new HashMap<>();
		answer.put("code", code);
		answer.put("msg", msg);
		if (key != null) {
			answer.put(key, value);
		}
		return answer;
	}

	private static String text(JsonObject obj, String key) {
		return obj == null || !obj.has(key) ? null : obj.get(key).getAsString();
	}
}
