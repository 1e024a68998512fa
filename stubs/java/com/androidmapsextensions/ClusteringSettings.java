package com.androidmapsextensions;

/**
 * Stand-in for android-maps-extensions' ClusteringSettings: whether markers are grouped, and the
 * grid size (degrees of longitude at zoom 0) that groups them.
 */
public class ClusteringSettings {
    boolean enabled = true;
    double clusterSize = 180.0;

    /**
     * Ignores the flag; the library's settings keep it.
     */
    public ClusteringSettings addMarkersDynamically(boolean addMarkersDynamically) {
        return this;
    }

    public ClusteringSettings clusterSize(double clusterSize) {
        this.clusterSize = clusterSize;
        return this;
    }

    public ClusteringSettings enabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
