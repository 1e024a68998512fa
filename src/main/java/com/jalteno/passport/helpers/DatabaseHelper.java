/*
 * Wraps the DBFlow queries the app uses: reads by id, angle, type or name, table clears, and
 * upsert-style saves for HowTo content. Each child save (video, result, action block) first looks
 * up the row linked to the parent's howToId. It then either inserts the incoming model with its
 * parent set or copies the new values onto the stored row, so saving fresh API data again replaces
 * content instead of duplicating it. Steps are replaced by deleting rows with the same parent and
 * title before inserting.
 */
package com.jalteno.passport.helpers;

import android.text.TextUtils;

import com.jalteno.passport.custom.StrollerView;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.model.Stroller;
import com.jalteno.passport.model.api.Country;
import com.jalteno.passport.model.api.JournalCategory;
import com.jalteno.passport.model.api.JournalImage;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.model.howto.BassinetHotSpot;
import com.jalteno.passport.model.howto.DateObject;
import com.jalteno.passport.model.howto.Hint;
import com.jalteno.passport.model.howto.HintConditions;
import com.jalteno.passport.model.howto.HotSpots;
import com.jalteno.passport.model.howto.HowTo;
import com.jalteno.passport.model.howto.HowToActionBlock;
import com.jalteno.passport.model.howto.HowToResult;
import com.jalteno.passport.model.howto.HowtoVideo;
import com.jalteno.passport.model.howto.SeatHotspot;
import com.jalteno.passport.model.howto.Step;
import com.jalteno.passport.model.howto.WeatherObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the database logic.
 */

public class DatabaseHelper {

    /**
     * Gets the saved consumer.
     * @return the saved consumer.
     */
    public static Consumer getConsumer(){
        // Returns the first Consumer row, or null when none is saved. If several rows exist, the
        // one returned is whichever the database yields first.
        return new Select().from(Consumer.class).querySingle();
    }

    /**
     * Gets the current selected stroller
     * @return the currently set stroller
     */
    public static Stroller getCurrentStroller(){
        // Prefers a flagged stroller that StrollerHelper.isKnownStroller accepts, checking the
        // flagged rows in query order.
        List<Stroller> strollers = new Select().from(Stroller.class).where("isCurrentStroller = ?", 1).queryList();
        if (strollers != null) {
            for (Stroller stroller : strollers) {
                if (StrollerHelper.isKnownStroller(stroller)) {
                    return stroller;
                }
            }
        }
        // When no flagged stroller is known, the first flagged row is returned anyway, or null if
        // no row has the flag. This runs the same query a second time.
        return new Select().from(Stroller.class).where("isCurrentStroller = ?", 1).querySingle();
    }

    /**
     * Gets all the saved HowTo's
     * @return a list of HowTo models
     */
    public static List<HowTo> getHowTos(){
        return new Select().from(HowTo.class).queryList();
    }

    /**
     * Gets the SeatHotspots for a angle of the stroller
     * @param angle : the drawn angle of the stroller
     * @return a list of SeatHotspot models
     */
    public static List<SeatHotspot> getSeatHotspots(StrollerView.Angle angle){
        List<SeatHotspot> list;
        // Each angle maps to its degree value in the viewangle column; for example, _90 selects
        // rows with viewangle 90. Any other constant gets an empty list, not null, and a null
        // angle throws NullPointerException at the switch.
        switch(angle){
            case _0:
                list = new Select().from(SeatHotspot.class).where("viewangle = ?", 0).queryList();
                break;
            case _90:
                list = new Select().from(SeatHotspot.class).where("viewangle = ?", 90).queryList();
                break;
            case _180:
                list = new Select().from(SeatHotspot.class).where("viewangle = ?", 180).queryList();
                break;
            case _270:
                list = new Select().from(SeatHotspot.class).where("viewangle = ?", 270).queryList();
                break;
            default:
                list = new ArrayList<>();
                break;
        }
        return list;
    }

    /**
     * Gets the BassinetHotSpots for a angle of the stroller
     * @param angle : the drawn angle of the stroller
     * @return a list of BassinetHotspots models.
     */
    public static List<BassinetHotSpot> getBassinetHotSpots(StrollerView.Angle angle){
        List<BassinetHotSpot> list;
        // Same angle-to-degree mapping as getSeatHotspots, applied to the BassinetHotSpot table.
        switch(angle){
            case _0:
                list = new Select().from(BassinetHotSpot.class).where("viewangle = ?", 0).queryList();
                break;
            case _90:
                list = new Select().from(BassinetHotSpot.class).where("viewangle = ?", 90).queryList();
                break;
            case _180:
                list = new Select().from(BassinetHotSpot.class).where("viewangle = ?", 180).queryList();
                break;
            case _270:
                list = new Select().from(BassinetHotSpot.class).where("viewangle = ?", 270).queryList();
                break;
            default:
                list = new ArrayList<>();
                break;
        }
        return list;
    }

    public static HowTo getHowTo(long id){
        // Matches on howToId and returns null when no such HowTo is saved. saveHowTo relies on
        // that null to choose between insert and update.
        return new Select().from(HowTo.class).where("howToId = ?",id).querySingle();
    }

    public static List<Dealer> getDealers(){
        return new Select().from(Dealer.class).queryList();
    }

    /**
     * Clears all the saved tables in the database
     */
    public static void clearAllTables() {

        // Each table is emptied one by one. A new model table has to be added here, or its rows
        // survive this call; Country, HowToActionBlock and Icons rows are not deleted.
        new Delete().from(HowTo.class).queryClose();
        new Delete().from(Consumer.class).queryClose();
        new Delete().from(SeatHotspot.class).queryClose();
        new Delete().from(WeatherObject.class).queryClose();
        new Delete().from(DateObject.class).queryClose();
        new Delete().from(Hint.class).queryClose();
        new Delete().from(HintConditions.class).queryClose();
        new Delete().from(Step.class).queryClose();
        new Delete().from(HotSpots.class).queryClose();
        new Delete().from(HowtoVideo.class).queryClose();
        new Delete().from(HowToResult.class).queryClose();
        new Delete().from(BassinetHotSpot.class).queryClose();
        new Delete().from(Stroller.class).queryClose();
        new Delete().from(Dealer.class).queryClose();
        new Delete().from(JournalImage.class).queryClose();
        new Delete().from(JournalPost.class).queryClose();
        new Delete().from(JournalCategory.class).queryClose();
    }

    public static List<Country> getCountries(){
        // The database sorts by countryName ascending, so no sort is needed in code.
        return new Select().from(Country.class).orderBy("countryName ASC").queryList();
    }

    public static List<JournalPost> getJournalPostsByType(JournalPost.PostType type){
        return new Select().from(JournalPost.class).where("postType= ?", type).queryList();
    }

    public static JournalPost getJournalPost(long id){
        return new Select().from(JournalPost.class).where("id = ?",id).querySingle();
    }

    public static void clearJournalPosts(){
        // Deleting posts also deletes their images. Categories stay and are cleared separately by
        // clearJournalCategories.
        new Delete().from(JournalPost.class).queryClose();
        new Delete().from(JournalImage.class).queryClose();
    }

    public static List<JournalPost> searchJournalPosts(String searchString, long postId){
        // The search text sits between % wildcards, so any % or _ in it also acts as a wildcard,
        // and an empty string matches every row with non-null tags.
        // The id is matched the same way: every post whose id contains the digits of postId is left
        // out, not postId alone.
        return new Select().from(JournalPost.class).where("tags LIKE ? AND Id NOT LIKE ?", "%"+searchString+"%", "%"+postId+"%").queryList();
    }

    public static Country getCountryByName(String name){
        return new Select().from(Country.class).where("countryName = ?", name).querySingle();
    }

    public static void clearJournalCategories(){
        new Delete().from(JournalCategory.class).queryClose();
    }

    public static JournalCategory getJournalCategoryByKey(String key){
        // Exact match on the key column; null when no category has that key.
        return new Select().from(JournalCategory.class).where("key = ?", key).querySingle();
    }

    public static String getCountryIsoCode(String name){
        Country c = getCountryByName(name);
        // Returns an empty string, not null, when no country has exactly this name.
        return c != null ? c.getIsoCode() : "";
    }

    public static void clearConsumers() {
        new Delete().from(Consumer.class).queryClose();
    }

    public static void clearStrollers() {
        new Delete().from(Stroller.class).queryClose();
    }

    /**
     * Saves a {@link HowTo} to the database.
     * @param model the HowTo model which needs to be saved
     */
    public static void saveHowTo(HowTo model){
        // Updates an existing HowTo instead of saving a duplicate, keeping its completed state.
        HowTo existingHowTo = getHowTo(model.getHowToId());
        // The update writes only these three columns and matches on howToId, so every other stored
        // column keeps its old value.
        if(existingHowTo == null){
            model.save();
        } else {
            new Update<HowTo>(HowTo.class)
                    .set("howToTitle = ?,howToThumbnail = ?,howToCompleted = ?", model.getTitle(), model.getThumbnail() , existingHowTo.isCompleted())
                    .where("howToId = ?", model.getHowToId()).queryClose();
        }
    }

    /**
     * A null list is ignored, but a non-empty list needs a non-null parent. Before each step is
     * inserted, any row with the same parent and title is deleted, so steps are replaced by title.
     * Stored steps whose titles are missing from the new list stay in the table.
     */
    public static void saveSteps(List<Step> steps, HowTo parent){
        if(steps != null){
            for(Step step : steps){
                deleteStep(step, parent.getHowToId());
                //Set parent when saving step
                step.setRelatedHowTo(parent);
                step.save();
            }
        }
    }

    public static void deleteStep(Step step, long parentId){
        // Deletes every step of that parent whose title equals this step's title, so two steps
        // that share a title are removed together.
        new Delete().from(Step.class).where("relatedHowTo = ? AND howToStepTitiel = ?", parentId, step.getTitle()).queryClose();
    }

    public static void saveVideo(HowtoVideo video, HowTo parent){
        if(video != null){
            // A new video gets its parent set and is inserted. An existing one is overwritten only
            // when the incoming video has both a non-empty url and a non-empty thumbnail;
            // otherwise the incoming data is dropped.
            HowtoVideo existingVideo = getVideoForHowTo(parent);
            if(existingVideo == null){
                video.setRelatedHowTo(parent);
                video.save();
            } else if(!TextUtils.isEmpty(video.getUrl()) && !TextUtils.isEmpty(video.getThumbnail())){
                existingVideo.setUrl(video.getUrl());
                existingVideo.setThumbnail(video.getThumbnail());
                existingVideo.save();
            }
        }
    }

    public static void saveResult(HowToResult result, HowTo parent){
        if(result != null){
            HowToResult existingResult = getResultForHowTo(parent);
            if(existingResult == null){
                result.setRelatedHowTo(parent);
                result.save();
            } else {
                // Unlike saveVideo, this update runs no matter which fields are empty. It changes
                // every result row linked to this HowTo.
                new Update<HowToResult>(HowToResult.class)
                        .set("title = ?,description = ?,image = ?", result.getTitle(), result.getDescription(), result.getImage())
                        .where("relatedHowTo = ?", parent.getHowToId()).queryClose();
            }
        }
    }

    private static HowtoVideo getVideoForHowTo(HowTo howTo){
        // querySingle means that if several videos point at the same HowTo, only one is found and
        // updated.
        return new Select().from(HowtoVideo.class).where("relatedHowTo = ?", howTo.getHowToId()).querySingle();
    }

    private static HowToResult getResultForHowTo(HowTo howTo){
        return new Select().from(HowToResult.class).where("relatedHowTo = ?", howTo.getHowToId()).querySingle();
    }

    public static void saveActionBlock(HowToActionBlock action, HowTo parent){
        if(action != null){
            // An existing block gets all five fields copied from the incoming one and is saved,
            // with no check for empty values.
            HowToActionBlock existingBlock = getActionBlockForHowTo(parent);
            if(existingBlock == null){
                action.setRelatedHowTo(parent);
                action.save();
            } else {
                existingBlock.setTitle(action.getTitle());
                existingBlock.setText(action.getText());
                existingBlock.setButtonText(action.getButtonText());
                existingBlock.setButtonUrl(action.getButtonUrl());
                existingBlock.setImage(action.getImage());
                existingBlock.save();
            }
        }
    }

    private static HowToActionBlock getActionBlockForHowTo(HowTo howTo){
        return new Select().from(HowToActionBlock.class).where("relatedHowTo = ?", howTo.getHowToId()).querySingle();
    }

    public static List<Step> getStepsForHowTo(long howToId){
        // The query has no ORDER BY, so steps come back in whatever order the database returns
        // them.
        return new Select().from(Step.class).where("relatedHowTo = ?", howToId).queryList();
    }

    /**
     * Removes the hints from the database.
     */
    public static void clearHowToHints(){
        // Empties only the four hint tables. HowTos, steps and hotspots stay in place.
        Delete.table(WeatherObject.class);
        Delete.table(DateObject.class);
        Delete.table(HintConditions.class);
        Delete.table(Hint.class);
    }
}
