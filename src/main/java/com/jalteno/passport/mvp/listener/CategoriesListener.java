/*
 * Receives the list of contact-category labels once they are built.
 */
package com.jalteno.passport.mvp.listener;

import java.util.List;

public interface CategoriesListener extends BaseListener {
	void onCategoriesLoaded(List<String> categories);
}
