/*
 * Holds the HowtoVideo table and column names as constants, so queries can name them without
 * repeating string literals.
 */
package com.jalteno.passport.model.howto;

/**
 * Constants must match the names in HowtoVideo$Adapter.
 */
public final class HowtoVideo$Table {
  public static final String TABLE_NAME = "HowtoVideo";

  public static final String ID = "Id";
  public static final String URL = "url";
  public static final String THUMBNAIL = "thumbnail";
  public static final String RELATED_HOW_TO = "relatedHowTo";
}
