// Stand-in for a CameraX internal (R8-renamed), kept small: DualSurfaceProcessor, the GL processor that draws into two outputs.
package app.gl;

import app.render.GlProcessor;

public class GlPipeline extends GlProcessor {
}
