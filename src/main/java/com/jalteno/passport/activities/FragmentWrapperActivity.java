/*
 * Single activity that hosts one of several detail, settings or about fragments, chosen by a
 * fragmentType extra. The static factory methods build the launching intents with the extras for
 * each type. onCreate passes the received intent to the presenter, and fragments are displayed
 * through the FragmentWrapperView showFragment callback. A back press with only one entry left on
 * the back stack closes the activity.
 */
package com.jalteno.passport.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.fragment.BaseFragment;
import com.jalteno.passport.mvp.presenter.FragmentWrapperPresenter;
import com.jalteno.passport.mvp.presenter.impl.FragmentWrapperPresenterImpl;
import com.jalteno.passport.mvp.view.FragmentWrapperView;

public class FragmentWrapperActivity extends BaseNoTabsActivity implements FragmentWrapperView {
    private FragmentWrapperPresenter presenter;

    /**
     * Stored in the fragmentType extra; an enum is Serializable, so it travels in the intent as
     * is.
     */
    public enum FragmentType {
        POST_DETAILS,
        HOW_TO_DETAILS,
        SETTINGS,
        ABOUT_APP
    }

    /**
     * @param activity
     * @param postId
     * @return Intent that starts FragmentWrapperActivity
     * with POST_DETAILS FragmentType
     */
    public static Intent createPostDetailsIntent(Activity activity, long postId) {
        Intent intent = new Intent(activity, FragmentWrapperActivity.class);
        intent.putExtra("fragmentType", FragmentType.POST_DETAILS);
        // The post id is a long, so the reading side must use getLongExtra with the key postId.
        intent.putExtra("postId", postId);
        return intent;
    }

    /**
     * @param activity
     * @param howToId
     * @param requestCode
     * @return Intent that starts FragmentWrapperActivity
     * with HOW_TO_DETAILS FragmentType
     */
    public static Intent createHowToDetailsIntent(Activity activity, long howToId, int requestCode) {
        Intent intent = new Intent(activity, FragmentWrapperActivity.class);
        intent.putExtra("fragmentType", FragmentType.HOW_TO_DETAILS);
        // The id is stored under the key howTo as a long, and any code that reads it must use the
        // same key.
        intent.putExtra("howTo", howToId);
        intent.putExtra("requestCode", requestCode);
        return intent;
    }

    /**
     * @param activity
     * @return Intent that starts FragmentWrapperActivity
     * with SETTINGS FragmentType
     */
    public static Intent createSettingsIntent(Activity activity) {
        Intent intent = new Intent(activity, FragmentWrapperActivity.class);
        intent.putExtra("fragmentType", FragmentType.SETTINGS);
        return intent;
    }

  /**
   * @param activity
   * @return Intent that starts FragmentWrapperActivity
   * with ABOUT_APP FragmentType
   */
  public static Intent createAboutAppIntent(Activity activity) {
    Intent intent = new Intent(activity, FragmentWrapperActivity.class);
    intent.putExtra("fragmentType", FragmentType.ABOUT_APP);
    return intent;
  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FragmentWrapperPresenterImpl(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        // Delegates to the inherited two-argument showFragment with null as the first argument.
        showFragment(null, fragment);
    }

    @Override
    public void onBackPressed() {
        // When only the hosted fragment is on the back stack, the activity finishes instead of
        // staying open with an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        }

        super.onBackPressed();
    }
}
