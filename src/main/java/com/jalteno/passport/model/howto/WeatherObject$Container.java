/*
 * Performs the same WeatherObjects mapping as the adapter, but for DBFlow model containers, which
 * keep column values in a map keyed by column name instead of in WeatherObject fields. Values are
 * read with getValue and cast to boxed types (Long for Id, Integer for the temperatures, String
 * for the codes), and a null value is written as SQL NULL. The relatedCondition entry holds nested
 * data that is wrapped as a HintConditions container, and only its "id" entry is written or read.
 * toModel turns a container into a WeatherObject, and columnMap, filled in the constructor, gives
 * getClassForColumn the Java type of each column.
 */
package com.jalteno.passport.model.howto;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * ModelContainer support for {@link com.jalteno.passport.model.howto.WeatherObject}.
 */
public final class WeatherObject$Container extends ModelContainerAdapter<WeatherObject> {
  public void bindToInsertValues(ContentValues contentValues, Model model) {
    // Overload for the raw Model type; it casts and delegates to the typed version below, so the
    // argument has to be a ModelContainer or the cast throws ClassCastException.
    bindToInsertValues(contentValues, (ModelContainer) model);
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public Class<WeatherObject> getModelClass() {
    return WeatherObject.class;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public String getTableName() {
    return "WeatherObjects";
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void bindToStatement(SQLiteStatement statement, ModelContainer<WeatherObject, ?> modelContainer){
    // Binds in the same order as the adapter's insert query (minTemp, weatherCodes, maxTemp,
    // relatedCondition); Id is not bound because the database assigns it.
    Object obj = null;
    obj = modelContainer.getValue("minTemp");
    if(obj != null){
      statement.bindLong(1, (Integer) obj);
    } else {
      statement.bindNull(1);
    }
    obj = modelContainer.getValue("weatherCodes");
    if(obj != null){
      statement.bindString(2, (String) obj);
    } else {
      statement.bindNull(2);
    }
    obj = modelContainer.getValue("maxTemp");
    if(obj != null){
      statement.bindLong(3, (Integer) obj);
    } else {
      statement.bindNull(3);
    }
    // The stored relatedCondition value is wrapped as a HintConditions container, and its "id"
    // entry becomes the foreign key; if that id is missing, NULL is bound.
    ModelContainer container = modelContainer.getInstance(modelContainer.getValue("relatedCondition"), HintConditions.class);
    obj = container.getValue("id");
    if(obj != null){
      statement.bindLong(4, (Long) obj);
    } else {
      statement.bindNull(4);
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void bindToContentValues(ContentValues contentValues,ModelContainer<WeatherObject, ?> modelContainer){
    Object obj = null;
    // Unlike bindToInsertValues, Id is included here, written as NULL when the container has none.
    obj = modelContainer.getValue("Id");
    if(obj != null){
      contentValues.put("Id", (Long) obj);
    } else {
      contentValues.putNull("Id");
    }
    obj = modelContainer.getValue("minTemp");
    if(obj != null){
      contentValues.put("minTemp",(Integer) obj);
    } else {
      contentValues.putNull("minTemp");
    }
    obj = modelContainer.getValue("weatherCodes");
    if(obj != null){
      contentValues.put("weatherCodes",(String) obj);
    } else {
      contentValues.putNull("weatherCodes");
    }
    obj = modelContainer.getValue("maxTemp");
    if(obj != null){
      contentValues.put("maxTemp",(Integer) obj);
    } else {
      contentValues.putNull("maxTemp");
    }
    ModelContainer container = modelContainer.getInstance(modelContainer.getValue("relatedCondition"), HintConditions.class);
    obj = container.getValue("id");
    if(obj != null){
      contentValues.put("relatedCondition",(Long) obj);
    } else {
      contentValues.putNull("relatedCondition");
    }
  }
  public void bindToInsertValues( ContentValues contentValues,ModelContainer<WeatherObject, ?> modelContainer){
    Object obj = null;
    obj = modelContainer.getValue("minTemp");
    if(obj != null){
      contentValues.put("minTemp",(Integer) obj);
    } else {
      contentValues.putNull("minTemp");
    }
    obj = modelContainer.getValue("weatherCodes");
    if(obj != null){
      contentValues.put("weatherCodes",(String) obj);
    } else {
      contentValues.putNull("weatherCodes");
    }
    obj = modelContainer.getValue("maxTemp");
    if(obj != null){
      contentValues.put("maxTemp",(Integer) obj);
    } else {
      contentValues.putNull("maxTemp");
    }
    ModelContainer container = modelContainer.getInstance(modelContainer.getValue("relatedCondition"), HintConditions.class);
    obj = container.getValue("id");
    if(obj != null){
      contentValues.put("relatedCondition",(Long) obj);
    } else {
      contentValues.putNull("relatedCondition");
    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean exists(ModelContainer<WeatherObject, ?> modelContainer) {
        // Same rule as the adapter: a positive Id means the row is already stored.
        return ((Long) modelContainer.getValue("Id")) > 0;
      }
  /**
   * {@inheritDoc}
   */
  @Override
  public ConditionQueryBuilder<WeatherObject> getPrimaryModelWhere(ModelContainer<WeatherObject, ?> modelContainer) {
    // Matches on whatever object the container holds under "Id".
    return new ConditionQueryBuilder<WeatherObject>(
                    WeatherObject.class,
                    Condition.column("Id").is(modelContainer.getValue("Id")));
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public WeatherObject toModel(ModelContainer<WeatherObject, ?> modelContainer) {
   // Starts from a fresh model, so any column missing from the container keeps its Java default: a
   // container holding only Id 5L gives id 5, minTemp 0, maxTemp 0 and a null weatherCodes.
   WeatherObject model = new WeatherObject();
   Object obj = null;
   obj = modelContainer.getValue("Id");
   if(obj != null){
     model.id = (Long) obj;
   }
   obj = modelContainer.getValue("minTemp");
   if(obj != null){
     model.minTemp = (Integer) obj;
   }
   obj = modelContainer.getValue("weatherCodes");
   if(obj != null){
     model.weatherCodes = (String) obj;
   }
   obj = modelContainer.getValue("maxTemp");
   if(obj != null){
     model.maxTemp = (Integer) obj;
   }
   ModelContainer container = modelContainer.getInstance(modelContainer.getValue("relatedCondition"), HintConditions.class);
   // Unlike the adapter, no query runs here; the related HintConditions is built only from the
   // data the container holds for it.
   model.relatedCondition = (HintConditions) container.toModel();
  return model;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void loadFromCursor(Cursor cursor, ModelContainer<WeatherObject, ?> modelContainer){
   int index_ID = cursor.getColumnIndex("Id");
   if(index_ID != -1){
     // Each column that is present is stored under its name, boxed to the type the rest of this
     // class casts back to.
     modelContainer.put("Id",Long.valueOf(cursor.getLong(index_ID)));
   }
   int index_MINTEMP = cursor.getColumnIndex("minTemp");
   if(index_MINTEMP != -1){
     modelContainer.put("minTemp",Integer.valueOf(cursor.getInt(index_MINTEMP)));
   }
   int index_WEATHERCODES = cursor.getColumnIndex("weatherCodes");
   if(index_WEATHERCODES != -1){
     if (cursor.isNull(index_WEATHERCODES)) {
              modelContainer.put("weatherCodes",null);
            } else {
              modelContainer.put("weatherCodes",cursor.getString(index_WEATHERCODES));
            }
   }
   int index_MAXTEMP = cursor.getColumnIndex("maxTemp");
   if(index_MAXTEMP != -1){
     modelContainer.put("maxTemp",Integer.valueOf(cursor.getInt(index_MAXTEMP)));
   }
   int index_RELATEDCONDITION = cursor.getColumnIndex("relatedCondition");
   // Only the foreign key is copied: a new nested data instance receives just its "id", so the
   // related condition's other columns are not loaded. A missing or NULL column stores null under
   // relatedCondition, unlike the adapter, which leaves the field unchanged.
   if(index_RELATEDCONDITION != -1 && !cursor.isNull(index_RELATEDCONDITION)){
    ModelContainer container = modelContainer.getInstance(modelContainer.newDataInstance(), HintConditions.class);
    container.put("id", Long.valueOf(cursor.getLong(index_RELATEDCONDITION)));
    modelContainer.put("relatedCondition", container.getData());
   } else {
                      modelContainer.put("relatedCondition", null);
                    }
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void updateAutoIncrement(ModelContainer<WeatherObject, ?> modelContainer, long id) {
 // Id is stored boxed as Long, the type that exists and getAutoIncrementingId cast it back to.
 modelContainer.put("Id", Long.valueOf(id)); 
 }
  /**
   * {@inheritDoc}
   */
  @Override
  public long getAutoIncrementingId(ModelContainer<WeatherObject, ?> modelContainer) {
 return (Long)modelContainer.getValue("Id"); 
 }
  /**
  * This maps the column name to the class value.
  */
  private final Map<String, Class<?>> columnMap = new HashMap<String, Class<?>>();
  /**
   * These names must match the keys used with getValue and put above; the types are the field
   * types of WeatherObject, with relatedCondition mapped to the HintConditions class.
   */
  public  WeatherObject$Container(){
   columnMap.put("Id",long.class);
   columnMap.put("minTemp",int.class);
   columnMap.put("weatherCodes",String.class);
   columnMap.put("maxTemp",int.class);
   columnMap.put("relatedCondition",HintConditions.class);
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public final Class<?> getClassForColumn(String columnName) {
    // Returns null for any column name not registered in the constructor.
    return columnMap.get(columnName);
  }
}
