package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.Model;

import java.util.List;

/**
 * Stand-in for DBFlow: the table part of a SELECT or DELETE query.
 */
public class From<ModelClass extends Model> {
    private final Class<ModelClass> table;
    private final String head;

    From(Class<ModelClass> table, String verb) {
        this.table = table;
        this.head = verb + " `" + FlowManager.getTableName(table) + "`";
    }

    public Where<ModelClass> where() {
        return new Where<>(table, head);
    }

    public Where<ModelClass> where(String clause, Object... args) {
        return where().and(clause, args);
    }

    public Where<ModelClass> where(ConditionQueryBuilder<ModelClass> builder) {
        return where().and(builder);
    }

    public Where<ModelClass> where(Condition... conditions) {
        return where().and(new ConditionQueryBuilder<>(table, conditions));
    }

    public Where<ModelClass> orderBy(String orderBy) {
        return where().orderBy(orderBy);
    }

    public List<ModelClass> queryList() {
        return where().queryList();
    }

    public ModelClass querySingle() {
        return where().querySingle();
    }

    public void queryClose() {
        where().queryClose();
    }
}
