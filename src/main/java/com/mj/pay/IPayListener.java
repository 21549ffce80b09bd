/*
 * Callbacks that get the billing point a payment ended for, plus a reason on failure.
 */
package com.mj.pay;

/**
 * 支付回调，由游戏实现
 * 
 */
public interface IPayListener {
	public void paySuccess(PayBean payBean);

	/**
	 * 支付失败或取消
	 */
	public void payFailed(PayBean payBean, String error);
}
