package host;

/** Marks the activity that hosts the camera and crop screens of the OCR flow; they reach it through this type. */
public interface OcrHost {
}
