/*
 * Covers sign-in, forgot password and account creation inside SetUpActivity against TestServer.
 * createAccount builds the account form for a Bee3 bought today and submits it, returning once
 * either the information screen or an error dialog shows. signIn fills the sign-in fields, taps
 * the button and idles the looper. Each test uses TestServer.uniqueLogin so its account is new,
 * and results are checked through the stored Consumer, the fragment on screen and the latest
 * dialog text.
 */
package com.jalteno.passport.fragment;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.dialogText;
import static com.jalteno.passport.TestScreens.label;
import static com.jalteno.passport.TestScreens.leaveAndComeBack;
import static com.jalteno.passport.TestScreens.show;
import static com.jalteno.passport.TestScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalteno.passport.R;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.helpers.ApiHelper;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign in, forgot password and account creation, as SetUpActivity shows them, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninFlowTest {

    @Test
    public void createsAnAccountThenRefusesItsEmailAgain() throws Exception {
        String login = TestServer.uniqueLogin();
        SetUpActivity activity = createAccount(login);
        // The first submit reaches the information screen with the login and a non-empty token
        // stored.
        assertTrue(shown(activity) instanceof InformationFragment);
        Consumer consumer = DatabaseHelper.getConsumer();
        assertEquals(login, consumer.getLogin());
        assertFalse(consumer.getAuthenticationToken().isEmpty());

        // Submitting the same email again leaves the account form on screen with the conflict
        // message in a dialog.
        activity = createAccount(login);
        assertTrue(shown(activity) instanceof AccountInformationFragment);
        assertEquals(activity.getString(R.string.emailConflictRegisterError), dialogText());

        // A new password typed after the refusal stays when the user leaves and comes back.
        AccountInformationFragment account = (AccountInformationFragment) shown(activity);
        account.passwordField.setText("secret2");
        // The password typed after the refusal must survive leaving the activity and coming back.
        leaveAndComeBack(activity);
        assertEquals("secret2", account.passwordField.getText().toString());
    }

    @Test
    public void wrongPasswordShowsLoginFailedAndTheRightOneOpensOwnStrollers() throws Exception {
        String login = TestServer.uniqueLogin();
        // The account is created through the app first, so the sign-in below has a user to check
        // against.
        createAccount(login);
        SigninFragment signin = (SigninFragment) show(new SigninFragment());
        SetUpActivity activity = (SetUpActivity) signin.getActivity();

        signIn(signin, login, "wrong12");
        // The wrong-password dialog appears only after the server replies, so the test waits for
        // any dialog text before comparing it.
        TestServer.idleUntil(() -> dialogText() != null);
        assertEquals(activity.getString(R.string.login_failed), dialogText());

        signIn(signin, login, "secret1");
        TestServer.idleUntil(() -> shown(activity) instanceof StrollerListFragment);
        Consumer consumer = DatabaseHelper.getConsumer();
        assertEquals(login, consumer.getLogin());
        assertFalse(consumer.getAuthenticationToken().isEmpty());
        // The stored basic authentication is "Basic " followed by ApiHelper's encoding of the same
        // login and password.
        assertEquals("Basic " + ApiHelper.basicAuthHeader(login, "secret1"), consumer.getBasicAuthentication());
    }

    @Test
    public void badFieldsShowTheirErrorsAndSendNothing() throws Exception {
        SigninFragment signin = (SigninFragment) show(new SigninFragment());
        // Both values fail their field checks, and each error label is read from its wrapper.
        signIn(signin, "not-an-email", "abc12");
        assertEquals(View.VISIBLE, signin.mailError.getVisibility());
        assertEquals(signin.getString(R.string.signin_email_error), label(signin.mailWrapper));
        assertEquals(View.VISIBLE, signin.passwordError.getVisibility());
        assertEquals(signin.getString(R.string.form_password_error), label(signin.passwordWrapper));

        // Empty fields also show both errors; no dialog and no stored consumer show that nothing
        // reached the server.
        signIn(signin, "", "");
        assertEquals(View.VISIBLE, signin.mailError.getVisibility());
        assertEquals(View.VISIBLE, signin.passwordError.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(DatabaseHelper.getConsumer());
    }

    @Test
    public void forgotPasswordOpensItsPageInTheBrowser() throws Exception {
        SigninFragment signin = (SigninFragment) show(new SigninFragment());
        // The link must start an ACTION_VIEW intent for forgot_password_url rather than open a
        // screen inside the app.
        signin.getView().findViewById(R.id.signin_forgot_password).performClick();

        Intent intent = shadowOf(signin.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(signin.getString(R.string.forgot_password_url), intent.getDataString());
    }

    /** Fills the account form at the end of a new user's registration of a Bee3 and submits it. */
    private static SetUpActivity createAccount(String login) throws Exception {
        Stroller stroller = new Stroller();
        stroller.setName("Bee3");
        stroller.setTagNumber("X00000000005");
        // The purchase date is today, and the account form gets this stroller with null for its
        // other two arguments.
        stroller.setPurchaseDate(new Date());
        AccountInformationFragment account = (AccountInformationFragment) show(AccountInformationFragment.newInstance(null, stroller, null));
        SetUpActivity activity = (SetUpActivity) account.getActivity();
        account.accountEmailField.setText(login);
        account.passwordField.setText("secret1");
        account.privacyCheckBox.setChecked(true);
        account.submitLayout.performClick();
        // The wait ends on either outcome, so each caller tells which one happened from the
        // fragment on screen or the dialog text.
        TestServer.idleUntil(() -> shown(activity) instanceof InformationFragment || dialogText() != null);
        return activity;
    }

    private static void signIn(SigninFragment signin, String mail, String password) {
        signin.mailField.setText(mail);
        signin.passwordField.setText(password);
        signin.getView().findViewById(R.id.signin_button).performClick();
        // Idling runs the work posted by the click, so any field errors are visible when the
        // caller checks them.
        shadowOf(getMainLooper()).idle();
    }
}
