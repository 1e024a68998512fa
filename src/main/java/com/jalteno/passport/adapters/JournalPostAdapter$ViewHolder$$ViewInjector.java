/*
 * Assigns the journal row's image, title and wrapper views from the source to the holder by id,
 * each lookup required; reset nulls all three.
 */
package com.jalteno.passport.adapters;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class JournalPostAdapter$ViewHolder$$ViewInjector
{
    /**
     * Called from the holder constructor with the freshly inflated row as source.
     */
    public static void inject(ButterKnife.Finder finder, final JournalPostAdapter.ViewHolder target, Object source)
    {
        target.image = (ImageView) finder.findRequiredView(source, R.id.post_item_image, "field 'mJournalPostImage'");
        target.title = (TextView) finder.findRequiredView(source, R.id.post_item_title, "field 'mJournalPostTitle'");
        target.wrapper = (RelativeLayout) finder.findRequiredView(source, R.id.post_item_wrapper, "field 'mJournalPostWrapper'");
    }
    
    
    public static void reset(JournalPostAdapter.ViewHolder target)
    {
        target.image = null;
        target.title = null;
        target.wrapper = null;
    }
}
