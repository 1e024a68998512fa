/*
 * Reports a chosen purchase date as text and Calendar, or a cancellation.
 */
package com.jalteno.passport.mvp.listener;

import java.util.Calendar;

public interface PurchaseDateListener {
	void onPurchaseDateSet(String purchaseDate, Calendar calendar);

	void onPurchaseDateCancelled();
}
