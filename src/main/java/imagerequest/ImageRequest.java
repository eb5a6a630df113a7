package imagerequest;

/** Relocated Glide Request: the load a target holds, begun, paused and cleared by the loader. */
public interface ImageRequest extends com.bumptech.glide.request.Request {
}
