package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow: names the database and lists the adapters of its tables. FlowManager.init
 * loads the app's subclass, com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder.
 */
public abstract class DatabaseHolder {
    final String name;
    final int version;
    final List<ModelAdapter<?>> adapters = new ArrayList<>();

    protected DatabaseHolder(String name, int version) {
        this.name = name;
        this.version = version;
    }

    protected void putModelAdapter(ModelAdapter<?> adapter) {
        adapters.add(adapter);
    }
}
