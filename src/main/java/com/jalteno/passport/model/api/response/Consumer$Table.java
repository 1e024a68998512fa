/*
 * Holds the Consumer table name and its column names as constants. Each value is the exact literal
 * the adapter uses in its SQL and ContentValues, so queries built from these constants address the
 * same columns.
 */
package com.jalteno.passport.model.api.response;

/**
 * Constants must match the names in Consumer$Adapter.
 */
public final class Consumer$Table {
  public static final String TABLE_NAME = "Consumer";

  public static final String ID = "Id";
  /**
   * The column is consumerId, while the JSON key on the model is consumerID.
   */
  public static final String CONSUMER_ID = "consumerId";
  public static final String LOGIN = "login";
  public static final String EMAIL = "email";
  public static final String FIRST_NAME = "firstName";
  public static final String LAST_NAME = "lastName";
  public static final String GENDER = "gender";
  public static final String BIRTHDAY = "birthday";
  public static final String NEWSLETTER = "newsletter";
  public static final String RESEARCH = "research";
  /**
   * These two columns hold the credential strings and have no JSON counterpart on the model.
   */
  public static final String AUTHENTICATION_TOKEN = "authenticationToken";
  public static final String BASIC_AUTHENTICATION = "basicAuthentication";
}
