package com.raizlabs.android.dbflow.structure;

/**
 * Stand-in for DBFlow: the type of a stored row.
 */
public interface Model {
}
