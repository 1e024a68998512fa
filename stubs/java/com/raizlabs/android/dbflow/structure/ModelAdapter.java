package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;

/**
 * Stand-in for DBFlow: binds one model class to its table and saves, updates, inserts and deletes
 * its rows.
 */
public abstract class ModelAdapter<ModelClass extends Model> {

    public abstract Class<ModelClass> getModelClass();

    public abstract String getTableName();

    protected abstract String getInsertStatementQuery();

    public abstract void bindToStatement(SQLiteStatement statement, ModelClass model);

    public abstract void bindToContentValues(ContentValues values, ModelClass model);

    public void bindToInsertValues(ContentValues values, ModelClass model) {
    }

    public abstract boolean exists(ModelClass model);

    public abstract void loadFromCursor(Cursor cursor, ModelClass model);

    public abstract ConditionQueryBuilder<ModelClass> getPrimaryModelWhere(ModelClass model);

    protected abstract ConditionQueryBuilder<ModelClass> createPrimaryModelWhere();

    public abstract String getCreationQuery();

    public abstract ModelClass newInstance();

    public void updateAutoIncrement(ModelClass model, long id) {
    }

    public long getAutoIncrementingId(ModelClass model) {
        throw new UnsupportedOperationException(getTableName() + " has no autoincrementing id");
    }

    public String getAutoIncrementingColumnName() {
        throw new UnsupportedOperationException(getTableName() + " has no autoincrementing id");
    }

    public boolean hasCachingId() {
        return false;
    }

    public Object getCachingId(ModelClass model) {
        return getAutoIncrementingId(model);
    }

    public String getCachingColumnName() {
        return getAutoIncrementingColumnName();
    }

    public Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
        return cursor.getLong(index);
    }

    /** Updates the stored row, or inserts one when none is stored or the update matched no row. */
    public void save(ModelClass model) {
        if (!exists(model) || !updateRow(model)) {
            insert(model);
        }
    }

    public void insert(ModelClass model) {
        SQLiteStatement statement = FlowManager.getDatabase().compileStatement(getInsertStatementQuery());
        try {
            bindToStatement(statement, model);
            updateAutoIncrement(model, statement.executeInsert());
        } finally {
            statement.close();
        }
    }

    public void delete(ModelClass model) {
        ConditionQueryBuilder<ModelClass> where = getPrimaryModelWhere(model);
        FlowManager.getDatabase().delete(getTableName(), where.getQuery(), where.getStringArgs());
    }

    private boolean updateRow(ModelClass model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        ConditionQueryBuilder<ModelClass> where = getPrimaryModelWhere(model);
        return FlowManager.getDatabase().update(getTableName(), values, where.getQuery(), where.getStringArgs()) > 0;
    }
}
