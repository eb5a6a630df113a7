package selector;

import org.bouncycastle.util.Selector;

/** A selector over certificates and key ids (relocated BouncyCastle Selector). */
public interface EmailTextWatcher extends Selector<Object> {
    boolean match(Object obj);

    Object clone();
}
