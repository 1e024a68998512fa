/*
 * Maps x linearly from x_min..x_max onto y_min..y_max; e.g. x 5 in 0..10 onto 0..100 gives 50.
 */
package com.jalteno.passport.helpers;

public class ScaleHelper {

    public static int scaleToInt(int x, int x_max, int x_min, int y_max, int y_min) {
        return (int)Math.floor(scaleToFloat(x, x_max, x_min, y_max, y_min));
    }

    public static float scaleToFloat(int x, int x_max, int x_min, int y_max, int y_min) {
        return (float)((y_max - y_min) * (x - x_min)) / (x_max - x_min) + y_min;
    }
}
