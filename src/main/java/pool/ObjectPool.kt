/*
 * A fixed-capacity stack of reusable instances. release and releaseIfAbsent push onto the top
 * while there is room, and acquire pops the most recently pushed one. releaseIfAbsent also rejects
 * an instance that is already pooled, judged by identity.
 */
package pool

open class ObjectPool {
    @JvmField
    val items: Array<Any?>
    @JvmField
    var size = 0

    /**
     * The capacity is fixed here and never grows; the no-argument constructor uses 256.
     */
    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    constructor() : this(256)

    /**
     * Last in, first out: after release(A) then release(B), acquire returns B, then A, then null.
     */
    open fun acquire(): Any? {
        if (size > 0) {
            val index = size - 1
            val instance = items[index] as Any
            // Clearing the slot stops the pool from keeping a handed-out instance reachable.
            items[index] = null
            size--
            return instance
        }
        return null
    }

    open fun release(instance: EmailLoginCallback?) {
        // When the pool is full the instance is dropped without any signal.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    // Adds the instance unless the pool is full; adding one that is already pooled is an error
    open fun releaseIfAbsent(instance: Any): Boolean {
        var found = false
        // Identity scan of the occupied slots only, so the cost grows with the current size.
        for (index in 0 until size) {
            if (items[index] === instance) {
                found = true
                break
            }
        }
        if (found) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        // Returns false when the pool is full and the instance was not stored.
        return false
    }
}
