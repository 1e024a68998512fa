/*
 * Holds the Howto table name and its column names as constants, the same strings HowTo$Adapter
 * uses in its queries and bindings.
 */
package com.jalteno.passport.model.howto;

public final class HowTo$Table {
    public static final String HOWTOCOMPLETED = "howToCompleted";
    public static final String HOWTODATECOMPLETED = "howToDateCompleted";
    public static final String HOWTOID = "howToId";
    public static final String HOWTOTHUMBNAIL = "howToThumbnail";
    public static final String HOWTOTITLE = "howToTitle";
    public static final String TABLE_NAME = "Howto";
}
