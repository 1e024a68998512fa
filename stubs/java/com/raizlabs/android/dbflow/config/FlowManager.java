package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow: opens the database named by GeneratedDatabaseHolder, creates its tables
 * from the adapters' creation queries and hands out adapters and type converters.
 */
public class FlowManager {
    private static final Map<Class<?>, ModelAdapter<?>> ADAPTERS = new HashMap<>();
    private static final Map<Class<?>, TypeConverter<?, ?>> CONVERTERS = new HashMap<>();
    private static SQLiteOpenHelper helper;

    static {
        CONVERTERS.put(Boolean.class, new TypeConverter<Integer, Boolean>() {
            @Override
            public Integer getDBValue(Boolean model) {
                return model == null ? null : (model ? 1 : 0);
            }

            @Override
            public Boolean getModelValue(Integer data) {
                return data == null ? null : data == 1;
            }
        });
        CONVERTERS.put(Calendar.class, new TypeConverter<Long, Calendar>() {
            @Override
            public Long getDBValue(Calendar model) {
                return model == null ? null : model.getTimeInMillis();
            }

            @Override
            public Calendar getModelValue(Long data) {
                if (data == null) {
                    return null;
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(data);
                return calendar;
            }
        });
        CONVERTERS.put(Date.class, new TypeConverter<Long, Date>() {
            @Override
            public Long getDBValue(Date model) {
                return model == null ? null : model.getTime();
            }

            @Override
            public Date getModelValue(Long data) {
                return data == null ? null : new Date(data);
            }
        });
    }

    public static synchronized void init(Context context) {
        final DatabaseHolder holder;
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder").newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No GeneratedDatabaseHolder", e);
        }
        ADAPTERS.clear();
        for (ModelAdapter<?> adapter : holder.adapters) {
            ADAPTERS.put(adapter.getModelClass(), adapter);
        }
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), holder.name + ".db", null, holder.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter<?> adapter : holder.adapters) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Reruns the creation queries, while DBFlow runs its migrations instead.
                onCreate(db);
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    @SuppressWarnings("unchecked")
    public static <ModelClass extends Model> ModelAdapter<ModelClass> getModelAdapter(Class<ModelClass> modelClass) {
        ModelAdapter<?> adapter = ADAPTERS.get(modelClass);
        if (adapter == null) {
            throw new IllegalArgumentException(modelClass + " is not registered in GeneratedDatabaseHolder");
        }
        return (ModelAdapter<ModelClass>) adapter;
    }

    public static String getTableName(Class<? extends Model> modelClass) {
        return getModelAdapter(modelClass).getTableName();
    }

    public static TypeConverter getTypeConverterForClass(Class<?> type) {
        return CONVERTERS.get(type);
    }
}
