/*
 * Looks up the cancel button, help button and scanner wrapper by id in the source and stores them
 * on the activity, and gives the two buttons click listeners that call finishActivity and
 * showHelpDialog on the target. Every lookup is required, so a missing view stops injection. reset
 * only nulls the three fields and leaves the listeners attached.
 */
package com.jalteno.passport.activities.registration;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;

public class ScanTagActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ScanTagActivity target, Object source)
    {
        // The same local view is reused for the second lookup, so each listener is attached before
        // the variable is reassigned.
        View view = finder.findRequiredView(source, R.id.button_scan_cancel, "field 'mBtnScanTagCancel' and method 'finishActivity'");
        target.cancelButton = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View p1) {
                target.finishActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.button_scan_help, "field 'mBtnScanTagHelp' and method 'showHelpDialog'");
        target.helpButton = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View p1) {
                target.showHelpDialog();
            }
        });
        target.scanActivityWrapper = (RelativeLayout) finder.findRequiredView(source, R.id.scan_activity_wrapper, "field 'mScanActivityWrapper'");
    }
    
    
    public static void reset(ScanTagActivity target)
    {
        target.cancelButton = null;
        target.helpButton = null;
        target.scanActivityWrapper = null;
    }
}
