package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.Model;

/**
 * Stand-in for DBFlow: the SET part of an UPDATE query; its values are bound arguments.
 */
public class Set<ModelClass extends Model> {
    private final Class<ModelClass> table;
    private final String head;
    private final Object[] args;

    Set(Class<ModelClass> table, String clause, Object... args) {
        this.table = table;
        this.head = "UPDATE `" + FlowManager.getTableName(table) + "` SET " + clause;
        this.args = new ConditionQueryBuilder<>(table).append("", args).getArgs();
    }

    public Where<ModelClass> where(String clause, Object... whereArgs) {
        return new Where<>(table, head, args).and(clause, whereArgs);
    }
}
