/*
 * Each test starts a fresh BusinessServer, points BaseRequest at it and initializes SdkManager
 * with a Robolectric activity, then drives the requests or the tasks. Paid state lives in
 * paidOrders through an overridden paid(). Task results are collected as "code msg" strings in
 * results and compared as one list. The order created in one call is what a later pay-result query
 * must find, so those steps stay in sequence.
 */
package com.bw.gamecomb.lite.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.bw.gamecomb.lite.SdkManager;
import com.bw.gamecomb.lite.model.UserPayInfo;
import com.bw.gamecomb.lite.task.BaseTask;
import com.bw.gamecomb.lite.task.InitTask;
import com.bw.gamecomb.lite.task.OrderTask;
import com.bw.gamecomb.lite.task.PayInfoTask;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import businesscenter.BusinessServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessCenterTest {

	private final Set<String> paidOrders = new HashSet<>();
	private final List<String> results = new ArrayList<>();
	private BusinessServer server;
	private Activity activity;

	@Before
	public void startServer() throws Exception {
		// The override lets a test mark an order paid just by adding its id to paidOrders.
		server = new BusinessServer("/mpbusinesscenter") {
			@Override
			protected boolean paid(String orderId) {
				return paidOrders.contains(orderId);
			}
		};
		// SERVER_URL is static, so each test must point it at its own server's new port before any
		// request.
		BaseRequest.SERVER_URL = server.url();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SdkManager.getInstance().init(activity, 0, true);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void wireFormatRoundTrips() throws Exception {
		byte[] json = "{\"gc_bindPhoneNum\":\"13800000000\"}".getBytes(StandardCharsets.UTF_8);
		// The wire bytes must differ from the JSON and must decode back to exactly the same bytes.
		byte[] wire = BaseRequest.encrypt(json);
		assertFalse(Arrays.equals(json, wire));
		assertArrayEquals(json, BaseRequest.decrypt(wire));
	}

	@Test
	public void initializeReadsBothAnswers() throws Exception {
		InitBusinessRequest request = new InitBusinessRequest();
		assertEquals(0, request.initialize("pay"));
		assertEquals("1", request.getShowBindPhone());
		// The server echoes the dataType it received, so "pay" returning as "pay:priority" shows
		// the request sent it. showBindPhone comes from the other answer.
		assertEquals("pay:priority", request.getDataPriority());
		assertEquals("pay:limit", request.getDataLimit());
		assertEquals("pay:userLimit", request.getUserDataLimit());
	}

	@Test
	public void createOrderKeepsTheAnswerAndSendsRmbForNoCurrency() throws Exception {
		OrderRequest request = new OrderRequest();
		assertEquals(20, createOrder(request, "G1"));
		// BW1 because each test starts with a new server whose order set is empty, giving size 0
		// plus 1.
		assertEquals("BW1", request.getOrderId());
		assertNotNull(request.getNotifyUrl());
		assertEquals("G1", request.getResult().get("orderId"));
		// OrderInfo.currency was left null and the server echoes what it received, so OrderRequest
		// must have sent RMB.
		assertEquals("RMB", request.getResult().get("currency"));
	}

	@Test
	public void payResultQueryTellsUnknownUnpaidAndPaidApart() throws Exception {
		UserPayInfo info = new UserPayInfo();
		info.setOrderId("G2");
		// The same query yields three codes: unknown before the order exists, unpaid after it is
		// created, and 0 once paidOrders holds its id.
		assertEquals(BusinessServer.UNKNOWN_ORDER, new PayResultQueryRequest().queryPayResult(info));
		createOrder(new OrderRequest(), "G2");
		assertEquals(BusinessServer.UNPAID, new PayResultQueryRequest().queryPayResult(info));
		paidOrders.add("G2");
		assertEquals(0, new PayResultQueryRequest().queryPayResult(info));
	}

	@Test
	public void uploadsAndBindPhoneReturnTheServersCode() throws Exception {
		assertEquals(0, new UploadPayResultRequest().uploadPayResult("[{\"orderId\":\"G1\"}]"));
		assertEquals(0, new UploadUserLimitRequest().uploadUserLimit("{\"limit\":100}"));
		assertEquals(0, new BindPhoneRequest().bindPhone("13800000000"));
		BindPhoneRequest letters = new BindPhoneRequest();
		// Letters fail the server's digits-only check, and the answer's message is kept on that
		// request object.
		assertEquals(BusinessServer.BAD_PHONE, letters.bindPhone("phone"));
		assertEquals("a phone number is digits", letters.getMsg());
	}

	@Test
	public void noServerGivesMinusOne() {
		server.stop();
		// The test declares no exception, so bindPhone reports an unreachable server as -1 instead
		// of throwing.
		assertEquals(-1, new BindPhoneRequest().bindPhone("13800000000"));
	}

	@Test
	public void initTaskReportsBehindTheLoadingDialog() throws Exception {
		run(new InitTask(activity, "pay", (code, msg) -> results.add(code + " " + msg)));
		assertEquals("[0 ok]", results.toString());
	}

	@Test
	public void orderTaskMakesTheOrderThatPayInfoTaskFindsUnpaid() throws Exception {
		OrderInfo info = new OrderInfo();
		info.orderId = "G3";
		run(new OrderTask(activity, "alipay", "game1", "channel1", info, (code, msg) -> results.add(code + " " + msg)));
		UserPayInfo payInfo = new UserPayInfo();
		payInfo.setOrderId("G3");
		run(new PayInfoTask(activity, payInfo, (code, msg) -> results.add(code + " " + msg)));
		// createOrder reports a created order as 20, and OrderTask passes the same number and
		// message to its callback.
		assertEquals("[20 order created, " + BusinessServer.UNPAID + " unpaid]", results.toString());
	}

	@Test
	public void taskWithNoServerReportsMinusOne() throws Exception {
		server.stop();
		run(new InitTask(activity, "pay", (code, msg) -> results.add(code + " " + msg)));
		// The callback still runs when no server answers, with -1 and an empty message.
		assertEquals("[-1 ]", results.toString());
	}

	// Runs a task as a game does: the loading dialog shows the loading message until the result is delivered.
	private static void run(BaseTask task) throws Exception {
		task.execute();
		// The latest dialog is the one execute just showed, since the task shows it before work
		// starts.
		Dialog dialog = ShadowDialog.getLatestDialog();
		ArrayList<View> found = new ArrayList<>();
		// Exactly one view matching the loading message shows the dialog was given that text.
		dialog.getWindow().getDecorView().findViewsWithText(found, SdkManager.getInstance().getLoadingMessage(), View.FIND_VIEWS_WITH_TEXT);
		assertTrue(dialog.isShowing());
		assertEquals(1, found.size());
		task.get();
		// onPostExecute waits on the main looper; idling it delivers the result and closes the
		// dialog, without which the next assertion fails.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Leaves currency null on purpose, so every order made here exercises the RMB default.
	 */
	private static int createOrder(OrderRequest request, String orderId) throws Exception {
		OrderInfo info = new OrderInfo();
		info.orderId = orderId;
		info.product = "gems";
		return request.createOrder("alipay", "game1", "channel1", info);
	}
}
