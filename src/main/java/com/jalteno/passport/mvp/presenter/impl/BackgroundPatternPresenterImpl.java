/*
 * Sets a View's background to a RoundCornersAndTiledDrawable built from a Bitmap and the card view
 * corner radius read from the application's resources. The two methods are identical except for
 * the last constructor argument, which is false in setPattern and true in setTiledPattern.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.custom.RoundCornersAndTiledDrawable;
import com.jalteno.passport.mvp.presenter.BackgroundPatternPresenter;
import com.jalteno.passport.mvp.view.BaseView;

public class BackgroundPatternPresenterImpl implements BackgroundPatternPresenter {

    private BaseView view;

    public BackgroundPatternPresenterImpl(BaseView view) {
        this.view = view;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setPattern(View viewCompat, Bitmap bgPattern) {
        // setBackground exists from API 16 on, and older versions use setBackgroundDrawable.
        // @TargetApi keeps lint from flagging the newer call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // getDimension returns R.dimen.cardview_default_radius already converted to pixels, as
            // a float.
            viewCompat.setBackground(new RoundCornersAndTiledDrawable(bgPattern, JaltenoApplication.getContext().getResources().getDimension(R.dimen.cardview_default_radius), false));
        } else {
            // A new drawable is built on each call, so two Views never share one drawable
            // instance.
            viewCompat.setBackgroundDrawable(new RoundCornersAndTiledDrawable(bgPattern, JaltenoApplication.getContext().getResources().getDimension(R.dimen.cardview_default_radius), false));
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setTiledPattern(View viewCompat, Bitmap bgPattern) {
        // This uses the same version check as setPattern; only the true flag passed to the
        // drawable differs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewCompat.setBackground(new RoundCornersAndTiledDrawable(bgPattern, JaltenoApplication.getContext().getResources().getDimension(R.dimen.cardview_default_radius), true));
        } else {
            viewCompat.setBackgroundDrawable(new RoundCornersAndTiledDrawable(bgPattern, JaltenoApplication.getContext().getResources().getDimension(R.dimen.cardview_default_radius), true));
        }
    }
}
