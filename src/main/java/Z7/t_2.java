package Z7;

/** Relocated kotlinx.coroutines.CoroutineScope. */
public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
