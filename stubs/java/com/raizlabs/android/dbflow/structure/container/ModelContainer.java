package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.structure.Model;

/**
 * Stand-in for DBFlow: a model's column values held in a data object instead of the model.
 */
public interface ModelContainer<ModelClass extends Model, DataClass> {

    Object getValue(String key);

    void put(String key, Object value);

    ModelContainer getInstance(Object inValue, Class<? extends Model> modelClass);

    DataClass newDataInstance();

    DataClass getData();

    ModelClass toModel();
}
