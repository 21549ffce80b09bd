/*
 * Holds one billing point: an ID, display name, price and description as strings, plus IDs for
 * three channels and a reserved one. Only payName and payPrice can change after construction.
 */
package com.mj.pay;

/**
 * 计费点
 * 
 */
public class PayBean {
	private String payID;
	public String payName;
	public String payPrice;
	private String payDescription;
	private String payIDForChannel1;
	private String payIDForChannel2;
	private String payIDForChannel3;
	/**
	 * 电信计费点别名 (toolsAlias)
	 */
	private String payIDForReserved1;

	/**
	 * Arguments go to the fields in this order, unchecked, so a null is stored as given.
	 */
	public PayBean(String payID, String payName, String payPrice,
			String payDescription, String payIDForChannel1,
			String payIDForChannel2, String payIDForChannel3,
			String payIDForReserved1) {
		this.payID = payID;
		this.payName = payName;
		this.payPrice = payPrice;
		this.payDescription = payDescription;
		this.payIDForChannel1 = payIDForChannel1;
		this.payIDForChannel2 = payIDForChannel2;
		this.payIDForChannel3 = payIDForChannel3;
		this.payIDForReserved1 = payIDForReserved1;
	}

	public String getPayID() {
		return payID;
	}

	public String getPayIDForReserved1() {
		return payIDForReserved1;
	}
}
