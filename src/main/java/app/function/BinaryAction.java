package app.function;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, such as a suspend block taking its scope and continuation. */
public interface BinaryAction extends Function2<Object, Object, Object> {
}
