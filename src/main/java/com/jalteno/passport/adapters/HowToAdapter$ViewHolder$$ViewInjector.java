/*
 * Assigns the how-to row's date text, image, title and completion icon from the source view to the
 * holder by id; each lookup is required, so a row layout lacking one fails. reset nulls all four.
 */
package com.jalteno.passport.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class HowToAdapter$ViewHolder$$ViewInjector
{
    /**
     * Source is the row view handed over by the holder constructor.
     */
    public static void inject(ButterKnife.Finder finder, final HowToAdapter.ViewHolder target, Object source)
    {
        target.completedDate = (TextView) finder.findRequiredView(source, R.id.howto_completed_date, "field 'mHowToCompletedDate'");
        target.imageView = (ImageView) finder.findRequiredView(source, R.id.howto_image, "field 'mHowToImageView'");
        target.title = (TextView) finder.findRequiredView(source, R.id.howto_title, "field 'mHowToTitle'");
        target.completedImage = (ImageView) finder.findRequiredView(source, R.id.howto_completed_image, "field 'mHowToCompletedImageView'");
    }
    
    
    public static void reset(HowToAdapter.ViewHolder target)
    {
        target.completedDate = null;
        target.imageView = null;
        target.title = null;
        target.completedImage = null;
    }
}
