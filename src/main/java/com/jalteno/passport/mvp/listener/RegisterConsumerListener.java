/*
 * Receives the consumer after registration or after an update.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.api.response.Consumer;

public interface RegisterConsumerListener extends BaseListener {
	void onConsumerRegistered(Consumer consumer);
}
