/*
 * Maps HowTo objects to and from rows of the Howto table for DBFlow. It binds fields into the
 * insert statement or ContentValues, reads them back from a cursor, and builds the primary-key
 * condition on howToId. The id comes from the model itself rather than from SQLite, so inserts
 * bind it and exists queries the table instead of checking a generated key. The completed and
 * dateCompleted fields pass through the type converters registered with FlowManager in both
 * directions, so the stored INTEGER form must match what those converters produce.
 */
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

public final class HowTo$Adapter extends ModelAdapter<HowTo> {
    public final Class<HowTo> getModelClass() {
        return HowTo.class;
    }

    public final String getTableName() {
        return "Howto";
    }

    protected final String getInsertStatementQuery() {
        // Column order here fixes bind positions 1 to 5 in bindToStatement. The upper-case names
        // still match the lower-case columns of the creation query because SQLite identifiers are
        // case-insensitive.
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
        // The Boolean converter turns the primitive flag into an Integer, which is bound as a
        // long. A null from the converter becomes SQL NULL instead of failing on unboxing.
        Integer completedValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(howTo.completed);
        if (completedValue != null) {
            sqLiteStatement.bindLong(4, completedValue);
        } else {
            sqLiteStatement.bindNull(4);
        }
        // Same pattern as the flag: a null Long from the Calendar converter leaves column 5 NULL
        // rather than being unboxed.
        Long dateCompletedValue = (Long) FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(howTo.dateCompleted);
        if (dateCompletedValue != null) {
            sqLiteStatement.bindLong(5, dateCompletedValue);
        } else {
            sqLiteStatement.bindNull(5);
        }
    }

    /**
     * Keys are the lower-case column names. The id is included because it is a plain primary key
     * supplied by the model, not one generated by SQLite.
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
        Integer completedValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(howTo.completed);
        if (completedValue != null) {
            values.put("howToCompleted", completedValue);
        } else {
            values.putNull("howToCompleted");
        }
        Long dateCompletedValue = (Long) FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(howTo.dateCompleted);
        if (dateCompletedValue != null) {
            values.put("howToDateCompleted", dateCompletedValue);
        } else {
            values.putNull("howToDateCompleted");
        }
    }

    /**
     * Identical to bindToContentValues because howToId is not generated by SQLite, so an insert
     * must carry it too.
     */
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
        Integer completedValue = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(howTo.completed);
        if (completedValue != null) {
            values.put("howToCompleted", completedValue);
        } else {
            values.putNull("howToCompleted");
        }
        Long dateCompletedValue = (Long) FlowManager.getTypeConverterForClass(Calendar.class).getDBValue(howTo.dateCompleted);
        if (dateCompletedValue != null) {
            values.put("howToDateCompleted", dateCompletedValue);
        } else {
            values.putNull("howToDateCompleted");
        }
    }

    /**
     * Runs a SELECT filtered by getPrimaryModelWhere, so the answer costs a query and reflects
     * only whether a row with this howToId is stored.
     */
    public final boolean exists(HowTo howTo) {
        return new Select().from(HowTo.class).where(getPrimaryModelWhere(howTo)).hasData();
    }

    /**
     * Each column is looked up by name and skipped when the cursor lacks it (index -1). A
     * projection with fewer columns therefore leaves the other fields untouched.
     */
    public final void loadFromCursor(Cursor cursor, HowTo howTo) {
        int index_howToId = cursor.getColumnIndex("howToId");
        if (index_howToId != -1) {
            howTo.howToId = cursor.getLong(index_howToId);
        }
        int index_howToTitle = cursor.getColumnIndex("howToTitle");
        if (index_howToTitle != -1) {
            if (cursor.isNull(index_howToTitle)) {
                howTo.title = null;
            } else {
                howTo.title = cursor.getString(index_howToTitle);
            }
        }
        int index_howToThumbnail = cursor.getColumnIndex("howToThumbnail");
        if (index_howToThumbnail != -1) {
            if (cursor.isNull(index_howToThumbnail)) {
                howTo.thumbnail = null;
            } else {
                howTo.thumbnail = cursor.getString(index_howToThumbnail);
            }
        }
        int index_howToCompleted = cursor.getColumnIndex("howToCompleted");
        if (index_howToCompleted != -1) {
            // Read with getInt and no isNull check, then turned back into a Boolean by the
            // converter and unboxed into the primitive field.
            howTo.completed = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_howToCompleted));
        }
        int index_howToDateCompleted = cursor.getColumnIndex("howToDateCompleted");
        if (index_howToDateCompleted != -1) {
            if (cursor.isNull(index_howToDateCompleted)) {
                howTo.dateCompleted = null;
            } else {
                // The stored value is the converter's long form; it is turned back into a Calendar
                // only when the column is non-null.
                howTo.dateCompleted = (Calendar) FlowManager.getTypeConverterForClass(Calendar.class).getModelValue(cursor.getLong(index_howToDateCompleted));
            }
        }
    }

    public final boolean hasCachingId() {
        return true;
    }

    /**
     * The cache key is the same howToId used as primary key. getCachingIdFromCursorIndex must
     * produce an equal Long from that column so cached objects match their rows.
     */
    public final Object getCachingId(HowTo howTo) {
        return Long.valueOf(howTo.howToId);
    }

    public final String getCachingColumnName() {
        return "howToId";
    }

    public final Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
        return Long.valueOf(cursor.getLong(index));
    }

    public final ConditionQueryBuilder<HowTo> getPrimaryModelWhere(HowTo howTo) {
        return new ConditionQueryBuilder<>(HowTo.class, Condition.column("howToId").is(Long.valueOf(howTo.howToId)));
    }

    /**
     * Uses a "?" placeholder instead of a concrete id, unlike getPrimaryModelWhere, which embeds
     * the object's howToId.
     */
    public final ConditionQueryBuilder<HowTo> createPrimaryModelWhere() {
        return new ConditionQueryBuilder<>(HowTo.class, Condition.column("howToId").is("?"));
    }

    public final String getCreationQuery() {
        // howToId is a plain INTEGER primary key without AUTOINCREMENT, matching the adapter's
        // binding of the id on insert. IF NOT EXISTS lets the statement run again without error
        // once the table exists.
        return "CREATE TABLE IF NOT EXISTS `Howto`(`howToId` INTEGER, `howToTitle` TEXT, `howToThumbnail` TEXT, `howToCompleted` INTEGER, `howToDateCompleted` INTEGER, PRIMARY KEY(`howToId`));";
    }

    public final HowTo newInstance() {
        return new HowTo();
    }
}
