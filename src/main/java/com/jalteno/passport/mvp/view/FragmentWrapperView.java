/*
 * View that hosts and shows a given BaseFragment.
 */
package com.jalteno.passport.mvp.view;

import com.jalteno.passport.fragment.BaseFragment;

public interface FragmentWrapperView {
    void showFragment(BaseFragment fragment);
}
