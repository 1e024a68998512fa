/*
 * Maps Stroller objects to and from the SQLite table "Stroller" for DBFlow, which calls these
 * methods to create the table, write rows, check existence and load rows. Writes go through
 * bindToStatement, which fills the compiled INSERT by position, or through the two ContentValues
 * binders, which key by column name. loadFromCursor copies a result row back into an existing
 * Stroller. Boolean and Date fields pass through the type converters registered in FlowManager, so
 * their stored form is whatever those converters return. The key column strollerId ties together
 * the where clauses, the existence check and the caching id.
 */
package com.jalteno.passport.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Date;

/**
 * The column lists here must all agree: the INSERT text, the bind positions, the ContentValues
 * keys, the cursor column names and the CREATE TABLE statement. Adding a field to Stroller means
 * touching each of them.
 */
public final class Stroller$Adapter extends ModelAdapter<Stroller> {


    @Override
    public Class<Stroller> getModelClass() {
        return Stroller.class;
    }

    @Override
    public String getTableName() {
        return "Stroller";
    }

    /**
     * Column names are upper case here but camelCase in the creation query; SQLite matches column
     * names regardless of case, so both name the same twelve columns. The placeholder order fixes
     * the indexes used in bindToStatement.
     */
    @Override
    protected final String getInsertStatementQuery() {
        return "INSERT INTO `Stroller` (`STROLLERID`, `NAME`, `TITLE`, `IMAGE`, `ISCURRENTSTROLLER`, `ISSTROLLERSUPPORTED`, `PURCHASEDATE`, `PRODUCTSTATE`, `PURCHASELOCATION`, `TAGNUMBER`, `SERIALNUMBER`, `DONKEYTYPE`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }

    /**
     * Fills the twelve placeholders by position, from 1 for strollerId to 12 for donkeyType. The
     * id is a primitive int, so it is always bound. Every null value binds SQL NULL instead of
     * being skipped, which keeps each later index in place.
     */
    @Override
    public void bindToStatement(SQLiteStatement sqLiteStatement, Stroller model) {
        sqLiteStatement.bindLong(1, model.id);
        if (model.name != null) {
            sqLiteStatement.bindString(2, model.name);
        } else {
            sqLiteStatement.bindNull(2);
        }
        if (model.title != null) {
            sqLiteStatement.bindString(3, model.title);
        } else {
            sqLiteStatement.bindNull(3);
        }
        if (model.image != null) {
            sqLiteStatement.bindString(4, model.image);
        } else {
            sqLiteStatement.bindNull(4);
        }
        // The primitive boolean is boxed and passed to the Boolean converter, and its result is
        // cast to Integer. A converter returning any other type would make this cast throw
        // ClassCastException.
        Object isCurrentStrollerValue = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isCurrentStroller);
        if (isCurrentStrollerValue != null) {
            sqLiteStatement.bindLong(5, (Integer) isCurrentStrollerValue);
        } else {
            sqLiteStatement.bindNull(5);
        }
        Object isStrollerSupportedValue = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isStrollerSupported);
        if (isStrollerSupportedValue != null) {
            sqLiteStatement.bindLong(6, (Integer) isStrollerSupportedValue);
        } else {
            sqLiteStatement.bindNull(6);
        }
        // The Date converter's result is cast to Long, so that converter must yield a Long. A null
        // result stores NULL in column 7.
        Object purchaseDateValue = FlowManager.getTypeConverterForClass(Date.class).getDBValue(model.purchaseDate);
        if (purchaseDateValue != null) {
            sqLiteStatement.bindLong(7, (Long) purchaseDateValue);
        } else {
            sqLiteStatement.bindNull(7);
        }
        if (model.productState != null) {
            sqLiteStatement.bindString(8, model.productState);
        } else {
            sqLiteStatement.bindNull(8);
        }
        if (model.purchaseLocation != null) {
            sqLiteStatement.bindString(9, model.purchaseLocation);
        } else {
            sqLiteStatement.bindNull(9);
        }
        if (model.tagNumber != null) {
            sqLiteStatement.bindString(10, model.tagNumber);
        } else {
            sqLiteStatement.bindNull(10);
        }
        if (model.serialNumber != null) {
            sqLiteStatement.bindString(11, model.serialNumber);
        } else {
            sqLiteStatement.bindNull(11);
        }
        if (model.donkeyType != null) {
            sqLiteStatement.bindString(12, model.donkeyType);
        } else {
            sqLiteStatement.bindNull(12);
        }
    }

    /**
     * Writes the same twelve values as bindToStatement, but keyed by the camelCase column names
     * for library operations that take ContentValues. strollerId is included, so the written row's
     * key always equals model.id.
     */
    @Override
    public void bindToContentValues(ContentValues contentValues, Stroller model) {
        // model.id is an int and is stored as a boxed Integer, so this key never has a null case.
        contentValues.put("strollerId", model.id);
        if (model.name != null) {
            contentValues.put("name", model.name);
        } else {
            contentValues.putNull("name");
        }
        if (model.title != null) {
            contentValues.put("title", model.title);
        } else {
            contentValues.putNull("title");
        }
        if (model.image != null) {
            contentValues.put("image", model.image);
        } else {
            contentValues.putNull("image");
        }
        Object isCurrentStrollerValue = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isCurrentStroller);
        if (isCurrentStrollerValue != null) {
            contentValues.put("isCurrentStroller", (Integer) isCurrentStrollerValue);
        } else {
            contentValues.putNull("isCurrentStroller");
        }
        Object isStrollerSupportedValue = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isStrollerSupported);
        if (isStrollerSupportedValue != null) {
            contentValues.put("isStrollerSupported", (Integer) isStrollerSupportedValue);
        } else {
            contentValues.putNull("isStrollerSupported");
        }
        Object purchaseDateValue = FlowManager.getTypeConverterForClass(Date.class).getDBValue(model.purchaseDate);
        if (purchaseDateValue != null) {
            contentValues.put("purchaseDate", (Long) purchaseDateValue);
        } else {
            contentValues.putNull("purchaseDate");
        }
        if (model.productState != null) {
            contentValues.put("productState", model.productState);
        } else {
            contentValues.putNull("productState");
        }
        if (model.purchaseLocation != null) {
            contentValues.put("purchaseLocation", model.purchaseLocation);
        } else {
            contentValues.putNull("purchaseLocation");
        }
        if (model.tagNumber != null) {
            contentValues.put("tagNumber", model.tagNumber);
        } else {
            contentValues.putNull("tagNumber");
        }
        if (model.serialNumber != null) {
            contentValues.put("serialNumber", model.serialNumber);
        } else {
            contentValues.putNull("serialNumber");
        }
        if (model.donkeyType != null) {
            contentValues.put("donkeyType", model.donkeyType);
        } else {
            contentValues.putNull("donkeyType");
        }
    }

    /**
     * Puts exactly the same keys and values as bindToContentValues and is not an override. A
     * change to either method must be repeated in the other, or the two write paths will store
     * different rows.
     */
    public void bindToInsertValues(ContentValues contentValues, Stroller model) {
        contentValues.put("strollerId", model.id);
        if (model.name != null) {
            contentValues.put("name", model.name);
        } else {
            contentValues.putNull("name");
        }
        if (model.title != null) {
            contentValues.put("title", model.title);
        } else {
            contentValues.putNull("title");
        }
        if (model.image != null) {
            contentValues.put("image", model.image);
        } else {
            contentValues.putNull("image");
        }
        Object isCurrentStrollerValue = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isCurrentStroller);
        if (isCurrentStrollerValue != null) {
            contentValues.put("isCurrentStroller", (Integer) isCurrentStrollerValue);
        } else {
            contentValues.putNull("isCurrentStroller");
        }
        Object isStrollerSupportedValue = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isStrollerSupported);
        if (isStrollerSupportedValue != null) {
            contentValues.put("isStrollerSupported", (Integer) isStrollerSupportedValue);
        } else {
            contentValues.putNull("isStrollerSupported");
        }
        Object purchaseDateValue = FlowManager.getTypeConverterForClass(Date.class).getDBValue(model.purchaseDate);
        if (purchaseDateValue != null) {
            contentValues.put("purchaseDate", (Long) purchaseDateValue);
        } else {
            contentValues.putNull("purchaseDate");
        }
        if (model.productState != null) {
            contentValues.put("productState", model.productState);
        } else {
            contentValues.putNull("productState");
        }
        if (model.purchaseLocation != null) {
            contentValues.put("purchaseLocation", model.purchaseLocation);
        } else {
            contentValues.putNull("purchaseLocation");
        }
        if (model.tagNumber != null) {
            contentValues.put("tagNumber", model.tagNumber);
        } else {
            contentValues.putNull("tagNumber");
        }
        if (model.serialNumber != null) {
            contentValues.put("serialNumber", model.serialNumber);
        } else {
            contentValues.putNull("serialNumber");
        }
        if (model.donkeyType != null) {
            contentValues.put("donkeyType", model.donkeyType);
        } else {
            contentValues.putNull("donkeyType");
        }
    }

    /**
     * Runs a SELECT limited by getPrimaryModelWhere, so existence depends only on strollerId. A
     * stored row with the same id but different other values still counts as existing.
     */
    @Override
    public boolean exists(Stroller model) {
        return new Select().from(Stroller.class).where(getPrimaryModelWhere(model)).hasData();
    }

    /**
     * Copies one cursor row into model. getColumnIndex returns -1 for a column missing from the
     * cursor's projection, and then the field keeps its current value, so a query that selects
     * only some columns updates only those fields. Text and date columns holding SQL NULL set the
     * field to null.
     */
    @Override
    public void loadFromCursor(Cursor cursor, Stroller model) {
        int index_strollerId = cursor.getColumnIndex("strollerId");
        if (index_strollerId != -1) {
            model.id = cursor.getInt(index_strollerId);
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1) {
            if (cursor.isNull(index_name)) {
                model.name = null;
            } else {
                model.name = cursor.getString(index_name);
            }
        }
        int index_title = cursor.getColumnIndex("title");
        if (index_title != -1) {
            if (cursor.isNull(index_title)) {
                model.title = null;
            } else {
                model.title = cursor.getString(index_title);
            }
        }
        int index_image = cursor.getColumnIndex("image");
        if (index_image != -1) {
            if (cursor.isNull(index_image)) {
                model.image = null;
            } else {
                model.image = cursor.getString(index_image);
            }
        }
        int index_isCurrentStroller = cursor.getColumnIndex("isCurrentStroller");
        if (index_isCurrentStroller != -1) {
            // The boolean fields are primitive, so there is no isNull branch. The stored integer
            // is read with getInt and passed to the Boolean converter, and the Boolean cast is
            // then unboxed on assignment, so a null converter result would throw
            // NullPointerException here.
            model.isCurrentStroller = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_isCurrentStroller));
        }
        int index_isStrollerSupported = cursor.getColumnIndex("isStrollerSupported");
        if (index_isStrollerSupported != -1) {
            model.isStrollerSupported = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_isStrollerSupported));
        }
        int index_purchaseDate = cursor.getColumnIndex("purchaseDate");
        if (index_purchaseDate != -1) {
            if (cursor.isNull(index_purchaseDate)) {
                model.purchaseDate = null;
            } else {
                // getLong reads the stored number and the Date converter turns it back into a
                // Date, reversing the conversion in bindToStatement. Both directions must use the
                // same converter for dates to round-trip.
                model.purchaseDate = (Date) FlowManager.getTypeConverterForClass(Date.class).getModelValue(cursor.getLong(index_purchaseDate));
            }
        }
        int index_productState = cursor.getColumnIndex("productState");
        if (index_productState != -1) {
            if (cursor.isNull(index_productState)) {
                model.productState = null;
            } else {
                model.productState = cursor.getString(index_productState);
            }
        }
        int index_purchaseLocation = cursor.getColumnIndex("purchaseLocation");
        if (index_purchaseLocation != -1) {
            if (cursor.isNull(index_purchaseLocation)) {
                model.purchaseLocation = null;
            } else {
                model.purchaseLocation = cursor.getString(index_purchaseLocation);
            }
        }
        int index_tagNumber = cursor.getColumnIndex("tagNumber");
        if (index_tagNumber != -1) {
            if (cursor.isNull(index_tagNumber)) {
                model.tagNumber = null;
            } else {
                model.tagNumber = cursor.getString(index_tagNumber);
            }
        }
        int index_serialNumber = cursor.getColumnIndex("serialNumber");
        if (index_serialNumber != -1) {
            if (cursor.isNull(index_serialNumber)) {
                model.serialNumber = null;
            } else {
                model.serialNumber = cursor.getString(index_serialNumber);
            }
        }
        int index_donkeyType = cursor.getColumnIndex("donkeyType");
        if (index_donkeyType != -1) {
            if (cursor.isNull(index_donkeyType)) {
                model.donkeyType = null;
            } else {
                model.donkeyType = cursor.getString(index_donkeyType);
            }
        }
    }

    /**
     * Turns on the caching id, and the next three methods must agree with one another.
     * getCachingId boxes model.id as an Integer, and getCachingIdFromCursorIndex reads the same
     * column with getInt, so a model and a row with equal ids give equal keys.
     */
    @Override
    public boolean hasCachingId() {
        return true;
    }

    @Override
    public Object getCachingId(Stroller model) {
        return model.id;
    }

    @Override
    public String getCachingColumnName() {
        return "strollerId";
    }

    /**
     * index must point at the strollerId column of the cursor; any other column would yield a
     * wrong caching id.
     */
    @Override
    public Object getCachingIdFromCursorIndex(Cursor cursor, int index) {
        return cursor.getInt(index);
    }

    /**
     * Builds the clause strollerId = model.id, which exists uses to pick out one row.
     */
    @Override
    public ConditionQueryBuilder<Stroller> getPrimaryModelWhere(Stroller model) {
        return new ConditionQueryBuilder<Stroller>(Stroller.class, Condition.column("strollerId").is(model.id));
    }

    /**
     * Same clause, but built from the string "?" in place of an id, so it refers to no particular
     * model.
     */
    @Override
    public ConditionQueryBuilder<Stroller> createPrimaryModelWhere() {
        return new ConditionQueryBuilder<Stroller>(Stroller.class, Condition.column("strollerId").is("?"));
    }

    /**
     * strollerId is the table's PRIMARY KEY, so two rows cannot share an id, and a plain INSERT of
     * an id already stored fails with a constraint error. IF NOT EXISTS makes the statement do
     * nothing when the table already exists, so column changes are not applied to an existing
     * table by this query alone.
     */
    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Stroller`(`strollerId` INTEGER, `name` TEXT, `title` TEXT, `image` TEXT, `isCurrentStroller` INTEGER, `isStrollerSupported` INTEGER, `purchaseDate` INTEGER, `productState` TEXT, `purchaseLocation` TEXT, `tagNumber` TEXT, `serialNumber` TEXT, `donkeyType` TEXT, PRIMARY KEY(`strollerId`));";
    }

    /**
     * Supplies the blank Stroller that loadFromCursor then fills. It uses the no-argument
     * constructor, so donkeyType starts as "" until a row overwrites it.
     */
    @Override
    public final Stroller newInstance() {
        return new Stroller();
    }
}
