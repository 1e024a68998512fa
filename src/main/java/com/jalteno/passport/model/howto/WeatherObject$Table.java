package com.jalteno.passport.model.howto;

/**
 * Column name constants. They must match the literal names used in the Adapter and Container.
 */
public final class WeatherObject$Table {
  /**
   * Table name for this class.
   */
  public static final String TABLE_NAME = "WeatherObjects" ;
  /**
   * Column  which is primary key for this table.
   */
  public static final String ID = "Id";
  public static final String MINTEMP = "minTemp";
  public static final String WEATHERCODES = "weatherCodes";
  public static final String MAXTEMP = "maxTemp";
  /**
   * Foreign key.
   */
  public static final String RELATEDCONDITION_RELATEDCONDITION = "relatedCondition";
}
