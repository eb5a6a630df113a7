package model;

/** Colour space a shading paints in; the renderer keeps it until painting. */
public interface RenderCallback {
}
