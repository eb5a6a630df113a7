package c6;

/**
 * A receiver of picked pictures (see OnResultCallbackListener).
 */
public interface DownloadCallback {
}
