// Stand-in for the Firebase datatransport Priority enum.
package app.priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
