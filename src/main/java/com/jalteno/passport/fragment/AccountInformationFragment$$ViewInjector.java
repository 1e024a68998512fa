/*
 * Binds the account form's views from an inflated layout to the package-private fields of
 * AccountInformationFragment and attaches its two listeners. reset clears the same fields again.
 * inject must run after the layout exists, because every field is looked up by id in source. The
 * privacy link is the one view that gets both a field and a listener, and the root layout gets
 * only a listener.
 */
package com.jalteno.passport.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.EditTextJalteno;
import com.jalteno.passport.custom.FloatLabelLayout;

public class AccountInformationFragment$$ViewInjector
{

    /**
     * Each findRequiredView call finds an id in source and is cast to the field's type. It fails
     * if the view is missing, and the string is the description used in that failure. target is
     * final because the anonymous listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final AccountInformationFragment target, Object source)
    {
        target.accountEmailField = (EditTextJalteno) finder.findRequiredView(source, R.id.account_email, "field 'mAccountEmail'");
        target.accountEmailWrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.account_email_wrapper, "field 'mAccountEmailWrapper'");
        target.accountEmailErrorIcon = (ImageView) finder.findRequiredView(source, R.id.account_email_error, "field 'mAccountEmailError'");
        target.passwordField = (EditTextJalteno) finder.findRequiredView(source, R.id.account_password, "field 'mAccountPassword'");
        target.passwordWrapper = (FloatLabelLayout) finder.findRequiredView(source, R.id.account_password_wrapper, "field 'mAccountPasswordWrapper'");
        target.passwordErrorIcon = (ImageView) finder.findRequiredView(source, R.id.account_password_error, "field 'mAccountPasswordError'");
        target.privacyCheckBox = (CheckBox) finder.findRequiredView(source, R.id.agree_privacy_policy, "field 'mAgreePrivacyPolicy'");
        target.submitLayout = (LinearLayout) finder.findRequiredView(source, R.id.account_info_sumbit_layout, "field 'mAccountInfoSubmit'");
        target.checkBoxError = (TextView) finder.findRequiredView(source, R.id.check_box_error, "field 'mCheckBoxError'");
        // One local is reused for the two views that receive listeners.
        View view;
        view = finder.findRequiredView(source, R.id.privacy_policy_text_link, "field 'privacyPolicyTextLink' and method 'showPrivacyPolicy'");
        target.privacyPolicyLink = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View clickedView)
            {
                target.showPrivacyPolicy();
            }
        });
        // The root layout gets no field, only a long-click listener that defers to the fragment.
        view = finder.findRequiredView(source, R.id.account_info_fragment, "method 'fillInForm'");
        view.setOnLongClickListener(new View.OnLongClickListener()
        {

            public boolean onLongClick(View clickedView)
            {
                // The fragment's boolean tells Android whether the long click was consumed.
                return target.onFillInFormLongClick();
            }
        });
    }

    /**
     * Only the fields are nulled. The listeners set in inject stay on the views and still hold
     * target.
     */
    public static void reset(AccountInformationFragment target)
    {
        target.accountEmailField = null;
        target.accountEmailWrapper = null;
        target.accountEmailErrorIcon = null;
        target.passwordField = null;
        target.passwordWrapper = null;
        target.passwordErrorIcon = null;
        target.privacyCheckBox = null;
        target.submitLayout = null;
        target.checkBoxError = null;
        target.privacyPolicyLink = null;
    }
}
