package V6;

import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;

/** Relocated PDF access permission set; a new one allows everything. */
public final class a_2 extends AccessPermission {
}
