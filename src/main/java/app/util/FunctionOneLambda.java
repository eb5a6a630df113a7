package app.util;

/** A suspend action that takes its continuation as its one argument. */
public interface FunctionOneLambda extends kotlin.jvm.functions.Function1<Object, Object> {
}
