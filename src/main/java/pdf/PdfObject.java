package pdf;

/**
 * A value in a PDF file: a dictionary, a name, a number and so on.
 */
public abstract class PdfObject {
}
