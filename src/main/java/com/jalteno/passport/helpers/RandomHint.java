/*
 * Picks one how-to hint and hands it to a listener as a HomeHeader with text and a frame
 * animation. requestHint records the location and, when one is given, fetches the weather
 * synchronously through ApiManager, then calls publishHint, which walks hint groups downward from
 * 111 through selectHint and mapPriority until a hint passes isHintEligible. The chosen hint and
 * hints of the same how-to are saved as shown, so later requests move on to other hints. When no
 * group yields a hint, resetHintOrder clears the flags and the walk repeats once. Weather,
 * location and time state lives on the single shared instance between calls.
 */
package com.jalteno.passport.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;

import com.jalteno.passport.JaltenoApplication;
import com.jalteno.passport.R;
import com.jalteno.passport.api.ApiManager;
import com.jalteno.passport.logging.Logger;
import com.jalteno.passport.model.HomeHeader;
import com.jalteno.passport.model.api.WeatherResponse;
import com.jalteno.passport.model.api.response.Consumer;
import com.jalteno.passport.model.howto.DateObject;
import com.jalteno.passport.model.howto.Hint;
import com.jalteno.passport.model.howto.HintConditions;
import com.jalteno.passport.model.howto.WeatherObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RandomHint {

    /**
     * Created lazily by getInstance and kept until clearInstance; the Context from the first call
     * is the one the instance holds.
     */
    private static RandomHint instance;
    /**
     * The weather fields are written only when a response has at least one weather entry;
     * otherwise they keep their earlier or initial values.
     */
    private int temperature = 1000;
    private int weatherId;
    private String weatherIcon;
    private String locationName;
    private boolean hasLocation;
    /**
     * Set at the start of each requestHint; it is the reference time for isDayMatched and for the
     * fixed calendar range in isDateMatched, and the time stored on the chosen hint.
     */
    private Calendar now;
    private List<Hint> candidateHints = new ArrayList<>();
    private HomeHeader lastHeader;
    private Calendar lastHeaderTime;
    private boolean weatherLoaded;
    private Context context;
    private Location location;
    /**
     * When true, every condition type except NON_CONTEXTUAL is rejected in isHintEligible.
     */
    private boolean contextDisabled = false;
    private HintLoadListener loadListener;
    private boolean isLoading;
    /**
     * Lets selectHint wrap past group 0 only once per publishHint call, which clears it first.
     */
    private boolean hintOrderReset;

    private RandomHint() {

    }

    private RandomHint(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation under the class lock; once an instance exists, the Context argument
     * is ignored.
     */
    public static RandomHint getInstance(Context context) {
        if (instance == null) {
            synchronized (RandomHint.class) {
                if (instance == null) {
                    instance = new RandomHint(context);
                }
            }
        }
        return instance;
    }


    /**
     * Runs the weather request on the calling thread, so when a hint is found the listener is
     * called before this method returns; a null listener is rejected before any state changes.
     */
    public void requestHint(Location location, HintLoadListener loadListener) {
        if (loadListener == null) {
            throw new IllegalArgumentException("LoadListener can not be null");
        }
        this.location = location;
        this.loadListener = loadListener;

        now = Calendar.getInstance();
        if (this.location != null) {
            hasLocation = true;

            WeatherResponse weatherResponse = null;
            try {
                // Any exception from the request is printed and leaves weatherResponse null, which
                // the else branch below treats like a missing weather result.
                weatherResponse = ApiManager.getWeatherService().getWeather(context.getString(R.string.OWM_KEY), location.getLatitude(), location.getLongitude(), "metric");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (weatherResponse != null) {
                WeatherResponse.Weather[] weathers = weatherResponse.getWeather();
                if (weathers != null && weathers.length > 0) {
                    weatherId = weathers[0].getId();
                    temperature = weatherResponse.getMain().getTemp();
                    locationName = weatherResponse.getName();

                    if (weatherResponse.getWeather().length > 0)
                        weatherIcon = weatherResponse.getWeather()[0].getIcon();
                }
                // weatherLoaded becomes true even with an empty weather array, so weatherId and
                // temperature from an earlier request, or their initial values, are the ones
                // matched.
                weatherLoaded = true;
                publishHint();
            } else {
                Logger.logInfo("retrofitError");
                weatherLoaded = false;
                publishHint();
            }
        } else {
            // Without a location, location and weather conditions fail, leaving day, time-range
            // and non-contextual hints.
            hasLocation = false;
            weatherLoaded = false;
            publishHint();
        }
    }

    private void publishHint() {
        // Start from hint group 111 and step down from there
        int priority = 111;
        hintOrderReset = false;
        Hint selectedHint = selectHint(priority);
        // No group has an eligible hint: nothing is delivered, and a header already shown stays.
        if (selectedHint == null) {
            return;
        }
        // buildHomeHeader also records the header and its build time in lastHeader and
        // lastHeaderTime.
        HomeHeader header = buildHomeHeader(selectedHint);
        deliverHeader(header);
    }

    /**
     * Each call tries unshown hints of one group and recurses into the next lower group when none
     * is eligible. After group 0 the chain wraps back to 111 once; a second time it gives null.
     */
    private Hint selectHint(int priority) {
        // The query skips hints already marked shown and orders rows randomly, so the first
        // eligible hint is a random pick within this group.
        candidateHints = getCandidateHints(priority);
        int nextPriority = mapPriority(priority);
        Hint selectedHint = null;
        if (candidateHints != null && candidateHints.size() > 0) {
            for (Hint candidateHint : candidateHints) {
                if (isHintEligible(candidateHint)) {
                    selectedHint = candidateHint;
                    break;
                }
            }
        }
        if (selectedHint != null) {
            // Saving hintShown keeps this hint out of later candidate queries until resetHintOrder
            // clears it.
            selectedHint.setHintShown(true);
            selectedHint.setTimeShown(now);
            selectedHint.setLastShownHint(true);
            selectedHint.save();

            // Hints tied to the same how-to are marked shown too, so that how-to is not offered
            // again before a reset.
            markRelatedShown(selectedHint.getRelatedhowtoId());
            candidateHints.clear();
        } else {
            // Example: groups are tried in the order 111, 110, 101, 100, 11, 10, 1, 0; a miss at 0
            // resets all hints to unshown and restarts at 111, and a second miss at 0 returns
            // null, so the recursion is at most sixteen calls deep.
            if (priority == 0) {
                if (hintOrderReset) {
                    return null;
                }
                hintOrderReset = true;
                resetHintOrder();
            }
            selectedHint = selectHint(nextPriority);
        }
        return selectedHint;
    }

    // Returns the next lower hint group value; anything else wraps to 111
    private int mapPriority(int priority) {
        // Example: 100 gives 11 and 11 gives 10; group 0 hits the default, which is how selectHint
        // wraps back to 111.
        switch (priority) {
            case 1:
                priority = 0;
                break;
            case 10:
                priority = 1;
                break;
            case 11:
                priority = 10;
                break;
            case 100:
                priority = 11;
                break;
            case 101:
                priority = 100;
                break;
            case 110:
                priority = 101;
                break;
            case 111:
                priority = 110;
                break;
            default:
                priority = 111;
                break;
        }
        return priority;
    }


    private void markRelatedShown(int relationId) {

        // Marks every hint of the same how-to as shown
        new Update<>(Hint.class)
                .set("hintShown = ?", 1)
                .where("relatedHowTo = ?", relationId)
                .queryClose();
    }

    private HomeHeader buildHomeHeader(Hint hint) {
        String text = hint.getHintText();
        // Hints with a location condition treat their text as a format pattern filled with the
        // weather response's place name, which is null if no weather with entries has been loaded.
        if (hint.getCondition().getLocation())
            text = String.format(text, locationName);
        HomeHeader header = new HomeHeader();
        header.setExplanationText(text);
        header.setLargeImageAnimation(buildAnimation(hint));
        header.setRelatedHowTo(hint.getRelatedHowTo().getHowToId());

        lastHeader = header;
        lastHeaderTime = Calendar.getInstance();
        return header;
    }

    private AnimationDrawable buildAnimation(Hint hint) {
        AnimationDrawable animation = new AnimationDrawable();
        // Not one-shot, so the frames loop until the animation is stopped.
        animation.setOneShot(false);
        for (String file : FileManager.listHintImages(hint)) {
            // Only .png files become frames, each lasting the frame_duration integer resource, in
            // the order listHintImages returns; with no .png files the animation has no frames.
            if (file.endsWith(".png")) {
                Bitmap bmp = BitmapFactory.decodeFile(file);
                animation.addFrame(
                        new BitmapDrawable(JaltenoApplication.getContext().getResources(),
                                bmp), JaltenoApplication.getContext().getResources().getInteger(R.integer.frame_duration));
            }
        }
        return animation;
    }


    private boolean isHintEligible(Hint hint) {
        boolean eligible = true;
        HintConditions.ConditionType condition = hint.getCondition().getConditionType();
        // Checked before the switch, so it overrides every condition type.
        if (contextDisabled && !condition.equals(HintConditions.ConditionType.NON_CONTEXTUAL)) {
            return false;
        }
        // Combined types need every listed check to pass; for example LOCATION_AND_TIME needs a
        // date match and a known location.
        switch (condition) {
            case BASED_ON_DAY:
                eligible = isDayMatched(hint.getCondition().getDateObject());
                break;
            case TIME_ONLY:
                eligible = isDateMatched(hint.getCondition().getDateObject());
                break;
            case LOCATION_ONLY:
                eligible = isLocationAvailable();
                break;
            case WEATHER_ONLY:
                eligible = isWeatherMatched(hint.getCondition().getWeatherObject());
                break;
            case WEATHER_AND_TIME:
                eligible = isDateMatched(hint.getCondition().getDateObject()) && isWeatherMatched(hint.getCondition().getWeatherObject());
                break;
            case LOCATION_AND_TIME:
                eligible = isDateMatched(hint.getCondition().getDateObject()) && isLocationAvailable();
                break;
            case WEATHER_AND_LOCATION:
                eligible = isWeatherMatched(hint.getCondition().getWeatherObject()) && isLocationAvailable();
                break;
            case ALL:
                eligible = isWeatherMatched(hint.getCondition().getWeatherObject()) && isLocationAvailable() && isDateMatched(hint.getCondition().getDateObject());
                break;
            case NON_CONTEXTUAL:
                // NON_CONTEXTUAL hints still honour a purchase-date window when their date object
                // sets one.
                eligible = isWithinPurchaseWindow(hint.getCondition().getDateObject());
                break;
            default:
                eligible = false;
                break;
        }
        return eligible;
    }

    private boolean isDayMatched(DateObject dateObject) {

        if (now == null)
            now = Calendar.getInstance();

        // days holds Calendar.DAY_OF_WEEK values, 1 for Sunday through 7 for Saturday; on a Monday
        // now gives 2, so {2, 4} matches, and a null array gives false.
        int[] days = dateObject.getDay();
        if (days != null) {
            for (int day : days) {
                if (day == now.get(Calendar.DAY_OF_WEEK)) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * A null date object or a timeFromPurchaseDate of 0 means no purchase window, so the hint is
     * always eligible. Otherwise a current stroller with a set, non-zero purchase date is required.
     */
    private boolean isWithinPurchaseWindow(DateObject dateObject) {
        boolean validHint = true;
        if (dateObject == null || dateObject.getTimeFromPurchaseDate() == 0)
            return true;

        Consumer consumer = JaltenoApplication.getConsumer();
        if (consumer == null || consumer.getCurrentStroller() == null || consumer.getCurrentStroller().getPurchaseDate() == null || consumer.getCurrentStroller().getPurchaseDate().getTime() == 0) {
            return false;
        }

        //We take only purchase date of a current stroller
        Date purchaseDate = consumer.getCurrentStroller().getPurchaseDate();
        int dayFromPurchase = dateObject.getTimeFromPurchaseDate();
        int duration = dateObject.getTimeFromPurchaseDateOffset();
        //start date for showing hint
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(purchaseDate);
        // Example: with timeFromPurchaseDate 30 and an offset of 14, the hint is eligible strictly
        // between 30 and 44 days after the purchase time.
        startCal.add(Calendar.DATE, dayFromPurchase);
        //till this date hint is visible
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(startCal.getTime());
        endCal.add(Calendar.DATE, duration);
        Calendar currentCal = Calendar.getInstance();

        // The hint is eligible only after startCal and before endCal.
        if (currentCal.getTimeInMillis() <= startCal.getTimeInMillis() || currentCal.getTimeInMillis() >= endCal.getTimeInMillis()) {
            validHint = false;
        }

        return validHint;
    }

    private boolean isWeatherMatched(WeatherObject weatherObject) {
        // Weather must be loaded and weatherId must be one of weatherCodes; a null code list gives
        // false.
        if (!weatherLoaded) {
            return false;
        } else {
            int[] weatherCodes = weatherObject.getWeatherCodes();
            boolean hintMatched = false;
            if (weatherCodes != null) {
                for (int weatherCode : weatherCodes) {
                    if (weatherId == weatherCode) {
                        hintMatched = true;
                        break;
                    } else {
                        hintMatched = false;
                    }
                }
            } else {
                return false;
            }
            // Min and max both 0 means no temperature limit; otherwise the range is inclusive,
            // e.g. codes {500}, weatherId 500, min 5 and max 15 match at 15 degrees but not at 16.
            if (weatherObject.getMinTemp() == 0 && weatherObject.getMaxTemp() == 0) {
                return hintMatched;
            } else if (hintMatched && (temperature >= weatherObject.getMinTemp() && temperature <= weatherObject.getMaxTemp()))
                return true;
            else return false;
        }
    }

    private boolean isLocationAvailable() {
        return hasLocation;
    }

    private boolean isDateMatched(DateObject dateObject) {
        // With timeFromPurchaseDate and duration both 0 the hint uses a fixed calendar range,
        // inclusive at both ends and compared with now; otherwise it uses an exclusive window
        // after the current stroller's purchase date, like isWithinPurchaseWindow.
        boolean valid = true;
        if (dateObject.getTimeFromPurchaseDate() == 0 && dateObject.getDuration() == 0) {
            if (now == null || now.getTimeInMillis() < dateObject.getCalendarStartDate().getTimeInMillis() || now.getTimeInMillis() > dateObject.getCalendarDateEnd().getTimeInMillis()) {
                valid = false;
            }
        } else {
            Consumer consumer = JaltenoApplication.getConsumer();
            if (consumer == null || consumer.getCurrentStroller() == null || consumer.getCurrentStroller().getPurchaseDate() == null) {
                valid = false;
            } else {
                //Current stroller is needed

                Date purchaseDate = consumer.getCurrentStroller().getPurchaseDate();

                // Example: timeFromPurchaseDate 0 with duration 5 still takes this branch; the
                // window then starts at the purchase time itself and its length comes from the
                // offset, not from duration.
                int dayFromPurchase = dateObject.getTimeFromPurchaseDate();
                int duration = dateObject.getTimeFromPurchaseDateOffset();
                //start date for showing hint
                Calendar startCal = Calendar.getInstance();
                startCal.setTime(purchaseDate);
                startCal.add(Calendar.DATE, dayFromPurchase);
                //till this date hint is visible
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(startCal.getTime());
                endCal.add(Calendar.DATE, duration);
                Calendar currentCal = Calendar.getInstance();

                if (currentCal.getTimeInMillis() <= startCal.getTimeInMillis() || currentCal.getTimeInMillis() >= endCal.getTimeInMillis()) {
                    valid = false;
                }
            }
        }
        return valid;
    }

    /**
     * Asynchronous Retrofit form of the weather handling in requestHint: success stores the same
     * weather fields and publishes, failure clears weatherLoaded and publishes anyway.
     */
    private Callback<WeatherResponse> weatherCallback = new Callback<WeatherResponse>() {

        @Override
        public void success(WeatherResponse weatherResponse, Response response) {
            handleWeatherResponse(weatherResponse, response);
        }

        public void handleWeatherResponse(WeatherResponse weatherResponse, Response response) {
            WeatherResponse.Weather[] weathers = weatherResponse.getWeather();
            if (weathers != null && weathers.length > 0) {
                weatherId = weathers[0].getId();
                temperature = weatherResponse.getMain().getTemp();
                locationName = weatherResponse.getName();

                if (weatherResponse.getWeather().length > 0)
                    weatherIcon = weatherResponse.getWeather()[0].getIcon();
            }
            weatherLoaded = true;
            publishHint();
        }

        @Override
        public void failure(RetrofitError error) {
            Logger.logInfo("retrofitError" + error.getMessage());
            weatherLoaded = false;
            publishHint();
        }
    };

    private List<Hint> getCandidateHints(int priority) {
        // hintValue holds the group number and hintShown 0 marks unshown rows; RANDOM () makes the
        // database shuffle the rows on each query.
        return new Select().from(Hint.class).where("hintValue = ? AND hintShown = ?", priority, 0).orderBy("RANDOM ()").queryList();
    }

    /**
     * Numbers every hint from 0 in the order given by Hint's compareTo and clears hintShown on
     * each, saving one row at a time.
     */
    public synchronized void resetHintOrder() {
        List<Hint> hints = new Select().from(Hint.class).queryList();
        Collections.sort(hints);
        for (int i = 0; i < hints.size(); i++) {
            Hint hint = hints.get(i);
            hint.setHintOrder(i);
            hint.setHintShown(false);
            hint.save();
        }
    }

    public void clearInstance() {
        instance = null;
    }

    /**
     * Clears isLoading and passes the header to the listener from the most recent requestHint, if
     * one is set.
     */
    public void deliverHeader(HomeHeader homeHeader) {
        isLoading = false;
        if (loadListener != null)
            loadListener.onHintLoaded(homeHeader);
    }

    public interface HintLoadListener {
        void onHintLoaded(HomeHeader homeHeader);
    }
}
