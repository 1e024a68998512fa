/*
 * Constant names for the Hints table and its columns, spelled as in the table's creation query;
 * the adapters read TABLE_NAME and ID from here.
 */
package com.jalteno.passport.model.howto;

public final class Hint$Table {
  public static final String TABLE_NAME = "Hints";

  public static final String ID = "Id";

  public static final String RELATEDHOWTO = "relatedHowTo";

  public static final String TEXT = "text";

  public static final String IMAGE = "image";

  public static final String HINTORDER = "hintOrder";

  public static final String HINTSHOWN = "hintShown";

  public static final String TIMESHOWN = "timeShown";

  public static final String ISLASTSHOWN = "isLastShown";

  public static final String HINTVALUE = "hintValue";
}
