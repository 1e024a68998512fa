package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * Stand-in for DBFlow: starts a SELECT * query.
 */
public class Select {

    public <ModelClass extends Model> From<ModelClass> from(Class<ModelClass> table) {
        return new From<>(table, "SELECT * FROM");
    }
}
