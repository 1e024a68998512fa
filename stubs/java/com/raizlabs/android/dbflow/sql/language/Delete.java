package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.structure.Model;

/**
 * Stand-in for DBFlow: starts a DELETE query.
 */
public class Delete {

    public <ModelClass extends Model> From<ModelClass> from(Class<ModelClass> table) {
        return new From<>(table, "DELETE FROM");
    }

    /** Deletes the rows matching all conditions; every row when none are given. */
    public static <ModelClass extends Model> void table(Class<ModelClass> table, Condition... conditions) {
        new Delete().from(table).where(conditions).queryClose();
    }
}
