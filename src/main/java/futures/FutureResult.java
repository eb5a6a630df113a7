package futures;

import app.futures.FutureChain;

/** The future of a transformed result; follows the chain it was made from. */
public final class FutureResult extends FutureChain {
}
