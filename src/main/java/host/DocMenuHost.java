package host;

/** Marks the activity that hosts the document list; document menus reach it through this type. */
public interface DocMenuHost {
}
