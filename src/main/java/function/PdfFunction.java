package function;

/** The function a shading maps its parameter through to colour values. */
public interface PdfFunction {
}
