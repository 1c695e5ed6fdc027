/*
 * Lets Kotlin sets extend java.util.AbstractSet, with subclasses supplying size and add.
 */
package kotlin.collections

public abstract class AbstractMutableSet<E> protected constructor() : java.util.AbstractSet<E>(), MutableSet<E> {

    public abstract override val size: Int

    public abstract override fun add(element: E): Boolean
}
