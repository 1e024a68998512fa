/*
 * Holds the HowToResult table name and its column names as constants. The values are the same
 * literals the adapter writes in its SQL and ContentValues.
 */
package com.jalteno.passport.model.howto;

/**
 * Constants must match the names in HowToResult$Adapter.
 */
public final class HowToResult$Table {
  public static final String TABLE_NAME = "HowToResult";

  public static final String ID = "Id";
  public static final String TITLE = "title";
  public static final String DESCRIPTION = "description";
  public static final String IMAGE = "image";
  public static final String RELATED_HOW_TO = "relatedHowTo";
}
