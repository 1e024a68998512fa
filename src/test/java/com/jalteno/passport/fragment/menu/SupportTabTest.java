/*
 * Tests the Support tab's contact form and call button against the country found from the
 * telephony network ISO. Setup fixes the country to gb before home is built and waits until the
 * fragment has a selected country. The form test fills every field, attaches a photo through an
 * activity result and reads the e-mail intent wrapped in the started chooser; the other tests
 * check validation and the dial intent.
 */
package com.jalteno.passport.fragment.menu;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.label;
import static com.jalteno.passport.TestScreens.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;

import com.jalteno.passport.R;
import com.jalteno.passport.TestPackage;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.activities.home.HomeWithTabsActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SupportTabTest {

    private HomeWithTabsActivity home;
    private SupportFragment support;

    @Before
    public void openSupportTab() throws Exception {
        TestPackage.install("Bee3");
        // The network country is set before home is built; the recipient address and the phone
        // number below both follow from it being gb.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkCountryIso("gb");
        home = Robolectric.buildActivity(HomeWithTabsActivity.class).setup().get();
        support = tab(home, 2, SupportFragment.class);
        // The countries load from the server, so the tests start only once one is selected.
        TestServer.idleUntil(() -> support.getSelectedCountry() != null);
    }

    @Test
    public void completeFormGivesAnEmailToTheCountryWithThePhoto() throws Exception {
        support.firstNameField.setText("Anna");
        support.lastNameField.setText("Jansen");
        support.emailField.setText("anna@example.com");
        support.categorySpinner.setSelection(2);
        // Runs the work posted by the category selection before the extra field is filled.
        shadowOf(getMainLooper()).idle();
        support.extraInput.setText("XBEE3000000001");
        support.messageField.setText("The brake squeaks.");
        // The banner button asks how to add a photo; its negative button starts an activity for
        // result, which is answered below with a file Uri.
        support.addImageView.findViewById(R.id.btnRemoveInformationBanner).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        Uri photo = Uri.fromFile(new File("/sdcard/DCIM/pram.jpg"));
        // Delivering RESULT_OK with the Uri attaches the photo as if it had been picked.
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        support.sendMessageButton.performClick();

        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // send intent is read from inside it.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support.uk@jalteno.invalid"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Warranty Support request", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start of the body is fixed; further lines after the e-mail line may follow.
        assertTrue(body, body.startsWith("Anna Jansen\n\nThe brake squeaks.\nXBEE3000000001\n\nE-mail: anna@example.com\n"));
        assertEquals(photo, mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emptyMessageShowsItsErrorAndSendsNothing() {
        support.firstNameField.setText("Anna");
        support.lastNameField.setText("Jansen");
        support.emailField.setText("anna@example.com");
        // The message field is left empty while the required personal fields are filled.
        support.sendMessageButton.performClick();

        assertEquals(View.VISIBLE, support.messageError.getVisibility());
        assertEquals(home.getString(R.string.please_enter_message),
                label(support.messageWrapper));
        // Only the message error shows, and no intent is started, so nothing is sent.
        assertEquals(View.GONE, support.firstNameError.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void callDialsTheSelectedCountrysNumber() {
        support.callUs.performClick();

        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        // The dialled number is the one of the selected country, gb.
        assertEquals("+44 20 0000 0000", dial.getData().getSchemeSpecificPart());
    }
}
