/*
 * Column and table name constants for SeatHotSpot, used by the adapter when it builds
 * ContentValues and where clauses. The values must match the names in the adapter's creation
 * query.
 */
package com.jalteno.passport.model.howto;

public final class SeatHotspot$Table {
  public static final String TABLE_NAME = "SeatHotSpot";

  public static final String ID = "Id";

  public static final String RELATEDHOWTO = "relatedHowTo";

  public static final String VIEWANGLE = "viewangle";

  public static final String XCORDINATE = "XCordinate";

  public static final String YCORDINATE = "YCordinate";

  public static final String RELATEDHOTSPOTSOBJECT_RELATEDHOTSPOT = "relatedHotSpot";

}
