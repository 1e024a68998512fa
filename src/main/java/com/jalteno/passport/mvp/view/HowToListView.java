/*
 * View that lists how-to items and opens a single one.
 */
package com.jalteno.passport.mvp.view;

import com.jalteno.passport.model.howto.HowTo;

import java.util.List;

public interface HowToListView extends BaseView {
    void showHowTo(HowTo howTo);

    void showHowTos(List<HowTo> howTos);
}
