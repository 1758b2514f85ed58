/*
 * Plays one session of the SDK against a local BusinessServer. It points BaseRequest.SERVER_URL at
 * that server and initializes SdkManager with a Robolectric activity. It then runs the init, order
 * and pay-result tasks one after another, calls the upload and bind-phone requests directly, and
 * prints each code. The steps must keep this order: every request reads SERVER_URL and
 * SdkManager's context, and the pay-result query finds only an order the server has already
 * created.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;

import com.bw.gamecomb.lite.SdkManager;
import com.bw.gamecomb.lite.api.BaseRequest;
import com.bw.gamecomb.lite.api.BindPhoneRequest;
import com.bw.gamecomb.lite.api.OrderInfo;
import com.bw.gamecomb.lite.api.UploadPayResultRequest;
import com.bw.gamecomb.lite.api.UploadUserLimitRequest;
import com.bw.gamecomb.lite.model.UserPayInfo;
import com.bw.gamecomb.lite.task.InitTask;
import com.bw.gamecomb.lite.task.OrderTask;
import com.bw.gamecomb.lite.task.PayInfoTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import businesscenter.BusinessServer;

// A game's part, under Robolectric against the stand-in server: no test, run by `mvn -B test -Dtest=ExampleGame`.
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

	@Test
	public void play() throws Exception {
		BusinessServer server = new BusinessServer("/mpbusinesscenter");
		BaseRequest.SERVER_URL = server.url();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SdkManager.getInstance().init(activity, 0, true);

		run(new InitTask(activity, "pay", (code, msg) -> System.out.println("init: " + code + " " + msg)));
		OrderInfo order = new OrderInfo();
		order.orderId = "GAME-1";
		order.product = "100 gems";
		order.rechargeAmount = "6";
		run(new OrderTask(activity, "alipay", "game1", "channel1", order,
				(code, msg) -> System.out.println("order: " + code + " " + msg)));
		UserPayInfo payInfo = new UserPayInfo();
		payInfo.setOrderId("GAME-1");
		// Same order id as the order task above, so the server knows it; with paid() not
		// overridden, the callback gets the unpaid code.
		run(new PayInfoTask(activity, payInfo, (code, msg) -> System.out.println("pay result: " + code + " " + msg)));

		System.out.println("upload pay result: " + new UploadPayResultRequest().uploadPayResult("[{\"orderId\":\"GAME-1\"}]"));
		System.out.println("upload user limit: " + new UploadUserLimitRequest().uploadUserLimit("{\"limit\":100}"));
		BindPhoneRequest bind = new BindPhoneRequest();
		System.out.println("bind phone: " + bind.bindPhone("13800000000") + " " + bind.getMsg());
		server.stop();
	}

	/**
	 * execute starts doInBackground off the main thread and get blocks until it ends. Idling the
	 * main looper then runs onPostExecute, which Robolectric holds until the looper is idled;
	 * without it the callback would never print.
	 */
	private static void run(AsyncTask task) throws Exception {
		task.execute();
		task.get();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
