/*
 * Binds the activity's actionBar field to the view with id action_bar found in the source, failing
 * when that view is absent; reset sets the field back to null.
 */
package com.jalteno.passport.activities.registration;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoActionBar;

public class BaseNoTabsActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final BaseNoTabsActivity target, Object source)
    {
        target.actionBar = (JaltenoActionBar) finder.findRequiredView(source, R.id.action_bar, "field 'actionBar'");
    }
    
    
    public static void reset(BaseNoTabsActivity target)
    {
        target.actionBar = null;
    }
}
