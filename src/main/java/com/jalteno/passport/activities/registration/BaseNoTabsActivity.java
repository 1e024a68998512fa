package com.jalteno.passport.activities.registration;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.BaseActivity;
import com.jalteno.passport.custom.JaltenoActionBar;
import com.jalteno.passport.interfaces.FragmentInterface;

/**
 * Base activity to accommodate an actionbar instead of the tabbed layout.
 */
public class BaseNoTabsActivity extends BaseActivity {

    /**
     * Bound by the view injector in onCreate. It is null until then, so setupActionBar and
     * getJaltenoActionBar must not run earlier.
     */
    protected JaltenoActionBar actionBar;

    private Fragment mIntroductionFragment;
    private FragmentManager mFragmentManager;
    private String mLastEntryName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_no_tabs);
        // Must follow setContentView, because injection looks the views up in the inflated layout
        // and throws if they are absent.
        ButterKnife.inject(this);
    }


    /**
     * Sets up the actionbar
     *
     * @param leftIcon   - The left icon type, back, menu or none
     * @param rightIcon  - The right icon type, close or none
     * @param title      - The title of the actionbar
     * @param background - The background resource of the actionbar
     * @param icon       - The left icon used for the back type.
     */
    public void setupActionBar(ActionBarLeftIconType leftIcon, ActionBarRightIconType rightIcon, String title, int background, int icon) {
        // Background and title are applied for every icon combination. Only the icons depend on
        // the two enums.
        actionBar.setActionBarBackground(background);
        actionBar.setTitle(title);


        switch (leftIcon) {
            case NO_ICON:
                actionBar.hideIconLeft();
                break;
            case BACK:
                actionBar.showIconLeft();
                actionBar.setIconLeft(icon);
                setBackNavigation();
                break;
            case MENU:
                actionBar.setIconLeft(R.drawable.ic_action_menu);
                actionBar.setIconLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                break;
        }

        switch (rightIcon) {
            case NO_ICON:
                actionBar.hideIconRight();
                break;
            case CLOSE:
                actionBar.showIconRight();
                break;
        }
    }


    public enum ActionBarLeftIconType{
        BACK,
        NO_ICON,
        MENU
    }

    public enum ActionBarRightIconType{
        CLOSE,
        NO_ICON
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Getter for actionBar
     *
     * @return - returns the actionbar
     */
    public JaltenoActionBar getJaltenoActionBar() {
        return actionBar;
    }


    /**
     * Finishes the activity when the top back stack entry is the language selection,
     * otherwise goes back as usual.
     */
    @Override
    public void onBackPressed() {
        // With an empty back stack, the name read on an earlier press is kept and used below.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            mLastEntryName = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        }
        //If a download is in progress, don't change state.
        if (!getJaltenoActionBar().isDownloadMode()) {
            // Back on the language selection finishes the whole activity instead of undoing the
            // first fragment transaction.
            switch (mLastEntryName) {
                // Must equal the name given to addToBackStack in showFragment, which is the
                // fragment's getFragmentName().
                case "LanguageSelectionFragment":
                    finish();
                    break;
                default:
                    super.onBackPressed();
                    break;
            }
        }
    }

    /**
     * The toolbar back icon goes through onBackPressed, so the download check and the
     * language-selection exit apply to it as well.
     */
    private void setBackNavigation() {
        actionBar.setIconLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Shows a fragment on screen. Keeps a reference to the Introduction fragment
     * and adds the fragment to the back stack for onBackPressed
     *
     * @param savedInstanceState - The saved state of the activity, the fragment is only shown when null
     * @param fragment           - The fragment to show on the screen
     */
    public void showFragment(Bundle savedInstanceState, FragmentInterface<? extends Activity> fragment) {

        // The manager is fetched once and then reused for every later call.
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }

        // This reference is updated even when no transaction runs below, for example after a
        // restore.
        if (fragment.getFragmentName().equals("IntroductionFragment")) {
            mIntroductionFragment = (Fragment) fragment;

        }


        // After re-creation the fragment manager restores its own back stack, so adding the
        // fragment again would stack a duplicate.
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            // The cast requires every FragmentInterface passed here to be a support Fragment.
            // Anything else throws a ClassCastException.
            transaction.replace(R.id.wrapper, (Fragment) fragment);
            // This entry name is what onBackPressed matches on.
            transaction.addToBackStack(fragment.getFragmentName());
            transaction.commit();
        }
    }
}
