/*
 * Assigns the stroller row's image, name and tag number views from the source to the holder by id,
 * each lookup required; reset nulls all three.
 */
package com.jalteno.passport.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class StrollerAdapter$ViewHolder$$ViewInjector
{
    /**
     * Source is the row view passed to the holder constructor, which sets the tag afterwards.
     */
    public static void inject(ButterKnife.Finder finder, final StrollerAdapter.ViewHolder target, Object source)
    {
        target.image = (ImageView) finder.findRequiredView(source, R.id.list_item_stroller_image, "field 'mListItemStrollerImage'");
        target.name = (TextView) finder.findRequiredView(source, R.id.list_item_stroller_name, "field 'mListItemStrollerName'");
        target.tagNumber = (TextView) finder.findRequiredView(source, R.id.list_item_tag_number, "field 'mListItemTagNumber'");
    }
    
    
    public static void reset(StrollerAdapter.ViewHolder target)
    {
        target.image = null;
        target.name = null;
        target.tagNumber = null;
    }
}
