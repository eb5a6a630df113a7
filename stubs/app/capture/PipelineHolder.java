// Stand-in for a CameraX internal (R8-renamed), kept small: the holder of the capture pipeline's processor.
package app.capture;

import app.render.GlProcessor;

public final class PipelineHolder {
    public final GlProcessor processor;

    public PipelineHolder(GlProcessor processor) {
        this.processor = processor;
    }
}
