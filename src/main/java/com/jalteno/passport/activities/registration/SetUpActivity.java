/*
 * Starts setup by switching to a supported language when needed and then showing the language
 * selection screen inside the base no-tabs layout. The parent onCreate must run first, because it
 * inflates the layout and binds the action bar that is styled afterwards.
 */
package com.jalteno.passport.activities.registration;

import android.os.Bundle;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.fragment.LanguageSelectionFragment;
import com.jalteno.passport.helpers.LanguageHelper;

/**
 * Setup activity that starts with the language selection.
 */
public class SetUpActivity extends BaseNoTabsActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyLanguageFallback();

        // The fragment is only committed when savedInstanceState is null, so on recreation the
        // fragment manager's restored screen is kept.
        showFragment(savedInstanceState, new LanguageSelectionFragment());
        getJaltenoActionBar().setActionBarBackground(R.drawable.bg_actionbar_registration);

    }


    // Falls back to the first language when the current one is none of the first three
    private void applyLanguageFallback(){
        String currentLanguagePreference = LanguageHelper.getCurrentLanguage();
        String[] languageFallbacks = JaltenoApplication.getContext().getResources().getStringArray(R.array.language_fallbacks);

        // With three or fewer entries nothing changes. Example: entries a, b, c, d and a current
        // language of d gives none of the first three, so the language is set to a.
        if(languageFallbacks.length > 3){
            if ((!currentLanguagePreference.equals(languageFallbacks[0]))
              && (!currentLanguagePreference.equals(languageFallbacks[1]))
                && (!currentLanguagePreference.equals(languageFallbacks[2]))){
                LanguageHelper.setLanguage(languageFallbacks[0], JaltenoApplication.getContext());
            }
        }

    }

}
