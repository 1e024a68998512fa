package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * Stand-in for DBFlow: starts an UPDATE query.
 */
public class Update<ModelClass extends Model> {
    private final Class<ModelClass> table;

    public Update(Class<ModelClass> table) {
        this.table = table;
    }

    public Set<ModelClass> set(String clause, Object... args) {
        return new Set<>(table, clause, args);
    }
}
