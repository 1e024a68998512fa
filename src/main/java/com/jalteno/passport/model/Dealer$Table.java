/*
 * Column and table names of the Dealer table as constants for query code; the key column is
 * spelled Id, with a capital I.
 */
package com.jalteno.passport.model;

/**
 * Constants must match the names in Dealer$Adapter.
 */
public final class Dealer$Table {
  public static final String TABLE_NAME = "Dealer";

  public static final String ID = "Id";
  public static final String ACCOUNT_DESCRIPTION = "accountDescription";
  public static final String ADDRESS_LINE1 = "addressLine1";
  public static final String CITY = "city";
  public static final String LATITUDE = "latitude";
  public static final String LONGITUDE = "longitude";
}
