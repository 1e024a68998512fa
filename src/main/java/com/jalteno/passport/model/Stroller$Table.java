package com.jalteno.passport.model;

/**
 * Column name constants for the Stroller table. Their values must stay equal to the literals used
 * in Stroller$Adapter and its creation query.
 */
public final class Stroller$Table {


    /**
     * {@link int} to {@link Integer}
     */
    public static final String STROLLERID = "strollerId";

    /**
     * {@link String} to {@link String}
     */
    public static final String NAME = "name";

    /**
     * {@link String} to {@link String}
     */
    public static final String TITLE = "title";

    /**
     * {@link String} to {@link String}
     */
    public static final String IMAGE = "image";

    /**
     * {@link boolean} to {@link Boolean}
     */
    public static final String ISCURRENTSTROLLER = "isCurrentStroller";

    /**
     * {@link boolean} to {@link Boolean}
     */
    public static final String ISSTROLLERSUPPORTED = "isStrollerSupported";

    /**
     * {@link Date} to {@link Date}
     */
    public static final String PURCHASEDATE = "purchaseDate";

    /**
     * {@link String} to {@link String}
     */
    public static final String PRODUCTSTATE = "productState";

    /**
     * {@link String} to {@link String}
     */
    public static final String PURCHASELOCATION = "purchaseLocation";

    /**
     * {@link String} to {@link String}
     */
    public static final String TAGNUMBER = "tagNumber";

    /**
     * {@link String} to {@link String}
     */
    public static final String SERIALNUMBER = "serialNumber";

    /**
     * {@link String} to {@link String}
     */
    public static final String DONKEYTYPE = "donkeyType";

    /**
     * Same name that getTableName returns and the creation query uses.
     */
    public static final String TABLE_NAME = "Stroller";

}
