package com.raizlabs.android.dbflow.structure.container;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.Model;

/**
 * Stand-in for DBFlow: binds a ModelContainer to the model's table.
 */
public abstract class ModelContainerAdapter<ModelClass extends Model> {

    public abstract Class<ModelClass> getModelClass();

    public abstract String getTableName();

    public abstract Class<?> getClassForColumn(String columnName);

    public abstract void bindToStatement(SQLiteStatement statement, ModelContainer<ModelClass, ?> container);

    public abstract void bindToContentValues(ContentValues values, ModelContainer<ModelClass, ?> container);

    public abstract boolean exists(ModelContainer<ModelClass, ?> container);

    public abstract ConditionQueryBuilder<ModelClass> getPrimaryModelWhere(ModelContainer<ModelClass, ?> container);

    public abstract ModelClass toModel(ModelContainer<ModelClass, ?> container);

    public abstract void loadFromCursor(Cursor cursor, ModelContainer<ModelClass, ?> container);

    public void updateAutoIncrement(ModelContainer<ModelClass, ?> container, long id) {
    }

    public long getAutoIncrementingId(ModelContainer<ModelClass, ?> container) {
        return 0;
    }
}
