/*
 * Gson target for a weather reply. It holds an array of conditions, each with an id and an icon, a
 * main block with the temperature, and a place name. Any field absent from the JSON stays null or
 * zero.
 */
package com.jalteno.passport.model.api;

import com.google.gson.annotations.SerializedName;

public class WeatherResponse {

    @SerializedName("weather")
    private Weather[] weather;

    @SerializedName("main")
    private Main main;

    @SerializedName("name")
    private String name;

    /**
     * Returns null if the reply had no weather array, so callers should check before indexing it.
     */
    public Weather[] getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    public String getName() {
        return name;
    }

    public static class Weather {

        @SerializedName("id")
        private int id;

        @SerializedName("icon")
        private String icon;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class Main {

        @SerializedName("temp")
        private double temp;

        /**
         * Math.round rounds halves upward, so 21.5 gives 22, 21.4 gives 21 and -0.5 gives 0. The
         * cast to int is safe for any real temperature.
         */
        public int getTemp() {
            return (int) Math.round(temp);
        }
    }
}
