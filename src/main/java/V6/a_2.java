package V6;

/** Relocated PDF access permission set; a new one allows everything. */
public final class a_2 {
    /** The permission bits of the PDF standard security handler; all operations allowed. */
    public int permissions = 0xFFFFFFFC;
}
