/*
 * Covers stroller registration inside SetUpActivity: entering a tag by typing or scanning, a
 * Runner chassis that asks for its seat frame, the purchase details form and the extended warranty
 * form, all against TestServer. Screens are put up with TestScreens.show and read back with shown,
 * and tests wait on server replies with TestServer.idleUntil. Signed-in tests create a fresh
 * account through the server's REST API, sign in through SignInInteractorImpl, and then read back
 * what was registered with json(). The helpers fill, stroller, type and pickDate keep the form
 * steps the same across tests.
 */
package com.jalteno.passport.fragment;

import static android.os.Looper.getMainLooper;
import static com.jalteno.passport.TestScreens.label;
import static com.jalteno.passport.TestScreens.leaveAndComeBack;
import static com.jalteno.passport.TestScreens.show;
import static com.jalteno.passport.TestScreens.shown;
import static com.jalteno.passport.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.TestServer;
import com.jalteno.passport.activities.registration.ScanTagActivity;
import com.jalteno.passport.activities.registration.SetUpActivity;
import com.jalteno.passport.helpers.DatabaseHelper;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.mvp.interactor.impl.SignInInteractorImpl;
import com.jalteno.passport.mvp.listener.BaseListener;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Calendar;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering a stroller (typed or scanned tag, Runner seat frame, purchase details) and the
 * extended warranty, as SetUpActivity shows them, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterStrollerFlowTest {

    @Test
    public void typedTagsAreCheckedAndARunnerChassisAsksForItsSeatFrame() throws Exception {
        RegisterStrollerFragment register = (RegisterStrollerFragment) show(RegisterStrollerFragment.newInstance(StrollerListFragment.UserType.UNREGISTERED_USER));
        SetUpActivity activity = (SetUpActivity) register.getActivity();
        // A tag the server rejects: Done sends the check at once, the wrapper's label becomes the
        // serial-number error, and checkTag stays visible.
        register.tagNumber.setText("JAL99999999");
        register.tagNumber.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.idleUntil(() -> label(register.tagNumberWrapper).equals(register.getString(R.string.error_serial_number)));
        assertEquals(View.VISIBLE, register.checkTag.getVisibility());

        // type() sets the text and advances the clock one second, so here the check is started by
        // the typing timer rather than by Done.
        type(register, "JAL000000000006");
        // The dialog's positive button exists only after the server has answered for this chassis
        // tag; clicking it opens a second RegisterStrollerFragment for the seat frame.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.jalteno_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.jalteno_dialog_positive).performClick();
        shadowOf(getMainLooper()).idle();
        RegisterStrollerFragment seatFrame = (RegisterStrollerFragment) shown(activity);
        // The seat frame screen hides the scan button, so its tag can only be typed.
        assertEquals(View.GONE, seatFrame.scanTagButton.getVisibility());

        // A full tag, then Done at once: one check, not a second one when the typing timer ends.
        seatFrame.tagNumber.setText("JAL000000000007");
        seatFrame.tagNumber.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.idleUntil(() -> shown(activity) instanceof PurchaseDetailsFragment);
        // Running the clock past the typing delay, then sleeping and idling again, gives a second
        // check time to run if one had been scheduled; the test must still find
        // PurchaseDetailsFragment and no activity started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        PurchaseDetailsFragment purchase = (PurchaseDetailsFragment) shown(activity);
        // The serial number shown comes from the earlier chassis check, not from the seat frame's
        // tag.
        assertEquals("SN-RC-0006", purchase.runnerStrollerSerialNumber.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void scannedTagIsHandedBackAndHelpShowsWhereTheTagIs() throws Exception {
        RegisterStrollerFragment register = (RegisterStrollerFragment) show(RegisterStrollerFragment.newInstance(StrollerListFragment.UserType.UNREGISTERED_USER));
        SetUpActivity activity = (SetUpActivity) register.getActivity();
        register.whereIsTagNumberTv.performClick();
        // The help link opens a dialog whose help image is visible.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.jalteno_dialog_help_image).getVisibility());

        // The first time the user leaves the scanner without a tag.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // First round: the scanner is opened, and the activity pauses and resumes with no result.
        // The started intent is then taken off the queue so the second round reads a fresh one.
        register.scanTagButton.performClick();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        shadowOf(activity).getNextStartedActivityForResult();
        register.scanTagButton.performClick();
        instrumentation.callActivityOnPause(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanTagActivity.class.getName(), started.intent.getComponent().getClassName());
        ScanTagActivity scan = Robolectric.buildActivity(ScanTagActivity.class, started.intent).setup().get();
        // Handing ScanTagActivity a decoded QR code makes it set result code 99 and carry the text
        // in its result intent.
        scan.handleResult(new Result("X00000000005", null, null, BarcodeFormat.QR_CODE));
        assertEquals(99, shadowOf(scan).getResultCode());

        // The result is fed back to SetUpActivity before it resumes, and the fragment puts the
        // scanned text into the tag field.
        shadowOf(activity).receiveResult(started.intent, 99, shadowOf(scan).getResultIntent());
        instrumentation.callActivityOnResume(activity);
        assertEquals("X00000000005", register.tagNumber.getText().toString());
        // As with a typed tag, a one-second advance starts the check, which ends on the purchase
        // details screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.idleUntil(() -> shown(activity) instanceof PurchaseDetailsFragment);
    }

    @Test
    public void usedRunnerPairIsRegisteredForASignedInUser() throws Exception {
        String consumerId = signIn();
        // The seat frame and the chassis, which carries a serial number, are passed together so
        // that they register as a pair.
        Stroller chassis = stroller("Chassis Runner", "JAL000000000006");
        chassis.setSerialNumber("SN-RC-0006");
        PurchaseDetailsFragment purchase = (PurchaseDetailsFragment) show(PurchaseDetailsFragment.newInstance(StrollerListFragment.UserType.REGISTERED_USER,
                stroller("Seat Frame Runner", "JAL000000000007"), chassis));
        // Pressing next with no date picked turns the hint into the date-of-purchase error.
        purchase.nextStep.performClick();
        assertEquals(purchase.getString(R.string.error_date_of_purchase), purchase.purchaseDateHint.getText().toString());

        Calendar date = Calendar.getInstance();
        // A date two days ahead is picked and the hint goes back to normal; the same Calendar is
        // then moved back one year and picked again.
        date.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(purchase, date);
        assertEquals(purchase.getString(R.string.date_of_purchase_hint), purchase.purchaseDateHint.getText().toString());
        date.add(Calendar.YEAR, -1);
        pickDate(purchase, date);
        // Tapping the status switch marks the stroller as used, and the purchase location toggle
        // is then hidden.
        tap(purchase.strollerStatusToggle.findViewById(R.id.jalteno_switch_button));
        assertEquals(View.GONE, purchase.purchaseLocationToggle.getVisibility());

        purchase.nextStep.performClick();
        TestServer.idleUntil(() -> shown((SetUpActivity) purchase.getActivity()) instanceof InformationFragment);
        // Both strollers appear as registrations under the consumer, each with productState equal
        // to the stroller_old string.
        JsonArray registrations = json("GET", "/api/registrations?consumerID=" + consumerId, null, null).getAsJsonArray("ProductRegistration");
        assertEquals(2, registrations.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(purchase.getString(R.string.stroller_old), registrations.get(i).getAsJsonObject().get("productState").getAsString());
        }
    }

    @Test
    public void newStrollerTakesTheExtendedWarrantyWithItsFlags() throws Exception {
        String consumerId = signIn();
        PurchaseDetailsFragment purchase = (PurchaseDetailsFragment) show(PurchaseDetailsFragment.newInstance(StrollerListFragment.UserType.REGISTERED_USER,
                stroller("Bee3", "X00000000005"), null));
        SetUpActivity activity = (SetUpActivity) purchase.getActivity();
        Calendar date = Calendar.getInstance();
        // With yesterday's date and a single stroller, next brings up a dialog whose positive
        // button leads to the extended warranty form.
        date.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(purchase, date);
        purchase.nextStep.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.jalteno_dialog_positive).performClick();
        shadowOf(getMainLooper()).idle();

        ExtendedWarrantyFragment warranty = (ExtendedWarrantyFragment) shown(activity);
        // The country spinner is filled from a server reply, so the test waits for a selected item
        // before filling and sending the form.
        TestServer.idleUntil(() -> warranty.countrySpinner.getSelectedItem() != null);
        fill(warranty);
        warranty.nextStepLayout.performClick();
        TestServer.idleUntil(() -> shown(activity) instanceof InformationFragment);

        JsonObject registration = json("GET", "/api/registrations?consumerID=" + consumerId, null, null)
                .getAsJsonArray("ProductRegistration").get(0).getAsJsonObject();
        assertEquals("X00000000005", registration.get("serialNumber").getAsString());
        // The record for a form sent with both checkboxes ticked must carry extendedWarranty and
        // survey as true.
        assertTrue(registration.get("extendedWarranty").getAsBoolean());
        assertTrue(registration.get("survey").getAsBoolean());
        // /api/consumers/me needs the stored authentication token; the first name and the research
        // value come from what fill() sent.
        JsonObject consumer = json("GET", "/api/consumers/me", DatabaseHelper.getConsumer().getAuthenticationToken(), null);
        assertEquals("Ada", consumer.get("firstName").getAsString());
        assertEquals("true", consumer.get("research").getAsString());
    }

    @Test
    public void warrantyFormShowsItsFieldErrors() throws Exception {
        ExtendedWarrantyFragment warranty = (ExtendedWarrantyFragment) show(ExtendedWarrantyFragment.newInstance(
                stroller("Bee3", "X00000000005"), StrollerListFragment.UserType.UNREGISTERED_USER, null));
        // Sending the empty form at once makes every field error and the checkbox error visible.
        warranty.nextStepLayout.performClick();
        for (View error : new View[]{warranty.firstNameError, warranty.lastNameError, warranty.postalCodeError,
                warranty.addressLineError, warranty.cityError, warranty.checkboxError}) {
            assertEquals(View.VISIBLE, error.getVisibility());
        }
        assertEquals(warranty.getString(R.string.form_first_name_error), label(warranty.firstNameWrapper));

        fill(warranty);
        // With the fields filled but studies unchecked, the name error clears while the checkbox
        // error remains, and the form stays on screen.
        warranty.studiesCheckbox.setChecked(false);
        warranty.nextStepLayout.performClick();
        assertEquals(View.GONE, warranty.firstNameError.getVisibility());
        assertEquals(View.VISIBLE, warranty.checkboxError.getVisibility());
        assertTrue(shown((SetUpActivity) warranty.getActivity()) instanceof ExtendedWarrantyFragment);

        // What was typed stays when the user leaves and comes back before the form is sent.
        leaveAndComeBack(warranty.getActivity());
        assertEquals("Ada", warranty.firstNameField.getText().toString());
        assertEquals("Amsterdam", warranty.cityField.getText().toString());
    }

    /**
     * Sets every field that the form checks and ticks both checkboxes; a test that needs an error
     * clears one afterwards.
     */
    private static void fill(ExtendedWarrantyFragment warranty) {
        warranty.firstNameField.setText("Ada");
        warranty.lastNameField.setText("Lovelace");
        warranty.addressLine1Field.setText("Damrak 1");
        warranty.postalCodeField.setText("1012 LG");
        warranty.cityField.setText("Amsterdam");
        warranty.newsletterCheckbox.setChecked(true);
        warranty.studiesCheckbox.setChecked(true);
    }

    /** Creates an account on the server and signs in to it through the app; returns its consumer id. */
    private static String signIn() throws Exception {
        // The server is started here because this class has no @Before; each call signs up a new
        // unique login, so accounts from different tests never collide.
        TestServer.start();
        String login = TestServer.uniqueLogin();
        json("POST", "/api/consumers", null, "{\"login\":\"" + login + "\",\"loginConfirmation\":\"" + login + "\",\"password\":\"secret1\"}");
        // The listener ignores both callbacks; success is detected instead by polling for the
        // consumer stored in the database.
        new SignInInteractorImpl().signIn(login, "secret1", new BaseListener() {
            public void onEmpty() {
            }

            public void onError(String message) {
            }
        });
        TestServer.idleUntil(() -> DatabaseHelper.getConsumer() != null);
        return DatabaseHelper.getConsumer().getConsumerId();
    }

    /**
     * Calls the same api_base_url the app uses, directly through HttpURLConnection, so the test
     * reads server state without going through the app. The token header and the UTF-8 body are
     * sent only when given, the whole reply is read with the \A delimiter, and an error status
     * makes getInputStream throw.
     */
    private static JsonObject json(String method, String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(JaltenoApplication.getContext().getString(R.string.api_base_url) + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("authentication-token", token);
        }
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /**
     * Only the name and the tag are set; every other Stroller field keeps its default.
     */
    private static Stroller stroller(String name, String tag) {
        Stroller stroller = new Stroller();
        stroller.setName(name);
        stroller.setTagNumber(tag);
        return stroller;
    }

    private static void type(RegisterStrollerFragment register, String tag) {
        register.tagNumber.setText(tag);
        // Advancing one second lets the fragment's typing timer run and start the tag check.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void pickDate(PurchaseDetailsFragment purchase, Calendar date) {
        // Clicking the wrapper opens the date picker dialog fragment, which is found by its tag
        // once the looper has run the transaction; the date is then set and confirmed with the
        // positive button.
        purchase.purchaseDateWrapper.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) purchase.getFragmentManager().findFragmentByTag("fragment_date_picker_name")).getDialog();
        ((android.app.DatePickerDialog) dialog).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        ((android.app.DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
