package com.raizlabs.android.dbflow.sql.builder;

/**
 * Stand-in for DBFlow: one `column`=value condition; the value is a bound argument.
 */
public class Condition {
    final String column;
    Object value;

    private Condition(String column) {
        this.column = column;
    }

    public static Condition column(String column) {
        return new Condition(column);
    }

    public Condition is(Object value) {
        this.value = value;
        return this;
    }
}
