/*
 * Column and table names of the Country table as constants; the name field's column is
 * countryName.
 */
package com.jalteno.passport.model.api;

/**
 * Constants must match the names in Country$Adapter.
 */
public final class Country$Table {
  public static final String TABLE_NAME = "Country";

  public static final String ISO_CODE = "isoCode";
  public static final String COUNTRY_NAME = "countryName";
  public static final String EMAIL = "email";
  public static final String COUNTRY_PHONE = "countryPhone";
}
