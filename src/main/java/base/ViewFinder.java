package base;

import java.io.Serializable;

/** Base of the record classes the backend's job lists are read into; records are serializable. */
public abstract class ViewFinder implements Serializable {
}
