/*
 * Does the same table mapping as the model adapter, but for DBFlow model containers, which hold
 * column values in a key-to-value store instead of typed fields. Values are read by key and cast
 * to the types listed in columnMap, so a null becomes SQL NULL and a wrong type throws
 * ClassCastException. The relation is kept under the key relatedHintCondition as nested data,
 * which getInstance wraps as a HintConditions container; that container's id fills the
 * relatedCondition column. loadFromCursor puts cursor values into the container, toModel turns it
 * into a DateObject, and the bind methods write it back for insert or update.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

import java.util.HashMap;
import java.util.Map;

public final class DateObject$Container extends ModelContainerAdapter<DateObject> {
   /**
    * Maps each column or key name to its Java type for getClassForColumn; the relation is listed
    * under its field name, not the relatedCondition column name.
    */
   private final Map<String, Class<?>> columnMap = new HashMap<>();

   public DateObject$Container() {
      this.columnMap.put("Id", long.class);
      this.columnMap.put("startDate", String.class);
      this.columnMap.put("duration", int.class);
      this.columnMap.put("timeFromPurchaseDate", int.class);
      this.columnMap.put("timeFromPurchaseOffset", int.class);
      this.columnMap.put("day", String.class);
      this.columnMap.put("relatedHintCondition", HintConditions.class);
   }

   @Override
   public Class<DateObject> getModelClass() {
      return DateObject.class;
   }

   /**
    * Returns null for a name that is not in columnMap.
    */
   @Override
   public final Class<?> getClassForColumn(String column) {
      return this.columnMap.get(column);
   }

   @Override
   public String getTableName() {
      return "DateObjects";
   }

   /**
    * Binds the same six positions as the adapter's insert statement, fetching each value by key;
    * unlike the model adapter, a missing int value is bound as NULL rather than 0.
    */
   @Override
   public void bindToStatement(SQLiteStatement statement, ModelContainer<DateObject, ?> container) {
      String text = (String)container.getValue("startDate");
      if(text != null) {
         statement.bindString(1, text);
      } else {
         statement.bindNull(1);
      }

      Integer number = (Integer)container.getValue("duration");
      if(number != null) {
         statement.bindLong(2, number.intValue());
      } else {
         statement.bindNull(2);
      }

      number = (Integer)container.getValue("timeFromPurchaseDate");
      if(number != null) {
         statement.bindLong(3, number.intValue());
      } else {
         statement.bindNull(3);
      }

      number = (Integer)container.getValue("timeFromPurchaseOffset");
      if(number != null) {
         statement.bindLong(4, number.intValue());
      } else {
         statement.bindNull(4);
      }

      text = (String)container.getValue("day");
      if(text != null) {
         statement.bindString(5, text);
      } else {
         statement.bindNull(5);
      }

      // The stored related data is wrapped as a HintConditions container, and its lower-case id
      // key, not Id, supplies the foreign key; a missing id gives NULL.
      ModelContainer related = container.getInstance(container.getValue("relatedHintCondition"), HintConditions.class);
      if(related.getValue("id") != null) {
         statement.bindLong(6, ((Long)related.getValue("id")).longValue());
      } else {
         statement.bindNull(6);
      }
   }

   /**
    * Same as bindToInsertValues plus the Id key, which is put as NULL when the container has none.
    */
   @Override
   public void bindToContentValues(ContentValues values, ModelContainer<DateObject, ?> container) {
      Long id = (Long)container.getValue("Id");
      if(id != null) {
         values.put("Id", id);
      } else {
         values.putNull("Id");
      }

      String text = (String)container.getValue("startDate");
      if(text != null) {
         values.put("startDate", text);
      } else {
         values.putNull("startDate");
      }

      Integer number = (Integer)container.getValue("duration");
      if(number != null) {
         values.put("duration", number);
      } else {
         values.putNull("duration");
      }

      number = (Integer)container.getValue("timeFromPurchaseDate");
      if(number != null) {
         values.put("timeFromPurchaseDate", number);
      } else {
         values.putNull("timeFromPurchaseDate");
      }

      number = (Integer)container.getValue("timeFromPurchaseOffset");
      if(number != null) {
         values.put("timeFromPurchaseOffset", number);
      } else {
         values.putNull("timeFromPurchaseOffset");
      }

      text = (String)container.getValue("day");
      if(text != null) {
         values.put("day", text);
      } else {
         values.putNull("day");
      }

      ModelContainer related = container.getInstance(container.getValue("relatedHintCondition"), HintConditions.class);
      if(related.getValue("id") != null) {
         values.put("relatedCondition", (Long)related.getValue("id"));
      } else {
         values.putNull("relatedCondition");
      }
   }

   /**
    * Omits Id so the database assigns it on insert.
    */
   public void bindToInsertValues(ContentValues values, ModelContainer<DateObject, ?> container) {
      String text = (String)container.getValue("startDate");
      if(text != null) {
         values.put("startDate", text);
      } else {
         values.putNull("startDate");
      }

      Integer number = (Integer)container.getValue("duration");
      if(number != null) {
         values.put("duration", number);
      } else {
         values.putNull("duration");
      }

      number = (Integer)container.getValue("timeFromPurchaseDate");
      if(number != null) {
         values.put("timeFromPurchaseDate", number);
      } else {
         values.putNull("timeFromPurchaseDate");
      }

      number = (Integer)container.getValue("timeFromPurchaseOffset");
      if(number != null) {
         values.put("timeFromPurchaseOffset", number);
      } else {
         values.putNull("timeFromPurchaseOffset");
      }

      text = (String)container.getValue("day");
      if(text != null) {
         values.put("day", text);
      } else {
         values.putNull("day");
      }

      ModelContainer related = container.getInstance(container.getValue("relatedHintCondition"), HintConditions.class);
      if(related.getValue("id") != null) {
         values.put("relatedCondition", (Long)related.getValue("id"));
      } else {
         values.putNull("relatedCondition");
      }
   }

   /**
    * Requires an Id in the container, because unboxing a missing Id throws NullPointerException;
    * an Id of 0 or less counts as not stored.
    */
   @Override
   public boolean exists(ModelContainer<DateObject, ?> container) {
      return ((Long)container.getValue("Id")).longValue() > 0L;
   }

   /**
    * Uses the container's Id value as stored, without conversion.
    */
   @Override
   public ConditionQueryBuilder<DateObject> getPrimaryModelWhere(ModelContainer<DateObject, ?> container) {
      return new ConditionQueryBuilder<>(DateObject.class, Condition.column("Id").is(container.getValue("Id")));
   }

   /**
    * Builds a fresh DateObject; keys that are absent or null leave their field at its default, so
    * duration stays 0 and startDate stays null.
    */
   @Override
   public DateObject toModel(ModelContainer<DateObject, ?> container) {
      DateObject object = new DateObject();
      Object value = container.getValue("Id");
      if(value != null) {
         object.id = ((Long)value).longValue();
      }

      value = container.getValue("startDate");
      if(value != null) {
         object.startDate = (String)value;
      }

      value = container.getValue("duration");
      if(value != null) {
         object.duration = ((Integer)value).intValue();
      }

      value = container.getValue("timeFromPurchaseDate");
      if(value != null) {
         object.timeFromPurchaseDate = ((Integer)value).intValue();
      }

      value = container.getValue("timeFromPurchaseOffset");
      if(value != null) {
         object.timeFromPurchaseDateOffset = ((Integer)value).intValue();
      }

      value = container.getValue("day");
      if(value != null) {
         object.day = (String)value;
      }

      // The related condition is always converted through a nested container, so its
      // HintConditions holds only what that data has, such as just the id after loadFromCursor.
      object.relatedHintCondition = (HintConditions)container.getInstance(container.getValue("relatedHintCondition"), HintConditions.class).toModel();
      return object;
   }

   /**
    * Copies the columns present in the cursor into the container under the same names; absent
    * columns leave their keys untouched, while NULL text columns are put as null.
    */
   @Override
   public void loadFromCursor(Cursor cursor, ModelContainer<DateObject, ?> container) {
      int index = cursor.getColumnIndex("Id");
      if(index != -1) {
         container.put("Id", Long.valueOf(cursor.getLong(index)));
      }

      index = cursor.getColumnIndex("startDate");
      if(index != -1) {
         if(cursor.isNull(index)) {
            container.put("startDate", null);
         } else {
            container.put("startDate", cursor.getString(index));
         }
      }

      index = cursor.getColumnIndex("duration");
      if(index != -1) {
         container.put("duration", Integer.valueOf(cursor.getInt(index)));
      }

      index = cursor.getColumnIndex("timeFromPurchaseDate");
      if(index != -1) {
         container.put("timeFromPurchaseDate", Integer.valueOf(cursor.getInt(index)));
      }

      index = cursor.getColumnIndex("timeFromPurchaseOffset");
      if(index != -1) {
         container.put("timeFromPurchaseOffset", Integer.valueOf(cursor.getInt(index)));
      }

      index = cursor.getColumnIndex("day");
      if(index != -1) {
         if(cursor.isNull(index)) {
            container.put("day", null);
         } else {
            container.put("day", cursor.getString(index));
         }
      }

      // Unlike the model adapter, no query runs here: the relation is stored as a new data
      // instance holding only the HintConditions id, and a missing or NULL column puts null.
      index = cursor.getColumnIndex("relatedCondition");
      if(index != -1 && !cursor.isNull(index)) {
         ModelContainer related = container.getInstance(container.newDataInstance(), HintConditions.class);
         related.put("id", Long.valueOf(cursor.getLong(index)));
         container.put("relatedHintCondition", related.getData());
      } else {
         container.put("relatedHintCondition", null);
      }

   }

   /**
    * Stores the rowid as a Long, the type that exists and getAutoIncrementingId cast back to.
    */
   @Override
   public void updateAutoIncrement(ModelContainer<DateObject, ?> container, long id) {
      container.put("Id", Long.valueOf(id));
   }

   /**
    * Like exists, this throws NullPointerException when the container has no Id.
    */
   @Override
   public long getAutoIncrementingId(ModelContainer<DateObject, ?> container) {
      return ((Long)container.getValue("Id")).longValue();
   }
}
