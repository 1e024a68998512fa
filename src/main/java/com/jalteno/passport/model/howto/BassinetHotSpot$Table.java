/*
 * Holds the table name and column names that BassinetHotSpot$Adapter uses in SQL; each value must
 * match the column spelled in the creation query.
 */
package com.jalteno.passport.model.howto;

public final class BassinetHotSpot$Table {
  public static final String TABLE_NAME = "BassinetHotSpot";

  public static final String ID = "Id";

  public static final String RELATEDHOWTO = "relatedHowTo";

  public static final String VIEWANGLE = "viewangle";

  public static final String XCORDINATE = "XCordinate";

  public static final String YCORDINATE = "YCordinate";

  public static final String RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT = "relatedHotSpot";
}
