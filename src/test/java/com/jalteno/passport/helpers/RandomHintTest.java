/*
 * Robolectric tests of the hint that RandomHint.requestHint delivers when it is given no location.
 * Each test stores hints, how-tos and sometimes a stroller and a consumer in the database, then
 * asks the singleton for a hint. Before every test, clearInstance is called on the singleton.
 * save() stores a hint together with a how-to for its related id. hint() returns the explanation
 * text of the header that the callback received, and it relies on that callback running before
 * requestHint returns.
 */
package com.jalteno.passport.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.model.howto.Hint;
import com.jalteno.passport.model.howto.HowTo;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home hint picked without a location, from the hints and the current stroller stored. */
@RunWith(RobolectricTestRunner.class)
public class RandomHintTest {
    /**
     * Milliseconds in a day, 86,400,000. It is a long, so 40 * DAY (3,456,000,000) is computed in
     * long arithmetic and does not overflow int.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private final Gson gson = new Gson();

    @Before
    public void newProcess() {
        RandomHint.getInstance(RuntimeEnvironment.getApplication()).clearInstance();
    }

    @Test
    public void noHintThatQualifiesGivesNoHeader() {
        // The only stored hint requires a location, and hint() passes null, so the test expects
        // the callback never to be called.
        save("{\"hinttext\":\"Out in %s\",\"relatedhowto\":1,\"conditions\":{\"location\":true}}");
        assertNull(hint());
    }

    @Test
    public void purchaseDateHintsShowOnlyInsideTheirWindow() {
        Stroller stroller = gson.fromJson("{\"id\":2,\"strollerName\":\"Bee3\"}", Stroller.class);
        stroller.setIsCurrentStroller(true);
        // A purchase 40 days ago is expected to fall inside the window below, 30 days with an
        // offset of 14.
        stroller.setPurchaseDate(new Date(System.currentTimeMillis() - 40 * DAY));
        stroller.save();
        gson.fromJson("{\"consumerID\":\"C-1\"}", Consumer.class).save();
        String window = "\"dateObject\":{\"timeFromPurchaseDate\":30,\"timeFromPurchaseDateOffset\":14}";
        save("{\"hinttext\":\"Timed\",\"relatedhowto\":1,\"conditions\":{\"time\":true," + window + "}}");
        save("{\"hinttext\":\"Plain\",\"relatedhowto\":2,\"conditions\":{" + window + "}}");

        // Two calls are expected to deliver Timed and then Plain, so the order in which these two
        // qualifying hints come out is part of the check.
        assertEquals("Timed", hint());
        assertEquals("Plain", hint());

        // With no purchase date, neither windowed hint qualifies and nothing is delivered.
        stroller.setPurchaseDate(null);
        stroller.save();
        assertNull(hint());
    }

    @Test
    public void hintsWithoutConditionsAreOrderedToo() {
        save("{\"hinttext\":\"Plain\",\"relatedhowto\":1,\"conditions\":{}}");
        // This hint is stored with the model's own save rather than saveToDb, and it has no
        // conditions object at all; no how-to is stored for id 2.
        gson.fromJson("{\"hinttext\":\"Bare\",\"relatedhowto\":2}", Hint.class).save();
        RandomHint.getInstance(RuntimeEnvironment.getApplication()).resetHintOrder();
        // After the reset, exactly one stored hint may hold order 1.
        assertEquals(1, new Select().from(Hint.class).where("hintOrder = ?", 1).queryList().size());
    }

    private void save(String json) {
        Hint hint = gson.fromJson(json, Hint.class);
        // The how-to is stored only when none exists for that id, so every hint saved through this
        // helper has its how-to in the database.
        if (DatabaseHelper.getHowTo(hint.getRelatedhowtoId()) == null) {
            gson.fromJson("{\"id\":" + hint.getRelatedhowtoId() + ",\"title\":\"How-to\"}", HowTo.class).saveToDb();
        }
        hint.saveToDb();
    }

    /** The text of the hint the home header would show now, or null when none is delivered. */
    private static String hint() {
        // A one-element array is used because the lambda can only capture effectively final
        // locals. It stays null if the callback does not run before requestHint returns.
        final String[] text = new String[1];
        RandomHint.getInstance(RuntimeEnvironment.getApplication()).requestHint(null, header -> text[0] = header.getExplanationText());
        return text[0];
    }
}
