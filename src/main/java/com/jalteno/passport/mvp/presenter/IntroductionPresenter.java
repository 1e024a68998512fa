package com.jalteno.passport.mvp.presenter;

import com.jalteno.passport.model.Stroller;

/**
 * Pages are reported by position; canContinue tells whether moving on is allowed.
 */
public interface IntroductionPresenter {

    void onPageSelected(int position);

    void selectStrollers(Stroller frontStroller, Stroller backStroller);

    boolean canContinue();
}
