/*
 * Maps Icons objects to the Icons table for DBFlow, where id is an AUTOINCREMENT key that SQLite
 * assigns. Inserts therefore leave id out, and updateAutoIncrement writes the new row id back into
 * the object. Lookups and updates use id through the primary-key condition. relatedHint is a plain
 * integer column holding the owning hint's id.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class Icons$Adapter extends ModelAdapter<Icons> {
    public final Class<Icons> getModelClass() {
        return Icons.class;
    }

    public final String getTableName() {
        return "Icons";
    }

    protected final String getInsertStatementQuery() {
        // id is absent, so bind positions 1 to 3 in bindToStatement are icon1, icon2 and
        // relatedHint.
        return "INSERT INTO `Icons` (`ICON1`, `ICON2`, `RELATEDHINT`) VALUES (?, ?, ?)";
    }

    public final void bindToStatement(SQLiteStatement sqLiteStatement, Icons icons) {
        if (icons.icon1 != null) {
            sqLiteStatement.bindString(1, icons.icon1);
        } else {
            sqLiteStatement.bindNull(1);
        }
        if (icons.icon2 != null) {
            sqLiteStatement.bindString(2, icons.icon2);
        } else {
            sqLiteStatement.bindNull(2);
        }
        sqLiteStatement.bindLong(3, icons.relatedHint);
    }

    public final void bindToContentValues(ContentValues values, Icons icons) {
        // This variant carries id. bindToInsertValues omits it so that SQLite assigns the
        // autoincrement key.
        values.put("id", Long.valueOf(icons.id));
        if (icons.icon1 != null) {
            values.put("icon1", icons.icon1);
        } else {
            values.putNull("icon1");
        }
        if (icons.icon2 != null) {
            values.put("icon2", icons.icon2);
        } else {
            values.putNull("icon2");
        }
        values.put("relatedHint", Long.valueOf(icons.relatedHint));
    }

    public final void bindToInsertValues(ContentValues values, Icons icons) {
        if (icons.icon1 != null) {
            values.put("icon1", icons.icon1);
        } else {
            values.putNull("icon1");
        }
        if (icons.icon2 != null) {
            values.put("icon2", icons.icon2);
        } else {
            values.putNull("icon2");
        }
        values.put("relatedHint", Long.valueOf(icons.relatedHint));
    }

    public final boolean exists(Icons icons) {
        // Decided without a query. A new Icons has id 0 and counts as absent, while any positive
        // id, such as 7 after a first insert, counts as present even if that row was later
        // deleted.
        return icons.id > 0;
    }

    public final void loadFromCursor(Cursor cursor, Icons icons) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1) {
            icons.id = cursor.getLong(index_id);
        }
        int index_icon1 = cursor.getColumnIndex("icon1");
        if (index_icon1 != -1) {
            if (cursor.isNull(index_icon1)) {
                icons.icon1 = null;
            } else {
                icons.icon1 = cursor.getString(index_icon1);
            }
        }
        int index_icon2 = cursor.getColumnIndex("icon2");
        if (index_icon2 != -1) {
            if (cursor.isNull(index_icon2)) {
                icons.icon2 = null;
            } else {
                icons.icon2 = cursor.getString(index_icon2);
            }
        }
        int index_relatedHint = cursor.getColumnIndex("relatedHint");
        if (index_relatedHint != -1) {
            icons.relatedHint = cursor.getLong(index_relatedHint);
        }
    }

    /**
     * Receives the generated row id after an insert, so later saves of the same object see id > 0
     * in exists and update instead of inserting again.
     */
    public final void updateAutoIncrement(Icons icons, long id) {
        icons.id = id;
    }

    public final long getAutoIncrementingId(Icons icons) {
        return icons.id;
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final ConditionQueryBuilder<Icons> getPrimaryModelWhere(Icons icons) {
        return new ConditionQueryBuilder<>(Icons.class, Condition.column("id").is(Long.valueOf(icons.id)));
    }

    public final ConditionQueryBuilder<Icons> createPrimaryModelWhere() {
        return new ConditionQueryBuilder<>(Icons.class, Condition.column("id").is("?"));
    }

    public final String getCreationQuery() {
        // AUTOINCREMENT hands out positive, increasing ids starting above 0, so a stored row never
        // has the 0 that exists treats as new.
        return "CREATE TABLE IF NOT EXISTS `Icons`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `icon1` TEXT, `icon2` TEXT, `relatedHint` INTEGER);";
    }

    public final Icons newInstance() {
        return new Icons();
    }
}
