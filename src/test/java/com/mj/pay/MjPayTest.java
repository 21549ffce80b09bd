/*
 * Robolectric tests of the pay flow: the billing catalogue, a purchase through the telecom SDK
 * that ends unpaid, SDK callbacks reaching the game's listener, channel switching and the one-time
 * install report. The listener records each call as a string in calls, and each test compares that
 * list in order.
 */
package com.mj.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mj.log.AppTask;
import com.mj.log.AppUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MjPayTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh Activity and an empty
	 * calls list.
	 */
	private Activity activity = Robolectric.buildActivity(Activity.class).create().get();
	private List<String> calls = new Vector<String>();
	private IPayListener listener = new IPayListener() {
		public void paySuccess(PayBean payBean) {
			calls.add("success " + payBean.getPayID());
		}

		public void payFailed(PayBean payBean, String error) {
			calls.add("failed " + payBean.getPayID() + " " + error);
		}
	};

	@Test
	public void catalogueFindsItemsById() {
		MjPay mjPay = new MjPay(activity);
		assertEquals(14, mjPay.payBeans.size());
		assertEquals("复活", mjPay.getPayBeanByPayID(4).payName);
		assertEquals("exitDialog", mjPay.getPayBeanByPayID(6).payName);
		// 14 items are loaded and ID 14 has none, so the lookup gives null rather than throwing.
		assertNull(mjPay.getPayBeanByPayID(14));
	}

	@Test
	public void payEndsUnpaidFromBillingAndReportsCharge() {
		MjPay mjPay = new MjPay(activity);
		mjPay.payOnResume();
		mjPay.Pay(mjPay.getPayBeanByPayID(0), listener);
		mjPay.payOnPause();
		// The SDK here calls payFailed at once with -1, so one failure is already recorded when
		// Pay returns, with the reason formatted as Error_dx=-1.
		assertEquals(Arrays.asList("failed 0 Error_dx=-1"), calls);
		// The charge request is still logged though the payment fails; ID 0's price shows as the
		// double 6.0 in CNY.
		String charge = ShadowLog.getLogsForTag("TDGAVirtualCurrency").get(0).msg;
		assertTrue(charge, charge.contains("item=鲜果盛宴 price=6.0 CNY"));
	}

	@Test
	public void sdkSuccessAndCancelReachListener() {
		MjPay mjPay = new MjPay(activity);
		// PayDx is driven directly, bypassing MjPay.Pay, so the static CURRENTPAYBEAN that
		// PayResult reports must be set by hand.
		MjPay.CURRENTPAYBEAN = mjPay.getPayBeanByPayID(11);
		PayDx payDx = new PayDx(activity);
		// pay fails through the SDK first, giving the first expected entry; the two direct
		// callbacks then add a success and Cancel_dx.
		payDx.pay(listener);
		payDx.paySuccess(new HashMap<String, String>());
		payDx.payCancel(new HashMap<String, String>());
		assertEquals(Arrays.asList("failed 11 Error_dx=-1", "success 11",
				"failed 11 Cancel_dx"), calls);
	}

	@Test
	public void changePaySdkOnlyTakesMm() {
		new MjPay(activity);
		// Empty, null and WO all leave PayType at DX; only MM switches, as checked after the loop.
		for (String name : new String[] { "", null, "WO" }) {
			PayConfig.ChangePaySDK(name);
			assertEquals(PayConfig.DX, PayConfig.PayType);
		}
		assertEquals("", PayConfig.getChargeType());
		PayConfig.ChangePaySDK("MM");
		assertEquals("MM", PayConfig.getChargeType());
		assertEquals("MM", PayConfig.getErrorChargeType());
		// A new MjPay resets the channel to DX, so a switch lasts only until the next
		// construction, since PayConfig state is static.
		new MjPay(activity);
		assertEquals(PayConfig.DX, PayConfig.PayType);
	}

	@Test
	public void firstMjPayReportsInstallOnce() throws IOException {
		final List<String> reports = new Vector<String>();
		// Port 0 lets the system pick a free port, which is read back below to point LOG_URL at
		// this server.
		HttpServer server = HttpServer.create(new InetSocketAddress(
				InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/install", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				reports.add(exchange.getRequestURI().getQuery());
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
		String defaultUrl = AppTask.LOG_URL;
		AppTask.LOG_URL = "http://localhost:" + server.getAddress().getPort() + "/install";
		// Runs AsyncTask work inline, so the report has arrived by the time the MjPay constructor
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			public void execute(Runnable command) {
				command.run();
			}
		});
		try {
			new MjPay(activity);
			assertEquals(Arrays.asList("type=3&name=qsg_install"), reports);
			// The first_install flag is stored after the report, so the second MjPay sends nothing
			// and the count stays at 1.
			assertTrue(new AppUtils(activity).getBooleanValueFromSp("first_install"));
			new MjPay(activity);
			assertEquals(1, reports.size());
		} finally {
			// LOG_URL is static, so it is restored and the server stopped even when an assertion
			// fails.
			AppTask.LOG_URL = defaultUrl;
			server.stop(0);
		}
	}
}
