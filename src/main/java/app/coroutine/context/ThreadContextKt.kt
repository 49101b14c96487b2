package app.coroutine.context

import adkit.StateSymbol as x30
import kotlinx.coroutines.ThreadContextElement as c1_2
import kotlin.coroutines.CoroutineContext as f_2

val NO_THREAD_ELEMENTS = x30("NO_THREAD_ELEMENTS", 2);

/**
 * Folds to 0 when no element is a c1_2, to the element itself when exactly one is, else to the Int
 * count of them (2, 3, ...).
 */
fun countThreadElements(context: f_2): Any {
    return context.fold(0, ElementCounter)!!
}

fun updateThreadContext(context: f_2, oldState: Any?): Any? {
    // A non-null oldState is reused as the count or element so the context is not folded again.
    val countOrElement = oldState ?: countThreadElements(context)
    if (countOrElement == 0) return NO_THREAD_ELEMENTS

    // An Int means several elements, each saved into a ThreadState; otherwise the single element's
    // L result is the state to restore.
    return if (countOrElement is Int) {
        context.fold(ThreadState(context, countOrElement), CollectThreadElements)
    } else {
        (countOrElement as c1_2<Any?>).updateThreadContext(context)
    }
}

private val FindThreadElement: (c1_2<*>?, f_2.Element) -> c1_2<*>? = object : (c1_2<*>?, f_2.Element) -> c1_2<*>? {
    override fun invoke(
        found: c1_2<*>?,
        element: f_2.Element
    ): c1_2<*>? {
        // Keeps the first c1_2 found and ignores any later ones.
        return found ?: if (element is c1_2<*>) element else null
    }
};

// A single thread context element is kept as is, several are counted
private val ElementCounter: (Any?, f_2.Element) -> Any? = object : (Any?, f_2.Element) -> Any? {
    override fun invoke(
        result: Any?,
        element: f_2.Element
    ): Any? {
        return if (element is c1_2<*>) {
            (result as? Int ?: 1).let { count ->
                if (count == 0) element else count + 1
            }
        } else {
            result
        }
    }
};

/**
 * Fills oldValues and elements in fold order, advancing index so slot i pairs an element with its
 * previous value.
 */
private val CollectThreadElements: (ThreadState, f_2.Element) -> ThreadState = object : (ThreadState, f_2.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: f_2.Element): ThreadState {
        if (element is c1_2<*>) {
            val threadContextElement = element as c1_2<Any?>
            val oldValue = threadContextElement.updateThreadContext(state.context)
            val index = state.index
            state.oldValues[index] = oldValue
            state.index = index + 1
            state.elements[index] = threadContextElement
        }
        return state
    }
};

/**
 * Values are put back in reverse of the order they were set.
 */
fun restoreThreadContext(context: f_2, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // restore the saved values in reverse order
        var i = oldState.elements.size - 1
        if (i < 0) return
        while (true) {
            val element = oldState.elements[i]!!
            element.restoreThreadContext(context, oldState.oldValues[i])
            if (--i < 0) break
        }
    } else (context.fold(null, FindThreadElement) as c1_2<Any?>).restoreThreadContext(context, oldState)
}
