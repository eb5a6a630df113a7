// Stand-in for a CameraX internal (R8-renamed), kept small: the capture stage's state; the pipeline is null until it is ready.
package app.pipeline;

import app.capture.PipelineHolder;

public final class CaptureBundle {
    public PipelineHolder pipelineHolder;
}
