/*
 * Holds the name of the HintConditions table and of each of its columns, spelled the same way the
 * adapter and container spell them.
 */
package com.jalteno.passport.model.howto;

public final class HintConditions$Table {
  public static final String TABLE_NAME = "HintConditions";

  public static final String ID = "Id";

  public static final String WEATHER = "weather";

  public static final String TIME = "time";

  public static final String LOCATION = "location";

  public static final String RELATEDHINT_RELATEDHINT = "relatedHint";
}
