package app.coroutine.context

import adkit.StateSymbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS = StateSymbol("NO_THREAD_ELEMENTS", 2);

/**
 * Folds to 0 when no element is a ThreadContextElement, to the element itself when exactly one
 * is, else to the Int count of them (2, 3, ...).
 */
fun countThreadElements(context: CoroutineContext): Any {
    return context.fold(0, ElementCounter)!!
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is reused as the count or element so the context is not folded again.
    val countOrElement = oldState ?: countThreadElements(context)
    if (countOrElement == 0) return NO_THREAD_ELEMENTS

    // An Int means several elements, each saved into a ThreadState; otherwise the single element's
    // updateThreadContext result is the state to restore.
    return if (countOrElement is Int) {
        context.fold(ThreadState(context, countOrElement), CollectThreadElements)
    } else {
        (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

private val FindThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = object : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(
        found: ThreadContextElement<*>?,
        element: CoroutineContext.Element
    ): ThreadContextElement<*>? {
        // Keeps the first ThreadContextElement found and ignores any later ones.
        return found ?: if (element is ThreadContextElement<*>) element else null
    }
};

// A single thread context element is kept as is, several are counted
private val ElementCounter: (Any?, CoroutineContext.Element) -> Any? = object : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(
        result: Any?,
        element: CoroutineContext.Element
    ): Any? {
        return if (element is ThreadContextElement<*>) {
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
private val CollectThreadElements: (ThreadState, CoroutineContext.Element) -> ThreadState = object : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val threadContextElement = element as ThreadContextElement<Any?>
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
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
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
    } else (context.fold(null, FindThreadElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
}
