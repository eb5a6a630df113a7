package resources;

/** Loads the resources (functions, colour spaces) a shading dictionary refers to. */
public interface ResourceLoader {
}
