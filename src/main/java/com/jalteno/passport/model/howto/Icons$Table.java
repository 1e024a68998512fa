/*
 * Table name and column names of Icons as constants, the same strings Icons$Adapter uses.
 */
package com.jalteno.passport.model.howto;

public final class Icons$Table {
    public static final String ICON1 = "icon1";
    public static final String ICON2 = "icon2";
    public static final String ID = "id";
    public static final String RELATEDHINT = "relatedHint";
    public static final String TABLE_NAME = "Icons";
}
