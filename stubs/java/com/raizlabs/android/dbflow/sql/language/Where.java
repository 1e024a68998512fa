package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow: the WHERE and ORDER BY part of a query, and its execution. Values are
 * bound arguments.
 */
public class Where<ModelClass extends Model> {
    private final Class<ModelClass> table;
    private final String head;
    private final Object[] headArgs;
    private final ConditionQueryBuilder<ModelClass> conditions;
    private String orderBy;

    Where(Class<ModelClass> table, String head, Object... headArgs) {
        this.table = table;
        this.head = head;
        this.headArgs = headArgs;
        this.conditions = new ConditionQueryBuilder<>(table);
    }

    Where<ModelClass> and(String clause, Object... args) {
        conditions.append(clause, args);
        return this;
    }

    Where<ModelClass> and(ConditionQueryBuilder<?> builder) {
        conditions.append(builder);
        return this;
    }

    public Where<ModelClass> and(Condition condition) {
        return and(new ConditionQueryBuilder<>(table, condition));
    }

    public Where<ModelClass> orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    private String getQuery(String limit) {
        String where = conditions.getQuery();
        return head + (where.isEmpty() ? "" : " WHERE " + where)
                + (orderBy == null ? "" : " ORDER BY " + orderBy) + limit;
    }

    private Object[] getArgs() {
        Object[] args = new Object[headArgs.length + conditions.getArgs().length];
        System.arraycopy(headArgs, 0, args, 0, headArgs.length);
        System.arraycopy(conditions.getArgs(), 0, args, headArgs.length, args.length - headArgs.length);
        return args;
    }

    private List<ModelClass> query(String limit) {
        ModelAdapter<ModelClass> adapter = FlowManager.getModelAdapter(table);
        List<ModelClass> list = new ArrayList<>();
        Cursor cursor = FlowManager.getDatabase().rawQuery(getQuery(limit), conditions.getStringArgs());
        try {
            while (cursor.moveToNext()) {
                ModelClass model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<ModelClass> queryList() {
        return query("");
    }

    public ModelClass querySingle() {
        List<ModelClass> list = query(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public boolean hasData() {
        return !query(" LIMIT 1").isEmpty();
    }

    /** Runs an UPDATE or DELETE. */
    public void queryClose() {
        FlowManager.getDatabase().execSQL(getQuery(""), getArgs());
    }
}
