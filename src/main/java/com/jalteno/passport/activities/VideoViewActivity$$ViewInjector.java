/*
 * Binds the videoView layout view to the activity's videoView field and clears that field on
 * reset. findRequiredView fails with the quoted description when the layout lacks the view.
 */
package com.jalteno.passport.activities;

import android.view.View;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

// Generated code from Butter Knife. Do not modify!
public class VideoViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.jalteno.passport.activities.VideoViewActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoView, "field 'mVideoView'");
    target.videoView = (VideoView)view;
  }

  public static void reset(com.jalteno.passport.activities.VideoViewActivity target) {
    target.videoView = null;
  }
}
