/*
 * Holds the name of the Hotspot table and of its Id column.
 */
package com.jalteno.passport.model.howto;

public final class HotSpots$Table {
  public static final String TABLE_NAME = "Hotspot";

  public static final String ID = "Id";
}
