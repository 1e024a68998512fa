/*
 * Holds the HowToActionBlock table name and its column names as constants. The values are the
 * literals the adapter uses in its SQL and ContentValues, so both must change together.
 */
package com.jalteno.passport.model.howto;

/**
 * Constants must match the names in HowToActionBlock$Adapter.
 */
public final class HowToActionBlock$Table {
  public static final String TABLE_NAME = "HowToActionBlock";

  public static final String ID = "Id";
  public static final String TITLE = "title";
  public static final String TEXT = "text";
  public static final String BUTTON_TEXT = "buttonText";
  public static final String BUTTON_URL = "buttonUrl";
  public static final String IMAGE = "image";
  /**
   * Holds the parent how-to's id, which links a block to its how-to.
   */
  public static final String RELATED_HOW_TO = "relatedHowTo";
}
