/*
 * Assigns the connect button, the select button and the animation view of
 * ConnectStrollerSelectionFragment from source, and reset nulls them. It sets no listeners,
 * because the fragment attaches its own click listeners.
 */
package com.jalteno.passport.fragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.AnimationImageView;

public class ConnectStrollerSelectionFragment$$ViewInjector
{

    /**
     * Each lookup fails if its id is absent from source, and the string describes the field in
     * that failure.
     */
    public static void inject(ButterKnife.Finder finder, ConnectStrollerSelectionFragment target, Object source)
    {
        target.connectStrollerButton = (TextView) finder.findRequiredView(source, R.id.connect_stroller_btn, "field 'mConnectStrollerBtn'");
        target.selectStrollerButton = (TextView) finder.findRequiredView(source, R.id.select_stroller_btn, "field 'mSelectStrollerBtn'");
        target.connectAnimationView = (AnimationImageView) finder.findRequiredView(source, R.id.connect_stroller_animation_view, "field 'connectStrollerAnimationView'");
    }

    public static void reset(ConnectStrollerSelectionFragment target)
    {
        target.connectStrollerButton = null;
        target.selectStrollerButton = null;
        target.connectAnimationView = null;
    }
}
