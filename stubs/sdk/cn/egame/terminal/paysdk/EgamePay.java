/*
 * Stand-in for China Telecom's egame pay SDK, which no registry serves. It bills nothing:
 * every pay answers unpaid, payFailed with NOT_PAID. See the README.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static final int NOT_PAID = -1;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params,
			EgamePayListener listener) {
		// Bills nothing and reports NOT_PAID at once, unlike the real SDK, which runs a payment.
		listener.payFailed(params, NOT_PAID);
	}
}
