package com.raizlabs.android.dbflow.structure;

/**
 * Stand-in for DBFlow: a row that can store itself.
 */
public interface Model {
    void save();

    void delete();

    void update();

    void insert();

    boolean exists();
}
