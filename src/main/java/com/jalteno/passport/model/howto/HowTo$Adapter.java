package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Calendar;

/**
 * DBFlow adapter for the Howto table. The model supplies howToId as the primary key; it is not
 * auto-incremented.
 */
public final class HowTo$Adapter extends ModelAdapter<HowTo> {
    public final Class<HowTo> getModelClass() {
        return HowTo.class;
    }

    public final String getTableName() {
        return "Howto";
    }

    /**
     * This column order fixes the bind indexes 1 to 5 in bindToStatement.
     */
    protected final String getInsertStatementQuery() {
        return "INSERT INTO `Howto` (`HOWTOID`, `HOWTOTITLE`, `HOWTOTHUMBNAIL`, `HOWTOCOMPLETED`, `HOWTODATECOMPLETED`) VALUES (?, ?, ?, ?, ?)";
    }

    public final void bindToStatement(SQLiteStatement sqLiteStatement, HowTo howTo) {
        sqLiteStatement.bindLong(1, howTo.howToId);
        if (howTo.title != null) {
            sqLiteStatement.bindString(2, howTo.title);
        } else {
            sqLiteStatement.bindNull(2);
        }
        if (howTo.thumbnail != null) {
            sqLiteStatement.bindString(3, howTo.thumbnail);
        } else {
            sqLiteStatement.bindNull(3);
        }
        // completed is stored through the converter registered for Boolean. A null result binds
        // SQL NULL.
        Integer num = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(Boolean.valueOf(howTo.completed));
        if (num != null) {
            sqLiteStatement.bindLong(4, num.intValue());
        } else {
            sqLiteStatement.bindNull(4);
        }
        // dateCompleted is stored as the Long produced by the Calendar converter. If that yields
        // null, the column is bound to NULL.
        Long l = (Long) FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(howTo.dateCompleted);
        if (l != null) {
            sqLiteStatement.bindLong(5, l.longValue());
        } else {
            sqLiteStatement.bindNull(5);
        }
    }

    /**
     * Matches bindToInsertValues exactly, because the key is model-supplied and must be written on
     * both insert and update.
     */
    public final void bindToContentValues(ContentValues values, HowTo howTo) {
        values.put("howToId", Long.valueOf(howTo.howToId));
        if (howTo.title != null) {
            values.put("howToTitle", howTo.title);
        } else {
            values.putNull("howToTitle");
        }
        if (howTo.thumbnail != null) {
            values.put("howToThumbnail", howTo.thumbnail);
        } else {
            values.putNull("howToThumbnail");
        }
        Integer num = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(Boolean.valueOf(howTo.completed));
        if (num != null) {
            values.put("howToCompleted", num);
        } else {
            values.putNull("howToCompleted");
        }
        Long l = (Long) FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(howTo.dateCompleted);
        if (l != null) {
            values.put("howToDateCompleted", l);
        } else {
            values.putNull("howToDateCompleted");
        }
    }

    public final void bindToInsertValues(ContentValues values, HowTo howTo) {
        values.put("howToId", Long.valueOf(howTo.howToId));
        if (howTo.title != null) {
            values.put("howToTitle", howTo.title);
        } else {
            values.putNull("howToTitle");
        }
        if (howTo.thumbnail != null) {
            values.put("howToThumbnail", howTo.thumbnail);
        } else {
            values.putNull("howToThumbnail");
        }
        Integer num = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(Boolean.valueOf(howTo.completed));
        if (num != null) {
            values.put("howToCompleted", num);
        } else {
            values.putNull("howToCompleted");
        }
        Long l = (Long) FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(howTo.dateCompleted);
        if (l != null) {
            values.put("howToDateCompleted", l);
        } else {
            values.putNull("howToDateCompleted");
        }
    }

    /**
     * Because the key is not auto-assigned, existence cannot be judged from the id value and needs
     * a query on howToId.
     */
    public final boolean exists(HowTo howTo) {
        return new Select().from(HowTo.class).where(getPrimaryModelWhere(howTo)).hasData();
    }

    /**
     * A column missing from the cursor leaves that field untouched, so partial projections keep
     * the values already in the model.
     */
    public final void loadFromCursor(Cursor cursor, HowTo howTo) {
        int columnIndex = cursor.getColumnIndex("howToId");
        if (columnIndex != -1) {
            howTo.howToId = cursor.getLong(columnIndex);
        }
        int columnIndex2 = cursor.getColumnIndex("howToTitle");
        if (columnIndex2 != -1) {
            if (cursor.isNull(columnIndex2)) {
                howTo.title = null;
            } else {
                howTo.title = cursor.getString(columnIndex2);
            }
        }
        int columnIndex3 = cursor.getColumnIndex("howToThumbnail");
        if (columnIndex3 != -1) {
            if (cursor.isNull(columnIndex3)) {
                howTo.thumbnail = null;
            } else {
                howTo.thumbnail = cursor.getString(columnIndex3);
            }
        }
        int columnIndex4 = cursor.getColumnIndex("howToCompleted");
        if (columnIndex4 != -1) {
            // Unlike the other nullable columns, this one has no isNull check before conversion.
            howTo.completed = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(columnIndex4));
        }
        int columnIndex5 = cursor.getColumnIndex("howToDateCompleted");
        if (columnIndex5 != -1) {
            if (cursor.isNull(columnIndex5)) {
                howTo.dateCompleted = null;
            } else {
                howTo.dateCompleted = (Calendar) FlowManager.getTypeConverterForClass(Calendar.class).getModelValue(cursor.getLong(columnIndex5));
            }
        }
    }

    /**
     * Instances are cached by howToId.
     */
    public final boolean hasCachingId() {
        return true;
    }

    public final Object getCachingId(HowTo howTo) {
        return Long.valueOf(howTo.howToId);
    }

    public final String getCachingColumnName() {
        return "howToId";
    }

    public final Object getCachingIdFromCursorIndex(Cursor cursor, int i) {
        return Long.valueOf(cursor.getLong(i));
    }

    public final ConditionQueryBuilder<HowTo> getPrimaryModelWhere(HowTo howTo) {
        return new ConditionQueryBuilder(HowTo.class, new Condition[]{Condition.column("howToId").is(Long.valueOf(howTo.howToId))});
    }

    public final ConditionQueryBuilder<HowTo> createPrimaryModelWhere() {
        // The "?" is a placeholder bound later by a prepared statement.
        return new ConditionQueryBuilder(HowTo.class, new Condition[]{Condition.column("howToId").is((Object) "?")});
    }

    /**
     * The insert statement's upper-case column names still match these, because SQLite identifiers
     * are case-insensitive.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Howto`(`howToId` INTEGER, `howToTitle` TEXT, `howToThumbnail` TEXT, `howToCompleted` INTEGER, `howToDateCompleted` INTEGER, PRIMARY KEY(`howToId`));";
    }

    public final HowTo newInstance() {
        return new HowTo();
    }
}
