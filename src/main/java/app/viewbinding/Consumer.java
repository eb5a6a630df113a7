package app.viewbinding;

/** Marks the classes that hold the views of one inflated layout (view bindings). */
public interface Consumer extends A1.a_2 {
}
