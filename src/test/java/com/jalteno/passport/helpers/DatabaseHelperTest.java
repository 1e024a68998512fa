/*
 * Round-trips model objects through the database and reads them back with DatabaseHelper: consumer
 * and current stroller, a how-to tree with hotspots per view angle, hint conditions, journal posts
 * by type with related-post search, and table clearing. Objects are built from JSON with Gson,
 * saved with save() or saveToDb(), and then queried back, so each check covers both the writing
 * and the reading code.
 */
package com.jalteno.passport.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalteno.passport.custom.StrollerView;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.Country;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.model.howto.Hint;
import com.jalteno.passport.model.howto.HintConditions;
import com.jalteno.passport.model.howto.HotSpots;
import com.jalteno.passport.model.howto.HowTo;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Gson gson = new Gson();

    /**
     * Saves two strollers of which only id 2 is current, with a purchase date of 86,400,000 ms,
     * one day after the epoch, and a consumer holding an auth token.
     */
    private Consumer saveConsumerAndStrollers() {
        Stroller other = gson.fromJson("{\"id\":1,\"strollerName\":\"Bee3\"}", Stroller.class);
        other.save();
        Stroller current = gson.fromJson("{\"id\":2,\"strollerName\":\"Buffalo\"}", Stroller.class);
        current.setIsCurrentStroller(true);
        current.setPurchaseDate(new Date(86400000L));
        current.save();
        Consumer consumer = gson.fromJson("{\"consumerID\":\"C-1\",\"login\":\"a@b.c\"}", Consumer.class);
        consumer.setAuthenticationToken("token");
        consumer.save();
        return consumer;
    }

    @Test
    public void currentStrollerAndConsumerAreReadBack() {
        Consumer consumer = saveConsumerAndStrollers();
        // Saving the same consumer again updates its row, so getConsumer returns the changed id
        // along with the earlier token and login.
        consumer.setConsumerId("C-2");
        consumer.save();

        Consumer stored = DatabaseHelper.getConsumer();
        assertEquals("C-2", stored.getConsumerId());
        assertEquals("token", stored.getAuthenticationToken());
        assertEquals("a@b.c", stored.getLogin());
        assertEquals(2, DatabaseHelper.getCurrentStroller().getId());
        // The consumer leads to the current stroller, and the purchase date survives the round
        // trip to the exact millisecond.
        assertEquals(86400000L, stored.getCurrentStroller().getPurchaseDate().getTime());
    }

    @Test
    public void howToTreeOfAPackageIsReadBack() {
        HowTo howTo = gson.fromJson("{\"id\":7,\"title\":\"Fold\",\"video\":{\"url\":\"v.mp4\",\"thumbnail\":\"v.png\"},"
                + "\"result\":{\"title\":\"Done\"},\"actionblock\":{\"buttonUrl\":\"http://localhost/\"},"
                + "\"steps\":[{\"title\":\"One\"},{\"title\":\"Two\"}]}", HowTo.class);
        // Saving id 7 twice leaves one how-to with the later title, as the size check of 1 shows.
        howTo.saveToDb();
        howTo.setTitle("Fold it");
        howTo.saveToDb();
        // Seat hotspots sit at 90 degrees and bassinet ones at 0 and 90; the second package adds
        // one seat hotspot at 180.
        HotSpots hotSpots = gson.fromJson("{\"seat\":[{\"viewangle\":90,\"xCoordinate\":5}],"
                + "\"bassinet\":[{\"viewangle\":0},{\"viewangle\":90}]}", HotSpots.class);
        hotSpots.saveToDb();
        // A package without bassinet hotspots still stores its seat ones.
        gson.fromJson("{\"seat\":[{\"viewangle\":180}]}", HotSpots.class).saveToDb();

        assertEquals(1, DatabaseHelper.getHowTos().size());
        HowTo stored = DatabaseHelper.getHowTo(7);
        assertEquals("Fold it", stored.getTitle());
        assertEquals(2, stored.getSteps().size());
        assertEquals("v.mp4", stored.getHowtoVideo().getUrl());
        assertEquals("Done", stored.getHowtoResult().getTitle());
        assertEquals("http://localhost/", stored.getHowToActionBlock().getButtonUrl());
        // Lookup is by view angle: seat 90 gives 1, seat 0 none, seat 180 1, and bassinet 0 gives
        // 1.
        assertEquals(1, DatabaseHelper.getSeatHotspots(StrollerView.Angle._90).size());
        assertTrue(DatabaseHelper.getSeatHotspots(StrollerView.Angle._0).isEmpty());
        assertEquals(1, DatabaseHelper.getSeatHotspots(StrollerView.Angle._180).size());
        assertEquals(1, DatabaseHelper.getBassinetHotSpots(StrollerView.Angle._0).size());
    }

    @Test
    public void hintsKeepTheirConditions() {
        Hint hint = gson.fromJson("{\"hinttext\":\"Rain\",\"relatedhowto\":7,\"conditions\":{\"weather\":true,\"time\":true,"
                + "\"weatherObject\":{\"minTemp\":-5,\"weatherCodes\":[500,501]},\"dateObject\":{\"duration\":14}}}", Hint.class);
        hint.saveToDb();

        // The hint is read back through a fresh Select, so the conditions come from storage and
        // not from the saved object.
        HintConditions conditions = new Select().from(Hint.class).queryList().get(0).getCondition();
        assertTrue(conditions.getWeather());
        // The JSON has no location key, so it reads back as false.
        assertFalse(conditions.getLocation());
        assertEquals(-5, conditions.getWeatherObject().getMinTemp());
        assertArrayEquals(new int[]{500, 501}, conditions.getWeatherObject().getWeatherCodes());
        assertEquals(14, conditions.getDateObject().getDuration());
        // Without a "day" key the hint is not tied to weekdays.
        assertFalse(conditions.getDateObject().isHintBasedOnDay());
    }

    @Test
    public void journalPostsByTypeAndRelatedPosts() {
        JournalPost first = null;
        // Eleven journal posts share the fold tag and get ids 1 to 11; first keeps the one saved
        // first.
        for (int i = 0; i < 11; i++) {
            JournalPost post = gson.fromJson("{\"title\":\"P" + i + "\",\"tags\":[\"fold\"],\"images\":[{\"url\":\"p" + i + ".png\"}]}",
                    JournalPost.class);
            post.saveToDb(JournalPost.PostType.JOURNAL);
            first = first == null ? post : first;
        }
        // One post with another tag and type shows that lookup by type keeps the two kinds apart.
        gson.fromJson("{\"title\":\"T\",\"tags\":[\"wheel\"]}", JournalPost.class).saveToDb(JournalPost.PostType.TIPS_AND_TRICKS);

        assertEquals(11, DatabaseHelper.getJournalPostsByType(JournalPost.PostType.JOURNAL).size());
        assertEquals("T", DatabaseHelper.getJournalPostsByType(JournalPost.PostType.TIPS_AND_TRICKS).get(0).getTitle());
        assertEquals("p0.png", DatabaseHelper.getJournalPost(first.getId()).getImages().get(0).getImageUrl());
        // Related posts leave out every id that contains the current one's digits: 1, 10 and 11.
        List<JournalPost> related = DatabaseHelper.searchJournalPosts("fold", first.getId());
        // With first at id 1, only ids 2 to 9 remain: 8 related posts.
        assertEquals(1L, first.getId());
        assertEquals(8, related.size());
    }

    @Test
    public void clearAllTablesKeepsOnlyCountries() {
        saveConsumerAndStrollers();
        gson.fromJson("{\"accountDescription\":\"Shop\",\"latitude\":52.3}", Dealer.class).save();
        // The same country is saved twice, yet one row is found after clearing, with its ISO code
        // still readable by name.
        for (int i = 0; i < 2; i++) {
            Country country = gson.fromJson("{\"name\":\"Netherlands\",\"phone\":\"123\"}", Country.class);
            country.setIsoCode("NL");
            country.save();
        }
        assertEquals(1, DatabaseHelper.getDealers().size());

        // Consumer, strollers and dealers are cleared while countries are kept.
        DatabaseHelper.clearAllTables();

        assertNull(DatabaseHelper.getConsumer());
        assertNull(DatabaseHelper.getCurrentStroller());
        assertTrue(DatabaseHelper.getDealers().isEmpty());
        assertEquals(1, DatabaseHelper.getCountries().size());
        assertEquals("NL", DatabaseHelper.getCountryIsoCode("Netherlands"));
    }
}
