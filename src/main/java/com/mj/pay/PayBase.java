/*
 * Base for a payment channel: subclasses implement pay and the lifecycle hooks and report through
 * PayResult. PayResult hands the static MjPay.CURRENTPAYBEAN to iPayListener, so both must be set
 * before a result arrives.
 */
package com.mj.pay;

import android.app.Activity;

/**
 * 支付渠道
 * 
 */
public abstract class PayBase {
	public IPayListener iPayListener;

	public PayBase(Activity gContext) {
	}

	/**
	 * 支付结果，交给当前计费点的回调
	 */
	public void PayResult(boolean success, String msg) {
		if (success) {
			iPayListener.paySuccess(MjPay.CURRENTPAYBEAN);
		} else {
			iPayListener.payFailed(MjPay.CURRENTPAYBEAN, msg);
		}
	}

	public abstract void pay(IPayListener payinfo);

	public abstract void payOnDestroy();

	public abstract void payOnResume();

	public abstract void payOnPause();
}
