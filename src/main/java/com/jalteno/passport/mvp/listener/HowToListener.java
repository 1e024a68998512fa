/*
 * Receives the list of how-to steps once loaded.
 */
package com.jalteno.passport.mvp.listener;

import com.jalteno.passport.model.howto.HowTo;

import java.util.List;

public interface HowToListener extends BaseListener {

	void onHowTosLoaded(List<HowTo> howToSteps);
}
