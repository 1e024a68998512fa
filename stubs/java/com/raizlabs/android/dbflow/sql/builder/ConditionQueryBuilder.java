package com.raizlabs.android.dbflow.sql.builder;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for DBFlow: clauses joined by AND, with their values kept as bound arguments.
 */
public class ConditionQueryBuilder<ModelClass extends Model> {
    private final StringBuilder query = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    /**
     * Each condition becomes `column`=? with its value kept as a bound argument, unlike DBFlow,
     * which writes escaped values into the query text.
     */
    public ConditionQueryBuilder(Class<ModelClass> table, Condition... conditions) {
        for (Condition condition : conditions) {
            append("`" + condition.column + "`=?", condition.value);
        }
    }

    /** Adds a clause whose ? marks take the given values. */
    public ConditionQueryBuilder<ModelClass> append(String clause, Object... values) {
        if (query.length() > 0) {
            query.append(" AND ");
        }
        query.append(clause);
        for (Object value : values) {
            args.add(toDbValue(value));
        }
        return this;
    }

    public ConditionQueryBuilder<ModelClass> append(ConditionQueryBuilder<?> other) {
        if (other.query.length() > 0) {
            append(other.query.toString(), other.args.toArray());
        }
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public Object[] getArgs() {
        return args.toArray();
    }

    public String[] getStringArgs() {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }

    @SuppressWarnings("unchecked")
    private static Object toDbValue(Object value) {
        if (value instanceof Boolean || value instanceof Calendar || value instanceof Date) {
            Class<?> type = value instanceof Calendar ? Calendar.class : value instanceof Date ? Date.class : Boolean.class;
            return FlowManager.getTypeConverterForClass(type).getDBValue(value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }
}
