package imagelifecycle;

/** Relocated Glide LifecycleListener: told when its fragment or activity starts, stops, is destroyed. */
public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
}
