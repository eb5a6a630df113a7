package app.feature;

/** Where a feature table comes from. */
public interface FeatureSource {
}
