/*
 * Registers the app's SQLite database with DBFlow under the name Jalteno at schema version 1. It
 * supplies one model adapter per table, and DBFlow uses that adapter for every create, insert,
 * load and query of its model class. Each adapter provides its table's creation SQL and its column
 * mapping.
 */
package com.raizlabs.android.dbflow.config;

import com.jalteno.passport.model.Dealer$Adapter;
import com.jalteno.passport.model.Stroller$Adapter;
import com.jalteno.passport.model.api.Country$Adapter;
import com.jalteno.passport.model.api.JournalCategory$Adapter;
import com.jalteno.passport.model.api.JournalImage$Adapter;
import com.jalteno.passport.model.api.JournalPost$Adapter;
import com.jalteno.passport.model.api.response.Consumer$Adapter;
import com.jalteno.passport.model.howto.BassinetHotSpot$Adapter;
import com.jalteno.passport.model.howto.DateObject$Adapter;
import com.jalteno.passport.model.howto.Hint$Adapter;
import com.jalteno.passport.model.howto.HintConditions$Adapter;
import com.jalteno.passport.model.howto.HotSpots$Adapter;
import com.jalteno.passport.model.howto.HowTo$Adapter;
import com.jalteno.passport.model.howto.HowToActionBlock$Adapter;
import com.jalteno.passport.model.howto.HowToResult$Adapter;
import com.jalteno.passport.model.howto.HowtoVideo$Adapter;
import com.jalteno.passport.model.howto.Icons$Adapter;
import com.jalteno.passport.model.howto.SeatHotspot$Adapter;
import com.jalteno.passport.model.howto.Step$Adapter;
import com.jalteno.passport.model.howto.WeatherObject$Adapter;

/**
 * The app's database and its twenty tables, which FlowManager.init loads by this name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // Each adapter creates its table with CREATE TABLE IF NOT EXISTS, as HowtoVideo$Adapter
        // and Step$Adapter show. So a table already on a device keeps its old columns when an
        // adapter's column list changes.
        super("Jalteno", 1);
        // One adapter per model class. The how-to group starts with HowTo$Adapter and is followed
        // by Step$Adapter and HowtoVideo$Adapter, whose relatedHowTo columns hold ids of HowTo
        // rows.
        putModelAdapter(new Stroller$Adapter());
        putModelAdapter(new Consumer$Adapter());
        putModelAdapter(new Dealer$Adapter());
        putModelAdapter(new Country$Adapter());
        putModelAdapter(new JournalPost$Adapter());
        putModelAdapter(new JournalImage$Adapter());
        putModelAdapter(new JournalCategory$Adapter());
        putModelAdapter(new HowTo$Adapter());
        putModelAdapter(new Step$Adapter());
        putModelAdapter(new HowtoVideo$Adapter());
        putModelAdapter(new HowToResult$Adapter());
        putModelAdapter(new HowToActionBlock$Adapter());
        putModelAdapter(new HotSpots$Adapter());
        putModelAdapter(new SeatHotspot$Adapter());
        putModelAdapter(new BassinetHotSpot$Adapter());
        putModelAdapter(new Hint$Adapter());
        putModelAdapter(new HintConditions$Adapter());
        putModelAdapter(new DateObject$Adapter());
        putModelAdapter(new WeatherObject$Adapter());
        putModelAdapter(new Icons$Adapter());
    }
}
