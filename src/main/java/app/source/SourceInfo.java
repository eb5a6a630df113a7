package app.source;

/** Where a loader reads its resource from. */
public class SourceInfo {
}
