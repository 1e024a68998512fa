/*
 * Receives a loaded consumer together with a stroller, plus base error and empty callbacks.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;

public interface ConsumerListener extends BaseListener {
	void onConsumerLoaded(Consumer consumer, Stroller stroller);
}
